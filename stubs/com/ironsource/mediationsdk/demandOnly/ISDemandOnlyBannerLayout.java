// Stand-in for the ironSource SDK (not served): a demand-only banner; a loaded one shows a plain ad naming the
// network and reports its show when attached.
package com.ironsource.mediationsdk.demandOnly;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;

public class ISDemandOnlyBannerLayout extends FrameLayout {
    public final ISBannerSize size;
    private ISDemandOnlyBannerListener listener;
    private String instanceId;
    private View bannerView;
    private boolean destroyed;

    public ISDemandOnlyBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        // In the SDK the ad is fetched over the network and the listener is called later; in this
        // stub the load finishes at once, calling the listener before load returns.
        this.size = size;
    }

    public void setBannerDemandOnlyListener(ISDemandOnlyBannerListener listener) {
        this.listener = listener;
    }

    public View getBannerView() {
        return bannerView;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** The SDK's load of the instance into this layout (IronSource.loadISDemandOnlyBanner). */
    public void load(String instanceId) {
        ISDemandOnlyBannerListener current = listener;
        if (current == null || destroyed) return;
        if (IronSource.noFill(instanceId)) {
            current.onBannerAdLoadFailed(instanceId, IronSource.noFillError(instanceId));
            return;
        }
        this.instanceId = instanceId;
        removeAllViews();
        bannerView = IronSource.plainAd(getContext(), () -> {
            if (listener != null) listener.onBannerAdClicked(instanceId);
        });
        addView(bannerView);
        current.onBannerAdLoaded(instanceId);
    }

    /** The SDK's destroy of the instance (IronSource.destroyISDemandOnlyBanner). */
    public void destroy() {
        removeAllViews();
        bannerView = null;
        listener = null;
        destroyed = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (bannerView != null && listener != null) listener.onBannerAdShown(instanceId);
    }
}
