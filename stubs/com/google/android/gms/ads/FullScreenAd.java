// Stand-in for the AdMob SDK: a full-screen ad shown as a window naming the network;
// showing it reports the show, the impression and its paid value, closing it the dismissal.
package com.google.android.gms.ads;

import adwindow.AdWindow;
import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

import java.util.function.Consumer;
import java.util.function.Supplier;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;
    private OnPaidEventListener paidListener;
    private final ResponseInfo responseInfo = MobileAds.nextResponse();
    private boolean shown;
    /** The window of the shown ad. */
    public Dialog window;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    protected final void present(Activity activity, Runnable onShown) {
        FullScreenContentCallback listener = callback;
        if (shown) {
            if (listener != null) listener.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
            return;
        }
        shown = true;
        TextView text = new TextView(activity);
        text.setGravity(Gravity.CENTER);
        text.setText("AdMob");
        text.setOnClickListener(v -> {
            if (callback != null) callback.onAdClicked();
        });
        // The ad shows as a dialog over the given activity here; the AdMob SDK starts an activity
        // of its own for a full-screen ad.
        window = AdWindow.show(activity, text, d -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
        if (listener != null) {
            listener.onAdShowedFullScreenContent();
            listener.onAdImpression();
        }
        if (paidListener != null) paidListener.onPaidEvent(MobileAds.impressionValue());
        if (onShown != null) onShown.run();
    }

    protected static <T extends FullScreenAd> void answer(String adUnitId, Supplier<T> ad, Consumer<T> loaded,
                                                          Consumer<LoadAdError> failed) {
        MobileAds.post(() -> {
            if (MobileAds.noFill(adUnitId)) {
                failed.accept(MobileAds.noFillError());
            } else {
                loaded.accept(ad.get());
            }
        });
    }
}
