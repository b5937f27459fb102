/*
 * Binds a paywall dialog layout: an image, a paywall widget and a text view under a
 * constraint-layout root. inflate creates a detached root, attaches it when asked, then passes it
 * to bind. bind finds the image, the paywall widget and the text view in that order, and throws at
 * the first missing one with its resource name. All three children and the root are exposed as
 * fields, so callers can drive the paywall widget directly.
 */
package com.zalnovik.free12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnovik.free12.ui.paywall.PaywallWidget;

public final class DialogPaywallBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final PaywallWidget paywallWidget;

    @NonNull
    public final TextView textView;

    public DialogPaywallBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                 @NonNull ImageView imageView,
                                 @NonNull PaywallWidget paywallWidget,
                                 @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.paywallWidget = paywallWidget;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPaywallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPaywallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout params
        // and leaves attachment to the flag.
        View root = inflater.inflate(2131558550, parent, false);
        // Callers passing true must also pass a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPaywallBinding bind(@NonNull View rootView) {
        // id is updated before every lookup; if the image and paywall widget are found but the
        // text view is not, id holds the text view's id when the code reaches the throw.
        int id = 2131362129;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131362129);
        if (imageView != null) {
            id = 2131362876;
            // The view with this id must be a PaywallWidget, or the cast throws
            // ClassCastException.
            PaywallWidget paywallWidget = (PaywallWidget) ViewBindings.findChildViewById(rootView, 2131362876);
            if (paywallWidget != null) {
                id = 2131363115;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131363115);
                if (textView != null) {
                    return new DialogPaywallBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                            imageView, paywallWidget, textView);
                }
            }
        }
        // The message carries the resource name of the first child not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
