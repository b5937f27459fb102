// Stand-in for the BidMachine SDK (not served): a bid request. The demand here bids the price that
// ends its placement id (e.g. "inter_2.5"), when that is at least the request's floor; a placement
// without a price gets no bid. Win and loss notices are written to the log (tag "BidMachine").
package io.bidmachine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.bidmachine.models.AuctionResult;
import io.bidmachine.utils.BMError;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class AdRequest<Self extends AdRequest<Self>> {
    public interface AdRequestListener<T> {
        void onRequestSuccess(T request, AuctionResult result);

        void onRequestFailed(T request, BMError error);

        void onRequestExpired(T request);
    }

    private static final Pattern PRICE = Pattern.compile("(\\d+(\\.\\d+)?)$");
    String placementId;
    PriceFloorParams floors;
    AdRequestListener<Self> listener;
    AuctionResult result;
    boolean destroyed;

    @SuppressWarnings("unchecked")
    public void request(Context context) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdRequestListener<Self> target = listener;
            if (destroyed || target == null) return;
            Matcher price = PRICE.matcher(placementId == null ? "" : placementId);
            double floor = floors == null ? 0.0 : floors.highest();
            if (price.find() && Double.parseDouble(price.group(1)) >= floor) {
                result = new AuctionResult(Double.parseDouble(price.group(1)), UUID.randomUUID().toString());
                target.onRequestSuccess((Self) this, result);
            } else {
                target.onRequestFailed((Self) this, new BMError(103, "No ads available"));
            }
        });
    }

    protected final void configure(String placementId, PriceFloorParams floors, AdRequestListener<Self> listener) {
        this.placementId = placementId;
        this.floors = floors;
        this.listener = listener;
    }

    public AuctionResult getAuctionResult() {
        return destroyed ? null : result;
    }

    public void removeListener(AdRequestListener<Self> listener) {
        if (this.listener == listener) this.listener = null;
    }

    public void notifyMediationWin() {
        Log.i("BidMachine", "Win " + placementId + " at " + (result != null ? result.getPrice() : 0.0));
    }

    public void notifyMediationLoss(String winner, double price) {
        Log.i("BidMachine", "Loss " + placementId + " to " + winner + " at " + price);
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
