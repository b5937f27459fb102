/*
 * Gives typed references to the views of one inflated sign-description layout, so callers read its
 * progress bars, texts, labels and sign image as fields instead of looking each one up. The two
 * inflate overloads create the layout with a LayoutInflater and pass its root to bind, which also
 * works on a view inflated elsewhere. bind checks each required child in a fixed order and stops
 * at the first one that is absent, throwing with that view's resource name. It builds the binding
 * only when every child is present. Instances hold final references and no other state.
 */
package com.zalnovik.free12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of one inflated layout; each field is set once in the constructor and is
 * non-null when the binding is built through bind.
 */
public final class IncludeSignDescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ProgressBar secondProgressBar;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  /**
   * When created by bind this is the same object as rootView, since both come from casting the
   * root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView signImage;

  @NonNull
  public final AppCompatTextView firstLabel;

  @NonNull
  public final AppCompatTextView secondLabel;

  @NonNull
  public final ProgressBar thirdProgressBar;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final ProgressBar fourthProgressBar;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView seventhTextView;

  /**
   * Takes the views in the order bind finds them, and bind passes each one only after a null
   * check, so a caller constructing this directly must supply non-null views itself.
   */
  public IncludeSignDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView appCompatTextView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull Barrier barrier1,
      @NonNull ProgressBar secondProgressBar, @NonNull AppCompatTextView appCompatTextView1,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView textView,
      @NonNull AppCompatImageView signImage, @NonNull AppCompatTextView firstLabel,
      @NonNull AppCompatTextView secondLabel, @NonNull ProgressBar thirdProgressBar,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull TextView fifthTextView,
      @NonNull TextView sixthTextView, @NonNull ProgressBar fourthProgressBar,
      @NonNull AppCompatTextView appCompatTextView5, @NonNull TextView thirdLabel,
      @NonNull TextView seventhTextView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.secondProgressBar = secondProgressBar;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.rootLayout = rootLayout;
    this.signImage = signImage;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdProgressBar = thirdProgressBar;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.fourthProgressBar = fourthProgressBar;
    this.thirdLabel = thirdLabel;
    this.seventhTextView = seventhTextView;
  }

  /**
   * Satisfies ViewBinding by returning the layout's top-level view, which is the view a caller
   * adds to a hierarchy or sets as content.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ parameters on the XML root are dropped, which suits
   * views that are added to a container later.
   */
  @NonNull
  public static IncludeSignDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSignDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent but never attaches here, so the call returns the layout's own
    // root rather than the parent, while the parent still supplies layout parameters for that
    // root.
    View root = inflater.inflate(2131558612, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so attaching needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout that lacks a required view fails here
    // rather than later at first use.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required children, but the root must be a
   * ConstraintLayout or the casts throw ClassCastException.
   */
  @NonNull
  public static IncludeSignDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return and reaches the
    // error code below with id still holding the ID that was not found. The lookups run in a fixed
    // order, so only the first missing view is reported even when several are absent.
    missingId: {
      id = 2131362006;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = 2131362341;
      ProgressBar firstProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (firstProgressBar == null) {
        break missingId;
      }

      id = 2131362342;
      AppCompatTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131362343;
      TextView firstValueText = ViewBindings.findChildViewById(rootView, id);
      if (firstValueText == null) {
        break missingId;
      }

      id = 2131362344;
      TextView secondValueText = ViewBindings.findChildViewById(rootView, id);
      if (secondValueText == null) {
        break missingId;
      }

      id = 2131362908;
      Barrier secondBarrier = ViewBindings.findChildViewById(rootView, id);
      if (secondBarrier == null) {
        break missingId;
      }

      id = 2131362967;
      ProgressBar secondProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (secondProgressBar == null) {
        break missingId;
      }

      id = 2131362968;
      AppCompatTextView secondTitleText = ViewBindings.findChildViewById(rootView, id);
      if (secondTitleText == null) {
        break missingId;
      }

      id = 2131362969;
      TextView secondValueText2 = ViewBindings.findChildViewById(rootView, id);
      if (secondValueText2 == null) {
        break missingId;
      }

      id = 2131362970;
      TextView thirdValueText = ViewBindings.findChildViewById(rootView, id);
      if (thirdValueText == null) {
        break missingId;
      }

      // The root is not searched for; it is cast directly and later passed as both rootView and
      // rootLayout.
      ConstraintLayout rootLayout2 = (ConstraintLayout) rootView;

      id = 2131362984;
      TextView seventhValueText = ViewBindings.findChildViewById(rootView, id);
      if (seventhValueText == null) {
        break missingId;
      }

      id = 2131362991;
      AppCompatImageView signImage = ViewBindings.findChildViewById(rootView, id);
      if (signImage == null) {
        break missingId;
      }

      id = 2131362992;
      AppCompatTextView tv5PhysicalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tv5PhysicalLabel == null) {
        break missingId;
      }

      id = 2131362993;
      AppCompatTextView tv6PhysicalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tv6PhysicalLabel == null) {
        break missingId;
      }

      id = 2131363059;
      ProgressBar thirdProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (thirdProgressBar == null) {
        break missingId;
      }

      id = 2131363060;
      AppCompatTextView tv7PhysicalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tv7PhysicalLabel == null) {
        break missingId;
      }

      id = 2131363061;
      TextView tv7PhysicalText = ViewBindings.findChildViewById(rootView, id);
      if (tv7PhysicalText == null) {
        break missingId;
      }

      id = 2131363062;
      TextView tv7PhysicalValue = ViewBindings.findChildViewById(rootView, id);
      if (tv7PhysicalValue == null) {
        break missingId;
      }

      id = 2131363164;
      ProgressBar fourthProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fourthProgressBar == null) {
        break missingId;
      }

      id = 2131363165;
      AppCompatTextView tv7SpiritualLabel = ViewBindings.findChildViewById(rootView, id);
      if (tv7SpiritualLabel == null) {
        break missingId;
      }

      id = 2131363166;
      TextView tv7SpiritualText = ViewBindings.findChildViewById(rootView, id);
      if (tv7SpiritualText == null) {
        break missingId;
      }

      id = 2131363167;
      TextView tv7SpiritualValue = ViewBindings.findChildViewById(rootView, id);
      if (tv7SpiritualValue == null) {
        break missingId;
      }

      // Reached only when all 22 child lookups returned a view. The arguments must match the
      // constructor parameters position by position, because several share a type and a swap would
      // still compile.
      return new IncludeSignDescriptionBinding((ConstraintLayout) rootView, barrier, firstProgressBar,
          firstTextView, firstValueText, secondValueText, secondBarrier, secondProgressBar,
          secondTitleText, secondValueText2, thirdValueText, rootLayout2, seventhValueText, signImage,
          tv5PhysicalLabel, tv6PhysicalLabel, thirdProgressBar, tv7PhysicalLabel, tv7PhysicalText,
          tv7PhysicalValue, fourthProgressBar, tv7SpiritualLabel, tv7SpiritualText,
          tv7SpiritualValue);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and it
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so code that guards against a broken
    // layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
