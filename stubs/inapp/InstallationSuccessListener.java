// Stand-in for an R8-merged listener of Firebase in-app messaging: logs an action once the installation id is known.
package inapp;

import com.google.android.gms.tasks.OnSuccessListener;

import model.InAppMessage;

public final class InstallationSuccessListener implements OnSuccessListener<Object> {
    public final InAppController controller;
    public final InAppMessage message;
    public final int type;

    public InstallationSuccessListener(InAppController controller, InAppMessage message, int type) {
        this.controller = controller;
        this.message = message;
        this.type = type;
    }

    @Override
    public void onSuccess(Object installationId) {
        controller.logEvent(message, "fiam_action", true);
    }
}
