// Stand-in for Firebase Crashlytics (not served): logs events and waits for them a bounded time.
package events;

import java.util.concurrent.TimeUnit;

public class TimedEventLogger {
    public final ConnectorEventLogger logger;
    public final long timeoutMillis;

    public TimedEventLogger(ConnectorEventLogger logger, int timeout, TimeUnit unit) {
        this.logger = logger;
        this.timeoutMillis = unit.toMillis(timeout);
    }
}
