// Stand-in for the Mintegral SDK (not served): a native ad's media view (a plain frame here).
package com.mbridge.msdk.nativex.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.OnMBMediaViewListener;

public class MBMediaView extends FrameLayout {
    private Campaign campaign;
    private OnMBMediaViewListener listener;

    public MBMediaView(Context context) {
        super(context);
    }

    /**
     * This stub has an empty body, so nothing changes; the SDK turns the media view's video sound
     * on or off.
     */
    public void setVideoSoundOnOff(boolean on) {
    }

    public void setNativeAd(Campaign campaign) {
        this.campaign = campaign;
    }

    public void setOnMediaViewListener(OnMBMediaViewListener listener) {
        this.listener = listener;
    }

    public void destory() {
        campaign = null;
        listener = null;
        removeAllViews();
    }
}
