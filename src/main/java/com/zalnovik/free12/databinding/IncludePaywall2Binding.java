/*
 * Binds a LinearLayout root that contains an included start-trial button, binding that child
 * through IncludeStartTrialButtonBinding. Only one ID is checked, so i never changes and a missing
 * child always reports that single ID. inflate builds the tree detached, attaches it to a parent
 * only when asked, and passes it to bind.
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

public final class IncludePaywall2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    public IncludePaywall2Binding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout containerLayout, @NonNull IncludeStartTrialButtonBinding includeStartTrialButtonBinding) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static IncludePaywall2Binding bind(@NonNull View view) {
        // The cast runs before the lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before the child check.
        LinearLayout linearLayout = (LinearLayout) view;
        int i = 2131363046;
        View startTrialButtonView = ViewBindings.findChildViewById(view, 2131363046);
        if (startTrialButtonView != null) {
            // The same root is passed as both linearLayout and containerLayout. Any exception from
            // the nested bind propagates out unchanged.
            return new IncludePaywall2Binding(linearLayout, linearLayout, IncludeStartTrialButtonBinding.bind(startTrialButtonView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static IncludePaywall2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IncludePaywall2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // A non-null viewGroup is required when z is true, because the add below dereferences it.
        View inflate = layoutInflater.inflate(2131558611, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
