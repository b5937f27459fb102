/*
 * Takes part in Bigo bidding for one slot. sendBid creates the adapter for the ad type, attaches
 * it as the current agent and starts its load. When that agent reports a load, onAgentLoaded reads
 * the bid from its Ad and sets the price before the base class continues. sendNotice later tells
 * that same bid whether it won or lost. The agent field links these steps, so createAgent and
 * sendNotice depend on an earlier sendBid.
 */
package com.velvovik.adapters.bigo;

import kotlin.jvm.internal.Intrinsics;

import com.velvovik.internal.bidding.BidRequest;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.mediation.NetInfo;
import com.velvovik.mediation.bidding.BidPrice;
import com.velvovik.mediation.bidding.BidRequestCallback;
import com.velvovik.mediation.bidding.BiddingAdapterBase;

import org.json.JSONException;
import org.json.JSONObject;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdBid;

public final class BidAdapter extends BiddingAdapterBase {

    public final boolean isNativeBid;

    public BidAdapter(
            int type,
            NetInfo net,
            String id
    ) {
        super(type, net, id);
        // Bit 8 of the type marks a native request; for example type 9 (1 | 8) has that bit set,
        // so isNativeBid is true and ad type 1 then creates a NativeAdapter instead of a
        // BannerAdapter.
        this.isNativeBid = (type & 8) == 8;
    }

    @Override
    public void sendBid(
            BidRequest bidRequest
    ) throws JSONException {
        final MediationAgent adapter;
        switch (adType) {
            case 1:
                if (isNativeBid) {
                    adapter = new NativeAdapter(identifier);
                } else {
                    adapter = new BannerAdapter(identifier);
                }
                break;
            case 2:
                adapter = new InterstitialAdapter(identifier);
                break;
            case 4:
                adapter = new RewardedAdapter(identifier);
                break;
            default:
                // Ad types other than 1, 2 and 4 throw before any agent is attached.
                throw new kotlin.NotImplementedError();
        }
        // The adapter is stored before attaching and starting, so onAgentLoaded's identity check
        // matches callbacks from this load.
        attachAgent(adapter);

        adapter.onLoadStarted();
    }

    @Override
    public MediationAgent createAgent() {
        MediationAgent adapter = this.agent;
        // Throws NullPointerException if sendBid has not attached an agent yet.
        Intrinsics.checkNotNull(adapter);
        return adapter;
    }

    @Override
    public boolean isLoaded() {
        return agent != null && super.isLoaded();
    }

    @Override
    public void onAgentLoaded(MediationAgent adapter) {
        if (!Intrinsics.areEqual(this.agent, adapter)) {
            return;
        }
        // An agent that is not an AdHolder, a null ad, or an ad without a bid is reported as an
        // error and returns before the base onAgentLoaded runs.
        AdHolder holder = adapter instanceof AdHolder ? (AdHolder) adapter : null;
        Ad ad = holder != null ? holder.getAd() : null;
        if (ad == null) {
            MediationAgent.reportError(adapter, "Ad is null", 0, 0, 4, null);
            return;
        }
        AdBid bid = ad.getBid();
        if (bid == null) {
            MediationAgent.reportError(adapter, "Not bidding placement", 6, 0, 4, null);
            return;
        }
        // The price comes from the bid on the loaded ad and is applied before the base class
        // handles the load.
        price = new BidPrice(bid.getPrice());
        applyBidPrice();

        super.onAgentLoaded(adapter);
    }

    @Override
    public void sendNotice(
            BidRequestCallback callback
    ) throws JSONException {
        MediationAgent adapter = this.agent;
        AdHolder holder = adapter instanceof AdHolder ? (AdHolder) adapter : null;
        Ad ad = holder != null ? holder.getAd() : null;
        AdBid bid = ad != null ? ad.getBid() : null;
        if (bid == null) {
            callback.complete(new JSONObject().put("error", "Bid client is null"));
            return;
        }

        // Network names as reported to Bigo
        String competitor;
        // A few network names are rewritten to the spelling passed to the bid; any other name is
        // passed through unchanged.
        switch (callback.network) {
            case "Vungle":
                competitor = "Liftoff";
                break;
            case "IronSource":
                competitor = "ironSource";
                break;
            case "AppLovin":
                competitor = "Applovin";
                break;
            default:
                competitor = callback.network;
                break;
        }

        // Each path calls callback.complete exactly once, including the missing-bid path above,
        // which completes with an error object.
        if (callback.isWin()) {
            bid.notifyWin(callback.price, competitor);
            callback.complete(null);
        } else if (shouldNotifyLoss()) {
            int reason;
            // Loss reasons map 100 to 100, 101 through 103 to 101, and everything else to 1; for
            // example a loss reason of 102 is reported as 101.
            switch (callback.lossReason) {
                case 100:
                    reason = 100;
                    break;
                case 101:
                case 102:
                case 103:
                    reason = 101;
                    break;
                default:
                    reason = 1;
                    break;
            }

            bid.notifyLoss(callback.price, competitor, reason);
            // The bid is disposed only after a loss notice; a win or a skipped loss notice leaves
            // it in place.
            disposeBid();
            callback.complete(null);
        } else {
            callback.complete(null);
        }
    }
}
