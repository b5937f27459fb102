// Stand-in for an RxJava-style action source used by Firebase in-app messaging: a listener is an action to run.
package events;

public final class EventSource {
    public interface Listener {
        void run();
    }
}
