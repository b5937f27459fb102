// Stand-in for the Vungle SDK (not served): an ad event (R8 name bb.e_2).
package bb;

public class e_2 {
    public boolean ran;
}
