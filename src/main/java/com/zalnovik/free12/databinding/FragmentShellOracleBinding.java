/*
 * Binds the fragment_shell_oracle layout, rooted in a ConstraintLayout, and exposes six children
 * as fields: three texts, an action text, a speech bubble layout and a Lottie animation view. bind
 * looks up nine children in a fixed order and stops at the first one absent, throwing
 * NullPointerException with its resource name. Only when all nine are found does it build the
 * instance. The two guidelines and oracle_image must be present for bind to succeed, though no
 * field keeps them. Both inflate overloads go through bind, so they fail the same way.
 */
package com.zalnovik.free12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnovik.free12.R;
import com.daasuu.bl.BubbleLayout;

public final class FragmentShellOracleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final BubbleLayout speechBubble;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * Keeps seven of the ten arguments. The two guidelines and oracleImage are accepted but not
   * retained.
   */
  public FragmentShellOracleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionText, @NonNull BubbleLayout speechBubble,
      @NonNull TextView footerText, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull LottieAnimationView animationView,
      @NonNull TextView titleText, @NonNull AppCompatTextView messageText,
      @NonNull AppCompatImageView oracleImage) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.speechBubble = speechBubble;
    this.footerText = footerText;
    this.animationView = animationView;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShellOracleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShellOracleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so bind receives the layout root, which it then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_shell_oracle, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShellOracleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: a tree that holds actionText but lacks speech_bubble exits at the second lookup
    // with id set to R.id.speech_bubble. The message then ends in ":id/speech_bubble", and the
    // remaining seven lookups never run.
    missingId: {
      id = R.id.actionText;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.speech_bubble;
      BubbleLayout speechBubble = ViewBindings.findChildViewById(rootView, id);
      if (speechBubble == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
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

      id = R.id.messageText;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.oracle_image;
      AppCompatImageView oracleImage = ViewBindings.findChildViewById(rootView, id);
      if (oracleImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentShellOracleBinding((ConstraintLayout) rootView, actionText, speechBubble,
          footerText, leftGuideline, rightGuideline, animationView, titleText, messageText,
          oracleImage);
    }
    // id still holds the value assigned just before the break, which is always the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
