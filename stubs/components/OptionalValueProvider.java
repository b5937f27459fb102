// Stand-in for Firebase components' optional provider: empty until a provider is given, with a handler waiting for it.
package components;

import inject.DeferredValue;
import inject.ValueProvider;

public class OptionalValueProvider {
    public static final ValueProvider EMPTY_PROVIDER = () -> null;

    public ValueProvider delegate = EMPTY_PROVIDER;
    public DeferredValue.Handler handler;

    public OptionalValueProvider(DeferredValue.Handler handler) {
        this.handler = handler;
    }
}
