// Stand-in for Firebase datatransport (not served here): the event store's log tag holder.
package transport;

public class EventLogger {
}
