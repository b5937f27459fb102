/*
 * Binds a layout whose root view is itself a fragment container, so no child lookups are needed.
 * Both inflate overloads end in bind, which only checks the root for null and casts it, so getRoot
 * returns the very view that was inflated.
 */
package com.zalnovik.free12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityCameraBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;

    /**
     * bind passes the same container for both parameters, and only the first is stored.
     */
    public ActivityCameraBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater give the root layout params from the parent without
        // attaching it; attaching happens below only on request.
        View root = inflater.inflate(2131558428, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root must be a FragmentContainerView, or this cast throws
        // ClassCastException.
        FragmentContainerView container = (FragmentContainerView) rootView;
        return new ActivityCameraBinding(container, container);
    }
}
