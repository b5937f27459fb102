/*
 * Defines the assets a network's native ad must supply, and keeps a weak reference to the view it
 * was rendered into so the ad does not keep that view alive. The icon helpers work through that
 * view: they find its icon slot, fill a given view from the drawable or, lacking one, by loading
 * the icon URI, and then run a follow-up action.
 */
package com.velvovik.sdk.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.MainThread;

import com.velvovik.internal.ImageLoader;

import java.lang.ref.WeakReference;

/**
 * A loaded native ad: its assets, and the NativeAdView2 it was rendered into (held weakly).
 */
public abstract class NativeAd2 {

    /** Corner of the AdChoices slot: 0 top left, 1 top right, 2 bottom right, 3 bottom left. */
    public int adChoicesPlacement = 1;

    public WeakReference<NativeAdView2> renderedView;

    public abstract String getAdLabel();

    public abstract String getHeadline();

    public abstract Drawable getIcon();

    public abstract Uri getIconUri();

    public abstract String getPrice();

    public abstract String getDomain();

    public abstract String getBody();

    public abstract String getAdvertiser();

    public abstract String getCallToAction();

    public abstract Double getStarRating();

    public abstract String getStore();

    @MainThread
    public abstract void destroy();

    /** Frees the network's ad and handler, where the network has them. */
    @MainThread
    public void release() {
    }

    /** Takes the asset views back from the network, where the network registers them. */
    @MainThread
    public void unregisterViews() {
    }

    /** The view this ad was rendered into, or null. */
    public final NativeAdView2 getView() {
        // Returns null when the ad was never rendered or the view was collected.
        return renderedView != null ? renderedView.get() : null;
    }

    public final ImageView getIconView() {
        NativeAdView2 view = getView();
        return view != null ? view.getIconView() : null;
    }

    public final boolean hasIconView() {
        // True only when there is a slot to fill and an icon to put there, either as a drawable or
        // as a URI.
        return getIconView() != null && (getIcon() != null || getIconUri() != null);
    }

    /** Puts the icon into the view and runs the action once the image is there. */
    @MainThread
    public final void setOnImageReady(View view, Runnable action) {
        Drawable icon = getIcon();
        // With no drawable but a URI, the image loads asynchronously and the loader is handed the
        // action.
        if (icon == null && getIconUri() != null && view instanceof ImageView) {
            ImageLoader.load(getIconUri(), (ImageView) view, action);
            return;
        }
        // Otherwise the drawable, which may be null, is set and the action runs now. A view that
        // is not an ImageView gets no image, but the action still runs.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(icon);
        }
        action.run();
    }
}
