// Stand-in for Firebase in-app messaging's headless logger: debug lines go to the log under tag FIAM.Headless.
package logging;

import android.util.Log;

public final class HeadlessLogger {
    public static void debug(String message) {
        Log.d("FIAM.Headless", message);
    }
}
