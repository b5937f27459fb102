// Stand-in for the ironSource SDK (not served): a component with a done flag (R8 name kc_2).
package com.ironsource;

public class kc_2 {
    public boolean f;
}
