// Stand-in for Firebase Crashlytics (not served): the analytics connector listener with its receivers.
package analytics;

public class AnalyticsListener {
    public events.BreadcrumbEventReceiver breadcrumbReceiver;
    public events.TimedEventLogger eventLogger;
}
