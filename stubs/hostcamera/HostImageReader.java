// Stand-in for the device camera (these machines have none): the image reader of a capture; each filmed picture arrives as a JPEG image.
package hostcamera;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.Image;
import android.os.SystemClock;
import android.view.Surface;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.TagBundle;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

final class HostImageReader implements ImageReaderProxy {
    /** The reader of the latest capture pipeline, which the camera films into. */
    static volatile HostImageReader current;

    private final int width;
    private final int height;
    private final int format;
    private final int maxImages;
    /**
     * Nothing ever draws to this surface; pictures arrive only through deliver.
     */
    private final Surface surface = new Surface(new SurfaceTexture(false));
    private final ArrayDeque<ImageProxy> images = new ArrayDeque<>();
    private OnImageAvailableListener listener;
    private Executor executor;

    HostImageReader(int width, int height, int format, int maxImages, long usage) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.maxImages = maxImages;
        // The newest reader takes every capture; the usage flags are ignored.
        current = this;
    }

    void deliver(Bitmap picture) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        synchronized (images) {
            // The queue is never capped at maxImages, whereas a platform ImageReader refuses to
            // hand out more than that at once.
            images.add(new JpegImage(ByteBuffer.wrap(jpeg.toByteArray()), width, height));
        }
        OnImageAvailableListener listener = this.listener;
        if (listener != null) {
            executor.execute(() -> listener.onImageAvailable(this));
        }
    }

    @Override public ImageProxy acquireLatestImage() { synchronized (images) { ImageProxy last = images.pollLast(); images.clear(); return last; } }
    @Override public ImageProxy acquireNextImage() { synchronized (images) { return images.poll(); } }
    @Override public void close() { surface.release(); }
    @Override public int getHeight() { return height; }
    @Override public int getWidth() { return width; }
    @Override public int getImageFormat() { return format; }
    @Override public int getMaxImages() { return maxImages; }
    @Override public Surface getSurface() { return surface; }
    @Override public void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) { this.listener = listener; this.executor = executor; }
    @Override public void clearOnImageAvailableListener() { listener = null; }

    /** One JPEG picture in one plane. */
    private static final class JpegImage implements ImageProxy {
        private final ByteBuffer jpeg;
        private final int width;
        private final int height;
        /**
         * The timestamp is when the image was made, not a sensor time.
         */
        private final ImageInfo info = ImmutableImageInfo.create(TagBundle.emptyBundle(), SystemClock.elapsedRealtimeNanos(), 0, new Matrix(), 0);
        private Rect cropRect;

        JpegImage(ByteBuffer jpeg, int width, int height) {
            this.jpeg = jpeg;
            this.width = width;
            this.height = height;
            this.cropRect = new Rect(0, 0, width, height);
        }

        /**
         * Closing frees nothing, so the JPEG bytes stay readable afterwards.
         */
        @Override public void close() { }
        @Override public Rect getCropRect() { return cropRect; }
        @Override public void setCropRect(Rect rect) { cropRect = rect == null ? new Rect(0, 0, width, height) : rect; }
        @Override public int getFormat() { return ImageFormat.JPEG; }
        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public ImageInfo getImageInfo() { return info; }
        @Override public Image getImage() { return null; }

        @Override
        public PlaneProxy[] getPlanes() {
            return new PlaneProxy[] {new PlaneProxy() {
                @Override public int getRowStride() { return 0; }
                @Override public int getPixelStride() { return 0; }
                @Override public ByteBuffer getBuffer() { return jpeg; }
            }};
        }
    }
}
