// Stand-in for Firebase in-app messaging (not served): the display callbacks of one message.
package inapp;

import model.DisplayMessage;

public class MessageDisplayCallbacks {
    public final MetricsLogger metricsLogger;
    public final DisplayMessage message;

    public MessageDisplayCallbacks(MetricsLogger metricsLogger, DisplayMessage message) {
        this.metricsLogger = metricsLogger;
        this.message = message;
    }
}
