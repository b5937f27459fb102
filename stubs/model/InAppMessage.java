// Stand-in for Firebase in-app messaging's message model: whether the message is suppressed (test or preview).
package model;

public class InAppMessage extends messages.DisplayMessage {
    public final Metadata metadata = new Metadata();

    public static final class Metadata {
        public boolean suppressed;
    }
}
