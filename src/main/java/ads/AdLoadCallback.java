/*
 * Two callbacks, keyed by ad format, that report how a full-screen unit's load ended.
 */
package ads;

import ads.core.AdType;

/** Hears a manager's full-screen units: loaded, or failed with the error text. */
public interface AdLoadCallback {
    void onAdLoaded(AdType type);

    void onAdFailedToLoad(AdType type, String error);
}
