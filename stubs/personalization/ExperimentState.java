// Stand-in for Firebase Remote Config (not served): personalization logging state: the analytics connector and the choices logged.
package personalization;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class ExperimentState {
    public final AtomicReference<AnalyticsConnector> analyticsRef = new AtomicReference<>();
    public final Map<String, String> choices = new HashMap<>();
}
