/*
 * Binds a camera error dialog layout with a content container and a single button under a
 * constraint-layout root. inflate creates a detached root, attaches it only on request, and passes
 * it to bind. bind requires the content container and then the button, and throws naming the first
 * one it cannot find. Only the root and the button are kept as fields.
 */
package com.zalnovik.free12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class DialogCameraErrorBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    public DialogCameraErrorBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull LinearLayout layoutContent, @NonNull MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCameraErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCameraErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here lets the parent supply layout params while the flag alone controls
        // attachment.
        View root = inflater.inflate(2131558546, parent, false);
        // With the flag set, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCameraErrorBinding bind(@NonNull View rootView) {
        int id = 2131362508;
        LinearLayout layoutContent = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362508);
        if (layoutContent != null) {
            // The button is found by the same id that the bride-lio error layout uses for its
            // secondary button.
            id = 2131363141;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131363141);
            if (button != null) {
                // The layout's root has to be a ConstraintLayout for this cast to succeed.
                return new DialogCameraErrorBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, layoutContent, button);
            }
        }
        // id still holds whichever lookup failed, so the message names that child's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
