// Stand-in for datatransport's event store: keeps stored events in memory.
package persistence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import metrics.DroppedEvent;
import transport.PayloadEncoding;

public class EventStore {
    public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");

    public interface Function {
        Object apply(Object input);
    }

    public interface Operation {
        Object execute();
    }

    public final Map<String, Integer> dropped = new HashMap<>();

    /**
     * Counts only per log source and drops the reason, unlike datatransport's SQLite store, which
     * counts per source and reason.
     */
    public void recordDroppedEvent(int count, DroppedEvent.Reason reason, String logSource) {
        dropped.merge(logSource, count, Integer::sum);
    }

    public final List<Object> events = new ArrayList<>();

    public void storeAll(Iterable<?> items) {
        for (Object item : items) events.add(item);
    }
}
