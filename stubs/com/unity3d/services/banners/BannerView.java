// Stand-in for Unity Ads (not served): a banner view that loads a plain ad naming the network, or
// no fill for a placement id that ends in "nofill"; the loaded ad reports its show when attached.
package com.unity3d.services.banners;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;

public class BannerView extends FrameLayout {
    public interface IListener {
        void onBannerLoaded(BannerView view);

        void onBannerShown(BannerView view);

        void onBannerClick(BannerView view);

        void onBannerFailedToLoad(BannerView view, BannerErrorInfo error);

        /**
         * Never called in this stub; Unity Ads calls it when a click takes the user out of the
         * app.
         */
        void onBannerLeftApplication(BannerView view);
    }

    private final String placementId;
    public final UnityBannerSize size;
    private IListener listener;
    private boolean loaded;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load(UnityAdsLoadOptions options) {
        UnityAds.post(() -> {
            IListener current = listener;
            if (current == null) return;
            if (UnityAds.noFill(placementId)) {
                current.onBannerFailedToLoad(this, new BannerErrorInfo("No fill", BannerErrorCode.NO_FILL));
                return;
            }
            removeAllViews();
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setText("Unity Ads");
            text.setOnClickListener(v -> {
                if (listener != null) listener.onBannerClick(this);
            });
            addView(text);
            loaded = true;
            current.onBannerLoaded(this);
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded && listener != null) listener.onBannerShown(this);
    }

    public void destroy() {
        removeAllViews();
        listener = null;
    }
}
