/*
 * Binds a FrameLayout root that holds three ImageViews, exposing them as firstImage, secondImage
 * and thirdImage. The same root object is also stored as containerLayout. bind checks the three
 * children in a fixed order and throws a NullPointerException naming the first one missing. Only
 * after all three succeed does it cast the root and build the binding. Both inflate overloads
 * funnel into bind, so a binding obtained either way has passed the same checks.
 */
package com.zalnovik.free12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludePalmPreviewBinding implements ViewBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The first FrameLayout argument becomes rootView and the last becomes containerLayout. bind
     * passes the same object for both.
     */
    public IncludePalmPreviewBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage, @NonNull FrameLayout containerLayout) {
        this.rootView = frameLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.containerLayout = containerLayout;
    }

    @NonNull
    public static IncludePalmPreviewBinding bind(@NonNull View view) {
        // Lookup order is first, second, then third image. With the first two found and the third
        // absent, i holds the third ID when the exception message is built.
        int i = 2131361824;
        ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, 2131361824);
        if (firstImage != null) {
            i = 2131362196;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131362196);
            if (secondImage != null) {
                i = 2131362893;
                ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(view, 2131362893);
                if (thirdImage != null) {
                    // Casting only here means a missing image is reported before any
                    // ClassCastException for a root that is not a FrameLayout.
                    FrameLayout frameLayout = (FrameLayout) view;
                    return new IncludePalmPreviewBinding(frameLayout, firstImage, secondImage, thirdImage, frameLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static IncludePalmPreviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IncludePalmPreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is fixed to false so that bind always receives the inflated layout's own
        // root rather than the parent. Attaching happens separately below when z is true.
        View inflate = layoutInflater.inflate(2131558607, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
