// Stand-in for Firebase components' deferred value: a handler hears when the provider is there.
package inject;

public final class DeferredValue {
    public interface Handler {
        void onProviderAvailable(ValueProvider provider);

        default void handle(ValueProvider provider) {
            onProviderAvailable(provider);
        }
    }
}
