/*
 * Binds a ConstraintLayout-rooted input layout, exposing an image, two edit-text inputs, a label
 * and a text view while requiring ten children in total. inflate builds the view tree and passes
 * it to bind; bind checks each child id in turn, throws at the first absent one, and otherwise
 * casts the root and constructs the binding. Four guidelines and one nested ConstraintLayout are
 * required but not kept.
 */
package com.zalnovik.free12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCrushBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatEditText secondInput;

  /**
   * Parameter order must match the argument order in bind, because several arguments share a type:
   * the four Guideline parameters, or the two AppCompatEditText parameters, would swap without any
   * compile error if reordered.
   */
  public FragmentCrushBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout cardOfDayView,
      @NonNull AppCompatEditText nameInput, @NonNull TextView label, @NonNull Guideline endGuideline,
      @NonNull Guideline startGuideline, @NonNull Guideline endNameInputGuideline,
      @NonNull AppCompatTextView textView, @NonNull Guideline centerGuideline,
      @NonNull AppCompatEditText secondInput) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nameInput = nameInput;
    this.label = label;
    this.textView = textView;
    this.secondInput = secondInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; with attachToParent true the root is added
    // through addView afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(2131558559, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrushBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id naming the missing
    // view, and the lookups after it are skipped. For example, if every view through label exists
    // but the first guideline lookup returns null, the message names that guideline's resource and
    // the remaining five lookups do not run.
    missingId: {
      id = 2131362053;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362161;
      ConstraintLayout cardOfDayView = ViewBindings.findChildViewById(rootView, id);
      if (cardOfDayView == null) {
        break missingId;
      }

      id = 2131362174;
      AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = 2131362280;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131362308;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = 2131362309;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = 2131362313;
      Guideline endNameInputGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endNameInputGuideline == null) {
        break missingId;
      }

      id = 2131362905;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131363121;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = 2131363202;
      AppCompatEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new FragmentCrushBinding((ConstraintLayout) rootView, imageView, cardOfDayView,
          nameInput, label, endGuideline, startGuideline, endNameInputGuideline, textView,
          centerGuideline, secondInput);
    }
    // The resource name, rather than the raw int, goes into the NullPointerException message so
    // the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
