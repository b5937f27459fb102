/*
 * Binds the fragment_onboarding_view_pager layout, a single page holding an image and a text. The
 * inflate overloads feed bind. bind looks up the two views and throws a NullPointerException
 * naming the first missing one.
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

public final class FragmentOnboardingViewPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.imageView, a named constant, while pageText uses a literal id; both are
   * checked the same way.
   */
  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final TextView pageText;

  public FragmentOnboardingViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pageImage, @NonNull TextView pageText) {
    this.rootView = rootView;
    this.pageImage = pageImage;
    this.pageText = pageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the page's own root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_onboarding_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked first, so if both views are missing, the message names R.id.imageView.
    missingId: {
      id = R.id.imageView;
      ImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = 2131363115;
      TextView pageText = ViewBindings.findChildViewById(rootView, id);
      if (pageText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new FragmentOnboardingViewPagerBinding((LinearLayout) rootView, pageImage, pageText);
    }
    // id still holds the value of the failed lookup, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
