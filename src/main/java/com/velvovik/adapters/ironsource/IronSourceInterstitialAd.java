/*
 * Loads and shows a LevelPlay interstitial through the shared full-screen base, registering this
 * agent as the SDK's interstitial listener on each load.
 */
package com.velvovik.adapters.ironsource;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;

public final class IronSourceInterstitialAd extends IronSourceFullscreenAd {

    public IronSourceInterstitialAd(String unitId) {
        super(unitId);
    }

    @Override
    public void loadAd2() {
        adInfo = null;
        IronSource.setLevelPlayInterstitialListener(this);
        IronSource.loadInterstitial();
    }

    @Override
    public void showAd(Activity activity) {
        if (IronSource.isInterstitialReady()) {
            // Impression listening starts only when a show is actually attempted.
            IronSource.addImpressionDataListener(this);
            IronSource.showInterstitial(activity);
        } else showNotReady();
    }
}
