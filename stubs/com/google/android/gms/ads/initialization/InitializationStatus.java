// Stand-in for the AdMob SDK: the SDK's state after initialize.
package com.google.android.gms.ads.initialization;

/**
 * Holds no adapter states here, unlike the AdMob SDK, whose status maps each adapter to its state.
 */
public final class InitializationStatus {
}
