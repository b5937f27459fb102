/*
 * Binds the fragment_paywall layout, keeping the image, paywall widget and action text as fields.
 * Both inflate overloads end in bind. It looks up seven views in a fixed order and builds an
 * instance only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing view's resource.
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

import com.zalnovik.free12.R;
import com.zalnovik.free12.ui.paywall.PaywallWidget;

public final class FragmentPaywallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared first among the fields but taken last by the constructor; assignment is by name, so
   * the order of declarations does not matter.
   */
  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PaywallWidget paywallWidget;

  /**
   * Arguments must follow this list, with actionText last, as bind supplies them; several
   * parameters are TextViews, so a swap would still compile.
   */
  public FragmentPaywallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout topButtonsLayout,
      @NonNull PaywallWidget paywallWidget, @NonNull TextView priceMonth,
      @NonNull TextView priceOnce, @NonNull TextView priceThreeMonth,
      @NonNull TextView actionText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.paywallWidget = paywallWidget;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false returns the layout root for bind; attaching, when asked, is done
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaywallBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the exception
    // with id set to that view's id.
    missingId: {
      id = 2131362129;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362875;
      LinearLayout topButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topButtonsLayout == null) {
        break missingId;
      }

      id = 2131362876;
      // PaywallWidget is the assignment target, so a view of another class under this id throws
      // ClassCastException here instead of yielding null.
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

      id = 2131363115;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      return new FragmentPaywallBinding((ConstraintLayout) rootView, imageView,
          topButtonsLayout, paywallWidget, priceMonth, priceOnce, priceThreeMonth, actionText);
    }
    // Example: if only the action text is missing, six lookups pass and the message names the
    // resource checked at the seventh step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
