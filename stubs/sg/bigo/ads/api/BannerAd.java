// Stand-in for the Bigo Ads SDK (not served): a banner, a view naming the network that reports its
// impression when attached to a window.
package sg.bigo.ads.api;

import android.view.View;

public final class BannerAd extends Ad {
    private final View view;

    BannerAd(String slotId) {
        super(slotId);
        view = newAdView(BigoAdSdk.context);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onAdImpression();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View adView() {
        return view;
    }
}
