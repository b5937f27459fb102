// Stand-in for Firebase components' deferred dependency: a handler hears when it is available.
package deferred;

public interface DeferredComponent {
    interface Handler {
        void handle(DeferredResult result);
    }
}
