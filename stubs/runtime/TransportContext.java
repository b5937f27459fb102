// Stand-in for Firebase datatransport: a backend with the priority of its uploads.
package runtime;

import com.google.android.datatransport.Priority;

public class TransportContext {
    public final String backendName;
    public final Priority priority;

    public TransportContext(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public TransportContext withPriority(Priority priority) {
        return new TransportContext(backendName, priority);
    }
}
