// Stand-in for Firebase in-app messaging (not served): tells one impression listener about a message.
package work;

import inapp.ListenerManager;
import model.DisplayMessage;

public final class ImpressionNotifier implements Runnable {
    public final ListenerManager.ImpressionEntry entry;
    public final DisplayMessage message;

    public ImpressionNotifier(ListenerManager.ImpressionEntry entry, DisplayMessage message) {
        this.entry = entry;
        this.message = message;
    }

    @Override
    public void run() {
        entry.onImpression(message);
    }
}
