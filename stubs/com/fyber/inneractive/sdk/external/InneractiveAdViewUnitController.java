// Stand-in for the DT Exchange (Fyber Marketplace) SDK: binds a loaded banner ad, a plain view naming
// the network that reports its impression when attached.
package com.fyber.inneractive.sdk.external;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class InneractiveAdViewUnitController implements InneractiveUnitController {
    private InneractiveAdViewEventsListenerWithImpressionData listener;
    InneractiveAdSpot spot;

    public void setEventsListener(InneractiveAdViewEventsListenerWithImpressionData listener) {
        this.listener = listener;
    }

    /**
     * Binds a plain text view instead of the creative, and it reports the impression again on
     * every attach to a window.
     */
    public void bindView(ViewGroup parent) {
        InneractiveAdSpot adSpot = spot;
        TextView text = new TextView(parent.getContext()) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (listener != null && adSpot != null) {
                    listener.onAdImpression(adSpot);
                    listener.onAdImpression(adSpot, new ImpressionData(adSpot.creativeId));
                }
            }
        };
        text.setGravity(Gravity.CENTER);
        text.setText("DT Exchange");
        text.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(adSpot);
        });
        parent.addView(text);
    }
}
