// Stand-in for an RxJava Maybe-like holder of one value, used by Firebase in-app messaging's rate limiter.
package values;

public final class ValueWrapper<T> {
    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }
}
