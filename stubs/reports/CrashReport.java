// Stand-in for Firebase Crashlytics (not served): a crash report to send.
package reports;

public class CrashReport {
}
