/*
 * Loads a Bigo native ad for a slot identifier and exposes it as a rendered template view.
 * onAdLoaded stores the ad, then renders a NativeAdData on the main thread after a delay. When the
 * template has an icon view, it first waits for the icon image. Success is reported only if the ad
 * field is still set when rendering ends, so a load completed in the meantime is dropped.
 * onLoadCompleted hands on the rendered object and clears all three fields.
 */
package com.velvovik.adapters.bigo;

import android.view.View;

import com.velvovik.mediation.ViewAd;
import com.velvovik.sdk.base.AdThreads;
import com.velvovik.sdk.nativead.NativeAd2;

import org.json.JSONException;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.NativeAd;
import sg.bigo.ads.api.NativeAdLoader;
import sg.bigo.ads.api.NativeAdRequest;

public final class NativeAdapter
        extends ViewAd
        implements AdHolder, AdLoadListener, AdInteractionListener {

    public View adView;
    /**
     * createAdView returns the NativeAdData itself, so this field holds that content object, and
     * onBind calls destroy on such objects.
     */
    public NativeAd2 nativeAdView;
    public Ad ad;

    public NativeAdapter(String id) {
        super(id);
        this.validated = true;
    }

    @Override
    public void loadAd2() throws JSONException {
        NativeAdRequest request = new NativeAdRequest.Builder()
                .withSlotId(identifier)
                .build();

        NativeAdLoader loader = new NativeAdLoader.Builder()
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
    public void onLoadCompleted() {
        super.onLoadCompleted();
        dispatchToMain(nativeAdView);
        nativeAdView = null;
        adView = null;
        ad = null;
    }

    @Override
    public void onBind(Object any) {
        if (any instanceof NativeAd2) {
            ((NativeAd2) any).destroy();
        }
    }

    @Override
    public View getView() {
        return adView;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        creativeId = ad.getCreativeId();
        this.ad = ad;
        ad.setAdInteractionListener(this);

        // The listener is set at once, but the view is built later on the main thread, so
        // onLoadCompleted may clear ad before this task runs.
        AdThreads.instance.postMainDelayed(10, () -> {
            NativeAd2 adView = new NativeAdData((NativeAd) ad).createAdView(getContext(), adSize);
            if (NativeAdapter.this.ad != null) {
                if (adView.hasIconView()) {
                    // With an icon view, the result is stored only once the image is ready, and ad
                    // is checked again then because it may have been cleared while waiting.
                    adView.setOnImageReady(adView.getIconView(), () -> {
                        // If completeAdView returns false, nothing is stored and notifyLoaded is
                        // not called.
                        if (completeAdView()) {
                            NativeAdapter.this.adView = adView.getView();
                            NativeAdapter.this.nativeAdView = adView;
                            notifyLoaded();
                        }
                    });
                } else if (completeAdView()) {
                    NativeAdapter.this.adView = adView.getView();
                    NativeAdapter.this.nativeAdView = adView;
                    notifyLoaded();
                }
            }
        });
    }

    /** The rendered ad is kept only while its load is still wanted (not cleared meanwhile). */
    private boolean completeAdView() {
        return ad != null;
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
