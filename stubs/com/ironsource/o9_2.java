// Stand-in for the ironSource SDK (not served): a component with a deferred action (R8 name o9_2).
package com.ironsource;

public class o9_2 {
    public boolean ran;

    public void q() {
        ran = true;
    }
}
