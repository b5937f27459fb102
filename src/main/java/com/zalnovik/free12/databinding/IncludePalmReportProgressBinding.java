/*
 * Binds a LinearLayout root holding a label TextView, a ProgressBar and a value TextView, checking
 * the three children in that order. IncludePalmResultBinding reuses this class for its three
 * nested report layouts, calling bind on each included view. A missing child therefore stops that
 * outer bind too, with this class's own message. inflate creates the tree detached, optionally
 * adds it to a parent, and returns the result of bind.
 */
package com.zalnovik.free12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnovik.free12.R;

public final class IncludePalmReportProgressBinding implements ViewBinding {
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView valueText;

    /**
     * All four references are stored as given. bind guarantees none is null before calling this.
     */
    public IncludePalmReportProgressBinding(@NonNull LinearLayout linearLayout, @NonNull TextView labelText, @NonNull ProgressBar progressBar, @NonNull TextView valueText) {
        this.rootView = linearLayout;
        this.labelText = labelText;
        this.progressBar = progressBar;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IncludePalmReportProgressBinding bind(@NonNull View view) {
        // i tracks the current lookup. With the label and progress bar found but the value text
        // missing, the exception names the value text ID.
        int i = 2131362838;
        TextView labelText = (TextView) ViewBindings.findChildViewById(view, 2131362838);
        if (labelText != null) {
            i = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
            if (progressBar != null) {
                i = 2131363115;
                TextView valueText = (TextView) ViewBindings.findChildViewById(view, 2131363115);
                if (valueText != null) {
                    // The root cast is unchecked and runs last. A nested use from the result
                    // binding therefore fails with ClassCastException if an included view is not a
                    // LinearLayout.
                    return new IncludePalmReportProgressBinding((LinearLayout) view, labelText, progressBar, valueText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static IncludePalmReportProgressBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IncludePalmReportProgressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is used only for layout params here. Adding it happens below when z is true,
        // which then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(2131558608, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
