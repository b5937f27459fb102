/*
 * A cancellable task with two modes, chosen by the constructor. Mode 0 wraps a weakly held
 * Runnable: run calls it if it is still reachable, and cancel removes it from the handler. Mode 1
 * tracks a weakly held AdLoadState: scheduleFor starts a load and posts this task on the worker
 * after a fifth of the loading timeout, and run then marks that state expired. Both modes drop
 * their reference after running or cancelling, so isActive then returns false.
 */
package com.velvovik.internal.impl;

import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

import com.velvovik.internal.consent.CommonUtils;
import com.velvovik.mediation.AdLoadState;
import com.velvovik.sdk.base.AdThreads;
import com.velvovik.sdk.base.CancellableTask;

import globals.AdsGlobals;
import holders.ValueHolder;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import org.json.JSONException;

public class TimeoutTask implements CancellableTask {

    // 0: runs a weakly held runnable, 1: load timeout of a weakly held state
    public final int mode;
    /**
     * The handler the task is posted on, set by the mode 0 constructor or by attachToHandler;
     * cancel uses it to remove the pending post.
     */
    public Handler handler;
    /**
     * In mode 0, a ValueHolder around a WeakReference to the runnable; in mode 1, a WeakReference
     * to the AdLoadState, or null when nothing is scheduled.
     */
    public Object target;

    public TimeoutTask() {
        mode = 1;
    }

    public TimeoutTask(Runnable runnable, Handler handler) {
        mode = 0;
        this.handler = handler;
        WeakReference reference = new WeakReference<>(runnable);
        target = new ValueHolder(reference);
    }

    public void scheduleFor(AdLoadState state)
            throws JSONException {
        // Clears any earlier schedule first, so a reused task removes its own pending post before
        // posting again for the new state.
        cancel();

        target = new WeakReference<AdLoadState>(state);
        state.onLoadStarted();

        if (target != null) {
            // Example: a 10000 ms loading timeout posts the check after 10000 / 5 = 2000 ms, using
            // integer division.
            int loadingTimeoutMs = CommonUtils.getLoadingTimeoutMs(AdsGlobals.settings);
            AdThreads.instance.postWorkerDelayed(loadingTimeoutMs / 5, this);
        }
    }

    /**
     * True when no state is tracked or the state has been collected, as well as when the state is
     * the given owner.
     */
    public boolean isSameOwner(AdLoadState owner) {
        WeakReference ref = (WeakReference) target;
        AdLoadState state = ref != null ? (AdLoadState) ref.get() : null;
        return state == null || Intrinsics.areEqual(state, owner);
    }

    @Override
    public final boolean isActive() {
        // Active only while the referent is still reachable; mode 0 also needs a handler.
        switch (mode) {
            case 0: {
                Reference ref = (WeakReference) ((ValueHolder) target).value;
                Runnable runnable = (Runnable) (ref != null ? ref.get() : null);
                return runnable != null && handler != null;
            }
            default: {
                WeakReference ref = (WeakReference) target;
                AdLoadState state = ref != null ? (AdLoadState) ref.get() : null;
                return state != null;
            }
        }
    }

    @Override
    public final void attachToHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void cancel() {
        switch (mode) {
            case 0: {
                // The holder's value is cleared only if the runnable was still alive, but the
                // handler is cleared in every case.
                Reference ref = (WeakReference) ((ValueHolder) target).value;
                Runnable runnable = (Runnable) (ref != null ? ref.get() : null);
                if (runnable != null) {
                    Handler handler1 = handler;
                    if (handler1 != null) {
                        handler1.removeCallbacks(runnable);
                    }
                    ((ValueHolder) target).value = null;
                }
                handler = null;
                return;
            }
            default: {
                // Mode 1 posts this task itself, so this task is what gets removed from the
                // handler.
                target = null;

                Handler handler1 = handler;
                if (handler1 != null) {
                    handler1.removeCallbacks(this);
                }
                handler = null;
                return;
            }
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Reference ref = (WeakReference) ((ValueHolder) target).value;
                Runnable runnable = (Runnable) (ref != null ? ref.get() : null);
                if (runnable != null) {
                    runnable.run();
                }
                ((ValueHolder) target).value = null;
                handler = null;
                return;
            }
            default: {
                // The post has already fired, so there is nothing left to remove; the handler is
                // dropped before the state is expired.
                handler = null;
                WeakReference ref = (WeakReference) target;
                if (ref != null) {
                    AdLoadState state = (AdLoadState) ref.get();
                    if (state != null) {
                        state.markExpired();
                    }
                }
                target = null;
                return;
            }
        }
    }
}
