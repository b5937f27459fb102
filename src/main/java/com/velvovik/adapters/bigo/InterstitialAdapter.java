/*
 * Loads a Bigo interstitial for a slot identifier and shows it full screen. onAdLoaded keeps the
 * ad and reports success. showAd attaches this object as interaction listener only when it
 * actually shows the ad. Load errors arrive in onError and go through
 * MediationUtils.handleAdError. Interaction errors arrive in onAdError and go to showFailed.
 */
package com.velvovik.adapters.bigo;

import android.app.Activity;

import com.velvovik.mediation.MediationAgent;

import org.json.JSONException;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.InterstitialAd;
import sg.bigo.ads.api.InterstitialAdLoader;
import sg.bigo.ads.api.InterstitialAdRequest;

public final class InterstitialAdapter
        extends MediationAgent
        implements AdLoadListener, AdInteractionListener, AdHolder {

    public Ad ad;

    public InterstitialAdapter(String id) {
        super(id);
        this.validated = true;
    }

    @Override
    public void loadAd2() throws JSONException {
        InterstitialAdRequest request = new InterstitialAdRequest.Builder()
                .withSlotId(identifier)
                .build();

        InterstitialAdLoader loader = new InterstitialAdLoader.Builder()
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
    public void showAd(Activity activity) {
        Ad ad = this.ad;
        // An ad that is missing, not an InterstitialAd, or expired is reported through
        // showNotReady instead of being shown.
        if (ad instanceof InterstitialAd && !ad.isExpired()) {
            InterstitialAd interstitialAd = (InterstitialAd) ad;
            interstitialAd.setAdInteractionListener(this);
            interstitialAd.show(activity);
        } else {
            showNotReady();
        }
    }

    @Override
    public void onLoadCompleted() {
        super.onLoadCompleted();
        // Passes the ad on and then drops the reference, which also makes isLoaded false from then
        // on.
        dispatchToMain(ad);
        ad = null;
    }

    @Override
    public boolean isLoaded() {
        return super.isLoaded() && ad != null;
    }

    @Override
    public void onBind(Object any) {
        if (any instanceof Ad) {
            ((Ad) any).destroy();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        creativeId = ad.getCreativeId();
        this.ad = ad;
        notifyLoaded();
    }

    @Override
    public void onAdError(AdError error) {
        // Error code 1003 is passed on as an Error and every other code as an Exception, both
        // carrying the SDK message.
        showFailed(
                error.getCode() == 1003
                        ? new Error(error.getMessage())
                        : new Exception(error.getMessage())
        );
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
        // Opening the ad is what reports it as shown; the impression is tracked separately.
        onAdShown();
    }
}
