// Stand-in for Firebase in-app messaging (not served): logs an impression once the installation id is known (an R8-merged listener).
package inapp;

import com.google.android.gms.tasks.OnSuccessListener;

import model.DisplayMessage;

public final class InstallationIdCallback implements OnSuccessListener<Object> {
    public final MetricsLogger logger;
    public final DisplayMessage message;
    public final int type;

    public InstallationIdCallback(MetricsLogger logger, DisplayMessage message, int type) {
        this.logger = logger;
        this.message = message;
        this.type = type;
    }

    @Override
    public void onSuccess(Object installationId) {
        logger.loggedEvents.add("installation " + installationId);
    }
}
