// Stand-in for the AdMob SDK: a loaded native ad with text assets only; its view
// reports the impression's paid value and the clicks on its asset views.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {
    private final String headline;
    private final String callToAction;
    private final AdValue impressionValue;
    private AdListener adListener;
    private OnPaidEventListener paidListener;
    public boolean destroyed;

    public NativeAd(String headline, String callToAction, AdListener adListener, AdValue impressionValue) {
        this.headline = headline;
        this.callToAction = callToAction;
        this.adListener = adListener;
        this.impressionValue = impressionValue;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();
    }

    public String getHeadline() {
        return headline;
    }

    /**
     * Body, icon, star rating, advertiser, store, price and media content always come back null
     * here, and images empty, whereas the AdMob SDK returns the assets the served ad has.
     */
    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Image getIcon() {
        return null;
    }

    public List<Image> getImages() {
        return new ArrayList<>();
    }

    public Double getStarRating() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public MediaContent getMediaContent() {
        return null;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidListener = listener;
    }

    void recordImpression() {
        if (paidListener != null) paidListener.onPaidEvent(impressionValue);
    }

    void performClick() {
        if (adListener != null) adListener.onAdClicked();
    }

    public void destroy() {
        destroyed = true;
        adListener = null;
        paidListener = null;
    }
}
