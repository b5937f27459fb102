/*
 * Wraps a BidMachine BannerView as a view ad. loadAd2() builds the view from the stored request
 * and registers this object as its listener. The BannerListener callbacks then turn the library's
 * events into the base class's load, click, impression, expiry and failure notifications. The view
 * is kept in bannerView and returned by getView(), which gives null until loadAd2() has run.
 */
package com.velvovik.adapters.bidmachine;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvovik.mediation.ViewAd;

import io.bidmachine.banner.BannerListener;
import io.bidmachine.banner.BannerRequest;
import io.bidmachine.banner.BannerView;
import io.bidmachine.models.AuctionResult;
import io.bidmachine.utils.BMError;

public final class BidMachineBanner extends ViewAd implements BannerListener {
    public final BannerRequest request;
    @Nullable
    public BannerView bannerView;

    public BidMachineBanner(@NonNull String unitId, BannerRequest request) {
        super(unitId);
        this.request = request;
        // The constructor marks the agent validated at once, before any load has happened.
        validated = true;
    }

    @Override
    public void loadAd2() {
        BannerView bannerView = new BannerView(getContext().getApplicationContext());
        bannerView.setLayoutParams(getLayoutParams());
        // The listener is attached before load() is called, so events from that load reach this
        // object.
        bannerView.setListener(this);
        bannerView.load(request);
        this.bannerView = bannerView;
    }

    @Nullable
    @Override
    public View getView() {
        return bannerView;
    }

    @Override
    public void onAdClicked(@NonNull BannerView bannerView) {
        onAdClicked();
    }

    @Override
    public void onAdExpired(@NonNull BannerView bannerView) {
        BidMachineUtilsKt.notifyExpired(this);
    }

    @Override
    public void onAdImpression(@NonNull BannerView bannerView) {
        trackImpression();
    }

    @Override
    public void onAdLoadFailed(@NonNull BannerView bannerView, @NonNull BMError bmError) {
        BidMachineUtilsKt.notifyLoadFailed(this, bmError);
    }

    @Override
    public void onAdLoaded(@NonNull BannerView bannerView) {
        AuctionResult auctionResult = bannerView.getAuctionResult();
        // The creative id is set before notifyLoaded() runs and stays null when the view has no
        // auction result.
        creativeId = auctionResult != null ? auctionResult.getCreativeId() : null;
        notifyLoaded();
    }

    @Override
    public void onAdShowFailed(@NonNull BannerView bannerView, @NonNull BMError bmError) {
        BidMachineUtilsKt.notifyLoadFailed(this, bmError);
    }
}
