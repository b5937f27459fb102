// Stand-in for Firebase datatransport (not served here): a transport bound to its context.
package runtime;

import transport.Transport;

public class TransportImpl<T> implements Transport<T> {
    public final TransportContext transportContext;

    public TransportImpl(TransportContext transportContext) {
        this.transportContext = transportContext;
    }
}
