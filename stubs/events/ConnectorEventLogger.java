// Stand-in for Firebase Crashlytics (not served): logs events through the analytics connector.
package events;

import connector.AnalyticsBridge;

public class ConnectorEventLogger {
    public final AnalyticsBridge bridge;

    public ConnectorEventLogger(AnalyticsBridge bridge) {
        this.bridge = bridge;
    }
}
