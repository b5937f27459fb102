// Stand-in for the device camera (these machines have none): the host's back camera; a still capture films the subject in front of it.
package hostcamera;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigs;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.ForwardingCameraControl;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class HostCamera implements CameraInternal {
    static final String ID = "0";

    /** The colour of what is held before the lens; a hand by default. */
    public static volatile int subject = 0xFFE0AC69;

    private final HostCameraInfo info = new HostCameraInfo();
    private final Control control = new Control();
    private final LiveDataObservable<State> state = new LiveDataObservable<>();
    private final Set<UseCase> attached = new LinkedHashSet<>();

    HostCamera() {
        state.postValue(State.CLOSED);
    }

    /** The picture the sensor gives: the subject filling the frame, lit from the top. */
    static Bitmap film(int width, int height) {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int color = subject;
        for (int y = 0; y < height; y++) {
            // Instead of sensor data, each row is one colour, dimmed linearly from full at the top
            // to just above 0.8 at the bottom: a channel of 200 ends near 160.
            float light = 1f - 0.2f * y / height;
            int row = 0xFF000000 | (int) (((color >> 16) & 0xff) * light) << 16
                    | (int) (((color >> 8) & 0xff) * light) << 8 | (int) ((color & 0xff) * light);
            for (int x = 0; x < width; x++) {
                picture.setPixel(x, y, row);
            }
        }
        return picture;
    }

    /**
     * Posts OPEN at once, skipping OPENING, and opens no device.
     */
    @Override public void open() { state.postValue(State.OPEN); }
    @Override public void close() { state.postValue(State.CLOSED); }
    @Override public ListenableFuture<Void> release() { state.postValue(State.RELEASED); return Futures.immediateFuture(null); }
    @Override public Observable<State> getCameraState() { return state; }

    /** The session starts at once for the use cases attached, and stops for those detached. */
    @Override
    public void attachUseCases(Collection<UseCase> useCases) {
        // No capture session is built: a newly added use case hears onSessionStart at once; adding
        // it again does nothing.
        for (UseCase useCase : useCases) {
            if (attached.add(useCase)) {
                useCase.onSessionStart();
            }
        }
    }

    @Override
    public void detachUseCases(Collection<UseCase> useCases) {
        for (UseCase useCase : useCases) {
            if (attached.remove(useCase)) {
                useCase.onSessionStop();
            }
        }
    }

    @Override public CameraControlInternal getCameraControlInternal() { return control; }
    @Override public CameraInfoInternal getCameraInfoInternal() { return info; }
    @Override public CameraConfig getExtendedConfig() { return CameraConfigs.defaultConfig(); }
    @Override public void onUseCaseActive(UseCase useCase) { }
    @Override public void onUseCaseInactive(UseCase useCase) { }
    @Override public void onUseCaseUpdated(UseCase useCase) { }
    @Override public void onUseCaseReset(UseCase useCase) { }

    /** Still captures are filmed into the capture's image reader, after the capture callbacks hear of them. */
    static final class Control extends ForwardingCameraControl {
        Control() {
            super(CameraControlInternal.DEFAULT_EMPTY_INSTANCE);
        }

        @Override
        public ListenableFuture<List<Void>> submitStillCaptureRequests(List<CaptureConfig> captureConfigs, int captureMode, int flashType) {
            List<Void> done = new ArrayList<>();
            for (CaptureConfig config : captureConfigs) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    for (CameraCaptureCallback callback : config.getCameraCaptureCallbacks()) {
                        callback.onCaptureStarted(config.getId());
                        callback.onCaptureCompleted(config.getId(), new CameraCaptureResult.EmptyCameraCaptureResult());
                    }
                    HostImageReader reader = HostImageReader.current;
                    reader.deliver(film(reader.getWidth(), reader.getHeight()));
                });
                done.add(null);
            }
            // The future is done before any posted capture runs; captureMode and flashType are
            // ignored.
            return Futures.immediateFuture(done);
        }
    }
}
