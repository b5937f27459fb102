/*
 * A FrameLayout for native ads that sends its children into innerFrame: once the container has a
 * child, any other view added to it goes into innerFrame, and removals of such views go there too.
 * attachTo lets a caller's ViewGroup wrap innerFrame, so the tree becomes container, wrapper,
 * innerFrame. An ad kept weakly in pendingAd is handed to the subclass's setNativeAd from a
 * delayed task posted on attachment.
 */
package com.velvovik.internal.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.velvovik.internal.consent.CommonUtils;
import com.velvovik.sdk.base.AdThreads;
import com.velvovik.sdk.nativead.NativeAd2;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public abstract class NativeAdContainer extends FrameLayout {

    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    /**
     * Weak, so a pending ad does not keep the ad object alive; it is cleared before setNativeAd
     * runs, so this path delivers a given pending ad once.
     */
    public WeakReference pendingAd;
    public FrameLayout innerFrame;

    public NativeAdContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The layout's attributes are applied to this container and the given styles to
        // innerFrame.
        super(context, attrs, 0);
        super.addView(innerFrame = new FrameLayout(context, null, defStyleAttr, defStyleRes));
    }

    /**
     * Detaches the group and innerFrame from their parents. It then nests innerFrame in the group
     * at full size (-1 is MATCH_PARENT) and makes the group this container's only direct child.
     * The click listener is cleared first.
     */
    public final void attachTo(ViewGroup view) {
        CommonUtils.removeFromParent(view);
        setOnClickListener(null);

        super.removeAllViews();
        CommonUtils.removeFromParent(innerFrame);

        view.addView(innerFrame, -1, new ViewGroup.LayoutParams(-1, -1));
        super.addView(view, -1, generateDefaultLayoutParams());
    }

    public final WeakReference<NativeAd2> getPendingAd() {
        return pendingAd;
    }

    public final void setPendingAd(WeakReference<NativeAd2> value) {
        pendingAd = value;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An ad still waiting in the view 2 s after it was attached is set then.
        AdThreads.instance.postMainDelayed(2000, () -> {
            NativeAd2 ad = pendingAd != null ? (NativeAd2) pendingAd.get() : null;
            if (ad != null) {
                pendingAd = null;
                setNativeAd(ad);
            }
        });
    }

    public abstract void setNativeAd(NativeAd2 ad);

    @Override
    public final void removeAllViews() {
        setOnClickListener(null);
        innerFrame.removeAllViews();
        // When innerFrame is not a direct child, because a wrapper from attachTo holds it, the
        // wrapper is dropped and innerFrame is re-added directly, already emptied. The overridden
        // addView puts it straight into this container because the child count is then zero.
        if (indexOfChild(innerFrame) < 0) {
            super.removeAllViews();
            CommonUtils.removeFromParent(innerFrame);
            addView(innerFrame, -1, generateDefaultLayoutParams());
        }
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        // innerFrame itself, or any view while the container is empty, goes directly into this
        // container. For example, with innerFrame as the only child, adding a TextView gives a
        // count of 1 and a different child, so the TextView lands in innerFrame.
        if (super.getChildCount() != 0 && !Intrinsics.areEqual(innerFrame, child)) {
            innerFrame.addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    @Override
    public final void removeView(View child) {
        Intrinsics.checkNotNullParameter(child, "child");
        if (!Intrinsics.areEqual(child, innerFrame)) {
            innerFrame.removeView(child);
            return;
        }
        // Removing innerFrame removes it from whichever group holds it: from this container
        // directly, or from the wrapper, which is then also removed from this container. If its
        // parent is not a ViewGroup, nothing happens.
        ViewGroup wrap;
        ViewParent viewParent = child.getParent();
        if (viewParent instanceof ViewGroup) {
            wrap = (ViewGroup) viewParent;
        } else {
            wrap = null;
        }
        if (wrap == null) return;

        if (Intrinsics.areEqual(wrap, this)) {
            super.removeView(child);
        } else {
            wrap.removeView(child);
            super.removeView(wrap);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // WRAP_CONTENT in either dimension is only reported. The Error is built just to log a
        // stack trace, and the parameters are still applied.
        if (params != null && (params.height == ViewGroup.LayoutParams.WRAP_CONTENT
                        || params.width == ViewGroup.LayoutParams.WRAP_CONTENT)) {
            Error error = new Error();
            Log.e("CAS.AI", "Native View does not support LayoutParams.WRAP_CONTENT size.: " + error.getClass().getName(), error);
        }
        super.setLayoutParams(params);
    }
}
