// Stand-in for the AdMob SDK: a banner view that loads a plain ad naming the
// network, then reports the impression's paid value.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BaseAdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener paidListener;
    private ResponseInfo responseInfo;
    public boolean paused;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        adSize = size;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /**
     * No ad size or ad unit id must be set first here, whereas the AdMob SDK throws an
     * IllegalStateException from loadAd when either is missing.
     */
    public void loadAd(AdRequest request) {
        MobileAds.post(() -> {
            AdListener listener = adListener;
            if (MobileAds.noFill(adUnitId)) {
                if (listener != null) listener.onAdFailedToLoad(MobileAds.noFillError());
                return;
            }
            removeAllViews();
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setText("AdMob");
            text.setOnClickListener(v -> {
                if (adListener != null) adListener.onAdClicked();
            });
            addView(text);
            responseInfo = MobileAds.nextResponse();
            if (listener != null) listener.onAdLoaded();
            if (paidListener != null) paidListener.onPaidEvent(MobileAds.impressionValue());
        });
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        removeAllViews();
        adListener = null;
        paidListener = null;
    }
}
