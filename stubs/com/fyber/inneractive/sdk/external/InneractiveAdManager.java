// Stand-in for the DT Exchange (Fyber Marketplace) SDK: initializes at once; keeps whether the audience is a child.
package com.fyber.inneractive.sdk.external;

import android.content.Context;

public final class InneractiveAdManager {
    private static boolean initialized;
    private static boolean childAudience;

    private InneractiveAdManager() {
    }

    /**
     * Sets the flag at once and ignores both arguments.
     */
    public static void initialize(Context context, String appId) {
        initialized = true;
    }

    public static boolean wasInitialized() {
        return initialized;
    }

    public static void currentAudienceIsAChild() {
        childAudience = true;
    }
}
