// Stand-in for the ironSource SDK (not served): the mediation manager singleton (R8 name p_2): its native ad manager and placements.
package com.ironsource.mediationsdk;

import com.ironsource.l9_2;
import com.ironsource.n9_2;

public class p_2 {
    private static final p_2 instance = new p_2();

    public l9_2 nativeAdManager;

    public static p_2 o() {
        return instance;
    }

    public l9_2 i() {
        return nativeAdManager;
    }

    public n9_2 o(String placementName) {
        return new n9_2(placementName);
    }
}
