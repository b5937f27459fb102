/*
 * Binds a ScrollView-rooted layout by locating seventeen children by id and keeping nine of them,
 * the text, icon and animation views, as fields next to the root. Every lookup must succeed: bind
 * walks the ids in a fixed order and throws on the first one that is absent, so a binding object
 * never holds a partially found set. Several locals in bind are passed to constructor parameters
 * with other names, so the field a view ends up in is fixed by argument position rather than by
 * the local's name. Callers normally start at inflate, which creates the views and forwards to
 * bind.
 */
package com.zalnovik.free12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.divider.MaterialDivider;

public final class FragmentCompatibilityDetailBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView firstIconView;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final AppCompatImageView secondIconView;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView summaryText;

  /**
   * Of the seventeen views passed here, barrier, subtitleText, divider, firstCardView, both
   * guidelines, iconView and secondCardView are dropped after construction; they stay required
   * only because bind refuses to build without them.
   */
  public FragmentCompatibilityDetailBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrier, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull MaterialDivider divider,
      @NonNull AppCompatImageView firstIconView, @NonNull ConstraintLayout firstCardView,
      @NonNull TextView leftText, @NonNull TextView rightText, @NonNull Guideline endGuideline,
      @NonNull Guideline startGuideline, @NonNull LottieAnimationView animationView,
      @NonNull TextView centerText, @NonNull AppCompatImageView iconView,
      @NonNull AppCompatImageView secondIconView, @NonNull ConstraintLayout secondCardView,
      @NonNull TextView scoreText, @NonNull TextView summaryText) {
    this.rootView = rootView;
    this.titleText = titleText;
    // Receives the view that bind located into its local imageView, because arguments map by
    // position, not by name.
    this.firstIconView = firstIconView;
    this.leftText = leftText;
    this.rightText = rightText;
    this.animationView = animationView;
    this.centerText = centerText;
    // Holds the view bind found into its local sbtImage, while the separate iconView argument is
    // not stored.
    this.secondIconView = secondIconView;
    this.scoreText = scoreText;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompatibilityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompatibilityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards through addView instead of inside inflate, so the view
    // is added only once, and parent must not be null when it is true.
    View root = inflater.inflate(2131558558, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompatibilityDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, when a break leaves this block, it still holds
    // the id that failed; with seventeen lookups only the first absent view is named, and adding
    // that view to the layout may reveal the next absent one on the following run.
    missingId: {
      id = 2131362029;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = 2131362148;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362149;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362228;
      MaterialDivider cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362281;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362282;
      ConstraintLayout cardOfDayView = ViewBindings.findChildViewById(rootView, id);
      if (cardOfDayView == null) {
        break missingId;
      }

      id = 2131362283;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = 2131362284;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = 2131362309;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = 2131362313;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = 2131362555;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = 2131362558;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = 2131362889;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131362958;
      AppCompatImageView sbtImage = ViewBindings.findChildViewById(rootView, id);
      if (sbtImage == null) {
        break missingId;
      }

      id = 2131362959;
      ConstraintLayout rightCardView = ViewBindings.findChildViewById(rootView, id);
      if (rightCardView == null) {
        break missingId;
      }

      id = 2131362960;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = 2131362961;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // The argument order here decides which found view fills which constructor parameter; the
      // cast throws ClassCastException if the root is not a ScrollView.
      return new FragmentCompatibilityDetailBinding((ScrollView) rootView, barrier, titleText,
          subtitleText, cardView, imageView, cardOfDayView, leftText, rightText, endGuideline,
          startGuideline, animationView, centerText, iconView, sbtImage, rightCardView, scoreText,
          summaryText);
    }
    // Callers see a NullPointerException carrying the resource name of the first absent view
    // rather than its raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
