/*
 * Inflates or binds the genie layout and keeps its bubble and three text views as typed fields. It
 * follows the same flow as the other bindings: inflate creates the tree and bind checks seven
 * required ids in order. The first missing id becomes the message of a NullPointerException.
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

import com.zalnovik.free12.R;
import com.daasuu.bl.BubbleLayout;

/**
 * Only the root and four children are kept; every other view bind finds just has to exist.
 */
public final class FragmentGenieBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BubbleLayout idBubbleLayout;

  @NonNull
  public final AppCompatTextView tapText;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final AppCompatTextView tvTwo;

  /**
   * The view found under the first id reaches this constructor as header and is stored in the
   * field tapText. The image and both guidelines are required by bind but not kept.
   */
  public FragmentGenieBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView header, @NonNull BubbleLayout idBubbleLayout,
      @NonNull TextView textOne, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull AppCompatImageView imgCookie,
      @NonNull AppCompatTextView tvTwo) {
    this.rootView = rootView;
    this.idBubbleLayout = idBubbleLayout;
    this.tapText = header;
    this.textOne = textOne;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(2131558562, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenieBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131361955;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = 2131361957;
      BubbleLayout idBubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (idBubbleLayout == null) {
        break missingId;
      }

      id = 2131361983;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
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

      // This id comes from R.id.image instead of a literal, and a miss is reported by name in the
      // same way as the others.
      id = R.id.image;
      AppCompatImageView imgCookie = ViewBindings.findChildViewById(rootView, id);
      if (imgCookie == null) {
        break missingId;
      }

      id = 2131362905;
      AppCompatTextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Casting the root requires the layout to start with a ConstraintLayout.
      return new FragmentGenieBinding((ConstraintLayout) rootView, header, idBubbleLayout, textOne,
          leftGuideline, rightGuideline, imgCookie, tvTwo);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
