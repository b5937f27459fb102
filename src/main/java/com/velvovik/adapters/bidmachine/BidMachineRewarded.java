/*
 * Loads and shows a BidMachine rewarded ad. loadAd2() creates the ad from the stored request, with
 * this object as its RewardedListener. showAd() shows it unless it is missing or expired. The
 * listener callbacks forward load, impression, reward, click, expiry, failure and close events to
 * the agent. onLoadCompleted() destroys the ad and clears rewardedAd.
 */
package com.velvovik.adapters.bidmachine;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.velvovik.mediation.MediationAgent;

import io.bidmachine.BidMachineAd;
import io.bidmachine.models.AuctionResult;
import io.bidmachine.rewarded.RewardedAd;
import io.bidmachine.rewarded.RewardedListener;
import io.bidmachine.rewarded.RewardedRequest;
import io.bidmachine.utils.BMError;

public final class BidMachineRewarded extends MediationAgent implements RewardedListener {
    public final RewardedRequest request;
    /**
     * Null until loadAd2() runs and again after onLoadCompleted(); showAd() checks for both cases.
     */
    public RewardedAd rewardedAd;

    public BidMachineRewarded(@NonNull String unitId, RewardedRequest request) {
        super(unitId);
        this.request = request;
    }

    @Override
    public void loadAd2() {
        RewardedAd rewardedAd = new RewardedAd(getContext().getApplicationContext());
        rewardedAd.setListener(this);
        rewardedAd.load(request);
        this.rewardedAd = rewardedAd;
    }

    @Override
    public void showAd(@NonNull Activity activity) {
        RewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd != null && !rewardedAd.isExpired()) {
            rewardedAd.show();
        } else {
            showNotReady();
        }
    }

    @Override
    public void onLoadCompleted() {
        super.onLoadCompleted();
        // The ad is destroyed after the base class finishes, then cleared, so the next showAd()
        // reports not ready.
        BidMachineAd ad = rewardedAd;
        if (ad != null) {
            ad.destroy();
        }
        rewardedAd = null;
    }

    // START AD LISTENER IMPLEMENTATION
    @Override
    public void onAdLoaded(@NonNull RewardedAd ad) {
        AuctionResult auctionResult = ad.getAuctionResult();
        creativeId = auctionResult != null ? auctionResult.getCreativeId() : null;
        notifyLoaded();
    }

    @Override
    public void onAdLoadFailed(@NonNull RewardedAd ad, @NonNull BMError error) {
        BidMachineUtilsKt.notifyLoadFailed(this, error);
    }

    @Override
    public void onAdImpression(@NonNull RewardedAd ad) {
        onAdShown();
    }

    @Override
    public void onAdRewarded(@NonNull RewardedAd ad) {
        // The reward event is forwarded as dispatchDismiss(); the close itself is reported
        // separately in onAdClosed().
        dispatchDismiss();
    }

    @Override
    public void onAdClicked(@NonNull RewardedAd ad) {
        onAdClicked();
    }

    @Override
    public void onAdExpired(@NonNull RewardedAd ad) {
        BidMachineUtilsKt.notifyExpired(this);
    }

    @Override
    public void onAdShowFailed(@NonNull RewardedAd ad, @NonNull BMError error) {
        // notifyError() turns a show failure into an Error or an Exception and passes it to
        // showFailed().
        BidMachineUtilsKt.notifyError(this, error);
    }

    @Override
    public void onAdClosed(@NonNull RewardedAd ad, boolean finished) {
        onAdClosed();
    }
    // END AD LISTENER IMPLEMENTATION
}
