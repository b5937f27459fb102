// Stand-in for the InMobi SDK (not served): its OMID tracker, which has nothing to track here.
package com.inmobi.media;

import com.inmobi.commons.core.configs.AdConfig;

public final class i9_2 {
    private i9_2() {
    }

    public static void a(AdConfig.OmidConfig config, int code, z8_2 impression, int flags) {
    }
}
