/*
 * Binds a card-of-the-day screen layout: a gradient text view, an image view, a text view and two
 * guidelines under a constraint-layout root. inflate creates a detached root, optionally attaches
 * it, then hands it to bind. bind looks up the five children in order and throws at the first
 * missing one, naming its resource. The guidelines must be present for binding to succeed, but
 * only the root and the three content views are exposed as fields, so callers position nothing
 * through the guidelines directly.
 */
package com.zalnovik.free12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnovik.free12.GradientTextView;

public final class FragmentCardOfDayBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final GradientTextView gradientTextView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    public FragmentCardOfDayBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                     @NonNull GradientTextView gradientTextView,
                                     @NonNull ImageView imageView,
                                     @NonNull TextView textView,
                                     @NonNull Guideline startGuideline,
                                     @NonNull Guideline endGuideline) {
        this.rootView = rootView;
        this.gradientTextView = gradientTextView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCardOfDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCardOfDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout params
        // while leaving attachment to the flag.
        View root = inflater.inflate(2131558554, parent, false);
        // Callers that pass true must also pass a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCardOfDayBinding bind(@NonNull View rootView) {
        // Five nested lookups share one id variable, each overwriting it before searching. If the
        // first four children are found and only the end guideline is missing, id holds the end
        // guideline's id when control drops out of the nesting to the throw.
        int id = 2131362063;
        // The view with this id must be a GradientTextView, or the cast throws ClassCastException.
        GradientTextView gradientTextView = (GradientTextView) ViewBindings.findChildViewById(rootView, 2131362063);
        if (gradientTextView != null) {
            id = 2131362064;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131362064);
            if (imageView != null) {
                id = 2131362280;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131362280);
                if (textView != null) {
                    id = 2131362309;
                    // The guidelines are searched by id like any other child, so a layout missing
                    // either one fails binding even though neither is stored.
                    Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, 2131362309);
                    if (startGuideline != null) {
                        id = 2131362313;
                        Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, 2131362313);
                        if (endGuideline != null) {
                            // Throws ClassCastException unless the layout's root is a
                            // ConstraintLayout.
                            return new FragmentCardOfDayBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                                    gradientTextView, imageView, textView, startGuideline, endGuideline);
                        }
                    }
                }
            }
        }
        // The resource name of the first missing child ends up in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
