/*
 * Views are held weakly and pruned whenever the list is walked. A view counts as waiting when it
 * is in the loaded state and not already loading. attach registers a view and either serves it at
 * once or starts a load; setReady later serves all waiting views, and updateState fails them.
 * recreate moves the view list to a unit built from new config and floors, and loads that unit
 * when views are waiting or the old unit was in state 4.
 */
package com.velvovik.internal.mediation;

import com.velvovik.internal.MediationConfig;
import com.velvovik.internal.content.BannerRefresher;
import com.velvovik.internal.impl.BaseBannerView;
import com.velvovik.mediation.MediationAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ads.core.AdError;
import ads.core.AdSize2;
import ads.core.AdType;

/**
 * The banner unit of one size: the banner views of that size attach to it, and each loaded agent
 * goes to a view that waits for one (BaseBannerView.onAgentLoaded), a failure to all waiting views.
 */
public final class MediationCandidate extends MediationUnit {

    /**
     * Weak references keep the unit from holding destroyed banner views alive; every access goes
     * through the list's own lock.
     */
    private final List<WeakReference<BaseBannerView>> views = new ArrayList<>();

    public MediationCandidate(AdType type, MediationConfig config, float[] floors, AdSize2 size) {
        super(type, config, floors, size);
    }

    public void attach(BaseBannerView view, BannerRefresher outdated) {
        synchronized (views) {
            // The same view is added only once, and dead references met on the way are removed.
            boolean found = false;
            for (Iterator<WeakReference<BaseBannerView>> it = views.iterator(); it.hasNext(); ) {
                BaseBannerView item = it.next().get();
                if (item == null) it.remove();
                else if (item == view) found = true;
            }
            if (!found) views.add(new WeakReference<>(view));
        }
        // A ready unit whose bidders hold no ad asks them again first, as a full-screen unit does
        // after a show, so that each banner ranks a fresh bid against the waterfall; the view gets
        // its ad when the unit is ready again.
        if (state == 1 && bidding.units.length > 0 && bidding.isIdle()
                && bidding.getBestLoadedAd() == null) {
            resetState();
            load();
            return;
        }
        // When delivery served every waiting view and the unit is ready, no load is needed.
        // Otherwise a load starts, for example when agents ran out or the unit is not ready yet,
        // and the view is served on setReady.
        if (deliver() && state == 1) return;
        load();
    }

    @Override
    public void setReady() {
        state = 1;
        // The unit is marked ready first, then every waiting view is offered an agent.
        deliver();
    }

    @Override
    public void updateState(int code, byte state) {
        // After the parent records the code and state, each waiting view gets an AdError with that
        // code, so no view keeps waiting on this unit.
        super.updateState(code, state);
        for (BaseBannerView view : waitingViews()) {
            view.onLoadError(new AdError(code));
        }
    }

    @Override
    public MediationUnit recreate(MediationConfig remoteData, float[] floors) {
        // The new unit shares the manager and the same weak references, so views keep their place
        // across a config change.
        MediationCandidate created = new MediationCandidate(type, remoteData, floors, variant);
        created.manager = manager;
        synchronized (views) {
            created.views.addAll(views);
        }
        // The old unit is reset only after its views have been copied.
        reset();
        if (!created.waitingViews().isEmpty() || state == 4) {
            created.load();
        }
        return created;
    }

    /** Hands loaded agents to the waiting views; true when every waiting view got one. */
    private boolean deliver() {
        for (BaseBannerView view : waitingViews()) {
            // An agent is looked up per view, so two waiting views get two agents. When agents run
            // out, the remaining views stay waiting and false tells attach to load.
            MediationAgent agent = findBestAgent();
            if (agent == null) return false;
            try {
                view.onAgentLoaded(agent, this);
            } catch (Throwable e) {
                agent.logError("Attach to view: " + e);
                onUnitBanned(agent, e);
            }
        }
        return true;
    }

    private List<BaseBannerView> waitingViews() {
        // A snapshot is taken under the lock, so views are called outside it and may attach or
        // change the list in the meantime.
        List<BaseBannerView> result = new ArrayList<>();
        synchronized (views) {
            for (Iterator<WeakReference<BaseBannerView>> it = views.iterator(); it.hasNext(); ) {
                BaseBannerView view = it.next().get();
                if (view == null) it.remove();
                else if (view.getInLoadedState() && !view.loading.get()) result.add(view);
            }
        }
        return result;
    }
}
