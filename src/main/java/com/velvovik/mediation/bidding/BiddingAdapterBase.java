package com.velvovik.mediation.bidding;

import com.velvovik.internal.bidding.BidManager2;
import com.velvovik.internal.bidding.BidRequest;
import com.velvovik.internal.mediation.MediationAd;
import android.content.Context;
import ads.core.AdSize2;
import ads.core.AdType;
import android.util.Log;
import com.velvovik.mediation.AdLoadState;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.mediation.NetInfo;
import com.velvovik.sdk.base.CancellableTask;

import org.json.JSONException;

/**
 * A bidder of one network and format: it sends its bid for a BidRequest, and when it wins makes
 * the agent that loads the ad. State 3 is a bid received.
 */
public abstract class BiddingAdapterBase extends AdLoadState implements MediationAd {
    public final int adType;
    public MediationAgent agent;
    public double bidPrice;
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
    public void bindAgent(MediationAgent agent, BidManager2 manager) {
        this.agent = agent;
        agent.setListener(manager);
    }

    /** The auction result goes to the network. */
    public void sendNotice(BidRequestCallback notice) {
        notice.complete(null);
    }

    public void onAgentReleased() {
        dispose();
    }

    /** Drops the bid and its agent. */
    public void dispose() {
        if (expiryTask != null) {
            expiryTask.cancel();
        }
        expiryTask = null;
        MediationAgent current = agent;
        agent = null;
        if (current != null) {
            com.velvovik.internal.consent.ConsentUtils.releaseAgent(current);
        }
        bidPrice = 0.0;
        if (state == 3) {
            state = 0;
        }
    }
}
