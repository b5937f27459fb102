// Stand-in for datatransport's event store: keeps stored events in memory.
package persistence;

import java.util.ArrayList;
import java.util.List;

public class EventStore {
    public final List<Object> events = new ArrayList<>();

    public void storeAll(Iterable<?> items) {
        for (Object item : items) events.add(item);
    }
}
