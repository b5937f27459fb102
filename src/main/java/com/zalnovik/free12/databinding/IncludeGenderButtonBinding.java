/*
 * Wraps a LinearLayout root holding one ImageView and one TextView in a binding with typed, final
 * fields. Callers either pass an existing view tree to bind or let inflate build one, and both
 * inflate overloads end in bind. As a result, every instance comes from the same child lookup and
 * the same missing-view failure.
 */
package com.zalnovik.free12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnovik.free12.R;

public final class IncludeGenderButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    public IncludeGenderButtonBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IncludeGenderButtonBinding bind(@NonNull View view) {
        // i holds the ID being looked up at each step, so the exception names the first child not
        // found. For example, with the image present but no text view, i has become R.id.textView
        // before the throw.
        int i = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
        if (imageView != null) {
            i = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
            if (textView != null) {
                // The root is cast unchecked, so a view that is not a LinearLayout fails with
                // ClassCastException instead of the missing-view error.
                return new IncludeGenderButtonBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static IncludeGenderButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IncludeGenderButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent with attach set to false lets it supply layout params while the view
        // stays detached. The add below attaches it only when z is true, and that case needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(2131558604, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
