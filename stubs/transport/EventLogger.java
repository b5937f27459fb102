// Stand-in for Firebase datatransport: the event store's log tag holder.
package transport;

public class EventLogger {
}
