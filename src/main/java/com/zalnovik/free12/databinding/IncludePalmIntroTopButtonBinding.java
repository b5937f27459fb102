/*
 * Binds a LinearLayout root to an image view and a text view after checking that three required
 * children are present beneath it. bind looks up the children one after another and stops at the
 * first absent ID, reporting it through a NullPointerException with the resource name. The inflate
 * overloads create the view tree, attach it to the parent only on request, and pass it to bind, so
 * both entry points share the same checks.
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

public final class IncludePalmIntroTopButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    /**
     * rootView, imageView and textView are set from the first three arguments. The binding is only
     * usable after bind has confirmed that every child exists.
     */
    public IncludePalmIntroTopButtonBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView secondTextView) {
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
    public static IncludePalmIntroTopButtonBinding bind(@NonNull View view) {
        // Each lookup reassigns i first, so the thrown message always names the ID whose lookup
        // returned null. If both text lookups fail, only the first one is reported.
        int i = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
        if (imageView != null) {
            i = 2131363097;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363097);
            if (textView != null) {
                i = 2131363098;
                TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, 2131363098);
                if (secondTextView != null) {
                    // The cast to LinearLayout happens only after all three children are found, so
                    // a missing child is reported before a wrong root type.
                    return new IncludePalmIntroTopButtonBinding((LinearLayout) view, imageView, textView, secondTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static IncludePalmIntroTopButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IncludePalmIntroTopButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated detached. The parent, when given, only supplies layout params
        // unless z asks for it to be added.
        View inflate = layoutInflater.inflate(2131558606, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
