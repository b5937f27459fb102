/*
 * Binds a processing dialog layout whose only required child is a content container under a
 * constraint-layout root. inflate yields a detached root, optionally attaches it, and passes it to
 * bind. bind needs a single lookup, so it checks that one child directly and throws with its
 * resource name if it is absent; the binding exposes only the root.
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

public final class DialogPalmProcessingBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public DialogPalmProcessingBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                        @NonNull LinearLayout layoutContent) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPalmProcessingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPalmProcessingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attaching waits for the flag below.
        View root = inflater.inflate(2131558547, parent, false);
        // A null parent with the flag set fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPalmProcessingBinding bind(@NonNull View rootView) {
        // With only one required child, no id variable is needed; the failure message can only
        // ever name this one resource.
        LinearLayout layoutContent = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362508);
        if (layoutContent == null) {
            String missingId = rootView.getResources().getResourceName(2131362508);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new DialogPalmProcessingBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, layoutContent);
    }
}
