// Stand-in for the device camera (these machines have none): CameraX's configuration with one back camera of the host, which films a generated picture.
package hostcamera;

import android.util.Size;

import androidx.camera.core.CameraXConfig;
import androidx.camera.core.impl.AttachedSurfaceInfo;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.stabilization.VideoStabilization;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Named by the manifest's CameraX metadata, so ProcessCameraProvider finds the host camera. */
public final class HostCameraConfig implements CameraXConfig.Provider {
    /** The camera's one stream size: 3:4 portrait on the sensor's landscape axis. */
    static final Size SIZE = new Size(1280, 960);

    @Override
    public CameraXConfig getCameraXConfig() {
        // Every provider ignores its arguments and builds the host classes in place of Camera2's
        // factory, surface manager and use case config factory.
        return new CameraXConfig.Builder()
                .setCameraFactoryProvider((context, threadConfig, selector, timeout, config, calculator) -> new HostCameraFactory())
                .setDeviceSurfaceManagerProvider((context, manager, ids) -> new HostSurfaceManager())
                .setUseCaseConfigFactoryProvider(context -> HostCameraConfig::useCaseDefaults)
                .build();
    }

    /** Defaults of every use case: no session options to unpack; captures read through the host's image reader. */
    private static MutableOptionsBundle useCaseDefaults(UseCaseConfigFactory.CaptureType type, int captureMode) {
        MutableOptionsBundle options = MutableOptionsBundle.create();
        options.insertOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, SessionConfig.defaultEmptySessionConfig());
        options.insertOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, new CaptureConfig.Builder().build());
        // The unpackers do nothing, so no use case adds a surface or capture option to the
        // camera's session.
        options.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, (resolution, config, builder) -> { });
        options.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, (config, builder) -> { });
        if (type == UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE) {
            // Image capture then reads pictures through HostImageReader, not a platform
            // ImageReader.
            options.insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, HostImageReader::new);
        }
        return options;
    }

    /** Gives every use case the camera's one stream size. */
    static final class HostSurfaceManager implements CameraDeviceSurfaceManager {
        @Override
        public SurfaceConfig transformSurfaceConfig(int cameraMode, String cameraId, int imageFormat, Size size,
                                                    StreamUseCase streamUseCase) {
            return SurfaceConfig.create(SurfaceConfig.ConfigType.PRIV, SurfaceConfig.ConfigSize.PREVIEW);
        }

        @Override
        public SurfaceStreamSpecQueryResult getSuggestedStreamSpecs(int cameraMode, String cameraId,
                List<AttachedSurfaceInfo> attached, Map<UseCaseConfig<?>, List<Size>> sizes,
                VideoStabilization stabilization, boolean hasVideoCapture,
                boolean isFeatureComboInvocation, boolean findMaxSupportedFrameRate) {
            Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
            for (UseCaseConfig<?> config : sizes.keySet()) {
                // Requested sizes are ignored; attached surfaces get no spec.
                specs.put(config, StreamSpec.builder(SIZE).build());
            }
            return new SurfaceStreamSpecQueryResult(specs, Collections.emptyMap(), 30);
        }

        @Override
        public void onCamerasUpdated(List<String> cameraIds) {
        }
    }
}
