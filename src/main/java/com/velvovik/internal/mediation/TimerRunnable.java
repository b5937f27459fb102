/*
 * Holds its target weakly, so a timer that outlives its unit or bidder does nothing. The kind
 * decides whether the target is cast to MediationUnit or to BiddingAdapterBase, so the two must
 * match.
 */
package com.velvovik.internal.mediation;

import com.velvovik.mediation.bidding.BiddingAdapterBase;

import java.lang.ref.WeakReference;

/** Kind 0: the unit's wait is over, it is ready. Kind 1: a won bid expired. */
public final class TimerRunnable implements Runnable {
    private final WeakReference<?> ref;
    private final int kind;

    public TimerRunnable(WeakReference<?> ref, int kind) {
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object target = ref.get();
        if (target == null) return;
        if (kind == 0) {
            ((MediationUnit) target).setReady();
        } else {
            BiddingAdapterBase bidder = (BiddingAdapterBase) target;
            // The bidder's reference to this timer is cleared before the bid is marked expired,
            // because the timer has now fired.
            bidder.expiryTask = null;
            bidder.markExpired();
        }
    }
}
