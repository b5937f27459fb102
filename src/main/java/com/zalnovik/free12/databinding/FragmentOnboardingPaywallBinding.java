/*
 * Binds the fragment_onboarding_paywall layout and keeps the image, dots indicator, paywall widget
 * and ViewPager2 as fields. Inflation paths end in bind. It looks up eight views in a fixed order
 * and builds an instance only when every one is found. A view missing from the layout makes bind
 * throw a NullPointerException naming its resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnovik.free12.R;
import com.zalnovik.free12.ui.paywall.PaywallWidget;
import com.zalnovik.free12.ui.widgets.DotsIndicator;

public final class FragmentOnboardingPaywallBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given root to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final PaywallWidget paywallWidget;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each argument is expected to come from bind's matching lookup, in the order listed here.
   */
  public FragmentOnboardingPaywallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull DotsIndicator dotsIndicator,
      @NonNull LinearLayout topButtonsLayout, @NonNull PaywallWidget paywallWidget,
      @NonNull TextView priceMonth, @NonNull TextView priceOnce, @NonNull TextView priceThreeMonth,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.dotsIndicator = dotsIndicator;
    this.paywallWidget = paywallWidget;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; parent, if given, only shapes
    // layout params until added below.
    View root = inflater.inflate(R.layout.fragment_onboarding_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPaywallBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id naming that view; the
    // return is reached only after all eight pass.
    missingId: {
      id = 2131362129;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362229;
      // The assignment target is DotsIndicator, so a view of another class under this id throws
      // ClassCastException here instead of yielding null.
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = 2131362875;
      LinearLayout topButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topButtonsLayout == null) {
        break missingId;
      }

      id = 2131362876;
      PaywallWidget paywallWidget = ViewBindings.findChildViewById(rootView, id);
      if (paywallWidget == null) {
        break missingId;
      }

      id = 2131362898;
      TextView priceMonth = ViewBindings.findChildViewById(rootView, id);
      if (priceMonth == null) {
        break missingId;
      }

      id = 2131363058;
      TextView priceOnce = ViewBindings.findChildViewById(rootView, id);
      if (priceOnce == null) {
        break missingId;
      }

      id = 2131363084;
      TextView priceThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (priceThreeMonth == null) {
        break missingId;
      }

      id = 2131363171;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentOnboardingPaywallBinding((ConstraintLayout) rootView, imageView,
          dotsIndicator, topButtonsLayout, paywallWidget, priceMonth, priceOnce, priceThreeMonth,
          viewPager);
    }
    // Example: if every view but the ViewPager2 is present, seven lookups pass, id holds the last
    // value checked, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
