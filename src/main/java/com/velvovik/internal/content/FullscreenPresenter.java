/*
 * Presents one fullscreen ad for a mediation unit and turns the agent's outcome into listener
 * events, analytics and a reload. The static current field holds the presenter on screen. show
 * refuses to start while another presenter is less than ten seconds old, and showAgent claims
 * current and posts the agent's showAd to the main thread. onPrepared and onError act only for the
 * current presenter; they call reset to free current, then finishAgent to release the agent and
 * reload the unit.
 */
package com.velvovik.internal.content;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import ads.core.AdListener;
import ads.core.AdType;

import kotlin.jvm.internal.Intrinsics;

import com.velvovik.adapters.bidmachine.BidMachineUtilsKt;

import com.velvovik.internal.bidding.BidManager;
import com.velvovik.internal.consent.ConsentUtils;
import com.velvovik.internal.consent.ListenerDispatcher;
import com.velvovik.internal.impl.BannerManager;
import com.velvovik.internal.integration.DSPAgent;
import com.velvovik.internal.integration.LastPageAdapter;
import com.velvovik.internal.lastpagead.NativeToBannerPatch;
import com.velvovik.internal.mediation.MediationAd;
import com.velvovik.internal.mediation.MediationNetwork;
import com.velvovik.internal.mediation.MediationUnit;
import com.velvovik.internal.mediation.MediationWaterfall;
import com.velvovik.internal.services.AdsSdk;
import com.velvovik.internal.services.AnalyticsService;
import com.velvovik.internal.services.AppResumeTracker;
import com.velvovik.internal.services.SdkGlobals;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.sdk.base.AdThreads;
import com.velvovik.sdk.base.CancellableTask;
import com.velvovik.sdk.base.MostRecentList;

import registry.NetworkRegistry;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;

public final class FullscreenPresenter extends AdContent {

    public static final AtomicLong lastShownTime = new AtomicLong(0L);

    public static FullscreenPresenter current;
    public static CancellableTask timeoutTask;

    /**
     * Callbacks queued while this ad is displayed; reset runs them once and empties the list.
     */
    public final MostRecentList pendingCallbacks = new MostRecentList<>();
    /**
     * Passed as the delay before showAd runs, and copied to any presenter that retries the show.
     */
    public int attempt;
    public long shownTime;
    public MediationAgent agent;

    public FullscreenPresenter(MediationUnit unit, AdListener listener) {
        super(unit, listener);
    }

    /**
     * Tries to present a fullscreen ad.
     * <p>
     * Shows the best loaded agent of the unit. Without one it falls back to the test page in test mode,
     * to the manager's other unit for rewarded ads, or to the last page ad, and otherwise reports why
     * nothing was shown.
     *
     * @param activity activity for displaying full screen ad, or null to look one up
     */
    public final void show(Activity activity) {
        MediationUnit unit = this.unit;
        BannerManager manager = unit.manager;
        if (manager == null) return;

        if (activity == null) {
            Context context = unit.getContext();
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            if (activity == null) {
                activity = SdkGlobals.contextService.getActivity();
                if (activity == null) {
                    BidMachineUtilsKt.log(unit.getLogTag(), ": Activity to present ads are lost", 6, "CAS.AI");
                    reportShowSkipped(0, "NoContext");
                    return;
                }
            }
        } else {
            // Held through a WeakReference so the unit does not keep the activity alive after it
            // ends.
            unit.contextRef.reference = new WeakReference<>(activity);
        }
        long now = shownTime = System.currentTimeMillis();
        FullscreenPresenter displayed = current;
        if (displayed != null) {
            // A presenter shown less than ten seconds ago blocks this one. If it was shown at
            // 1000, a check at 9000 is skipped with code 2002; a check at 12000 reports the old
            // presenter skipped and proceeds.
            if (displayed.shownTime + 10000L >= now) {
                String network;
                if (displayed.agent != null) {
                    network = displayed.agent.getNetwork();
                } else {
                    network = null;
                }
                reportShowSkipped(2002, "Displayed:" + network);
                return;
            }

            Log.println(Log.ERROR, "CAS.AI", unit.getLogTag() + ": " + "Visible ads skipped after timeout: "
                    + (now - displayed.shownTime));

            displayed.reportShowSkipped(0, null);
        }
        if (SdkGlobals.isAppPaused()) {
            reportShowSkipped(2003, "AppPaused");
            return;
        }
        // The best loaded agent wins; the branches below run only when the unit has none.
        MediationAgent agent = unit.findBestAgent();
        if (agent != null) {
            showAgent(agent, activity);
            return;
        }

        if (SdkGlobals.testMode) {
            LastPageAdapter lastPage = new LastPageAdapter(activity, manager);
            showAgent(new DSPAgent(lastPage, unit.waterfall, new MediationNetwork(
                    "LastPage", SdkGlobals.network.isConnected() ? "WithNet" : "NoNet", 12)), activity);
            return;
        }
        // Rewarded shows fall back to the manager's interstitial unit unless consent is explicitly
        // false; a null setting allows it. The new presenter keeps this listener and attempt.
        if (unit.type == AdType.Rewarded
                && !Intrinsics.areEqual(AdsSdk.settings.consentAccepted, Boolean.FALSE)) {
            NetworkRegistry registry = SdkGlobals.registry;
            FullscreenPresenter next = new FullscreenPresenter(manager.interstitial, listener);
            next.attempt = attempt;
            next.show(activity);
            return;
        }

        MediationWaterfall waterfall = unit.waterfall;
        BidManager bidding = unit.bidding;

        if (manager.nativeAssets != null) {
            NativeToBannerPatch patch = new NativeToBannerPatch(manager.nativeAssets, waterfall,
                    new MediationNetwork("LastPage", SdkGlobals.network.isConnected() ? "WithNet" : "NoNet", 12));
            showAgent(patch, activity);
            return;
        }

        // Nothing can be shown, so the reason comes from the unit state. No configured units gives
        // code 6, a finished waterfall with idle bidding gives NoFill or NoNet by connectivity,
        // and anything else counts as loading.
        reset();
        if (waterfall.units.length == 0 && bidding.units.length == 0) {
            reportShowSkipped(6, "NoConfig");
        } else if (waterfall.isComplete() && bidding.isIdle()) {
            if (SdkGlobals.network.isConnected()) {
                reportShowSkipped(1001, "NoFill");
            } else {
                reportShowSkipped(2, "NoNet");
            }
        } else {
            reportShowSkipped(1001, "Loading");
        }
        finishAgent(null);
    }

    public final void showAgent(MediationAgent agent, Activity activity) {
        // Claimed before the show is posted, so a second show within ten seconds is refused and
        // this presenter's callbacks pass the current check.
        current = this;
        this.agent = agent;
        sendAnalytics("TryShow", agent);
        agent.logStatus("Try show", true);
        agent.state = 0;
        agent.setContent(this);

        // Runs on the main thread with attempt as the delay; anything showAd throws goes to
        // showFailed instead of escaping the posted task.
        AdThreads.instance.postMainDelayed(attempt, () -> {
            try {
                agent.showAd(activity);
            } catch (Throwable e) {
                agent.showFailed(e);
            }
        });
    }

    /**
     * Releases the agent and tells its owning unit, then reloads the unit unless max retries is
     * exactly 5. That setting reads 2 when unset, so the reload happens by default.
     */
    public final void finishAgent(MediationAgent agent) {
        if (agent != null) {
            ConsentUtils.releaseAgent(agent);
            MediationAd unit = agent.getOwner();
            if (unit != null) {
                unit.onAgentReleased(agent);
            }
        }

        if (AdsSdk.settings.getMaxRetries() != 5) {
            unit.resetState();
            unit.load();
        }
    }

    /**
     * Sends event 3 with the message for errorCode to the listener. Analytics are logged only for
     * a non-null msg with bit 0x10 set, so the displaced presenter in show stays out of them.
     */
    public final void reportShowSkipped(int errorCode, String msg) {
        String error = ConsentUtils.getErrorMessage(errorCode);
        if (errorCode != 0) {
            NetworkRegistry registry = SdkGlobals.registry;
        }
        new ListenerDispatcher(listener).dispatch(3, error);

        if (msg != null) {
            AnalyticsService analytics = SdkGlobals.analytics;
            String adName = unit.type.name();
            if ((analytics.flags & 0x10) == 16) {
                Bundle bundle = new Bundle();
                bundle.putString("ad", adName);
                bundle.putString("action", "ShowSkipped");
                bundle.putString("msg", msg);
                analytics.logEvent("CAS_Fail", bundle);
            }
        }
    }

    @Override
    public final void onPrepared(MediationAgent agent) {
        // Stale presenters, such as one displaced after the ten-second limit, are ignored.
        if (this != current) return;

        AppResumeTracker boostInstall = SdkGlobals.resumeTracker;
        if (boostInstall != null) {
            boostInstall.ignoreUntil = System.currentTimeMillis() + 10000L;
        }

        // Remember when the last interstitial was closed
        if (unit.type == AdType.Interstitial) {
            lastShownTime.set(System.currentTimeMillis());
        }
        // Reset comes before the listener events, so current is already free and queued callbacks
        // have run when the listener hears of the close.
        reset();

        // Bit 4 of the inherited flags, or an interstitial unit, sends event 1 before close event
        // 2.
        boolean isCompleted = (flags & 4) == 4;
        if (isCompleted || unit.type == AdType.Interstitial) {
            agent.logEvent("Completed");
            new ListenerDispatcher(listener).dispatch(1, Unit.INSTANCE);
        }
        agent.logEvent("Closed");
        sendAnalytics("Closed", agent);
        new ListenerDispatcher(listener).dispatch(2, Unit.INSTANCE);
        finishAgent(agent);
    }

    @Override
    public final void onError(MediationAgent agent, Throwable error) {
        super.onError(agent, error);
        // Only the presenter on screen reacts; the base handler above runs either way.
        if (this == current) {
            agent.logError("Show failed: " + error);
            agent.applyState(String.valueOf(error.getMessage()), 30, -1);
            reset();
            sendAnalytics("Fail:" + error, agent);

            // Only Exceptions ban the agent in the unit; other Throwables such as Errors skip
            // this.
            if (error instanceof Exception) {
                unit.onUnitBanned(agent, error);
            }
            finishAgent(agent);

            // Retries on a fresh presenter with the same attempt and no activity, so show looks
            // the activity up again.
            FullscreenPresenter next = new FullscreenPresenter(unit, listener);
            next.attempt = attempt;
            next.show(null);
        }
    }

    public final void reset() {
        current = null;
        agent = null;
        if (timeoutTask != null) timeoutTask.cancel();
        timeoutTask = null;

        // Run and drop the callbacks queued while the ad was on screen
        MostRecentList callbacks = pendingCallbacks;
        MostRecentList.Node node = callbacks.head;
        // The list is detached before running, so callbacks queued during the loop wait for a
        // later reset. One that throws is logged without stopping the rest.
        callbacks.head = null;
        MostRecentList.Node next;
        for (; node != null; node = next) {
            next = node.next;
            try {
                ((Runnable) node.value).run();
            } catch (Throwable e) {
                Log.e("CAS", "From event", e);
            }
        }

        // At 5, finishAgent does not reload, and the unit state is updated here instead.
        if (AdsSdk.settings.getMaxRetries() == 5) {
            unit.updateState(1001, (byte) 3);
        }
    }
}
