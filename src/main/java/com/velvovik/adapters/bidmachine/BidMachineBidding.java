/*
 * Runs one BidMachine bid for a mediation round. sendBid() starts from a builder that a subclass
 * supplies, adds the round's price floor and the app's targeting settings, starts the request and
 * keeps it in adRequest. postAuctionResult() reports the outcome on the ad thread, and
 * sendNotice() tells the library whether the bid won or lost. disposeBid() and dispose() release
 * the request, and isLoaded() is true only while one is held.
 */
package com.velvovik.adapters.bidmachine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvovik.internal.bidding.BidRequest;
import com.velvovik.internal.impl.AdsSettings;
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

public abstract class BidMachineBidding extends BiddingAdapterBase {

    public BidMachineBidding(int adType, @NonNull NetInfo netInfo, @NonNull String network) {
        super(adType, netInfo, network);
    }

    /**
     * Set by sendBid() and cleared by disposeBid(). isLoaded() requires it.
     */
    @Nullable
    public AdRequest adRequest;

    @Override
    public void disposeBid() {
        super.disposeBid();
        adRequest = null;
    }

    @Override
    public boolean isLoaded() {
        return adRequest != null && super.isLoaded();
    }

    /**
     * Subclasses return a builder for their ad format; sendBid() then adds placement, timeout,
     * floor and targeting to it.
     */
    public abstract RequestBuilder createRequestBuilder(BidRequest request);

    @Override
    public void sendBid(BidRequest request) {
        // The loading timeout is 10000 ms. The price floor is the request's price, filed under
        // the round's requestId.
        RequestBuilder builder = createRequestBuilder(request)
                .setPlacementId(identifier)
                .setLoadingTimeOut(10000)
                .setPriceFloorParams(new PriceFloorParams().addPriceFloor(requestId, request.getPrice()))
                .setSessionAdParams(null);

        AdsSettings settings = request.settings;
        TargetingParams targetingParams = new TargetingParams();
        // Tracks whether any targeting value was set; if none was, null is attached instead of an
        // empty TargetingParams. A blocked list that is present but empty leaves the flag false.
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
        // request() starts the auction with the bid's context; the request is then kept for
        // sendNotice(), isLoaded() and dispose().
        adRequest.request(request.context);
        this.adRequest = adRequest;
    }

    @Override
    public void dispose() {
        // The field is read into a local once, so the null check and destroy() use the same
        // reference. dispose() does not clear the field; disposeBid() does.
        AdRequest adRequest = this.adRequest;
        if (adRequest != null) {
            adRequest.destroy();
        }
        super.dispose();
    }

    @Override
    public void sendNotice(BidRequestCallback callback) throws JSONException {
        // The callback is completed in all three branches, and an error object is passed only when
        // there is no request to notify.
        JSONObject error = null;
        AdRequest adRequest = this.adRequest;
        if (adRequest == null) {
            /* Error */
            error = new JSONObject().put("error", "Bid is null");
        } else if (callback.isWin()) {
            /* Win */
            adRequest.notifyMediationWin();
        } else {
            /* Loss */
            adRequest.notifyMediationLoss(callback.network, callback.price);
            // A lost bid also releases its request through dispose().
            dispose();
        }
        callback.complete(error);
    }

    public final void postAuctionResult(@Nullable final AuctionResult auctionResult, @Nullable final BMError error) {
        // Results are posted to the ad-thread handler, so onBidLoaded() and error() run there
        // whatever thread the library calls from. A null result with no error is reported as "Bid
        // expired".
        AdThreads.handler.post(() -> {
            if (auctionResult != null) {
                onBidLoaded(auctionResult.getPrice());
            } else {
                error(error != null ? error.getMessage() : "Bid expired");
            }
        });
    }
}
