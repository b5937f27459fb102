// Stand-in for the BidMachine SDK (not served): an interstitial loaded from a won request; it loads
// on the main thread and fails to load when the request has no bid. Its showing fails: it needs an
// activity, which this stand-in does not have.
package io.bidmachine.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.bidmachine.BidMachineAd;
import io.bidmachine.models.AuctionResult;
import io.bidmachine.utils.BMError;

public class InterstitialAd implements BidMachineAd {
    private final Context context;
    private InterstitialListener listener;
    private AuctionResult result;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public InterstitialAd setListener(InterstitialListener listener) {
        this.listener = listener;
        return this;
    }

    public void load(InterstitialRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            InterstitialListener target = listener;
            if (target == null) return;
            result = request.getAuctionResult();
            if (result != null) {
                target.onAdLoaded(this);
            } else {
                target.onAdLoadFailed(this, new BMError(103, "No ads available"));
            }
        });
    }

    public AuctionResult getAuctionResult() {
        return result;
    }

    /**
     * Always false here, so the ad never expires; in the BidMachine SDK a loaded ad expires after
     * its bid's lifetime.
     */
    public boolean isExpired() {
        return false;
    }

    public void show() {
        if (listener != null) listener.onAdShowFailed(this, new BMError(107, "No activity to show in"));
    }

    @Override
    public void destroy() {
        listener = null;
        result = null;
    }
}
