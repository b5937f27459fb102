// Stand-in for Firebase in-app messaging's logger: debug lines go to the log under tag FIAM.Display.
package logging;

import android.util.Log;

public final class Logger {
    public static void debug(String message) {
        Log.d("FIAM.Display", message);
    }
}
