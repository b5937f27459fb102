/*
 * Binds a FrameLayout root that holds a camera PreviewView and an ImageView, looking up each child
 * by ID. A missing child raises a NullPointerException that names the first ID not found. Because
 * bind passes the same cast root twice, rootView and containerLayout refer to one view. inflate
 * builds the tree, optionally attaches it to the given parent, and then hands it to bind.
 */
package com.zalnovik.free12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludePalmCameraBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final PreviewView previewView;

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The constructor takes the preview before the image, which differs from the field order, so
     * callers must match this parameter order.
     */
    public IncludePalmCameraBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout containerLayout, @NonNull PreviewView previewView, @NonNull ImageView imageView) {
        this.rootView = frameLayout;
        this.containerLayout = containerLayout;
        this.previewView = previewView;
        this.imageView = imageView;
    }

    @NonNull
    public static IncludePalmCameraBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException even when both children exist.
        FrameLayout frameLayout = (FrameLayout) view;
        // i is updated before each lookup. If the preview is found but the image is missing, i
        // already holds the image's ID when the exception message is built.
        int i = 2131362895;
        PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(view, 2131362895);
        if (previewView != null) {
            i = 2131363081;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131363081);
            if (imageView != null) {
                return new IncludePalmCameraBinding(frameLayout, frameLayout, previewView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static IncludePalmCameraBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IncludePalmCameraBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558605, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
