// Stand-in for Firebase Analytics' connector (not served here): logs an event of an origin.
package connector;

import android.os.Bundle;

public interface AnalyticsLogger {
    void logEvent(String origin, String name, Bundle params);
}
