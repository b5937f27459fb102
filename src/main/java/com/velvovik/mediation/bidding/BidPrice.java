/*
 * Holds a fixed price. BiddingAdapterBase sets rawData for HTTP bids and leaves it null for bids
 * from onBidLoaded.
 */
package com.velvovik.mediation.bidding;

/** A network's bid: its price (CPM) and the network's data for loading the won ad. */
public final class BidPrice {
    public final double value;
    public String rawData;

    public BidPrice(double value) {
        this.value = value;
    }
}
