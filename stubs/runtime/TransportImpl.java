// Stand-in for Firebase datatransport's package-private TransportImpl: a transport bound to its context.
package runtime;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportScheduleCallback;

public class TransportImpl<T> implements Transport<T> {
    public final TransportContext transportContext;

    public TransportImpl(TransportContext transportContext) {
        this.transportContext = transportContext;
    }

    /**
     * Both methods drop the event; datatransport hands it to TransportRuntime.
     */
    @Override
    public void send(Event<T> event) {
    }

    @Override
    public void schedule(Event<T> event, TransportScheduleCallback callback) {
    }
}
