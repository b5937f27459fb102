/*
 * Checks that a LinearLayout root contains a Barrier, three RadioButtons and an included
 * start-trial button, in that order, before building the binding. The included button is bound
 * through IncludeStartTrialButtonBinding as soon as its view is found, so an exception from that
 * call ends this bind as well. A missing direct child raises a NullPointerException naming its
 * resource. Both inflate overloads delegate to bind after inflating detached and optionally
 * attaching.
 */
package com.zalnovik.free12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludePaywall1Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * bind reaches this constructor only after every lookup and the nested bind have succeeded.
     */
    public IncludePaywall1Binding(@NonNull LinearLayout linearLayout, @NonNull Barrier barrier, @NonNull RadioButton firstRadioButton, @NonNull IncludeStartTrialButtonBinding includeStartTrialButtonBinding, @NonNull RadioButton secondRadioButton, @NonNull RadioButton thirdRadioButton) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static IncludePaywall1Binding bind(@NonNull View view) {
        // i is reassigned before each lookup. With the Barrier and first radio button present but
        // the included button absent, the message names the included button's ID.
        int i = 2131362003;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, 2131362003);
        if (barrier != null) {
            i = 2131362767;
            RadioButton firstRadioButton = (RadioButton) ViewBindings.findChildViewById(view, 2131362767);
            if (firstRadioButton != null) {
                i = 2131363046;
                // The included button is looked up as a plain View, then handed to its own binding
                // class for typed access.
                View startTrialButtonView = ViewBindings.findChildViewById(view, 2131363046);
                if (startTrialButtonView != null) {
                    IncludeStartTrialButtonBinding startTrialButtonBinding = IncludeStartTrialButtonBinding.bind(startTrialButtonView);
                    i = 2131363190;
                    RadioButton secondRadioButton = (RadioButton) ViewBindings.findChildViewById(view, 2131363190);
                    if (secondRadioButton != null) {
                        i = 2131363201;
                        RadioButton thirdRadioButton = (RadioButton) ViewBindings.findChildViewById(view, 2131363201);
                        if (thirdRadioButton != null) {
                            // The root is cast to LinearLayout only at the end, after all five
                            // lookups and the nested bind.
                            return new IncludePaywall1Binding((LinearLayout) view, barrier, firstRadioButton, startTrialButtonBinding, secondRadioButton, thirdRadioButton);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static IncludePaywall1Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IncludePaywall1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The inflated view is not attached during inflation. The parent only shapes layout
        // params, and adding it happens below when z is true.
        View inflate = layoutInflater.inflate(2131558610, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
