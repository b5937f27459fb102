// Stand-in for the device camera (these machines have none): CameraX's camera factory, with the host's one back camera.
package hostcamera;

import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

final class HostCameraFactory implements CameraFactory {
    private final HostCamera camera = new HostCamera();
    private final Coordinator coordinator = new Coordinator();

    @Override
    public CameraInternal getCamera(String cameraId) {
        // Any id gets the one camera, unlike Camera2's factory, which rejects ids it does not
        // list.
        return camera;
    }

    @Override
    public Set<String> getAvailableCameraIds() {
        return Collections.singleton(HostCamera.ID);
    }

    @Override
    public CameraCoordinator getCameraCoordinator() {
        return coordinator;
    }

    @Override
    public Object getCameraManager() {
        // No CameraManager is exposed, where Camera2's factory returns its manager.
        return null;
    }

    @Override
    public Observable<List<CameraIdentifier>> getCameraPresenceSource() {
        return ConstantObservable.withValue(Collections.singletonList(CameraIdentifier.Factory.create(HostCamera.ID)));
    }

    @Override
    public void onCameraIdsUpdated(List<String> cameraIds) {
    }

    /** One camera, so never a concurrent pair. */
    static final class Coordinator implements CameraCoordinator {
        private int mode = CameraCoordinator.CAMERA_OPERATING_MODE_UNSPECIFIED;
        private List<CameraInfo> active = new ArrayList<>();

        @Override public List<List<CameraSelector>> getConcurrentCameraSelectors() { return new ArrayList<>(); }
        @Override public List<CameraInfo> getActiveConcurrentCameraInfos() { return active; }
        @Override public void setActiveConcurrentCameraInfos(List<CameraInfo> infos) { active = infos; }
        @Override public String getPairedConcurrentCameraId(String cameraId) { return null; }
        @Override public int getCameraOperatingMode() { return mode; }
        /**
         * Mode changes are stored without telling any listener, since listeners are dropped.
         */
        @Override public void setCameraOperatingMode(int mode) { this.mode = mode; }
        @Override public void addListener(ConcurrentCameraModeListener listener) { }
        @Override public void removeListener(ConcurrentCameraModeListener listener) { }
        @Override public void shutdown() { }
        @Override public void onCamerasUpdated(List<String> cameraIds) { }
    }
}
