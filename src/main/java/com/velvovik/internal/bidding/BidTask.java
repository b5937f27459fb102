/*
 * Runs one bidding pass for a BidManager over its units, copied in the order the manager's
 * comparator gives. Each run walks the units and stops at the first one it can act on. An
 * initialized adapter gets the bid request started, and an uninitialized one is initialized, with
 * onAdapterInitialized posting this task again on the ad thread handler. The manager is held only
 * weakly, so a collected manager ends the run.
 */
package com.velvovik.internal.bidding;

import android.content.ActivityNotFoundException;
import android.content.Context;

import com.velvovik.internal.services.SdkGlobals;
import com.velvovik.mediation.MediationAdapter;
import com.velvovik.mediation.WaterfallController;
import com.velvovik.mediation.bidding.BiddingAdapterBase;
import com.velvovik.sdk.base.AdThreads;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Objects;

import kotlin.collections.ArraysKt;

import util.WeakHolder;

public final class BidTask implements Runnable, WaterfallController {

    public final WeakHolder ownerRef;
    public final BiddingAdapterBase[] units;
    public final BidRequest bidRequest;

    public BidTask(BidManager manager, Context context) {
        bidRequest = new BidRequest(context, manager.listener.variant);
        units = ArraysKt.sortedArrayWith(manager.units, manager);
        ownerRef = new WeakHolder(new WeakReference<>(manager));

        int length = units.length;
        for (int i = 0; i < length; i++) {
            BiddingAdapterBase unit = units[i];
            if (unit.state == 41) {
                unit.applyState(unit.status, 0, 0);
            }
        }
    }

    @Override
    public final void onAdapterInitialized(MediationAdapter adapter) {
        AdThreads.handler.post(this);
    }

    @Override
    public final void run() {
        Reference<?> ref = (WeakReference<?>) ownerRef.reference;
        BidManager manager = (BidManager) (ref != null ? ref.get() : null);
        if (manager == null) return;
        if (SdkGlobals.isInactive(this)) {
            return;
        }
        // While a bid is still active no new pass starts. A later run has to wait until the
        // request is no longer active.
        if (bidRequest.isActive()) {
            return;
        }

        for (BiddingAdapterBase unit : units) {
            // A unit in state 2 ends the whole pass, leaving every later unit untried.
            if (unit.state == 2) {
                return;
            } else if (!unit.isReadyToLoad()) {
                // Cooling down or failed to initialize: nothing to bid for this unit.
            } else if (unit.isLoaded()) {
                double multiplier = unit.getPrice();
                Reference<?> ownerReference = (WeakReference<?>) ownerRef.reference;
                BidManager owner = (BidManager) (ownerReference != null ? ownerReference.get() : null);
                if (owner != null && owner.listener != null) {
                    owner.listener.updatePrice(multiplier);
                }
            } else try {
                MediationAdapter instance = SdkGlobals.networkRegistry.findAdapter(unit.getNetwork());
                if (instance == null) {
                    unit.setStatus("Adapter not found");
                    continue;
                }
                if (instance.isInitialized()) {
                    unit.setOwner(manager);
                    double floor = manager.listener.price;
                    // The listener's current price becomes the bid ceiling, and returning here
                    // keeps one unit bidding at a time.
                    bidRequest.startBid(unit, floor);
                    return;
                } else {
                    String initializeError = instance.getErrorMessage();
                    if (initializeError == null) {
                        unit.setStatus("Initialize");
                        unit.state = 1;

                        instance.initialize(this);
                        // Returning leaves the pass waiting until onAdapterInitialized posts this
                        // task again.
                        return;
                    } else {
                        unit.setStatus(initializeError);
                    }
                }
            } catch (ActivityNotFoundException ignore) {
                // onLoadError gets 5000 here, against 360000 for any other throwable.
                unit.onLoadError("Required Activity context", 0, 5000);
            } catch (Throwable throwable) {
                unit.onLoadError(throwable.toString(), 0, 360000);
            } finally {
                manager.onUnitFailed(unit);
            }
        }

        // Only the manager's current task clears that slot and rebalances the listener, so a stale
        // pass finishing late cannot drop a newer task.
        if (Objects.equals(this, manager.task)) {
            manager.task = null;
            manager.listener.rebalance();
        }
    }
}
