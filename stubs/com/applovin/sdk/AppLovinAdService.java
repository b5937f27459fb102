// Stand-in for the AppLovin SDK: loads ads on the main thread; a zone id that ends in "nofill" gets no fill (204).
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public final class AppLovinAdService {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final AppLovinSdk sdk;

    AppLovinAdService(AppLovinSdk sdk) {
        this.sdk = sdk;
    }

    /**
     * The size is ignored, so this loads exactly as a null zone id does.
     */
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        loadNextAdForZoneId(null, listener);
    }

    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        MAIN.post(() -> {
            if (!sdk.initialized) {
                listener.failedToReceiveAd(-22);
            } else if (zoneId != null && zoneId.endsWith("nofill")) {
                listener.failedToReceiveAd(204);
            } else {
                listener.adReceived(new AppLovinAd() {
                });
            }
        });
    }
}
