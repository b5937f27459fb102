// Stand-in for Firebase in-app messaging (not served): the developer impression listeners and the executor they run on.
package inapp;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ListenerManager {
    public static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(1, 1, 15, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    public final Map<Object, ImpressionEntry> impressionEntries = new LinkedHashMap<>();

    public interface ImpressionEntry {
        void onImpression(model.DisplayMessage message);
    }
}
