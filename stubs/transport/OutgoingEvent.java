// Stand-in for Firebase datatransport: an event to send, with its bytes.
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
