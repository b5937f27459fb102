// Stand-in for Firebase in-app messaging (not served): a message to display: its kind and whether it is a test message.
package model;

public class DisplayMessage {
    public enum MessageType { UNSUPPORTED, MODAL, IMAGE_ONLY, BANNER, CARD }

    public final Metadata metadata = new Metadata();
    public MessageType messageType = MessageType.UNSUPPORTED;

    public static final class Metadata {
        public boolean testMessage;
    }
}
