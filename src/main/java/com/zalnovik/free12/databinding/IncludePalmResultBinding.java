/*
 * Binds a ScrollView root whose content includes two images, a content frame, a content layout, a
 * text view, a Material button and three nested report layouts. The nested layouts are bound
 * through IncludePalmReportProgressBinding. bind walks ten child IDs in a fixed order, binding
 * each nested report as soon as its view is found. The first failure ends the whole bind: a
 * missing direct child throws here with i naming it. A problem inside a nested report propagates
 * out of that report's own bind with its own message. inflate builds the tree detached, optionally
 * adds it to a parent, and delegates to bind.
 */
package com.zalnovik.free12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class IncludePalmResultBinding implements ViewBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView imageView;
    /**
     * Nested binding for the first included report layout. Its labelText, progressBar and
     * valueText are reached through this field rather than as direct fields here.
     */
    @NonNull
    public final IncludePalmReportProgressBinding firstReport;
    @NonNull
    public final IncludePalmReportProgressBinding secondReport;
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final IncludePalmReportProgressBinding thirdReport;

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Parameter order follows bind's lookup order, not the field declaration order. The three
     * report bindings sit between contentFrame and iconImage.
     */
    public IncludePalmResultBinding(@NonNull ScrollView scrollView, @NonNull ImageView imageView, @NonNull FrameLayout contentFrame, @NonNull IncludePalmReportProgressBinding firstReport, @NonNull IncludePalmReportProgressBinding secondReport, @NonNull IncludePalmReportProgressBinding thirdReport, @NonNull ImageView iconImage, @NonNull LinearLayout contentLayout, @NonNull TextView textView, @NonNull MaterialButton actionButton) {
        this.rootView = scrollView;
        this.imageView = imageView;
        this.contentFrame = contentFrame;
        this.firstReport = firstReport;
        this.secondReport = secondReport;
        this.thirdReport = thirdReport;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.textView = textView;
        this.actionButton = actionButton;
    }

    @NonNull
    public static IncludePalmResultBinding bind(@NonNull View view) {
        // i starts at the first ID and is reassigned before each later lookup. For example, if the
        // first two reports bind but the third report's view is absent, the exception names the
        // third report's ID.
        int i = 2131362022;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362022);
        if (imageView != null) {
            i = 2131362023;
            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362023);
            if (contentFrame != null) {
                i = 2131362069;
                // The included report is fetched as a plain View because
                // IncludePalmReportProgressBinding.bind does its own cast and its own three child
                // checks. A failure there carries that class's ID in the message, not the current
                // i.
                View firstReportView = ViewBindings.findChildViewById(view, 2131362069);
                if (firstReportView != null) {
                    // Binding happens immediately. A broken first report therefore stops bind
                    // before the second report's view is even looked up.
                    IncludePalmReportProgressBinding firstReport = IncludePalmReportProgressBinding.bind(firstReportView);
                    i = 2131362331;
                    View secondReportView = ViewBindings.findChildViewById(view, 2131362331);
                    if (secondReportView != null) {
                        IncludePalmReportProgressBinding secondReport = IncludePalmReportProgressBinding.bind(secondReportView);
                        i = 2131362562;
                        View thirdReportView = ViewBindings.findChildViewById(view, 2131362562);
                        if (thirdReportView != null) {
                            IncludePalmReportProgressBinding thirdReport = IncludePalmReportProgressBinding.bind(thirdReportView);
                            i = 2131362893;
                            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, 2131362893);
                            if (iconImage != null) {
                                i = 2131362900;
                                LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362900);
                                if (contentLayout != null) {
                                    i = 2131362916;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362916);
                                    if (textView != null) {
                                        i = 2131362980;
                                        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362980);
                                        if (actionButton != null) {
                                            // The root is cast to ScrollView only after every
                                            // child succeeds, so missing-view errors take
                                            // precedence over a wrong root type.
                                            return new IncludePalmResultBinding((ScrollView) view, imageView, contentFrame, firstReport, secondReport, thirdReport, iconImage, contentLayout, textView, actionButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static IncludePalmResultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IncludePalmResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Only the layout's root is passed to bind, because attachToRoot is false. With a parent
        // and z true, the tree is added to that parent afterward.
        View inflate = layoutInflater.inflate(2131558609, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
