// Stand-in for Firebase messaging's request deduplicator: the requests in flight by key.
package services;

import java.util.HashMap;
import java.util.Map;

public class PendingRequests {
    public final Map<String, Object> pending = new HashMap<>();
}
