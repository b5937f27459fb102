/*
 * Loads a Bigo rewarded video for a slot identifier and shows it full screen, in the same flow as
 * the interstitial adapter. onAdLoaded keeps the ad and reports success. showAd registers this
 * object as reward interaction listener and shows only an unexpired RewardVideoAd. onLoadCompleted
 * hands the ad on and clears it.
 */
package com.velvovik.adapters.bigo;

import android.app.Activity;

import com.velvovik.mediation.MediationAgent;

import org.json.JSONException;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.RewardAdInteractionListener;
import sg.bigo.ads.api.RewardVideoAd;
import sg.bigo.ads.api.RewardVideoAdLoader;
import sg.bigo.ads.api.RewardVideoAdRequest;

public final class RewardedAdapter
        extends MediationAgent
        implements AdLoadListener, RewardAdInteractionListener, AdHolder {

    public Ad ad;

    public RewardedAdapter(String id) {
        super(id);
        this.validated = true;
    }

    @Override
    public void loadAd2() throws JSONException {
        RewardVideoAdRequest request = new RewardVideoAdRequest.Builder()
                .withSlotId(identifier)
                .build();

        RewardVideoAdLoader loader = new RewardVideoAdLoader.Builder()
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
        // A missing, expired or wrong-typed ad goes to showNotReady instead of being shown.
        if (ad instanceof RewardVideoAd && !ad.isExpired()) {
            RewardVideoAd rewardedVideoAd = (RewardVideoAd) ad;
            rewardedVideoAd.setAdInteractionListener(this);
            rewardedVideoAd.show(activity);
        } else {
            showNotReady();
        }
    }

    @Override
    public void onLoadCompleted() {
        super.onLoadCompleted();
        dispatchToMain(ad);
        // Clearing the reference makes isLoaded false from here on.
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
        // While showing, code 1003 becomes an Error and any other code an Exception; load failures
        // arrive in onError instead.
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
        // The ad is reported as shown when it opens, not at the impression.
        onAdShown();
    }

    @Override
    public void onAdRewarded() {
        dispatchDismiss();
    }

}
