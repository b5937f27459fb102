// Stand-in for Firebase datatransport: why an event was dropped.
package metrics;

public final class DroppedEvent {
    public enum Reason { MAX_RETRIES_REACHED }
}
