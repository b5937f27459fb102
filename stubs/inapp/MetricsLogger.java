// Stand-in for Firebase in-app messaging (not served): the metrics logger: installation id, impression listeners, logged events.
package inapp;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import model.DisplayMessage;

public class MetricsLogger {
    public final ListenerManager listenerManager = new ListenerManager();
    public final List<String> loggedEvents = new ArrayList<>();
    public InAppController.Installations installations;

    public interface EventSink {
        void run() throws Exception;
    }

    public boolean hasAction(Object action) {
        return action != null;
    }

    public void logEvent(DisplayMessage message, String event, boolean conversion) {
        loggedEvents.add(event);
    }
}
