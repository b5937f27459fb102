/*
 * Holds the unit weakly, so a pending reload does not keep it alive; if the unit is gone by the
 * time the reload runs, nothing happens.
 */
package com.velvovik.internal.mediation;

import java.lang.ref.WeakReference;

/** Loads the unit again, if it is still there. */
public final class ReloadRunnable implements Runnable {
    private final WeakReference<MediationUnit> ref;

    public ReloadRunnable(WeakReference<MediationUnit> ref, int kind) {
        this.ref = ref;
    }

    @Override
    public void run() {
        MediationUnit unit = ref.get();
        if (unit != null) {
            unit.load();
        }
    }
}
