// Stand-in for Firebase Crashlytics (not served): the Firebase Analytics connector: one listener per origin.
package connector;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsBridge {
    public final Map<String, Object> listeners = new HashMap<>();

    public static final class Registration {
        public final String origin;

        Registration(String origin) {
            this.origin = origin;
        }
    }

    public Registration registerListener(String origin, Object listener) {
        // Any origin is accepted; the Firebase connector refuses disallowed ones.
        if (listeners.containsKey(origin)) return null;
        listeners.put(origin, listener);
        return new Registration(origin);
    }
}
