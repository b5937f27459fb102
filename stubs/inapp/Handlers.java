// Stand-in for Firebase in-app messaging's developer listener manager: the handlers and the executor they run on.
package inapp;

import com.google.firebase.inappmessaging.f_2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import model.ImpressionListener;
import model.InAppMessage;

public class Handlers {
    public static final Executor executor = Executors.newSingleThreadExecutor();

    public final Map<Object, DismissHandler> dismissHandlers = new LinkedHashMap<>();
    public final Map<Object, RenderHandler> renderHandlers = new LinkedHashMap<>();
    public final Map<Object, ActionHandler> actionHandlers = new LinkedHashMap<>();

    public abstract static class DismissHandler extends headless.ListenerManager.ClickListenerEntry {
        public abstract void onDismiss(InAppMessage message);
    }

    public interface RenderHandler {
        void onRender(InAppMessage message, f_2.b_2 event);
    }

    public interface ActionHandler {
        void onAction(InAppMessage message, ImpressionListener action);
    }
}
