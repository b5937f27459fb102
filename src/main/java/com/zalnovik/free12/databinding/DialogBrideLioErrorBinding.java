/*
 * Binds an error dialog layout with a content container and two buttons under a constraint-layout
 * root. inflate yields a detached root, attaches it only when asked, and passes it to bind. bind
 * requires the content container, then the primary button, then the secondary button, and aborts
 * at the first one missing with a NullPointerException naming that child's resource. The content
 * container must exist for bind to succeed, but only the root and the two buttons are exposed as
 * fields.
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

public final class DialogBrideLioErrorBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    public DialogBrideLioErrorBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                          @NonNull LinearLayout layoutContent,
                                          @NonNull MaterialButton primaryButton,
                                          @NonNull MaterialButton secondaryButton) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBrideLioErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBrideLioErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root the parent's layout
        // params while leaving the attach decision to the flag.
        View root = inflater.inflate(2131558548, parent, false);
        // A true flag with a null parent fails here, so callers that attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBrideLioErrorBinding bind(@NonNull View rootView) {
        // Each id assignment comes before its lookup, so the throw below reports the first child
        // not found; with the content container and primary button present but no secondary
        // button, id holds the secondary button's id.
        int id = 2131362508;
        LinearLayout layoutContent = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362508);
        if (layoutContent != null) {
            id = 2131362921;
            MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362921);
            if (primaryButton != null) {
                id = 2131363141;
                MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131363141);
                if (secondaryButton != null) {
                    // The root must be a ConstraintLayout; any other root type makes this cast
                    // throw ClassCastException.
                    return new DialogBrideLioErrorBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                            layoutContent, primaryButton, secondaryButton);
                }
            }
        }
        // The resource name, not the raw number, goes into the exception text, which makes the
        // failing layout entry readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
