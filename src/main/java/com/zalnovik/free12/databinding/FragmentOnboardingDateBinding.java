/*
 * Exposes a LinearLayout root with a MaterialButton and a DatePicker. bind requires both children
 * before building the binding and throws, naming the first one it cannot find.
 */
package com.zalnovik.free12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for the onboarding date fragment layout.
 */
public final class FragmentOnboardingDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final DatePicker datePicker;

  /**
   * Does no checking; bind is what ensures both arguments are present.
   */
  public FragmentOnboardingDateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton nextButton, @NonNull DatePicker datePicker) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the LinearLayout root is returned rather than the parent.
    // Attaching, if requested, happens next.
    View root = inflater.inflate(2131558568, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingDateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = 2131362165;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Checked second, so if both children are absent the error names nextButton, not this
      // picker.
      id = 2131362456;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. It runs only after both lookups succeed.
      return new FragmentOnboardingDateBinding((LinearLayout) rootView, nextButton, datePicker);
    }
    // Converts the failing id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
