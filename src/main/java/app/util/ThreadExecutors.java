/*
 * Two shared executors: mainThread posts each task to a Handler bound to the main looper, so it
 * runs later on the main thread even when submitted from that thread, while directExecutor runs
 * the task at once on the caller's thread.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * 提供常用执行器的工具类。
 */
public final class ThreadExecutors
{

    /**
     * 一个在主线程上执行任务的执行器。
     */
    public static final Executor mainThread = new Executor()
    {

        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command)
        {
            // Post only queues the task and returns at once; exceptions thrown by the task surface
            // on the main thread, not to the caller.
            handler.post(command);
        }
    };

    /**
     * 在调用线程上直接执行任务的执行器。
     */
    public static final Executor directExecutor = new Executor()
    {
        @Override
        public void execute(@NonNull Runnable command)
        {
            // Runs synchronously, so execute returns only after the task finishes and any
            // exception reaches the caller.
            command.run();
        }
    };

}
