// Stand-in for Firebase Crashlytics (not served): the analytics hooks: breadcrumb handlers waiting for the connector, then its receivers.
package analytics;

import java.util.ArrayList;
import java.util.List;

import breadcrumbs.BreadcrumbHandler;

public class AnalyticsProxy {
    public final List<BreadcrumbHandler> breadcrumbHandlers = new ArrayList<>();
    public events.BreadcrumbEventReceiver breadcrumbReceiver;
    public events.TimedEventLogger eventLogger;
}
