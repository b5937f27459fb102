/*
 * Loads and shows IronSource demand-only interstitials through one shared listener that maps
 * instance ids to registered agents. DemandOnlyInterstitialAd registers with INSTANCE before
 * loading, and the SDK callbacks then resolve the agent by instance id. Ready and failure
 * callbacks go through the base helpers, opened marks the ad shown, and closed removes the agent
 * and closes it. destroyAd unregisters the agent after the base teardown.
 */
package com.velvovik.adapters.ironsource;

import android.app.Activity;

import com.velvovik.mediation.MediationAgent;
import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.logger.IronSourceError;

public final class DemandOnlyInterstitialListener extends listeners.ListenerBase
        implements ISDemandOnlyInterstitialListener {

    public static final DemandOnlyInterstitialListener INSTANCE = new DemandOnlyInterstitialListener();

    public static final class DemandOnlyInterstitialAd extends MediationAgent {

        public DemandOnlyInterstitialAd(String str) {
            super(str);
            canUseStale = false;
        }

        @Override
        public void loadAd2() {
            DemandOnlyInterstitialListener listener = DemandOnlyInterstitialListener.INSTANCE;
            if (listener.register(this)) {
                // An interstitial already ready for this instance id is reported as loaded at
                // once, without a new SDK load.
                if (IronSource.isISDemandOnlyInterstitialReady(identifier)) {
                    notifyLoaded();
                } else {
                    IronSource.setISDemandOnlyInterstitialListener(listener);
                    IronSource.loadISDemandOnlyInterstitial(getActivity(), identifier);
                }
            }
        }

        @Override
        public void showAd(Activity activity) {
            if (IronSource.isISDemandOnlyInterstitialReady(identifier)) {
                // Before showing, the current activity is handed to the SDK's context provider and
                // the process-wide listener is set again, so the callbacks for this show reach
                // INSTANCE.
                ContextProvider.getInstance().updateActivity(activity);
                IronSource.setISDemandOnlyInterstitialListener(DemandOnlyInterstitialListener.INSTANCE);
                IronSource.showISDemandOnlyInterstitial(identifier);
            } else showNotReady();
        }

        @Override
        public void destroyAd() {
            super.destroyAd();
            DemandOnlyInterstitialListener.INSTANCE.unregister(this);
        }
    }

    public DemandOnlyInterstitialListener() {
        super(1);
    }

    @Override
    public void onInterstitialAdReady(String instanceId) {
        loaded(instanceId);
    }

    @Override
    public void onInterstitialAdLoadFailed(String instanceId, IronSourceError error) {
        loadFailed(instanceId, error);
    }

    @Override
    public void onInterstitialAdShowFailed(String instanceId, IronSourceError error) {
        showFailed(instanceId, error);
    }

    @Override
    public void onInterstitialAdClicked(String instanceId) {
        clicked(instanceId);
    }

    @Override
    public void onInterstitialAdOpened(String instanceId) {
        MediationAgent agent = agents.get(instanceId);
        if (agent != null) {
            agent.onAdShown();
        }
    }

    @Override
    public void onInterstitialAdClosed(String instanceId) {
        // remove rather than get: after a close, callbacks for this instance id are ignored until
        // loadAd2 registers an agent again.
        MediationAgent agent = agents.remove(instanceId);
        if (agent != null) {
            agent.onAdClosed();
        }
    }
}
