package app.timing;

import com.applovin.impl.sdk.c.b_2;

import java.util.concurrent.TimeUnit;

public final class CacheEntryFactory {
    /**
     * Returns a {@link b_2} for the given key, with the duration converted to milliseconds.
     *
     * @param timeUnit  The unit of time for the duration value.
     * @param timeout   The duration in the specified time unit.
     * @param cacheKey  The key passed on to {@link b_2}.
     * @return          The {@link b_2} instance.
     */
    public static b_2 create(final TimeUnit timeUnit, final long timeout, final String cacheKey) {
        // Convert the duration to milliseconds before passing it on.
        long timeoutMs = timeUnit.toMillis(timeout);
        // toMillis truncates, so a timeout under one millisecond arrives as 0, and one too large
        // for a long of milliseconds saturates at Long.MAX_VALUE.
        return b_2.d(cacheKey, timeoutMs);
    }
}
