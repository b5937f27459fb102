// Stand-in for the device camera (these machines have none): what the host's back camera tells of itself.
package hostcamera;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.util.Range;
import android.util.Size;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ExposureState;
import androidx.camera.core.ZoomState;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.Timebase;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

final class HostCameraInfo implements CameraInfoInternal {
    @Override public String getCameraId() { return HostCamera.ID; }
    @Override public int getLensFacing() { return CameraSelector.LENS_FACING_BACK; }
    @Override public CameraSelector getCameraSelector() { return CameraSelector.DEFAULT_BACK_CAMERA; }
    /**
     * Characteristics are null, where a Camera2 camera returns its CameraCharacteristics.
     */
    @Override public Object getCameraCharacteristics() { return null; }
    @Override public Object getPhysicalCameraCharacteristics(String physicalCameraId) { return null; }
    @Override public void addSessionCaptureCallback(Executor executor, CameraCaptureCallback callback) { }
    @Override public void removeSessionCaptureCallback(CameraCaptureCallback callback) { }
    @Override public Quirks getCameraQuirks() { return new Quirks(new ArrayList<>()); }
    @Override public EncoderProfilesProvider getEncoderProfilesProvider() { return EncoderProfilesProvider.EMPTY; }
    @Override public Timebase getTimebase() { return Timebase.UPTIME; }
    @Override public Set<Integer> getSupportedOutputFormats() { return new HashSet<>(Arrays.asList(ImageFormat.JPEG, ImageFormat.PRIVATE, ImageFormat.YUV_420_888)); }
    /**
     * The one size comes back for every format, even one not listed as supported.
     */
    @Override public List<Size> getSupportedResolutions(int format) { return Collections.singletonList(HostCameraConfig.SIZE); }
    @Override public List<Size> getSupportedHighResolutions(int format) { return Collections.emptyList(); }
    @Override public Set<DynamicRange> getSupportedDynamicRanges() { return Collections.singleton(DynamicRange.SDR); }
    @Override public boolean isHighSpeedSupported() { return false; }
    @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRanges() { return Collections.emptySet(); }
    @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRangesFor(Size size) { return Collections.emptySet(); }
    @Override public List<Size> getSupportedHighSpeedResolutions() { return Collections.emptyList(); }
    @Override public List<Size> getSupportedHighSpeedResolutionsFor(Range<Integer> fpsRange) { return Collections.emptyList(); }
    @Override public Rect getSensorRect() { return new Rect(0, 0, HostCameraConfig.SIZE.getWidth(), HostCameraConfig.SIZE.getHeight()); }
    @Override public boolean isPreviewStabilizationSupported() { return false; }
    @Override public boolean isVideoStabilizationSupported() { return false; }
    @Override public int getSensorRotationDegrees() { return 0; }
    /**
     * The relative rotation is ignored; it is always zero.
     */
    @Override public int getSensorRotationDegrees(int relativeRotation) { return 0; }
    @Override public boolean hasFlashUnit() { return false; }
    /**
     * Each call makes new LiveData, so observers hear no later change; zoom and camera state hold
     * no value.
     */
    @Override public LiveData<Integer> getTorchState() { return new MutableLiveData<>(0); }
    @Override public LiveData<ZoomState> getZoomState() { return new MutableLiveData<>(); }
    @Override public ExposureState getExposureState() { return null; }
    @Override public LiveData<CameraState> getCameraState() { return new MutableLiveData<>(); }
    /**
     * Reports the fake implementation type, not Camera2's.
     */
    @Override public String getImplementationType() { return IMPLEMENTATION_TYPE_FAKE; }
}
