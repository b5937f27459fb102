/*
 * A thread factory that numbers its threads with a shared counter and marks each one daemon.
 */
package com.velvovik.internal.impl;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names the mediation's background threads. */
public final class PoolHelper implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        // incrementAndGet makes the first thread number 1 and keeps the numbers unique when
        // threads are made concurrently.
        Thread thread = new Thread(runnable, "CASPool-" + count.incrementAndGet());
        // Daemon threads do not keep the process's JVM alive on their own.
        thread.setDaemon(true);
        return thread;
    }
}
