/*
 * Binds the main screen layout: a constraint-layout root holding a banner view, a bottom
 * navigation bar, a fragment container and a toolbar. inflate builds the root detached, adds it to
 * a parent if asked, then hands it to bind. bind looks up each required child in a fixed order and
 * stops at the first one it cannot find, throwing with that child's resource name. The returned
 * binding keeps final references, so callers reach the views through its fields rather than
 * searching the tree again.
 */
package com.zalnovik.free12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cleversolutions.ads.android.CASBannerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalnovik.free12.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final CASBannerView bannerView;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Refers to the same object as rootView, because bind passes the cast root for both
     * parameters.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    public ActivityMainBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                @NonNull CASBannerView bannerView,
                                @NonNull BottomNavigationView bottomNavigation,
                                @NonNull FragmentContainerView fragmentContainer,
                                @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout,
                                @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.bottomNavigation = bottomNavigation;
        this.fragmentContainer = fragmentContainer;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no parent layout params and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching sizes the root from that parent's layout
        // params and leaves attachment to the flag below.
        View root = inflater.inflate(2131558430, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, and each nested step overwrites it before
        // searching. So the throw at the end names the first missing child: if the banner is found
        // but the bottom navigation is not, id already holds the bottom navigation's id when
        // control falls through.
        int id = 2131361993;
        CASBannerView bannerView = (CASBannerView) ViewBindings.findChildViewById(rootView, 2131361993);
        if (bannerView != null) {
            id = 2131362026;
            BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, 2131362026);
            if (bottomNavigation != null) {
                id = 2131362300;
                FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, 2131362300);
                if (fragmentContainer != null) {
                    // The root layout also serves as the content layout.
                    androidx.constraintlayout.widget.ConstraintLayout contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
                    // The layout's toolbar must carry this id, or bind throws.
                    id = R.id.toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        return new ActivityMainBinding(contentLayout,
                                bannerView, bottomNavigation, fragmentContainer, contentLayout, toolbar);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message, and itself
        // throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
