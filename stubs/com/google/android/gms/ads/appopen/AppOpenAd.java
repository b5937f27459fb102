// Stand-in for the AdMob SDK: the app-open ad.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;

public final class AppOpenAd extends FullScreenAd {
    public boolean immersiveMode;

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            AppOpenAdLoadCallback callback) {
        answer(adUnitId, AppOpenAd::new, callback::onAdLoaded, callback::onAdFailedToLoad);
    }

    /**
     * The flag is only stored here, whereas the AdMob SDK shows the ad in immersive mode when it
     * is set.
     */
    public void setImmersiveMode(boolean immersive) {
        immersiveMode = immersive;
    }

    public void show(Activity activity) {
        present(activity, null);
    }
}
