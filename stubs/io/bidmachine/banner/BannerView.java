// Stand-in for the BidMachine SDK (not served): a banner view loaded from a won request; it loads on the
// main thread (no bid: load fails), shows a plain text naming the network and reports its impression when attached.
package io.bidmachine.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.bidmachine.models.AuctionResult;
import io.bidmachine.utils.BMError;

public class BannerView extends FrameLayout {
    private BannerListener listener;
    private AuctionResult result;
    private boolean impressed;

    public BannerView(Context context) {
        super(context);
    }

    public void setListener(BannerListener listener) {
        this.listener = listener;
    }

    public void load(BannerRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            BannerListener target = listener;
            if (target == null) return;
            result = request.getAuctionResult();
            if (result == null) {
                target.onAdLoadFailed(this, new BMError(103, "No ads available"));
                return;
            }
            removeAllViews();
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setText("BidMachine");
            // A click here only tells the listener, whereas the SDK's banner also opens the ad's
            // landing page.
            text.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(this);
            });
            addView(text);
            target.onAdLoaded(this);
        });
    }

    public AuctionResult getAuctionResult() {
        return result;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!impressed && result != null && listener != null) {
            impressed = true;
            listener.onAdImpression(this);
        }
    }
}
