/*
 * Runs one Camera2CameraControl request chosen by id and passes that request's future to a
 * CallbackToFutureAdapter completer, so a future created elsewhere finishes when the camera call
 * does.
 */
package app.dispatch;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraControlRunnable implements Runnable {
    public final int id;
    public final Camera2CameraControl control;
    public final CallbackToFutureAdapter.Completer completer;

    public CameraControlRunnable(Camera2CameraControl camera2CameraControl, CallbackToFutureAdapter.Completer completer, int i) {
        this.id = i;
        this.control = camera2CameraControl;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // Id 0 sets the current options again, id 1 adds them again, and any other id clears them;
        // each result reaches the completer through Futures.propagate.
        switch (this.id) {
            case 0:
                Futures.propagate(control.setCaptureRequestOptions(control.getCaptureRequestOptions()), completer);
                return;
            case 1:
                Futures.propagate(control.addCaptureRequestOptions(control.getCaptureRequestOptions()), completer);
                return;
            default:
                Futures.propagate(control.clearCaptureRequestOptions(), completer);
                return;
        }
    }
}
