// Stand-in for the Vungle SDK (not served): an ad with a deferred step (R8 name xa.f_2).
package xa;

public class f_2 {
    public boolean ran;
}
