/*
 * Binds the fragment_onboarding_gender layout: a MaterialButton and three included option views
 * that all use IncludeGenderButtonBinding. Each inflate overload funnels into bind. It resolves
 * the views one by one and returns an instance only when all four are found. Otherwise it throws a
 * NullPointerException with the missing view's resource name.
 */
package com.zalnovik.free12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnovik.free12.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentOnboardingGenderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * The option fields share one type; which option each holds depends only on the id bind matched,
   * so a mixed-up argument would still compile.
   */
  @NonNull
  public final IncludeGenderButtonBinding genderOptionOne;

  @NonNull
  public final IncludeGenderButtonBinding genderOptionThree;

  @NonNull
  public final IncludeGenderButtonBinding genderOptionTwo;

  /**
   * Parameters run One, Three, Two, and bind passes its results in exactly that order.
   */
  public FragmentOnboardingGenderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton button, @NonNull IncludeGenderButtonBinding genderOptionOne,
      @NonNull IncludeGenderButtonBinding genderOptionThree,
      @NonNull IncludeGenderButtonBinding genderOptionTwo) {
    this.rootView = rootView;
    this.button = button;
    this.genderOptionOne = genderOptionOne;
    this.genderOptionThree = genderOptionThree;
    this.genderOptionTwo = genderOptionTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent for layout params but returns the
    // layout root for bind.
    View root = inflater.inflate(R.layout.fragment_onboarding_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingGenderBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block past the return, leaving id set to the value that
    // was not found.
    missingId: {
      id = 2131362165;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362272;
      View genderOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (genderOptionOne == null) {
        break missingId;
      }
      // The found include is wrapped at once so its child views can be reached through the nested
      // binding.
      IncludeGenderButtonBinding binding_genderOptionOne = IncludeGenderButtonBinding.bind(genderOptionOne);

      id = 2131362567;
      View genderOptionThree = ViewBindings.findChildViewById(rootView, id);
      if (genderOptionThree == null) {
        break missingId;
      }
      IncludeGenderButtonBinding binding_genderOptionThree = IncludeGenderButtonBinding.bind(genderOptionThree);

      id = 2131362852;
      View genderOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (genderOptionTwo == null) {
        break missingId;
      }
      IncludeGenderButtonBinding binding_genderOptionTwo = IncludeGenderButtonBinding.bind(genderOptionTwo);

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new FragmentOnboardingGenderBinding((LinearLayout) rootView, button,
          binding_genderOptionOne, binding_genderOptionThree, binding_genderOptionTwo);
    }
    // Example: with the button present but the first option missing, id holds the second value
    // checked, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
