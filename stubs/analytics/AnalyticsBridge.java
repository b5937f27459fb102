// Stand-in for Firebase Crashlytics (not served): hands analytics events on to its event logger.
package analytics;

import android.os.Bundle;

public class AnalyticsBridge {
    public final EventLogger connector;

    public AnalyticsBridge(EventLogger connector) {
        this.connector = connector;
    }

    public interface EventLogger {
        void logEvent(String name, Bundle params);
    }
}
