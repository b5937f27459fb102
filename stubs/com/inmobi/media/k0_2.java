// Stand-in for the InMobi SDK (not served): a component with a deferred action (R8 name k0_2).
package com.inmobi.media;

public class k0_2 {
    public boolean ran;
}
