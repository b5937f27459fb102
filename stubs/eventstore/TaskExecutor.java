// Stand-in for Firebase datatransport: a unit of work run under the store's guard.
package eventstore;

public interface TaskExecutor {
    Object perform();
}
