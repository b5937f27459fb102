// Stand-in for datatransport's event store: keeps stored events in memory.
package persistence;

import java.util.ArrayList;
import java.util.List;

public class EventStore {
    public static final transport.PayloadEncoding DEFAULT_ENCODING = new transport.PayloadEncoding("proto");

    public interface Function {
        Object apply(Object input);
    }

    public interface Operation {
        Object execute();
    }

    public final java.util.Map<String, Integer> dropped = new java.util.HashMap<>();

    public void recordDroppedEvent(int count, metrics.DroppedEvent.Reason reason, String logSource) {
        dropped.merge(logSource, count, Integer::sum);
    }

    public final List<Object> events = new ArrayList<>();

    public void storeAll(Iterable<?> items) {
        for (Object item : items) events.add(item);
    }
}
