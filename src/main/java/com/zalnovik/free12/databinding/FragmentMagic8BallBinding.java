/*
 * Wraps a ConstraintLayout-rooted layout, exposing text views, a bubble layout and an edit field
 * as final fields. inflate builds the tree and hands it to bind, which resolves each required
 * child and throws on the first one missing, so a binding from bind has no null field.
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

import com.zalnovik.free12.R;
import com.daasuu.bl.BubbleLayout;

/**
 * View binding for the magic 8 ball fragment layout.
 */
public final class FragmentMagic8BallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView answerTextView;

  @NonNull
  public final BubbleLayout bubbleLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatTextView questionTextView;

  /**
   * An AppCompatEditText, so its current content can be read back with getText after user input.
   */
  @NonNull
  public final AppCompatEditText editText;

  /**
   * Does no checking; that no field is null depends on bind having found every view before calling
   * it.
   */
  public FragmentMagic8BallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleTextView, @NonNull AppCompatTextView answerTextView,
      @NonNull BubbleLayout bubbleLayout, @NonNull TextView textView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView questionTextView,
      @NonNull AppCompatEditText editText) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.answerTextView = answerTextView;
    this.bubbleLayout = bubbleLayout;
    this.textView = textView;
    this.questionTextView = questionTextView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMagic8BallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMagic8BallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned. A non-null
    // parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(2131558566, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMagic8BallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this block. This skips the constructor and leaves id at the
    // failing value for the message below.
    missingId: {
      id = 2131361955;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = 2131361956;
      AppCompatTextView answerTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      id = 2131361957;
      BubbleLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = 2131361983;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131362309;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131362313;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // This lookup uses a named R.id constant rather than a literal. It goes through the same
      // null check, and if the view is absent, this id's name is what appears in the exception.
      id = R.id.image;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362905;
      AppCompatTextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = 2131362906;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. It runs only after all nine lookups
      // succeed.
      return new FragmentMagic8BallBinding((ConstraintLayout) rootView, titleTextView,
          answerTextView, bubbleLayout, textView, guideline, guideline2, imageView,
          questionTextView, editText);
    }
    // Resolves the resource name of the absent view so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
