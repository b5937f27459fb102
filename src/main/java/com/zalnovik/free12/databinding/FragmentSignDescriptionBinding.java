/*
 * Binds the fragment_sign_description layout, rooted in a LinearLayout, and exposes ten children
 * as fields: three nested LinearLayouts, a Lottie animation view, an ImageView and five TextViews.
 * bind finds thirteen children by id in a fixed order. Two of them are barriers and one is a
 * ConstraintLayout container; the constructor receives these but does not keep them. Some fields
 * are filled from ids whose names differ from the field's: mainText comes from valueSubheader and
 * tertiaryText from valueDynamicText. Inflation and direct binding fail the same way, through the
 * NullPointerException in bind.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnovik.free12.R;

public final class FragmentSignDescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView valueIcon;

  /**
   * Holds the view with id valueSubheader; there is no lookup by a mainText id.
   */
  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Comes from the subheaderText id, not from valueSubheader, which feeds mainText instead.
   */
  @NonNull
  public final TextView subheaderText;

  /**
   * Holds the view with id valueDynamicText.
   */
  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Parameters after the root follow bind's lookup order exactly. Only ten are stored, so barrier,
   * barrier2 and contentContainer cannot be reached through the binding.
   */
  public FragmentSignDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrier2,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout footerLayout,
      @NonNull LottieAnimationView animationView, @NonNull TextView titleText,
      @NonNull ConstraintLayout contentContainer, @NonNull ImageView valueIcon,
      @NonNull TextView mainText, @NonNull TextView secondaryText, @NonNull TextView subheaderText,
      @NonNull TextView tertiaryText, @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.animationView = animationView;
    this.titleText = titleText;
    this.valueIcon = valueIcon;
    this.mainText = mainText;
    this.secondaryText = secondaryText;
    this.subheaderText = subheaderText;
    this.tertiaryText = tertiaryText;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root receives no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so bind gets the layout root to cast to LinearLayout rather than a
    // parent.
    View root = inflater.inflate(R.layout.fragment_sign_description, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if only content_container is missing, the first six lookups succeed. The seventh
    // sets id to R.id.content_container before breaking, so the message names that id.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.valueIcon;
      ImageView valueIcon = ViewBindings.findChildViewById(rootView, id);
      if (valueIcon == null) {
        break missingId;
      }

      id = R.id.valueSubheader;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.subheaderText;
      TextView subheaderText = ViewBindings.findChildViewById(rootView, id);
      if (subheaderText == null) {
        break missingId;
      }

      id = R.id.valueDynamicText;
      TextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSignDescriptionBinding((LinearLayout) rootView, barrier, barrier2,
          contentLayout, footerLayout, animationView, titleText, contentContainer, valueIcon,
          mainText, secondaryText, subheaderText, tertiaryText, textLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name makes it plain which of the thirteen required ids the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
