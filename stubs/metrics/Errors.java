// Stand-in for datatransport's client metrics: counts of dropped events per reason and log source.
package metrics;

import java.util.HashMap;
import java.util.Map;

public class Errors {
    public enum Reason { INVALID_PAYLOD }

    public final Map<String, Integer> dropped = new HashMap<>();

    public void reportError(int count, Reason reason, String logSource) {
        dropped.merge(logSource + "/" + reason, count, Integer::sum);
    }
}
