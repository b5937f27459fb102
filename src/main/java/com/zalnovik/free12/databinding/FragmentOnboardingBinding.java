/*
 * Wraps a FrameLayout-rooted layout, exposing two image views and two plain views as final fields.
 * inflate builds the tree, and bind requires every looked-up child, including a
 * FragmentContainerView, before it builds the binding.
 */
package com.zalnovik.free12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnovik.free12.R;

/**
 * View binding for the onboarding fragment layout.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  /**
   * Typed only as View, so callers have base View methods only, unless they cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Does no checking; that no field is null depends on bind.
   */
  public FragmentOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView firstImageView, @NonNull FragmentContainerView navHostFragment,
      @NonNull ImageView imageView, @NonNull ImageView secondImageView, @NonNull View view,
      @NonNull View view2) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated FrameLayout itself is returned, which bind needs for
    // its cast. Attaching, if requested, follows separately.
    View root = inflater.inflate(2131558567, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = 2131361990;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = 2131362159;
      // A FragmentContainerView. It is passed to the constructor like the other views, and if it
      // is absent, binding stops here.
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // Named R.id constants appear here and below alongside numeric ids. Both kinds go through
      // the same check and produce the same kind of message.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362437;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = 2131363170;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the root to be a
      // FrameLayout.
      return new FragmentOnboardingBinding((FrameLayout) rootView, firstImageView,
          navHostFragment, imageView, secondImageView, view, view2);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
