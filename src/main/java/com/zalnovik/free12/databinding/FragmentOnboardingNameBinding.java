/*
 * Binds the fragment_onboarding_name layout, exposing its MaterialButton and name EditText as
 * final fields. The inflate overloads inflate the layout and pass its root to bind. bind requires
 * both views and throws a NullPointerException naming the first one it cannot find.
 */
package com.zalnovik.free12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnovik.free12.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentOnboardingNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final EditText nameInput;

  public FragmentOnboardingNameBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton button, @NonNull EditText nameInput) {
    this.rootView = rootView;
    this.button = button;
    this.nameInput = nameInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here returns the layout root; attaching, if asked, happens separately
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingNameBinding bind(@NonNull View rootView) {
    int id;
    // The button is checked first; if both views are missing, the message names the button's id,
    // since the block exits at the first null.
    missingId: {
      id = 2131362165;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362247;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout for the cast.
      return new FragmentOnboardingNameBinding((LinearLayout) rootView, button, nameInput);
    }
    // getResourceName turns the failing int id into its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
