// Stand-in for Firebase datatransport: the event store, its clock and the functions it runs on its database.
package eventstore;

import transport.EventLogger;

public class LogEventStore {
    public static EventLogger logger;

    public final Clock clock;

    public LogEventStore(Clock clock) {
        this.clock = clock;
    }

    public interface Clock {
        long getTime();
    }

    public interface DatabaseFunction {
        Object apply(Object database);
    }

    public interface DatabaseProducer {
        Object execute();
    }
}
