// Stand-in for Firebase Crashlytics (not served): its logger, writing to the log under tag FirebaseCrashlytics.
package crashlytics;

import android.util.Log;

public class CrashlyticsLogger {
    public static final CrashlyticsLogger INSTANCE = new CrashlyticsLogger();

    public void info(String message) {
        Log.i("FirebaseCrashlytics", message);
    }

    public void error(String message) {
        Log.e("FirebaseCrashlytics", message);
    }
}
