// Stand-in for Firebase components' provider of a deferred dependency.
package deferred;

public interface DeferredResult {
    Object get();
}
