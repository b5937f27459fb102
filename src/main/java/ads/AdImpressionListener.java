/*
 * Adds a per-impression hook, with the ad's details, to the shown and closed callbacks.
 */
package ads;

import ads.core.AdInfo;
import ads.core.AdListener;

/** An ad listener that also hears each impression with its revenue. */
public interface AdImpressionListener extends AdListener {
    void onAdImpression(AdInfo info);
}
