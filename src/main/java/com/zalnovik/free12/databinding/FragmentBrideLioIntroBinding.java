/*
 * Binds the fragment_palm_reading_intro layout: one MaterialButton plus three included top-button
 * sub-layouts that share one binding type. Both inflate overloads end in bind. It finds the
 * button, then each include in turn, and wraps each include in its own
 * IncludePalmIntroTopButtonBinding. If it cannot find a view, it fails with a NullPointerException
 * naming the first such view.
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

public final class FragmentBrideLioIntroBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * The three include fields share a type, so the compiler cannot catch a swapped argument; each
   * must line up with its own id in bind.
   */
  @NonNull
  public final IncludePalmIntroTopButtonBinding palmIntroTopButtonFour;

  @NonNull
  public final IncludePalmIntroTopButtonBinding palmIntroTopButtonOne;

  @NonNull
  public final IncludePalmIntroTopButtonBinding palmIntroTopButtonThree;

  /**
   * Parameter order is Four, One, Three; bind passes its results in that same order.
   */
  public FragmentBrideLioIntroBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton button,
      @NonNull IncludePalmIntroTopButtonBinding palmIntroTopButtonFour,
      @NonNull IncludePalmIntroTopButtonBinding palmIntroTopButtonOne,
      @NonNull IncludePalmIntroTopButtonBinding palmIntroTopButtonThree) {
    this.rootView = rootView;
    this.button = button;
    this.palmIntroTopButtonFour = palmIntroTopButtonFour;
    this.palmIntroTopButtonOne = palmIntroTopButtonOne;
    this.palmIntroTopButtonThree = palmIntroTopButtonThree;
  }

  /**
   * Returns the LinearLayout root stored by the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrideLioIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrideLioIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_palm_reading_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrideLioIntroBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order; the first null breaks to the exception with id still set to that
    // view's id.
    missingId: {
      id = 2131363082;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131363123;
      View palmIntroTopButtonFour = ViewBindings.findChildViewById(rootView, id);
      if (palmIntroTopButtonFour == null) {
        break missingId;
      }
      // The include resolves to a plain View and is wrapped by its sub-binding before the next
      // lookup.
      IncludePalmIntroTopButtonBinding binding_palmIntroTopButtonFour = IncludePalmIntroTopButtonBinding.bind(palmIntroTopButtonFour);

      id = 2131363124;
      View palmIntroTopButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (palmIntroTopButtonOne == null) {
        break missingId;
      }
      IncludePalmIntroTopButtonBinding binding_palmIntroTopButtonOne = IncludePalmIntroTopButtonBinding.bind(palmIntroTopButtonOne);

      id = 2131363125;
      View palmIntroTopButtonThree = ViewBindings.findChildViewById(rootView, id);
      if (palmIntroTopButtonThree == null) {
        break missingId;
      }
      IncludePalmIntroTopButtonBinding binding_palmIntroTopButtonThree = IncludePalmIntroTopButtonBinding.bind(palmIntroTopButtonThree);

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentBrideLioIntroBinding((LinearLayout) rootView, button,
          binding_palmIntroTopButtonFour, binding_palmIntroTopButtonOne,
          binding_palmIntroTopButtonThree);
    }
    // Example: if only the Three include is missing, the first three lookups pass and the message
    // names the resource checked at the last step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
