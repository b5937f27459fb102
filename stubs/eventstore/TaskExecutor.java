// Stand-in for Firebase datatransport (not served here): a unit of work run under the store's guard.
package eventstore;

public interface TaskExecutor {
    Object perform();
}
