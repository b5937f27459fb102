// Stand-in for Firebase in-app messaging's display callbacks controller: installation id, handlers and event log.
package inapp;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import model.InAppMessage;

public class InAppController {
    public final Handlers handlers = new Handlers();
    public final List<String> loggedEvents = new ArrayList<>();
    public Installations installations;

    public interface Installations {
        Task<String> getId();
    }

    public void logEvent(InAppMessage message, String event, boolean interaction) {
        loggedEvents.add(event);
    }
}
