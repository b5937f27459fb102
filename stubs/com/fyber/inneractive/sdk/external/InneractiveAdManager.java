// Stand-in for the DT Exchange (Fyber Marketplace) SDK: initializes at once.
package com.fyber.inneractive.sdk.external;

import android.content.Context;

public final class InneractiveAdManager {
    private static boolean initialized;

    private InneractiveAdManager() {
    }

    public static void initialize(Context context, String appId) {
        initialized = true;
    }

    public static boolean wasInitialized() {
        return initialized;
    }
}
