// Stand-in for Firebase datatransport (not served here): a guard that runs critical sections.
package synchronization;

public final class Guard {
    public interface CriticalSection {
        Object execute();
    }
}
