// Stand-in for the DT Exchange (Fyber Marketplace) SDK: shows a loaded full-screen ad as a window
// naming the network; showing reports the impression with its price, closing the reward and the dismissal.
package com.fyber.inneractive.sdk.external;

import adwindow.AdWindow;
import android.app.Activity;
import android.view.Gravity;
import android.widget.TextView;

public class InneractiveFullscreenUnitController implements InneractiveUnitController {
    private InneractiveFullscreenAdEventsListenerWithImpressionData listener;
    private InneractiveFullScreenAdRewardedListener rewardedListener;
    InneractiveAdSpot spot;

    /**
     * Ignores the content controller, so no video plays.
     */
    public void addContentController(InneractiveFullscreenVideoContentController controller) {
    }

    public void setEventsListener(InneractiveFullscreenAdEventsListenerWithImpressionData listener) {
        this.listener = listener;
    }

    public void setRewardedListener(InneractiveFullScreenAdRewardedListener listener) {
        rewardedListener = listener;
    }

    public void show(Activity activity) {
        InneractiveAdSpot adSpot = spot;
        if (adSpot == null || !adSpot.isReady()) {
            if (listener != null) listener.onAdEnteredErrorState(adSpot, new AdDisplayError("Ad not ready"));
            return;
        }
        adSpot.consume();
        TextView text = new TextView(activity);
        text.setGravity(Gravity.CENTER);
        text.setText("DT Exchange");
        text.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(adSpot);
        });
        // Every close reports the reward and then the dismissal, with no check that the ad earned
        // it.
        AdWindow.show(activity, text, d -> {
            if (rewardedListener != null) rewardedListener.onAdRewarded(adSpot);
            if (listener != null) listener.onAdDismissed(adSpot);
        });
        if (listener != null) {
            listener.onAdImpression(adSpot);
            listener.onAdImpression(adSpot, new ImpressionData(adSpot.creativeId));
        }
    }
}
