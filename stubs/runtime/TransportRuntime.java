// Stand-in for Firebase datatransport: the runtime and its uploader, which keeps the uploads asked for.
package runtime;

import java.util.ArrayList;
import java.util.List;

public class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime();

    public final Uploader uploader = new Uploader();

    public static TransportRuntime getInstance() {
        return INSTANCE;
    }

    public static class Uploader {
        public final List<TransportContext> uploads = new ArrayList<>();

        /**
         * Only records the context; datatransport's Uploader sends its stored events.
         */
        public synchronized void upload(TransportContext context, int attemptNumber) {
            uploads.add(context);
        }
    }
}
