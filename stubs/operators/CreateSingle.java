// Stand-in for an RxJava 2 internal (renamed package): Single.create's emitter: a disposable slot and the downstream observer.
package operators;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

import reactive.SingleCallback;

public final class CreateSingle {
    public static class EmitterImpl extends AtomicReference<Disposable> implements SingleCallback {
        public final Downstream downstream;
        public boolean finished;

        public EmitterImpl(Downstream downstream) {
            this.downstream = downstream;
        }

        public void finish() {
            finished = true;
        }
    }

    public interface Downstream {
        void onSuccess(Object value);

        void onError(Throwable error);
    }
}
