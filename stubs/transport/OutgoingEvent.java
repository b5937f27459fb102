// Stand-in for Firebase datatransport (not served here): an event to send, with its bytes.
package transport;

public final class OutgoingEvent {
    public final byte[] bytes;

    private OutgoingEvent(byte[] bytes) {
        this.bytes = bytes;
    }

    public static OutgoingEvent ofBytes(byte[] bytes) {
        return new OutgoingEvent(bytes);
    }
}
