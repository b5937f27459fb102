// Stand-in for Firebase Remote Config (not served): personalization logging state: the analytics logger and the choices logged.
package personalization;

import connector.AnalyticsLogger;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class ExperimentState {
    public final AtomicReference<AnalyticsLogger> analyticsRef = new AtomicReference<>();
    public final Map<String, String> choices = new HashMap<>();
}
