// Stand-in for datatransport's upload bookkeeping: the store events go to and the reporter of dropped ones.
package upload;

public class PayloadTracker {
    public final persistence.EventStore eventStore;
    public final metrics.Errors reporter;

    public PayloadTracker(persistence.EventStore eventStore, metrics.Errors reporter) {
        this.eventStore = eventStore;
        this.reporter = reporter;
    }
}
