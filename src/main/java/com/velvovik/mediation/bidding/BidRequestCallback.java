/*
 * Carries an auction outcome to a bidder and receives the bidder's answer. complete passes the
 * answer to the subclass's handleResponse, while handleResult takes a network response.
 */
package com.velvovik.mediation.bidding;

import com.velvovik.internal.services.NetworkResponse;

import org.json.JSONObject;

/**
 * The outcome of an auction told to a bidder: code 0 is a win at price, other codes a loss for
 * that reason; network names the winner.
 */
public abstract class BidRequestCallback {
    public final int lossReason;
    public final double price;
    public final String network;

    public BidRequestCallback(int code, double price, String network) {
        this.lossReason = code;
        this.price = price;
        this.network = network;
    }

    /**
     * Any nonzero code counts as a loss.
     */
    public final boolean isWin() {
        return lossReason == 0;
    }

    public boolean isSuccessful() {
        return isWin();
    }

    /** The bidder's answer to the notice. */
    public final void complete(JSONObject json) {
        handleResponse(json);
    }

    public abstract void handleResponse(JSONObject json);

    public abstract void handleResult(NetworkResponse result);
}
