// Stand-in for the Vungle SDK (not served): a native ad whose assets name the network; registered views report
// the impression and clicks.
package com.vungle.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.Collection;

import pb.MediaView;
import xa.BaseAd;

public class NativeAd extends BaseAd {
    private int adOptionsPosition;
    private Collection<View> clickViews;

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdOptionsPosition(int position) {
        adOptionsPosition = position;
    }

    public String getAdTitle() {
        return canPlayAd() ? "Vungle" : "";
    }

    public String getAdBodyText() {
        return canPlayAd() ? "An ad of the Vungle network" : "";
    }

    public String getAdCallToActionText() {
        return canPlayAd() ? "Install" : "";
    }

    public Double getAdStarRating() {
        return null;
    }

    /**
     * Sponsored text and icon are always empty here, whereas Vungle's native ad gives the ad's
     * own.
     */
    public String getAdSponsoredText() {
        return "";
    }

    public String getAppIcon() {
        return "";
    }

    public void registerViewForInteraction(View root, MediaView mediaView, ImageView iconView,
                                           Collection<View> clickViews) {
        this.clickViews = clickViews;
        for (View each : clickViews) {
            each.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(this);
            });
        }
        if (listener != null) listener.onAdImpression(this);
    }

    public void unregisterView() {
        if (clickViews != null) {
            for (View each : clickViews) each.setOnClickListener(null);
        }
        clickViews = null;
    }
}
