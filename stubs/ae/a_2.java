// Stand-in for the InMobi SDK (not served): a component run by b0_2 (R8 name ae.a_2).
package ae;

public class a_2 {
    public boolean ran;
}
