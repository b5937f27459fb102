// Stand-in for Firebase Crashlytics (not served): its logger; lines go to the log under tag FirebaseCrashlytics.
package logging;

import android.util.Log;

public final class CrashLogger {
    public static final CrashLogger DEFAULT = new CrashLogger();

    public void debug(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void warning(String message) {
        Log.w("FirebaseCrashlytics", message);
    }
}
