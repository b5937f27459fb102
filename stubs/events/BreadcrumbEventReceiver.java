// Stand-in for Firebase Crashlytics (not served): hands analytics events on to breadcrumb handlers.
package events;

import java.util.ArrayList;
import java.util.List;

import breadcrumbs.BreadcrumbHandler;

public class BreadcrumbEventReceiver {
    public final List<BreadcrumbHandler> handlers = new ArrayList<>();

    public void registerHandler(BreadcrumbHandler handler) {
        handlers.add(handler);
    }
}
