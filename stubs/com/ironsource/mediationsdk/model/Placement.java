// Stand-in for the ironSource SDK (not served): a placement.
package com.ironsource.mediationsdk.model;

import com.ironsource.n9_2;

public class Placement {
    public final String name;

    public Placement(n9_2 settings) {
        this.name = settings.name;
    }
}
