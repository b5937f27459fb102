// Stand-in for Firebase Crashlytics (not served): receives analytics events.
package listeners;

import android.os.Bundle;

public interface CrashlyticsNativeListener {
    void onEvent(String name, Bundle params);
}
