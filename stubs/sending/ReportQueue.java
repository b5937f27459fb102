// Stand-in for Firebase Crashlytics (not served): the report queue and the transport it sends through.
package sending;

import reports.CrashReport;
import com.google.android.datatransport.Transport;

public class ReportQueue {
    public final Transport<CrashReport> transport;

    public ReportQueue(Transport<CrashReport> transport) {
        this.transport = transport;
    }
}
