/*
 * Base state for one ad tied to a MediationUnit and an AdListener, with progress tracked in the
 * flags bits. onShown acts only on its first call. It builds AdData and dispatches event 5 if an
 * impression was already counted or the agent is validated. Otherwise it records the impression
 * first and dispatches 7. sendAnalytics builds a PSV_AdEvent bundle and sends it through
 * SdkGlobals.analytics, filtered by the tracker's event mask.
 */
package com.velvovik.internal.content;

import android.os.Bundle;

import ads.core.AdListener;

import com.velvovik.adapters.vungle.VungleUtils;
import com.velvovik.internal.consent.AdEventDispatcher;
import com.velvovik.internal.impl.BannerManager;
import com.velvovik.internal.mediation.MediationNetwork;
import com.velvovik.internal.mediation.MediationUnit;
import com.velvovik.internal.services.AnalyticsTracker;
import com.velvovik.internal.services.SdkGlobals;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.mediation.ViewAd;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public abstract class AdContent {

    /**
     * Bit 1 means shown, 2 means impression recorded and 4 means finished. onError overwrites the
     * field with 3, so a later onShown returns early.
     */
    public int flags;

    public final MediationUnit unit;

    public AdContent(MediationUnit unit, AdListener listener) {
        this.unit = unit;
        this.listener = listener;
    }

    public AdListener listener;

    public void onPrepared(MediationAgent agent) {
    }

    public void onError(MediationAgent agent, Throwable error) {
        flags = 3;
    }

    public final void recordImpression(MediationAgent agent, AdData info) {
        flags |= 2;
        String value = SdkGlobals.priceFormat.format(info.durationSeconds);
        agent.logEvent("Impression: " + value);
        SdkGlobals.trackImpression(info, unit.type.name());
    }

    public final void onShown(MediationAgent agent) {
        // Guards against logging and dispatching twice when the show callback repeats.
        if ((flags & 1) == 1) return;
        flags = flags | 1;
        AdData info = new AdData(agent);
        if (info.description != null) {
            agent.logEvent("Shown creative: " + info.description);
        } else {
            agent.logEvent("Shown");
        }
        AdEventDispatcher loader = new AdEventDispatcher(listener);
        // Validated agents, or ads whose impression bit is already set, skip recordImpression so
        // it is not counted twice.
        if (agent.validated || (flags & 2) == 2) {
            loader.dispatch(5, info);
        } else {
            recordImpression(agent, info);
            loader.dispatch(7, info);
        }
    }

    public void markFinished() {
        // Sets bit 4 only once; subclasses may override this, as BannerRefresher does.
        if ((flags & 4) == 4) return;
        flags = flags | 4;
    }

    public final void sendAnalytics(String label, MediationAgent agent) {
        // Nothing is sent in test mode, for agents with an empty network name, or when the unit
        // has no manager.
        if (SdkGlobals.testMode || agent.getNetwork().length() == 0) return;

        BannerManager manager = unit.manager;
        if (manager == null) return;

        String tag = manager.settings.waterfallId;

        AnalyticsTracker logger = SdkGlobals.analytics;
        // adType is a single bit: 4 for the "LastPage" network, 2 for view ads, else 1. A mask of
        // 3 lets 1 and 2 through but drops 4.
        int adType = 1;
        if (Intrinsics.areEqual(agent.getNetwork(), "LastPage")) {
            adType = 4;
        } else if (agent instanceof ViewAd) {
            adType = 2;
        }

        if ((adType & logger.eventMask) != adType) return;

        Bundle data = new Bundle();
        data.putString("ad", agent.getAdType().name());
        data.putString("action", label);
        data.putString("adapter", ((MediationNetwork) agent.netInfo).getAdapterName());

        // Only "TryShow" carries a price: 0 for priority-2 agents, else revenue times 1000,
        // rounded, e.g. 0.0042 gives 4.2 and then 4.
        if (Intrinsics.areEqual(label, "TryShow")) {
            try {
                if (agent.priority == 2) {
                    data.putLong("price", 0);
                } else {
                    data.putLong("price", MathKt.roundToLong(agent.revenue * 1000));
                }
            } catch (Throwable e) {
                VungleUtils.logError(e, "Analytics cpm failed: ", "AdKit", e);
            }
        }
        // The waterfall key is omitted when the id is null or empty.
        if (!(tag == null || tag.length() == 0)) {
            data.putString("waterfall", tag);
        }

        logger.logEvent("PSV_AdEvent", data);
    }
}
