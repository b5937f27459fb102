package com.velvovik.sdk.base;

import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import com.velvovik.internal.impl.PoolHelper;
import com.velvovik.internal.impl.TaskHandler;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Collection of thread pools for async environment.
 */
public final class AdThreads {

    public static final AdThreads instance = new AdThreads();

    public static final TaskHandler mainHandler;
    public static final TaskHandler workerHandler;
    public static ThreadPoolExecutor executor;
    public static final TaskHandler handler;
    public static final TaskHandler backgroundHandler;

    static {
        // There are always at most 4 threads. The queue is unbounded, so extra tasks wait instead
        // of creating more threads.
        executor = new ThreadPoolExecutor(4, 4, 5, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(),
                new PoolHelper());
        // Even core threads end after 5 idle seconds.
        executor.allowCoreThreadTimeOut(true);

        mainHandler = new TaskHandler(Looper.getMainLooper());

        // One dedicated thread, so worker-handler tasks run one at a time.
        HandlerThread handlerThread = new HandlerThread("CASHandler");
        handlerThread.start();
        workerHandler = new TaskHandler(handlerThread.getLooper());
        handler = workerHandler;
        backgroundHandler = workerHandler;
    }

    /** This method request value from the Main thread and synchronous return result on current thread.
     * <p>If current thread is Main the Callable is called directly.
     * @param timeoutSeconds maximum time to wait, 0 to wait without limit.
     * @param callable operation that return result.
     */
    public final <T> T callOnMain(long timeoutSeconds, @MainThread Callable<T> callable) {
        T result;
        try {
            // When already on the main thread, the callable runs inline. Posting it and waiting
            // would block the main thread forever.
            if (Objects.equals(mainHandler.getLooper(), Looper.myLooper())) {
                result = callable.call();
            } else {
                FutureTask<T> task = new FutureTask<>(callable);
                mainHandler.post(task);
                if (timeoutSeconds == 0) {
                    // With timeout 0 the call waits without limit. Failures surface unchecked,
                    // wrapped in ExecutionException.
                    result = task.get();
                } else {
                    // On timeout, TimeoutException is thrown but the task stays queued and may
                    // still run later.
                    result = task.get(timeoutSeconds, TimeUnit.SECONDS);
                }
            }
        } catch (Exception e) {
            throw rethrow(e);
        }
        return result;
    }

    /** Execute operation on main thread after requested delay.
     * @param delay thread pause in milliseconds before it runs.
     * @param runnable operation.
     */
    public final CancellableTask postMainDelayed(int delay, @MainThread Runnable runnable) {
        return mainHandler.schedule(delay, runnable);
    }

    /** Execute operation on main thread.
     */
    public final void postMain(@MainThread Runnable runnable) {
        mainHandler.schedule(0, runnable);
    }

    /** Execute operation on background thread after requested delay.
     * @param delay thread pause in milliseconds before it runs.
     * @param runnable operation.
     */
    public final CancellableTask postWorkerDelayed(int delay, @WorkerThread Runnable runnable) {
        return workerHandler.schedule(delay, runnable);
    }

    /** Execute operation on background thread.
     * Operation executes on background thread without delay.
     * @param runnable operation.
     */
    public final void postWorker(@WorkerThread Runnable runnable) {
        workerHandler.post(runnable);
    }

    /** Execute operation on background thread from executor.
     * @param runnable operation.
     */
    public final void executeBackground(Runnable runnable) {
        executor.execute(runnable);
    }

    /** Execute new operation on worker thread without delay.
     * @param runnable operation.
     */
    public final void postWorkerNow(@WorkerThread Runnable runnable) {
        workerHandler.schedule(0, runnable);
    }

    /** Throws the given exception without declaring it. */
    public final void postOnMain(@MainThread Runnable runnable) {
        postMain(runnable);
    }

    public final CancellableTask postOnMainDelayed(int delay, @MainThread Runnable runnable) {
        return postMainDelayed(delay, runnable);
    }

    public final void postOnWorker(@WorkerThread Runnable runnable) {
        postWorker(runnable);
    }

    public final CancellableTask runDelayed(int delay, @MainThread Runnable runnable) {
        return postMainDelayed(delay, runnable);
    }

    public final <T> T postCallOnMainSync(long timeoutSeconds, @MainThread Callable<T> callable) {
        return callOnMain(timeoutSeconds, callable);
    }

    // Runs at once on the main thread, otherwise posts to it.
    public final void runOnMainThread(@MainThread Runnable runnable) {
        if (Objects.equals(mainHandler.getLooper(), Looper.myLooper())) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    // Runs on the worker thread and returns when it has run.
    public final void postOnWorkerAndWait(@WorkerThread Runnable runnable) {
        if (Objects.equals(workerHandler.getLooper(), Looper.myLooper())) {
            runnable.run();
            return;
        }
        FutureTask<Object> task = new FutureTask<>(runnable, null);
        workerHandler.post(task);
        try {
            task.get();
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable error) throws E {
        throw (E) error;
    }

}
