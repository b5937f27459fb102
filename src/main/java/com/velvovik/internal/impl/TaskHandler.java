/*
 * schedule posts a task once. When the task is a CancellableTask, it also records the task's
 * repeat delay in a weak map. After each run, dispatchMessage posts such a task again with that
 * delay for as long as it reports active, so cancelling a task stops it after its current run.
 */
package com.velvovik.internal.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.velvovik.sdk.base.CancellableTask;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A Handler that schedules tasks. A CancellableTask runs again at its delay for as long as it
 * stays active (the banner refresh loop); others run once and are wrapped to be cancellable.
 */
public final class TaskHandler extends Handler {

    /**
     * Weak keys let a dropped task leave the map on its own. The map is guarded by its own lock
     * because both schedule and dispatchMessage touch it.
     */
    private final Map<Runnable, Integer> repeats = new WeakHashMap<>();

    public TaskHandler(Looper looper) {
        super(looper);
    }

    public CancellableTask schedule(int delayMillis, Runnable runnable) {
        CancellableTask task = runnable instanceof CancellableTask
                ? (CancellableTask) runnable : new TimeoutTask(runnable, this);
        if (runnable instanceof CancellableTask) {
            task.attachToHandler(this);
            synchronized (repeats) {
                // The repeat delay is at least 1 ms, so a delay of 0 repeats every 1 ms. The first
                // run below may still go at 0 ms, and a negative delay posts at once.
                repeats.put(task, Math.max(delayMillis, 1));
            }
        }
        postDelayed(task, Math.max(delayMillis, 0));
        return task;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        Runnable callback = msg.getCallback();
        // The check comes after the callback has run, so a task that turned itself inactive during
        // run is not posted again.
        if (callback instanceof CancellableTask && ((CancellableTask) callback).isActive()) {
            Integer delay;
            synchronized (repeats) {
                delay = repeats.get(callback);
            }
            // Runnables wrapped in a TimeoutTask have no entry, so they run once even though they
            // are cancellable tasks.
            if (delay != null) {
                postDelayed(callback, delay);
            }
        }
    }
}
