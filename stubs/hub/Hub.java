// Stand-in for a Firebase components event hub: its default observer ignores events.
package hub;

import observers.Observers;

public final class Hub {
    public static final Observers.Observer<Object> defaultObserver = event -> { };
}
