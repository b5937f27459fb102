/*
 * Each default calls the next one in turn: onAdapterReady calls onAdapterInitialized, which calls
 * loadAd, which does nothing. Overriding any step stops the chain there.
 */
package com.velvovik.mediation;

/** Waits for a network adapter to initialize, then loads through it. */
public interface WaterfallController {
    default void onAdapterReady(MediationAdapter adapter) {
        onAdapterInitialized(adapter);
    }

    default void onAdapterInitialized(MediationAdapter adapter) {
        loadAd(adapter);
    }

    default void loadAd(MediationAdapter adapter) {
    }
}
