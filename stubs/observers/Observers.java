// Stand-in for Firebase component observers: an observer hears events.
package observers;

public final class Observers {
    public interface Observer<T> {
        void onEvent(Event event);
    }
}
