// Stand-in for Firebase components' lazy set: providers queue until the values are resolved.
package components;

import inject.ValueProvider;

import java.util.HashSet;
import java.util.Set;

public class LazyValueSet {
    public volatile Set<Object> values;
    public final Set<ValueProvider> providers = new HashSet<>();
}
