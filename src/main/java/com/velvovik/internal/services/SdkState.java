/*
 * Keeps the minimum wait before an ad shows as a static that other code sets. The app counts as
 * active whenever SdkGlobals reports it is not paused.
 */
package com.velvovik.internal.services;

/** The shortest wait before an ad may show, and whether the app is in front. */
public final class SdkState {
    public static int minDelay;

    private SdkState() {
    }

    public static int getMinDelay() {
        return minDelay;
    }

    public static boolean isActive() {
        return !SdkGlobals.isPaused();
    }
}
