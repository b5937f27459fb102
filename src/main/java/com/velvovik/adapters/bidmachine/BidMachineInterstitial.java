/*
 * Loads and shows a BidMachine interstitial for the mediation layer. loadAd2() creates the ad from
 * the stored request, with this object as its listener. showAd() shows the ad if it is still
 * valid. The InterstitialListener callbacks map the library's events onto the agent's loaded,
 * shown, clicked, closed, expired and failure notifications. The ad stays in interstitialAd from
 * loadAd2() until onLoadCompleted() destroys it.
 */
package com.velvovik.adapters.bidmachine;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvovik.mediation.MediationAgent;

import io.bidmachine.BidMachineAd;
import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;
import io.bidmachine.interstitial.InterstitialRequest;
import io.bidmachine.models.AuctionResult;
import io.bidmachine.utils.BMError;

public final class BidMachineInterstitial extends MediationAgent implements InterstitialListener {
    public final InterstitialRequest request;
    @Nullable
    public InterstitialAd interstitialAd;

    public BidMachineInterstitial(@NonNull String unitId, InterstitialRequest request) {
        super(unitId);
        this.request = request;
    }

    @Override
    public void loadAd2() {
        // The ad is built on the application context, so it holds no reference to an activity.
        InterstitialAd interstitialAd = new InterstitialAd(getContext().getApplicationContext());
        interstitialAd.setListener(this);
        interstitialAd.load(request);
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void showAd(@NonNull Activity activity) {
        InterstitialAd interstitialAd = this.interstitialAd;
        // This covers both a load that never finished and an ad that expired after loading; in
        // either case showNotReady() reports it.
        if (interstitialAd != null && !interstitialAd.isExpired()) {
            interstitialAd.show();
        } else {
            showNotReady();
        }
    }

    @Override
    public void onLoadCompleted() {
        // The base class runs first. The ad is then destroyed and cleared, so a later showAd()
        // falls through to showNotReady() until loadAd2() runs again.
        super.onLoadCompleted();
        BidMachineAd ad = interstitialAd;
        if (ad != null) {
            ad.destroy();
        }
        interstitialAd = null;
    }

    // START AD LISTENER IMPLEMENTATION
    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        AuctionResult auctionResult = ad.getAuctionResult();
        creativeId = auctionResult != null ? auctionResult.getCreativeId() : null;
        notifyLoaded();
    }

    @Override
    public void onAdLoadFailed(@NonNull InterstitialAd ad, @NonNull BMError error) {
        BidMachineUtilsKt.notifyLoadFailed(this, error);
    }

    @Override
    public void onAdImpression(@NonNull InterstitialAd ad) {
        onAdShown();
    }

    @Override
    public void onAdClicked(@NonNull InterstitialAd ad) {
        onAdClicked();
    }

    @Override
    public void onAdExpired(@NonNull InterstitialAd ad) {
        BidMachineUtilsKt.notifyExpired(this);
    }

    @Override
    public void onAdShowFailed(@NonNull InterstitialAd ad, @NonNull BMError error) {
        // Show failures go through notifyError(), which reports them via showFailed() and not as
        // load failures.
        BidMachineUtilsKt.notifyError(this, error);
    }

    @Override
    public void onAdClosed(@NonNull InterstitialAd ad, boolean finished) {
        // The finished flag is not passed on, so every close is reported the same way.
        onAdClosed();
    }
    // END AD LISTENER IMPLEMENTATION

}
