// Stand-in for the ironSource SDK (not served): hears a native ad load result.
package com.ironsource.mediationsdk.ads.nativead.interfaces;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;

public interface NativeAdLoadListener {
    void onAdLoadFailed(LevelPlayNativeAd ad, IronSourceError error);
}
