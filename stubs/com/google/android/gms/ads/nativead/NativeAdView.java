// Stand-in for the AdMob SDK: the view a native ad registers its asset views in;
// setting the ad records its impression and makes the asset views report clicks.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdView extends FrameLayout {
    private final List<View> assetViews = new ArrayList<>();
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    private void register(View view) {
        assetViews.add(view);
        view.setOnClickListener(v -> {
            if (nativeAd != null) nativeAd.performClick();
        });
    }

    public void setHeadlineView(View view) {
        register(view);
    }

    public void setBodyView(View view) {
        register(view);
    }

    public void setCallToActionView(View view) {
        register(view);
    }

    public void setIconView(View view) {
        register(view);
    }

    public void setAdvertiserView(View view) {
        register(view);
    }

    public void setStoreView(View view) {
        register(view);
    }

    public void setPriceView(View view) {
        register(view);
    }

    public void setStarRatingView(View view) {
        register(view);
    }

    public void setImageView(View view) {
        register(view);
    }

    public void setMediaView(MediaView view) {
        register(view);
    }

    /**
     * The view is ignored here; the AdMob SDK puts the AdChoices mark in it.
     */
    public void setAdChoicesView(AdChoicesView view) {
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
        ad.recordImpression();
    }
}
