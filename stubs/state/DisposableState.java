// Stand-in for an RxJava 2 internal (renamed package): the disposed marker.
package state;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class DisposableState {
    public static final Disposable DISPOSED = Disposables.disposed();
}
