/*
 * Loads one Bigo banner for a slot identifier and exposes it as a view-based mediation ad. loadAd2
 * builds the request with this object as load listener. onAdLoaded stores the ad and its view,
 * registers for interaction callbacks and reports success. Load and display errors both go through
 * MediationUtils.handleAdError. onLoadCompleted passes the ad to dispatchToMain and drops both
 * references, and onBind destroys any Ad it receives.
 */
package com.velvovik.adapters.bigo;

import android.view.View;

import com.velvovik.mediation.MediationAgent;
import com.velvovik.mediation.ViewAd;

import org.json.JSONException;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.AdSize;
import sg.bigo.ads.api.BannerAd;
import sg.bigo.ads.api.BannerAdLoader;
import sg.bigo.ads.api.BannerAdRequest;

public final class BannerAdapter
        extends ViewAd
        implements AdHolder, AdLoadListener, AdInteractionListener {

    /**
     * View of the loaded banner, returned by getView; it is set in onAdLoaded and cleared in
     * onLoadCompleted.
     */
    public View adView;
    public Ad ad;

    public BannerAdapter(String id) {
        super(id);
        this.validated = true;
    }

    @Override
    public void loadAd2() throws JSONException {
        // Largest Bigo size that fits the requested height
        AdSize size;
        // Only one size is requested. A height at or above MEDIUM_RECTANGLE's picks
        // MEDIUM_RECTANGLE, a height from LARGE_BANNER's up to just below that picks LARGE_BANNER,
        // and anything lower, even below BANNER's own height, falls back to BANNER.
        if (adSize.height < AdSize.MEDIUM_RECTANGLE.getHeight()) {
            if (adSize.height < AdSize.LARGE_BANNER.getHeight()) {
                size = AdSize.BANNER;
            } else {
                size = AdSize.LARGE_BANNER;
            }
        } else {
            size = AdSize.MEDIUM_RECTANGLE;
        }
        BannerAdRequest request = new BannerAdRequest.Builder()
                .withSlotId(identifier)
                .withAdSizes(new AdSize[]{size})
                .build();

        BannerAdLoader loader = new BannerAdLoader.Builder()
                .withAdLoadListener(this)
                .withExt(MediationUtils.buildExtJson())
                .build();
        loader.loadAd(request);
    }

    @Override
    public Ad getAd() {
        return ad;
    }

    @Override
    public void resumeAd() {
        Ad ad = this.ad;
        // Only an expired ad is reported; an unexpired ad is left untouched on resume.
        if (ad != null && ad.isExpired()) {
            MediationAgent.reportError(this, "Ad is expired",
                    1001, 0, 4, null);
        }
    }

    @Override
    public void onLoadCompleted() {
        super.onLoadCompleted();
        // The ad is handed on before the fields are cleared, so this adapter keeps no reference to
        // it and later getAd or getView calls return null.
        dispatchToMain(ad);
        ad = null;
        adView = null;
    }

    @Override
    public void onBind(Object any) {
        if (any instanceof Ad) {
            ((Ad) any).destroy();
        }
    }

    @Override
    public View getView() {
        return adView;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Assumes the banner loader delivers a BannerAd; any other Ad type would throw
        // ClassCastException here.
        BannerAd bannerAd = (BannerAd) ad;
        View adView = bannerAd.adView();
        adView.setLayoutParams(getLayoutParams());
        creativeId = bannerAd.getCreativeId();
        this.ad = bannerAd;
        this.adView = adView;
        bannerAd.setAdInteractionListener(this);
        // Fields are assigned before notifyLoaded so that getAd and getView return the new ad once
        // success is reported.
        notifyLoaded();
    }

    @Override
    public void onAdError(AdError error) {
        MediationUtils.handleAdError(this, error);
    }

    @Override
    public void onError(AdError error) {
        MediationUtils.handleAdError(this, error);
    }

    @Override
    public void onAdImpression() {
        trackImpression();
    }

    @Override
    public void onAdOpened() {
    }

}
