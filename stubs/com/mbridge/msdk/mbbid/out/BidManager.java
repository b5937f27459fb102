// Stand-in for the Mintegral SDK (not served): a bid request. The demand here bids the price that ends its unit
// id (e.g. "inter_2.5") when that is at least the request's floor; a unit without a price gets no bid.
package com.mbridge.msdk.mbbid.out;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BidManager {
    private static final Pattern PRICE = Pattern.compile("(\\d+(\\.\\d+)?)$");
    private final String unitId;
    private final String floor;
    private BidListennning listener;

    /**
     * This stub drops placementId; the SDK sends it with the bid request.
     */
    public BidManager(String placementId, String unitId, String price) {
        this.unitId = unitId;
        this.floor = price;
    }

    public BidManager(BannerBidRequestParams params) {
        this(params.placementId, params.unitId, params.price);
    }

    public void setBidListener(BidListennning listener) {
        this.listener = listener;
    }

    public void bid() {
        new Handler(Looper.getMainLooper()).post(() -> {
            BidListennning target = listener;
            if (target == null) return;
            Matcher price = PRICE.matcher(unitId == null ? "" : unitId);
            double min = floor == null ? 0.0 : Double.parseDouble(floor);
            if (price.find() && Double.parseDouble(price.group(1)) >= min) {
                target.onSuccessed(new BidResponsed(unitId, Double.parseDouble(price.group(1)),
                        UUID.randomUUID().toString()));
            } else {
                target.onFailed("has no bid");
            }
        });
    }
}
