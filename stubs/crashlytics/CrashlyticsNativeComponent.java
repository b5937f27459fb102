// Stand-in for Firebase Crashlytics (not served): the native crash component.
package crashlytics;

public interface CrashlyticsNativeComponent {
}
