package com.velvovik.adapters.bidmachine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.a0_2;

import com.velvovik.internal.bidding.BidRequest;
import com.velvovik.internal.services.TargetingSettings;
import com.velvovik.mediation.NetInfo;
import com.velvovik.mediation.bidding.BidRequestCallback;
import com.velvovik.mediation.bidding.BiddingAdapterBase;
import com.velvovik.sdk.base.AdThreads;

import io.bidmachine.AdRequest;
import io.bidmachine.PriceFloorParams;
import io.bidmachine.TargetingParams;
import io.bidmachine.models.AuctionResult;
import io.bidmachine.models.RequestBuilder;
import io.bidmachine.utils.BMError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for the BidMachine bidding adapters. Subclasses supply the format-specific builder.
 * This class adds the shared parameters, sends the request and reports the auction outcome.
 */
public abstract class BidMachineBidding extends BiddingAdapterBase {

    public BidMachineBidding(int adType, @NonNull NetInfo netInfo, @NonNull String network) {
        super(adType, netInfo, network);
    }

    /**
     * Set by loadBid() and cleared by reset(). isReady() requires it.
     */
    @Nullable
    public AdRequest adRequest;

    @Override
    public void reset() {
        super.reset();
        adRequest = null;
    }

    @Override
    public boolean isReady() {
        // No bid counts as ready without a built request, whatever the base class says.
        return adRequest != null && super.isReady();
    }

    public abstract RequestBuilder createRequestBuilder(BidRequest request);

    @Override
    public void loadBid(BidRequest request) {
        // The loading timeout is 10000 ms. The price floor is the request's price, filed under
        // priceFloorId.
        RequestBuilder builder = createRequestBuilder(request)
                .setPlacementId(placementId)
                .setLoadingTimeOut(10000)
                .setPriceFloorParams(new PriceFloorParams().addPriceFloor(priceFloorId, request.getPrice()))
                .setSessionAdParams(null);

        TargetingSettings settings = request.settings;
        TargetingParams targetingParams = new TargetingParams();
        // Becomes true only when at least one targeting field is present. Otherwise null is sent
        // instead of empty TargetingParams.
        boolean fillBaseSettings = false;

        String storeCategory = settings.storeCategory;
        if (storeCategory != null) {
            targetingParams.setStoreCategory(storeCategory);
            fillBaseSettings = true;
        }
        String storeUrl = settings.storeUrl;
        if (storeUrl != null) {
            targetingParams.setStoreUrl(storeUrl);
            fillBaseSettings = true;
        }
        if (settings.blockedCategories != null) {
            for (String appCategory : settings.blockedCategories) {
                targetingParams.addBlockedAdvertiserIABCategory(appCategory);
                fillBaseSettings = true;
            }
        }
        if (settings.blockedDomains != null) {
            for (String appDomain : settings.blockedDomains) {
                targetingParams.addBlockedAdvertiserDomain(appDomain);
                fillBaseSettings = true;
            }
        }
        if (settings.blockedApps != null) {
            for (String application : settings.blockedApps) {
                targetingParams.addBlockedApplication(application);
                fillBaseSettings = true;
            }
        }
        builder.setTargetingParams(fillBaseSettings ? targetingParams : null);

        AdRequest adRequest = builder.build();
        adRequest.request(request.context);
        // The field is assigned after request() has been started, so isReady() stays false until
        // then.
        this.adRequest = adRequest;
    }

    @Override
    public void destroy() {
        AdRequest adRequest = this.adRequest;
        if (adRequest != null) {
            adRequest.destroy();
        }
        super.destroy();
    }

    @Override
    public void notifyAuctionResult(BidRequestCallback callback) throws JSONException {
        JSONObject error = null;
        AdRequest adRequest = this.adRequest;
        // With no request, the callback gets {"error":"Bid is null"}. A win or a loss sends a null
        // error.
        if (adRequest == null) {
            /* Error */
            error = new JSONObject().put("error", "Bid is null");
        } else if (callback.isWin()) {
            /* Win */
            adRequest.notifyMediationWin();
        } else {
            /* Loss */
            adRequest.notifyMediationLoss(callback.winnerName, callback.winnerPrice);
            // On a loss, the SDK is told the winner's name and price before this adapter is
            // destroyed. On a win, the request is kept.
            destroy();
        }
        callback.sendResult(error);
    }

    public final void postAuctionResult(@Nullable final AuctionResult auctionResult, @Nullable final BMError error) {
        // Posts the result to AdThreads.handler so it is handled on that handler's thread, not on
        // the SDK callback thread.
        AdThreads.handler.post(new a0_2(error, this, auctionResult));
    }
}
