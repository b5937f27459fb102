/*
 * Wraps another InputStream and forwards every call to it. The read and skip methods catch
 * IOException, store it in exception and return -1 or 0 instead of throwing, so a caller must
 * check exception to tell a failure from a real end of stream. Available, close, mark and reset
 * still throw. The release method clears both fields and offers the instance to the shared static
 * QUEUE, synchronizing on the queue because ArrayDeque is not thread-safe.
 */
package app.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * 实现从池中重用的InputStream包装器。
 */
public class PooledInputStream extends InputStream
{

    /**
     * 用于存储实例的静态池，用于重用。
     */
    public static final Queue<PooledInputStream> QUEUE;

    static
    {
        // 读取该字段以确保 Util 先被初始化。
        char[] chars = Util.CHARS;
        // Starts with capacity 0 and grows as instances are released.
        QUEUE = new ArrayDeque<>(0);
    }

    /**
     * 用于保存实际InputStream以委托给的InputStream。
     */
    public InputStream wrapped;

    /** 被包装流的读取或跳过调用中抛出的最后一个异常。 */
    public IOException exception;

    @Override
    public int available() throws IOException
    {
        return wrapped.available();
    }

    @Override
    public void close() throws IOException
    {
        wrapped.close();
    }

    @Override
    public void mark(int readlimit)
    {
        wrapped.mark(readlimit);
    }

    @Override
    public boolean markSupported()
    {
        return wrapped.markSupported();
    }

    @Override
    public int read(byte[] buffer)
    {
        try {
            return wrapped.read(buffer);
        } catch (IOException e) {
            // Returning -1 makes the failure look like end of stream; only the exception field
            // records it.
            exception = e;
            return -1;
        }
    }

    /**
     * 清除异常和被包装的流，并将此实例放回池中。
     */
    public void release()
    {
        // Cleared before pooling so a pooled instance keeps no reference to the old stream; until
        // wrapped is set again, any delegating call throws NullPointerException.
        exception = null;
        wrapped = null;
        Queue<PooledInputStream> queue = QUEUE;
        synchronized (queue) {
            queue.offer(this);
        }
    }

    @Override
    public synchronized void reset() throws IOException
    {
        wrapped.reset();
    }

    @Override
    public long skip(long n)
    {
        try {
            return wrapped.skip(n);
        } catch (IOException e) {
            exception = e;
            // Reports 0 bytes skipped on failure, the same result as a skip that made no progress.
            return 0;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length)
    {
        try {
            return wrapped.read(buffer, offset, length);
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }

    @Override
    public int read()
    {
        try {
            return wrapped.read();
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }
}
