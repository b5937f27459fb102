/*
 * Binds a permission error dialog layout with a button and a content container under a
 * constraint-layout root. inflate builds a detached root, optionally attaches it, and passes it to
 * bind. Unlike the other dialog bindings, bind looks up the button before the content container,
 * so when both are missing the error names the button. Only the root and the button are kept as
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

public final class DialogPermissionErrorBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    /**
     * The parameter order puts the button before the content container, matching the order bind
     * looks them up.
     */
    public DialogPermissionErrorBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull MaterialButton button, @NonNull LinearLayout layoutContent) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params here; attaching happens only through the flag.
        View root = inflater.inflate(2131558551, parent, false);
        // A true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionErrorBinding bind(@NonNull View rootView) {
        // Each nested lookup first overwrites id, so the throw names the first child missing; with
        // the button present and no content container, id holds the content container's id.
        int id = 2131362165;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362165);
        if (button != null) {
            id = 2131362508;
            LinearLayout layoutContent = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362508);
            if (layoutContent != null) {
                // Throws ClassCastException unless the layout's root is a ConstraintLayout.
                return new DialogPermissionErrorBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, button, layoutContent);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
