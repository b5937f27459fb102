package com.velvovik.sdk.base;

import android.os.Handler;

/**
 * Wrapper of Runnable for execution on Looper thread.
 */
public interface CancellableTask extends Runnable {

    /** Attach task to the queue of the given Handler.
     * @param handler target Handler  */
    void attachToHandler(Handler handler);

    /** Prevent execution when it has not been performed yet. */
    void cancel();

    /** Check what task is active to cancel execution. */
    boolean isActive();
}
