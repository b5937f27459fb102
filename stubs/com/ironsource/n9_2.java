// Stand-in for the ironSource SDK (not served): a native ad placement's settings (R8 name n9_2).
package com.ironsource;

public class n9_2 {
    public final String name;

    public n9_2(String name) {
        this.name = name;
    }
}
