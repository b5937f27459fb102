// Stand-in for the AdMob SDK: loads a native ad, a plain ad naming the network, or
// no fill (code 3) for an ad unit id that ends in "nofill".
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        MobileAds.post(() -> {
            if (MobileAds.noFill(builder.adUnitId)) {
                if (builder.adListener != null) builder.adListener.onAdFailedToLoad(MobileAds.noFillError());
                return;
            }
            NativeAd ad = new NativeAd("AdMob", "Open", builder.adListener, MobileAds.impressionValue());
            if (builder.loadedListener != null) builder.loadedListener.onNativeAdLoaded(ad);
        });
    }

    public static final class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener loadedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            loadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /**
         * The options are ignored here, unlike the AdMob SDK, which applies them to the native ad
         * it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
