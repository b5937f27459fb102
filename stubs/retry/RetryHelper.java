// Stand-in for Firebase datatransport: retries of a request; the request is a function.
package retry;

public final class RetryHelper {
    public interface RequestFunction {
        Object apply(Object input);
    }
}
