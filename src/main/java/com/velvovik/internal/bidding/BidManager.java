/*
 * Runs the bidding side of one mediation unit. It holds the unit's bid adapters, picks the best
 * loaded one by price and drives the winner's agent through loading. handleWinner binds that agent
 * to this manager and arms the TimeoutTask. The agent reports back through onAgentFinished, which
 * sends loss notices and schedules a refresh. Otherwise it reports through onAgentReady, which
 * marks the unit expired or records a load error and then asks the unit to load again. The compare
 * method orders units by bid price, highest first.
 */
package com.velvovik.internal.bidding;

import android.content.Context;

import ads.core.AdSize2;
import ads.core.AdType;

import com.velvovik.internal.consent.StateMapper;
import com.velvovik.internal.impl.TimeoutTask;
import com.velvovik.internal.mediation.AgentListener;
import com.velvovik.internal.mediation.MediationAd;
import com.velvovik.internal.mediation.MediationUnit;
import com.velvovik.internal.services.SdkGlobals;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.mediation.AdLoadState;
import com.velvovik.mediation.bidding.BiddingAdapterBase;
import com.velvovik.sdk.base.AdThreads;

import java.util.Comparator;
import java.util.Objects;

public final class BidManager implements MediationAd, AgentListener, Comparator {

    public final AdType adType;
    public final MediationUnit listener;
    public TimeoutTask scheduler;
    public final BiddingAdapterBase[] units;
    /**
     * Null when no bid pass is queued; isIdle and onUnitDone read it.
     */
    public BidTask task = null;

    public BidManager(AdType type, BiddingAdapterBase[] units, MediationUnit listener) {
        this.adType = type;
        this.units = units;
        this.listener = listener;
        // Every agent callback, and the error path of handleWinner, cancel this one timer before
        // doing anything else.
        this.scheduler = new TimeoutTask();
    }

    @Override
    public AdType getType() {
        return adType;
    }

    @Override
    public String getName() {
        return listener.getLogTag() + " Bidding";
    }

    @Override
    public AdSize2 getAdSize() {
        return listener.variant;
    }

    @Override
    public Context getContext() {
        return listener.getContext();
    }

    /**
     * Ties go to the later unit, because the comparison only rejects a strictly higher current
     * price. Stale agents are skipped unless the policy allows them.
     */
    public final MediationAgent getBestLoadedAd() {
        boolean allowStale = SdkGlobals.policy.isStaleAllowed();
        MediationAgent loadedAd = null;
        for (BiddingAdapterBase unit : units) {
            if (unit.isLoaded()) {
                // The current best is weighed by its agent's revenue, which handleWinner sets to
                // the unit's price, against the next unit's price.
                if (loadedAd == null || !(loadedAd.revenue > unit.getPrice())) {
                    MediationAgent agent = unit.agent;
                    // A loaded unit whose agent is missing or not loaded leaves the current best
                    // in place.
                    if (agent != null && agent.isLoaded()) {
                        if (!allowStale && !agent.canUseStale) {
                            // Expired ad is skipped.
                            continue;
                        }
                        loadedAd = agent;
                    }
                }
            }
        }
        return loadedAd;
    }

    /**
     * Same tie rule as above: an equal price replaces the earlier unit.
     */
    public final BiddingAdapterBase getBestUnit() {
        BiddingAdapterBase bestUnit = null;
        for (BiddingAdapterBase unit : units) {
            if (unit.isLoaded()) {
                // For loaded units priced 1.0, 3.0 and 3.0, bestUnit ends on the third. Unloaded
                // units are never picked, and with none loaded the result is null.
                if (bestUnit == null || !(bestUnit.getPrice() > unit.getPrice())) {
                    bestUnit = unit;
                }
            }
        }
        return bestUnit;
    }

    /**
     * Idle means no bid pass is queued and no agent load timeout is running.
     */
    public final boolean isIdle() {
        return task == null && !scheduler.isActive();
    }

    /**
     * The load timeout is cancelled and the agent is detached first. Loss notices then go to every
     * other loaded unit, with the winner's price as the clearing price, before a refresh is
     * scheduled.
     */
    @Override
    public void onAgentFinished(MediationAgent agent) {
        scheduler.cancel();
        agent.setOwner(null);

        BiddingAdapterBase existing = null;
        for (BiddingAdapterBase unit : units) {
            // The unit is found by its agent. If no unit holds the agent, no loss notices go out,
            // but the refresh below is still scheduled.
            if (Objects.equals(unit.agent, agent)) {
                existing = unit;
                break;
            }
        }
        if (existing != null) {
            // For a winner priced 2.5, each notice carries 2.5 as the price the others lost to.
            double price = existing.getPrice();
            new BidResponse(this, existing, 102, price, existing.getNetwork())
                    .sendLossNotices(units);
        }
        listener.scheduleRefresh();
    }

    @Override
    public void onAgentReady(MediationAgent agent) {
        scheduler.cancel();
        agent.setOwner(null);

        BiddingAdapterBase existingUnit = null;
        for (BiddingAdapterBase unit : units) {
            if (Objects.equals(unit.agent, agent)) {
                existingUnit = unit;
                break;
            }
        }
        // State 40 keeps the agent bound to its unit and marks it expired instead of recording a
        // load error. Either way the listener reloads afterwards.
        if (existingUnit != null) {
            if (agent.state == 40) {
                // Ownership moves from this manager to the unit, and unit.agent is left as it was,
                // so handleWinner can take the same agent again.
                agent.setOwner(existingUnit);
                existingUnit.markExpired();
            } else {
                // The agent's state is mapped to an error code, which is sent with the agent's
                // status and the fixed value 360000.
                int policy = StateMapper.toErrorCode(agent.state);
                existingUnit.onLoadError(agent.status, policy, 360000);
            }
        }
        // load runs for every outcome, including an agent that no unit holds.
        listener.load();
    }

    /** Passes the unit's status, whatever it is, to the unit listener (source 1, bidding). */
    @Override
    public void onUnitFailed(AdLoadState item) {
        listener.notifyListener(item, 1);
    }

    /**
     * Sorts in descending bidPrice order, because the arguments are swapped in Double.compare.
     */
    @Override
    public int compare(Object o1, Object o2) {
        BiddingAdapterBase u1 = (BiddingAdapterBase) o1;
        BiddingAdapterBase u2 = (BiddingAdapterBase) o2;
        // Units bidding 0.5 and 1.2 sort as 1.2 then 0.5; equal bids compare as 0.
        return Double.compare(u2.bidPrice, u1.bidPrice);
    }

    /**
     * An existing agent is reused, otherwise one is created. If the agent is already loaded, it
     * completes at once. If not, it is bound and a load timeout is armed. Any exception bans the
     * unit and triggers a reload.
     */
    public final void handleWinner(BiddingAdapterBase winner) {
        try {
            MediationAgent agent = winner.agent;
            if (agent == null) {
                // createAgent may throw, and the catch below then bans the unit.
                agent = winner.createAgent();
            }
            // The owner is set on every path; on the already-loaded path, onAgentFinished clears
            // it again at once.
            agent.setOwner(this);
            // The winner's agent carries the price it won at, against the waterfall's loaded ads.
            agent.revenue = winner.getPrice();
            // On this state the agent is neither bound nor timed, and no reload is asked for.
            if (agent.state == 2) {
                // Agent was disabled while the response was handled.
            } else if (agent.isLoaded()) {
                // An agent that is already loaded skips the timer and goes straight to loss
                // notices and refresh.
                onAgentFinished(agent);
            } else {
                winner.bindAgent(agent, this);
                // The timer starts only after the agent is bound to the unit with this manager as
                // its listener.
                scheduler.scheduleFor(agent);
            }
        } catch (Throwable throwable) {
            // Any Throwable, errors included, stops the timer, bans the winner and asks the unit
            // to load again.
            scheduler.cancel();
            listener.onUnitBanned(winner, throwable);
            listener.load();
        }
    }

    /**
     * The pending task is reposted so the pass continues. The in-flight bid is cancelled only when
     * it targets this unit, otherwise run would return early on isActive.
     */
    public final void onUnitDone(BiddingAdapterBase unit) {
        onUnitFailed(unit);
        BidTask task = this.task;
        if (task != null) {
            // The task is posted to the handler rather than run inline, so it resumes after this
            // call returns.
            AdThreads.handler.post(task);
            // A bid request owned by another unit is left running.
            if (task.bidRequest.isSameOwner(unit)) {
                task.bidRequest.cancel();
            }
        }
    }
}
