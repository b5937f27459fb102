// Stand-in for the Vungle SDK (not served): the deferred step of xa.f_2 (R8 name f_2$a).
package xa;

public final class f_2$a {
    public static void e(f_2 ad) {
        ad.ran = true;
    }
}
