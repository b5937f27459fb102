/*
 * Runs one network's bid in an auction owned by a BidManager. A subclass sends the bid, and the
 * answer arrives in one of three ways: as an HTTP OpenRTB response in handleResult, as a price
 * through onBidLoaded, or as an attached agent reporting through the listener callbacks. Every
 * outcome ends in onBidDone, which tells the owning BidManager the bidder is done, and context,
 * size and type also come from that owner. disposeBid and dispose drop the price, the expiry task
 * and the agent.
 */
package com.velvovik.mediation.bidding;

import com.velvovik.internal.bidding.BidManager;
import com.velvovik.internal.bidding.BidRequest;
import com.velvovik.internal.mediation.MediationAd;
import com.velvovik.internal.mediation.MediationListener;
import com.velvovik.internal.services.HttpRequestTask;
import com.velvovik.internal.services.NetworkResponse;
import android.content.Context;
import ads.core.AdSize2;
import ads.core.AdType;
import android.util.Log;
import com.velvovik.mediation.AdLoadState;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.mediation.NetInfo;
import com.velvovik.sdk.base.CancellableTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A bidder of one network and format: it sends its bid for a BidRequest, and when it wins makes
 * the agent that loads the ad. State 3 is a bid received.
 */
public abstract class BiddingAdapterBase extends AdLoadState implements MediationAd, MediationListener,
        HttpRequestTask.Handler {
    public final int adType;
    public MediationAgent agent;
    public double bidPrice;
    /** The bid the network gave in this round; null while there is none. */
    public BidPrice price;
    public long expiresAt;
    public CancellableTask expiryTask;
    public boolean lossPending;
    public String requestId;

    public BiddingAdapterBase(int adType, NetInfo info, String id) {
        super(id, info);
        this.adType = adType;
    }

    public abstract void sendBid(BidRequest request) throws JSONException;

    public abstract MediationAgent createAgent();

    /** The bidding that owns this bidder gives the context, type and size of its agent. */
    @Override
    public Context getContext() {
        // Without an owner, the bidder has no context, size or type: it returns null, null and
        // AdType.None.
        MediationAd owner = getOwner();
        return owner != null ? owner.getContext() : null;
    }

    @Override
    public AdSize2 getAdSize() {
        MediationAd owner = getOwner();
        return owner != null ? owner.getAdSize() : null;
    }

    @Override
    public AdType getType() {
        MediationAd owner = getOwner();
        return owner != null ? owner.getType() : AdType.None;
    }

    public final void logStatus(String message) {
        Log.println(Log.DEBUG, "CAS.AI", getNetwork() + " Bid [" + identifier + "] " + message);
    }

    public boolean isLoaded() {
        return state == 3;
    }

    @Override
    public double getPrice() {
        return bidPrice;
    }

    /** The winner's agent loads for the bidding. */
    public void bindAgent(MediationAgent agent, BidManager manager) {
        this.agent = agent;
        // From now on the manager, not this bidder, hears the agent's events.
        agent.setListener(manager);
    }

    /** The auction result goes to the network. */
    public void sendNotice(BidRequestCallback notice) throws JSONException {
        // Completes at once with no answer, unless a subclass overrides it.
        notice.complete(null);
    }

    /** The network answered this round with a bid at the price: the pass goes on. */
    public void onBidLoaded(double value) {
        // rawData stays null on this path.
        price = new BidPrice(value);
        applyBidPrice();
        onBidReady();
    }

    /**
     * The answer to a bid sent over HTTP (OpenRTB): the first bid's price, with its markup for the
     * agent to load; no bid (or an answer of another round) gives none.
     */
    @Override
    public void handleResult(NetworkResponse result) {
        // A reset bidder has left the round, so a late answer is dropped.
        if (getRequest() == null) return;
        JSONObject json = result.getJson();
        if (json == null) {
            // With no JSON, the code is 2 when the response code is 0 and 3 otherwise. The message
            // is the response's error, or No bid.
            fail(result.error != null ? result.error : "No bid", result.code == 0 ? 2 : 3, -1);
            return;
        }
        JSONArray seats = json.optJSONArray("seatbid");
        // Only the first bid of the first seat counts. For example,
        // {seatbid:[{bid:[{price:1.2,adm:...}]}]} gives a bid of 1.2, with that adm as rawData.
        JSONArray bids = seats != null && seats.length() > 0 ? seats.optJSONObject(0).optJSONArray("bid") : null;
        JSONObject bid = bids != null ? bids.optJSONObject(0) : null;
        // A bid without markup is treated as no bid, whatever its price.
        if (bid == null || bid.optString("adm").length() == 0) {
            fail("No bid", 3, -1);
            return;
        }
        // A missing price reads as 0.0.
        price = new BidPrice(bid.optDouble("price", 0.0));
        price.rawData = bid.optString("adm");
        applyBidPrice();
        onBidReady();
    }

    public final void applyBidPrice() {
        // price must already be set; bidPrice is the value getPrice reports.
        bidPrice = price.value;
    }

    /** Bidders that load their ad to learn its price keep it as their agent until the auction. */
    public final void attachAgent(MediationAgent agent) {
        // With owner and listener set to this bidder, the agent's callbacks reach the listener
        // methods below instead of a manager.
        this.agent = agent;
        agent.setOwner(this);
        agent.setListener(this);
    }

    /** The attached agent loaded; a bidder that read its price (applyBidPrice) has its bid in. */
    public void onAgentLoaded(MediationAgent agent) {
        // A bidder that never called applyBidPrice reports whatever bidPrice it holds, which is
        // 0.0 after disposeBid.
        onBidReady();
    }

    @Override
    public final void onAgentFinished(MediationAgent agent) {
        onAgentLoaded(agent);
    }

    @Override
    public final void onAgentReady(MediationAgent agent) {
        // Reports a failure using the agent's status as the message, with code 0.
        fail(agent.status, 0, -1);
    }

    private void onBidReady() {
        reset();
        logStatus("Bid " + bidPrice);
        onBidDone();
    }

    /** The network gave no bid in this round. */
    public final void fail(String message, int code, int retryDelay) {
        // The load error is recorded before the owner is told, so it is already in place when
        // onUnitDone runs.
        onLoadError(message, code, retryDelay);
        logStatus(message);
        onBidDone();
    }

    public final void error(String message) {
        fail(message, 0, -1);
    }

    public final void reportError(String message) {
        error(message);
    }

    private void onBidDone() {
        MediationAd owner = getOwner();
        // An owner that is not a BidManager, or no owner at all, is not told.
        if (owner instanceof BidManager) {
            ((BidManager) owner).onUnitDone(this);
        }
    }

    /** The request id of the round this bidder takes part in, null when it was reset. */
    public final String getRequest() {
        return requestId;
    }

    public final boolean hasActiveRequest() {
        return requestId != null;
    }

    public final void resetRequest() {
        // After this, handleResult ignores any answer from the old round.
        requestId = null;
    }

    /** A floor was sent with the request, so the network hears of a loss. */
    public final boolean shouldNotifyLoss() {
        return lossPending;
    }

    /** Drops the bid. */
    public void disposeBid() {
        price = null;
        bidPrice = 0.0;
        // Only a received bid is undone; other states stay as they are.
        if (state == 3) {
            state = 0;
        }
    }

    public void onAgentReleased() {
        dispose();
    }

    /** Drops the bid and its agent. */
    public void dispose() {
        // Cancelled first so that the expiry task cannot fire on a disposed bidder.
        if (expiryTask != null) {
            expiryTask.cancel();
        }
        expiryTask = null;
        MediationAgent current = agent;
        agent = null;
        if (current != null) {
            com.velvovik.internal.consent.ConsentUtils.releaseAgent(current);
        }
        // Then the price and a received state are dropped, as in disposeBid.
        disposeBid();
    }
}
