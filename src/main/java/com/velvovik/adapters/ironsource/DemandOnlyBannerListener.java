/*
 * Loads and tracks IronSource demand-only banners, with one shared listener that routes SDK
 * callbacks by instance id to registered agents. DemandOnlyBannerAd.loadAd2 registers itself with
 * INSTANCE, creates a layout sized from the agent, attaches INSTANCE as the layout's listener and
 * starts the load. Loaded, failed, shown and clicked callbacks then reach the agent through the
 * base class helpers or its agents map. destroyLayout unregisters the agent and tears the banner
 * down, both after a completed impression and on destroyAd.
 */
package com.velvovik.adapters.ironsource;

import android.app.Activity;
import android.view.View;

import com.velvovik.mediation.MediationAgent;
import com.velvovik.mediation.ViewAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerLayout;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerListener;
import com.ironsource.mediationsdk.logger.IronSourceError;

public final class DemandOnlyBannerListener extends listeners.ListenerBase
        implements ISDemandOnlyBannerListener {

    public static final DemandOnlyBannerListener INSTANCE = new DemandOnlyBannerListener();

    public static final class DemandOnlyBannerAd extends ViewAd {

        public ISDemandOnlyBannerLayout layout;

        public DemandOnlyBannerAd(String str) {
            super(str);
            this.validated = true;
        }

        @Override
        public void loadAd2() {
            DemandOnlyBannerListener listener = DemandOnlyBannerListener.INSTANCE;
            // Nothing is created or loaded when register refuses the agent, so layout stays null
            // and getView returns null.
            if (listener.register(this)) {
                Activity activity = getActivity();
                ISDemandOnlyBannerLayout demandOnlyBanner = IronSource.createBannerForDemandOnly(activity,
                        IronSourceHelper.toBannerSize(this));
                demandOnlyBanner.setLayoutParams(getLayoutParams());
                // Attached before the load call so that the load callbacks for this banner are
                // delivered to INSTANCE.
                demandOnlyBanner.setBannerDemandOnlyListener(listener);
                IronSource.loadISDemandOnlyBanner(activity, demandOnlyBanner, identifier);
                layout = demandOnlyBanner;
            }
        }

        @Override
        public View getView() {
            return layout;
        }

        public final void destroyLayout() {
            ISDemandOnlyBannerLayout demandOnlyBanner = layout;
            if (demandOnlyBanner == null) return;
            // unregister always runs when a layout exists; the SDK banner is destroyed only if
            // unregister reports success, the layout still has a banner view and it is not already
            // destroyed.
            if (DemandOnlyBannerListener.INSTANCE.unregister(this)
                    && demandOnlyBanner.getBannerView() != null
                    && !demandOnlyBanner.isDestroyed()) {
                IronSource.destroyISDemandOnlyBanner(identifier);
            }
        }

        @Override
        public void destroyAd() {
            super.destroyAd();
            destroyLayout();
            layout = null;
        }

        @Override
        public void onImpressionComplete() {
            // layout stays set here, so a later destroyAd runs destroyLayout again and the guards
            // there decide whether anything is destroyed.
            destroyLayout();
            postEvent("Impression done", 1001, 0);
        }
    }

    public DemandOnlyBannerListener() {
        super(1);
    }

    @Override
    public void onBannerAdLoaded(String instanceId) {
        loaded(instanceId);
    }

    @Override
    public void onBannerAdLoadFailed(String instanceId, IronSourceError error) {
        loadFailed(instanceId, error);
    }

    @Override
    public void onBannerAdShown(String instanceId) {
        // The agent is looked up without being removed, so later clicks for the same instance id
        // still find it.
        MediationAgent agent = agents.get(instanceId);
        if (agent != null) {
            agent.trackImpression();
        }
    }

    @Override
    public void onBannerAdClicked(String instanceId) {
        clicked(instanceId);
    }

    @Override
    public void onBannerAdLeftApplication(String instanceId) {
    }
}
