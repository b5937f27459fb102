// Stand-in for Firebase Crashlytics (not served): sends reports to datatransport.
package reports;

public class ReportSender {
}
