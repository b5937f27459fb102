/*
 * Binds a remove-ads dialog layout whose root is a LinearLayoutCompat holding two image views, a
 * title text view and an action button. inflate creates a detached root, attaches it only when
 * asked, and passes it to bind. bind requires all four children in a fixed order and throws at the
 * first missing one with that child's resource name. Only the root is kept as a field, so callers
 * must reach the children through the root themselves.
 */
package com.zalnovik.free12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class DialogRemoveAdsBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    public DialogRemoveAdsBinding(@NonNull LinearLayoutCompat rootView,
                                   @NonNull AppCompatImageView imageView,
                                   @NonNull AppCompatImageView iconView,
                                   @NonNull AppCompatTextView titleView,
                                   @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRemoveAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment is left to the flag below.
        View root = inflater.inflate(2131558553, parent, false);
        // A null parent with the flag set fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRemoveAdsBinding bind(@NonNull View rootView) {
        // id is reassigned before each of the four lookups, so the throw always reports the first
        // child not found. For example, if both images are found but the title is not, id holds
        // the title's id when control reaches the throw.
        int id = 2131362171;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362171);
        if (imageView != null) {
            id = 2131362819;
            AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362819);
            if (iconView != null) {
                id = 2131362820;
                AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362820);
                if (titleView != null) {
                    id = 2131362915;
                    MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362915);
                    if (actionButton != null) {
                        // Unlike the constraint-layout dialogs, this root must be a
                        // LinearLayoutCompat, or the cast throws ClassCastException.
                        return new DialogRemoveAdsBinding((LinearLayoutCompat) rootView, imageView, iconView, titleView, actionButton);
                    }
                }
            }
        }
        // The missing child's resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
