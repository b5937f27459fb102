// Stand-in for Firebase Crashlytics (not served): receives breadcrumbs.
package breadcrumbs;

public interface BreadcrumbHandler {
    void handleBreadcrumb(String breadcrumb);
}
