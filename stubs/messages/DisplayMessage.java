// Stand-in for Firebase in-app messaging's displayed message.
package messages;

public class DisplayMessage {
}
