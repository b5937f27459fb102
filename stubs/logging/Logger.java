// Stand-in for Firebase in-app messaging's logger: debug lines go to the log under tag FIAM.Display.
package logging;

import android.util.Log;

public final class Logger {
    public static void debug(String message) {
        Log.d("FIAM.Display", message);
    }

    public static void logDebug(String tag, String format, Object arg) {
        Log.d("TRuntime." + tag, String.format(format, arg));
    }

    public static void logVerbose(String tag, String format, Object arg) {
        Log.v("TRuntime." + tag, String.format(format, arg));
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e("TRuntime." + tag, message, error);
    }
}
