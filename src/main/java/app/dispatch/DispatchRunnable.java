/*
 * Defers a single call on one target object. The id fixed by the constructor chooses the action,
 * and a boolean flag is either passed through or used as a guard.
 */
package app.dispatch;

import android.media.MediaCodec;

import androidx.camera.camera2.interop.Camera2CameraControl;

import com.applovin.exoplayer2.b.g_2;
import com.inmobi.media.l8_2;

public final class DispatchRunnable implements Runnable {
    public final int id;
    public final Object target;
    /**
     * For ids 0 and 1 the flag gates the action; for the other ids it is passed on to the target.
     */
    public final boolean flag;

    public DispatchRunnable(Camera2CameraControl camera2CameraControl, boolean flag) {
        this.id = 0;
        this.target = camera2CameraControl;
        this.flag = flag;
    }

    public DispatchRunnable(g_2.a_2 target, boolean flag) {
        this.id = 2;
        this.target = target;
        this.flag = flag;
    }

    public DispatchRunnable(com.applovin.impl.sdk.a.g_2 target, boolean flag) {
        this.id = 3;
        this.target = target;
        this.flag = flag;
    }

    public DispatchRunnable(l8_2 target, boolean flag) {
        this.id = 4;
        this.target = target;
        this.flag = flag;
    }

    public DispatchRunnable(boolean flag, MediaCodec mediaCodec) {
        this.id = 1;
        this.flag = flag;
        this.target = mediaCodec;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                // The camera options are reset only when flag is false.
                if (!flag) ((Camera2CameraControl) target).reset();
                return;
            case 1:
                // The codec is released only when flag is true and the codec is non-null.
                if (flag && target != null) ((MediaCodec) target).release();
                return;
            case 2:
                g_2.a_2.c((g_2.a_2) target, flag);
                return;
            case 3:
                com.applovin.impl.sdk.a.g_2.w((com.applovin.impl.sdk.a.g_2) target, flag);
                return;
            // Any id above 3 takes this branch, though only 4 is set by a constructor.
            default:
                l8_2.E((l8_2) target, flag);
                return;
        }
    }
}
