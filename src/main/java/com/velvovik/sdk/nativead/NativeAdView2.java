package com.velvovik.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/**
 * The view a native ad is shown in; a banner view sets the ad that waits in it once the view is
 * shown. (The native container, NativeAdContainer, comes with the native ads of issue 14.)
 */
public class NativeAdView2 extends FrameLayout {
    private WeakReference<NativeAd2> pendingAd;
    public NativeAd2 nativeAd;

    public NativeAdView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final WeakReference<NativeAd2> getPendingAd$com_velvovik_sdk_android() {
        return pendingAd;
    }

    public final void setPendingAd$com_velvovik_sdk_android(WeakReference<NativeAd2> value) {
        pendingAd = value;
    }

    public void setNativeAd(NativeAd2 ad) {
        nativeAd = ad;
    }
}
