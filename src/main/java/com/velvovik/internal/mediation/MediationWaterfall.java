/*
 * Runs an ad waterfall for one ad type, loading at most one unit's agent at a time and reporting
 * each step to the MediationUnit controller. run walks unitIndex through units, skipping units
 * below minPriority, stopping at the first unit cheaper than the controller's price, starting
 * adapter initialization, and building agents with createAgent. The chosen agent is stored in
 * processing and cancelHandler, and run returns until the agent reports back through onAgentReady,
 * which resumes run, or onAgentFinished, which ends the pass. A finished pass goes to loadNext,
 * which lowers minPriority and starts another pass through finishWaterfall, or calls
 * controller.rebalance once minPriority reaches 0.
 */
package com.velvovik.internal.mediation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.util.Log;

import ads.core.AdSize2;
import ads.core.AdType;
import kotlin.jvm.internal.Intrinsics;
import com.velvovik.internal.impl.TimeoutTask;
import com.velvovik.internal.services.SdkGlobals;
import com.velvovik.mediation.AdLoadState;
import com.velvovik.mediation.MediationAdapter;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.mediation.WaterfallController;
import com.velvovik.sdk.base.AdThreads;
import registry.NetworkRegistry;
import lang.UnsupportedFormatException;

import java.util.HashMap;

/**
 * Serves as the Runnable posted to the worker, as the adapter initialization callback, as the
 * owner of its agents (MediationAd) and as their load listener.
 */
public final class MediationWaterfall implements Runnable, WaterfallController, MediationAd, MediationListener {

    public final AdType adType;
    public final MediationUnit controller;
    /**
     * Each slot holds a plain unit or, once createAgent succeeds, the MediationAgent built for it,
     * so later code checks instanceof before casting.
     */
    public final AdLoadState[] units;
    /**
     * Maps a network identifier to the agent now loading for it, so run lets only one agent per
     * network load at a time.
     */
    public final HashMap processing;
    /**
     * Index of the next unit run examines; any value of units.length or more marks the pass as
     * over.
     */
    public int unitIndex;
    /**
     * Units whose network priority is below this are skipped; loadNext lowers it by one per pass,
     * down to 0.
     */
    public int minPriority;
    /**
     * Holds the one agent currently loading; isActive gates loadUnit and isIdle.
     */
    public final TimeoutTask cancelHandler;

    public MediationWaterfall(AdType adType, AdLoadState[] units, int minPriority, MediationUnit controller) {
        Intrinsics.checkNotNullParameter(adType, "type");
        Intrinsics.checkNotNullParameter(units, "units");
        this.adType = adType;
        this.units = units;
        this.minPriority = minPriority;
        this.controller = controller;
        processing = new HashMap();
        // Starting at the end makes the waterfall count as complete, so the first finishWaterfall
        // rewinds to 0 and begins a pass.
        unitIndex = units.length;
        cancelHandler = new TimeoutTask();
    }

    @Override
    public final AdType getAdType() {
        return adType;
    }

    @Override
    public final String getLabel() {
        return controller.getLogTag() + " Waterfall";
    }

    /**
     * Either rewinds a finished pass or, during a pass, sends the price of an agent that is
     * already loaded to the controller; run is then posted to the worker rather than called here.
     */
    public final void finishWaterfall(MediationUnit controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        // Start over from the first unit once every unit was passed
        if (isComplete()) {
            unitIndex = 0;
            NetworkRegistry networks = SdkGlobals.networks;
        } else {
            // Null when no agent is loaded, or when the strict setting is off and no loaded agent
            // has canUseStale set.
            MediationAgent agent = findVisibleAgent();
            if (agent != null) {
                controller.updatePrice(agent.getPrice());
            }
        }
        AdThreads.instance.postOnWorker(this);
    }

    /**
     * Called from an agent's reset once it has loaded an ad. The entry is removed from processing
     * only when it is this same agent, so a different agent stored for that network is kept.
     */
    @Override
    public final void onAgentFinished(MediationAgent agent) {
        if (!processing.isEmpty()) {
            String id = ((MediationNetwork) agent.netInfo).getIdentifier();
            if (Intrinsics.areEqual(processing.get(id), agent)) {
                processing.remove(id);
            }
        }

        // The timeout is cancelled only when it was scheduled for this agent, so a late callback
        // from another agent does not stop the current load.
        if (cancelHandler.isSameOwner(agent)) {
            cancelHandler.cancel();
        }

        controller.updatePrice(agent.getPrice());
        // A load that finishes during a pass ends the pass and moves on through loadNext; one that
        // finishes afterwards only asks the controller to schedule a refresh.
        if (unitIndex < units.length) {
            // Skip the remaining units
            unitIndex = units.length;
            loadNext(controller);
        } else {
            controller.scheduleRefresh();
        }
    }

    /**
     * Example: with minPriority 1 it becomes 0, a loaded agent triggers scheduleRefresh, and
     * finishWaterfall starts a pass that now also takes priority-0 units; the next call finds 0
     * and calls rebalance.
     */
    public final void loadNext(MediationUnit controller) {
        NetworkRegistry networks = SdkGlobals.networks;
        // Lower the priority threshold and pass the units again
        if (minPriority > 0) {
            minPriority--;
            if (findLoadedUnit() != null) {
                controller.scheduleRefresh();
            }
            finishWaterfall(controller);
        } else {
            controller.rebalance();
        }
    }

    public final boolean isComplete() {
        return unitIndex >= units.length;
    }

    /**
     * Called when an agent fails or times out. Only the agent cancelHandler is tracking resumes
     * run, which starts again at unitIndex, the slot it returned from.
     */
    @Override
    public final void onAgentReady(MediationAgent agent) {
        if (!processing.isEmpty()) {
            String id = ((MediationNetwork) agent.netInfo).getIdentifier();
            if (Intrinsics.areEqual(processing.get(id), agent)) {
                processing.remove(id);
            }
        }
        if (cancelHandler.isSameOwner(agent)) {
            cancelHandler.cancel();
            run();
        }
    }

    @Override
    public final void onAdapterReady(MediationAdapter adapter) {
        run();
    }

    @Override
    public final void skipUnit(AdLoadState unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        controller.notifyListener(unit, 2);
    }

    @Override
    public final AdSize2 getAdSize() {
        return controller.variant;
    }

    @Override
    public final Context getContext() {
        return controller.getContext();
    }

    @Override
    public final void run() {
        // Returning here leaves unitIndex unchanged, so a later run resumes at the same unit.
        if (SdkGlobals.shouldStop(this)) return;

        // Each continue moves to the next unit, while each return leaves unitIndex on the current
        // unit so that a resumed run comes back to it.
        for (; unitIndex < units.length; unitIndex++) {
            AdLoadState current = units[unitIndex];

            if (((MediationNetwork) current.netInfo).getPriority() < minPriority) continue;

            // Fast compare price
            if (controller.price > 0 && current.getPrice() < controller.price) {
                NetworkRegistry networks = SdkGlobals.networks;
                // Example: with a controller price of 2.0, a unit priced 1.5 ends the pass at
                // once; a controller price of 0 turns this check off.
                unitIndex = units.length;
                break;
            }

            // A unit that already has a status was reported on an earlier pass, so it is not
            // reported again.
            boolean needsNotify = current.status.length() == 0;

            final MediationAdapter adapter = SdkGlobals.networks.findAdapter(((MediationNetwork) current.netInfo).getIdentifier());
            if (adapter == null) {
                current.setStatus("Adapter not found");
                current.state = 52;
                if (needsNotify) {
                    controller.notifyListener(current, 2);
                }
                continue;
            }

            MediationAgent agent = null;

            // An adapter that reports an error skips its unit; otherwise initialization is started
            // with this waterfall as the callback, and the pass waits for onAdapterReady.
            if (!adapter.isInitialized()) {
                String error = adapter.getErrorMessage();
                if (error != null) {
                    current.setStatus(error);
                    if (needsNotify) {
                        controller.notifyListener(current, 2);
                    }
                    continue;
                }
                current.setStatus("Initializing");
                adapter.initialize(this);
                if (needsNotify) {
                    controller.notifyListener(current, 2);
                }
                return;
            }

            // Only units in state 1 get an agent built; on success createAgent replaces
            // units[unitIndex].
            if (current.state == 1) {
                createAgent(unitIndex, adapter);
            }

            // The unit may have been replaced by a created agent
            if (units[unitIndex] instanceof MediationAgent) {
                agent = (MediationAgent) units[unitIndex];
            }

            if (agent != null) {
                // State 2 is set by onLoadStarted, so this agent is still loading and the pass
                // waits for its callback.
                if (agent.state == 2) return;
                if (!agent.isReadyToLoad()) continue;
                try {
                    // An agent whose content is still referenced is still in use elsewhere and
                    // cannot be loaded again.
                    if (agent.getContent() != null) {
                        agent.setStatus("Agent still visible");
                        continue;
                    }
                    // Set before the isLoaded check because reset reports through this listener,
                    // calling onAgentFinished here.
                    agent.setListener(this);
                    if (agent.isLoaded()) {
                        agent.reset();
                        return;
                    }
                    String id = ((MediationNetwork) agent.netInfo).getIdentifier();
                    MediationAgent processingAgent = (MediationAgent) processing.get(id);
                    if (processingAgent != null && !Intrinsics.areEqual(processingAgent, agent)) {
                        agent.setStatus("Another is already processed");
                        continue;
                    }
                    NetworkRegistry networks = SdkGlobals.networks;
                    // The agent is recorded and handed to the timeout, and run returns; its result
                    // comes back through onAgentReady or onAgentFinished.
                    processing.put(id,agent);
                    cancelHandler.scheduleFor(agent);
                    return;
                } catch (ActivityNotFoundException e) {
                    agent.onLoadError("Required Activity context", 0, 5000);
                    continue;
                } catch (Throwable e) {
                    agent.onLoadError(e.toString(), 0, 360000);
                    continue;
                } finally {
                    controller.notifyListener(agent, 2);
                }
            }
        }
        // Reached only when the loop ran out of units or broke at the price check.
        if (isComplete()) {
            loadNext(controller);
        }
    }

    /**
     * Builds an agent of the waterfall's ad type from the unit at index and stores it in that
     * slot; on failure the plain unit stays and gets a status and state. A state of 1 after a
     * missing Activity lets a later pass try again, because run builds agents only for state 1.
     * Every path except a null adapter clears pendingAgent and notifies the controller about
     * whatever the slot now holds.
     */
    public final void createAgent(int index, MediationAdapter adapter) {
        AdLoadState unit = units[index];
        // This path logs and returns without changing the unit or notifying the controller.
        if (adapter == null) {
            Log.println(Log.WARN, "CAS.AI",getLabel() +
                    " [" + ((MediationNetwork) unit.netInfo).getName() + "] " +
                            "Try create agent with lost adapter");
            return;
        }

        try {
            MediationAgent agent;
            // Flags 1, 2 and 4 select banner, interstitial and rewarded; any other flag falls to
            // the format-not-supported branch.
            switch (adType.toFlag()) {
                case 1:
                    agent = adapter.initBanner(unit.netInfo, controller.variant);
                    break;
                case 2:
                    agent = adapter.initInterstitial(unit.netInfo);
                    break;
                case 4:
                    agent = adapter.initRewarded(unit.netInfo);
                    break;
                default:
                    throw new UnsupportedFormatException(null, 1);
            }
            // Binds the new agent to this waterfall as owner, with the unit's price and network
            // info, before it replaces the unit.
            agent.onLoaded(this, unit.getPrice(), unit.netInfo);
            units[index] = agent;

            NetworkRegistry instance = SdkGlobals.networks;
        } catch (UnsupportedFormatException e) {
            NetworkRegistry instance = SdkGlobals.networks;
            unit.setStatus("Format not supported");
            unit.state = 51;
        } catch (ActivityNotFoundException e) {
            NetworkRegistry instance = SdkGlobals.networks;
            unit.setStatus("Wait of Activity");
            unit.state = 1;
        } catch (Throwable e) {
            String message = e.getLocalizedMessage();
            unit.setStatus(message != null ? message : "");
            String error = "Create failed: " + unit.status;
            Log.println(Log.WARN, "CAS.AI",getLabel() +
                    " [" + ((MediationNetwork) unit.netInfo).getName() + "] " +
                            error);
            unit.state = 51;
        }
        ((MediationNetwork) unit.netInfo).pendingAgent = null;
        skipUnit(units[index]);
    }

    /**
     * Returns the first loaded agent in array order. With the strict setting on, any loaded agent
     * qualifies; with it off, only one whose canUseStale is true does.
     */
    public final MediationAgent findVisibleAgent() {
        boolean canUseStale = SdkGlobals.settings.isStrict();
        for (AdLoadState unit : units) {
            if (unit instanceof MediationAgent) {
                MediationAgent agent = (MediationAgent) unit;

                if (agent.isLoaded()) {
                    if (canUseStale || agent.canUseStale) {
                        return agent;
                    } else {
                        NetworkRegistry networks = SdkGlobals.networks;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Unlike findVisibleAgent, this ignores canUseStale; loadNext uses it only to decide whether
     * to schedule a refresh.
     */
    public final AdLoadState findLoadedUnit() {
        for (AdLoadState unit : units) {
            if (unit instanceof MediationAgent) {
                MediationAgent agent = (MediationAgent) unit;

                if (agent.isLoaded()) {
                    return agent;
                }
            }
        }
        return null;
    }
    /** No agent is loading and the pass is over. */
    public final boolean isIdle() {
        return !cancelHandler.isActive() && isComplete();
    }

    public final AdLoadState getBestUnit() {
        return findVisibleAgent();
    }

    /** Puts a new agent in place of the one taken out at the index. */
    public final void replaceUnit(int index, MediationAdapter adapter) {
        AdLoadState old = units[index];
        // The slot first gets a plain unit with the old network info and price, so if createAgent
        // fails the slot keeps this unit and not the removed agent.
        units[index] = new WaterfallUnit(old.netInfo, old.getPrice());
        createAgent(index, adapter);
    }

    /** Starts loading the unit now, when no other agent is loading. */
    public final void loadUnit(AdLoadState unit) {
        // Plain units are ignored, and nothing starts while cancelHandler is active, so only one
        // agent loads at a time.
        if (!(unit instanceof MediationAgent) || cancelHandler.isActive()) return;
        MediationAgent agent = (MediationAgent) unit;
        // Skips an agent that is already loading, already loaded or not ready to load; unitIndex
        // is never changed here.
        if (agent.state == 2 || agent.isLoaded() || !agent.isReadyToLoad()) return;
        try {
            agent.setListener(this);
            processing.put(((MediationNetwork) agent.netInfo).getIdentifier(), agent);
            cancelHandler.scheduleFor(agent);
        } catch (Throwable e) {
            agent.onLoadError(e.toString(), 0, 360000);
        }
    }
}
