/*
 * Loads and shows IronSource demand-only rewarded videos through one shared listener that maps
 * instance ids to registered agents. DemandOnlyRewardedAd registers with INSTANCE before loading,
 * and each SDK callback resolves the agent by instance id. Load and show failures go through the
 * base helpers, opened marks the ad shown, rewarded notifies the agent, and closed removes the
 * agent and closes it. destroyAd unregisters the agent after the base teardown.
 */
package com.velvovik.adapters.ironsource;

import android.app.Activity;

import com.velvovik.mediation.MediationAgent;
import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener;
import com.ironsource.mediationsdk.logger.IronSourceError;

public final class DemandOnlyRewardedListener extends listeners.ListenerBase
        implements ISDemandOnlyRewardedVideoListener {

    public static final DemandOnlyRewardedListener INSTANCE = new DemandOnlyRewardedListener();

    public static final class DemandOnlyRewardedAd extends MediationAgent {

        public DemandOnlyRewardedAd(String str) {
            super(str);
            canUseStale = false;
        }

        @Override
        public void loadAd2() {
            DemandOnlyRewardedListener listener = DemandOnlyRewardedListener.INSTANCE;
            if (listener.register(this)) {
                // A video already available for this instance id is reported as loaded at once,
                // without a new SDK load.
                if (IronSource.isISDemandOnlyRewardedVideoAvailable(identifier)) {
                    notifyLoaded();
                } else {
                    IronSource.setISDemandOnlyRewardedVideoListener(listener);
                    IronSource.loadISDemandOnlyRewardedVideo(getActivity(), identifier);
                }
            }
        }

        @Override
        public void showAd(Activity activity) {
            if (IronSource.isISDemandOnlyRewardedVideoAvailable(identifier)) {
                // Before showing, the current activity is handed to the SDK's context provider and
                // the process-wide listener is set again, so this show's callbacks reach INSTANCE.
                ContextProvider.getInstance().updateActivity(activity);
                IronSource.setISDemandOnlyRewardedVideoListener(DemandOnlyRewardedListener.INSTANCE);
                IronSource.showISDemandOnlyRewardedVideo(identifier);
            } else showNotReady();
        }

        @Override
        public void destroyAd() {
            super.destroyAd();
            DemandOnlyRewardedListener.INSTANCE.unregister(this);
        }
    }

    public DemandOnlyRewardedListener() {
        super(1);
    }

    @Override
    public void onRewardedVideoAdLoadSuccess(String instanceId) {
        loaded(instanceId);
    }

    @Override
    public void onRewardedVideoAdLoadFailed(String instanceId, IronSourceError error) {
        loadFailed(instanceId, error);
    }

    @Override
    public void onRewardedVideoAdShowFailed(String instanceId, IronSourceError error) {
        showFailed(instanceId, error);
    }

    @Override
    public void onRewardedVideoAdOpened(String instanceId) {
        MediationAgent agent = agents.get(instanceId);
        if (agent != null) {
            agent.onAdShown();
        }
    }

    @Override
    public void onRewardedVideoAdClosed(String instanceId) {
        // remove rather than get: after a close, callbacks for this instance id are ignored until
        // loadAd2 registers an agent again.
        MediationAgent agent = agents.remove(instanceId);
        if (agent != null) {
            agent.onAdClosed();
        }
    }

    @Override
    public void onRewardedVideoAdRewarded(String instanceId) {
        // The reward callback reads the agent without removing it, so the close callback that
        // follows still finds it; the agent is notified through dispatchDismiss.
        MediationAgent agent = agents.get(instanceId);
        if (agent != null) {
            agent.dispatchDismiss();
        }
    }

    @Override
    public void onRewardedVideoAdClicked(String instanceId) {
        clicked(instanceId);
    }
}
