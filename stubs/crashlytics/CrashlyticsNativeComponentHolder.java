// Stand-in for Firebase Crashlytics (not served): holds the native component once it is available.
package crashlytics;

import java.util.concurrent.atomic.AtomicReference;

public class CrashlyticsNativeComponentHolder {
    public final AtomicReference<CrashlyticsNativeComponent> nativeRef = new AtomicReference<>();
}
