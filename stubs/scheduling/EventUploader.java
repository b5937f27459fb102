// Stand-in for Firebase datatransport: the uploader and its client metrics store.
package scheduling;

public class EventUploader {
    public final MetricsStore metricsStore = new MetricsStore();

    public static class MetricsStore {
        public int resets;

        public void resetMetrics() {
            resets++;
        }
    }
}
