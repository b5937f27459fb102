/*
 * Binds the start-trial button layout, whose root is a MaterialCardView, and exposes that card as
 * its only field. inflate creates the layout and passes it to bind, which requires one TextView
 * child and throws a NullPointerException naming its resource if that child is absent.
 */
package com.zalnovik.free12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class IncludeStartTrialButtonBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  public IncludeStartTrialButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView textView, @NonNull MaterialCardView rootCard) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStartTrialButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStartTrialButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the card itself; a true attachToParent with a
    // null parent would throw at addView.
    View root = inflater.inflate(2131558613, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStartTrialButtonBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the error.
    int id;
    missingId: {
      id = 2131362051;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a layout whose root is not a
      // MaterialCardView fails with ClassCastException.
      MaterialCardView rootCard = (MaterialCardView) rootView;

      return new IncludeStartTrialButtonBinding((MaterialCardView) rootView, textView, rootCard);
    }
    // Reached only through the break, with id naming the TextView that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
