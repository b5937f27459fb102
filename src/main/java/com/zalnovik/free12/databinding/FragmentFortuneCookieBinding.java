/*
 * Inflates or binds the fortune cookie layout and exposes its message, bubble, reading text,
 * reveal animation, tap prompt and next button as typed fields. inflate creates the view tree and
 * passes its root to bind. bind looks up nine required ids in a fixed order and throws at the
 * first one it cannot find, naming that resource.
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
import com.daasuu.bl.BubbleLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Every field is final and set only by the constructor, so a binding always refers to the one tree
 * it was built from.
 */
public final class FragmentFortuneCookieBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final BubbleLayout idBubbleLayout;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final TextView readingText;

  @NonNull
  public final LottieAnimationView revealAnimation;

  @NonNull
  public final AppCompatTextView tapText;

  /**
   * Accepts nine child views but stores six. imgCookie and the two guidelines only have to be
   * present for bind to succeed.
   */
  public FragmentFortuneCookieBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView messageText, @NonNull BubbleLayout idBubbleLayout,
      @NonNull AppCompatImageView imgCookie, @NonNull MaterialButton btnNext,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull LottieAnimationView revealAnimation, @NonNull TextView readingText,
      @NonNull AppCompatTextView tapText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.idBubbleLayout = idBubbleLayout;
    this.btnNext = btnNext;
    this.revealAnimation = revealAnimation;
    this.readingText = readingText;
    this.tapText = tapText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFortuneCookieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFortuneCookieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, which bind then
    // casts and searches.
    View root = inflater.inflate(2131558561, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFortuneCookieBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the return below, leaving id set to the id that was
    // just tried. For example, if btnNext is missing, id still holds the value assigned just
    // before its lookup, and that is the name reported.
    missingId: {
      id = 2131361955;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131361957;
      BubbleLayout idBubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (idBubbleLayout == null) {
        break missingId;
      }

      id = 2131362167;
      AppCompatImageView imgCookie = ViewBindings.findChildViewById(rootView, id);
      if (imgCookie == null) {
        break missingId;
      }

      id = 2131362280;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = 2131362309;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = 2131362313;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = 2131362555;
      LottieAnimationView revealAnimation = ViewBindings.findChildViewById(rootView, id);
      if (revealAnimation == null) {
        break missingId;
      }

      id = 2131362558;
      TextView readingText = ViewBindings.findChildViewById(rootView, id);
      if (readingText == null) {
        break missingId;
      }

      id = 2131362904;
      AppCompatTextView tapText = ViewBindings.findChildViewById(rootView, id);
      if (tapText == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new FragmentFortuneCookieBinding((ConstraintLayout) rootView, messageText,
          idBubbleLayout, imgCookie, btnNext, leftGuideline, rightGuideline, revealAnimation,
          readingText, tapText);
    }
    // The id is resolved to its resource name only on failure, so successful binds do no name
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
