/*
 * Binds a ConstraintLayout-rooted layout that needs ten child views present but keeps only three
 * of them plus the root: an image view, a list and an icon view. bind checks the children one at a
 * time in a fixed id order, stopping at the first absent one and throwing with its resource name;
 * when all are present it casts the root and calls the constructor. Both inflate overloads first
 * produce the view tree and then go through the same bind.
 */
package com.zalnovik.free12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

public final class FragmentCompatibilityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * The divider, the two nested ConstraintLayouts, both guidelines, leftIconView and rightTitle
   * are accepted only to prove they exist; after construction the binding holds no reference to
   * them, so code needing them has to look them up on the root itself.
   */
  public FragmentCompatibilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider cardView, @NonNull AppCompatImageView imageView,
      @NonNull ConstraintLayout cardOfDayView, @NonNull Guideline endGuideline,
      @NonNull Guideline startGuideline, @NonNull AppCompatImageView leftIconView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView iconView,
      @NonNull ConstraintLayout rightCardView, @NonNull TextView rightTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompatibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompatibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; when attachToParent is true the same root is added with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(2131558557, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompatibilityBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so control reaches the error lines only when
    // some lookup returned null, and id then names that lookup. For example, if the first lookup
    // succeeds but the second returns null, the message names the second id's resource and the
    // remaining eight ids are never searched.
    missingId: {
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

      id = 2131362889;
      AppCompatImageView leftIconView = ViewBindings.findChildViewById(rootView, id);
      if (leftIconView == null) {
        break missingId;
      }

      id = 2131362914;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362958;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131362959;
      ConstraintLayout rightCardView = ViewBindings.findChildViewById(rootView, id);
      if (rightCardView == null) {
        break missingId;
      }

      id = 2131363100;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      // ClassCastException results here if the root passed to bind is not a ConstraintLayout.
      return new FragmentCompatibilityBinding((ConstraintLayout) rootView, cardView, imageView,
          cardOfDayView, endGuideline, startGuideline, leftIconView, recyclerView, iconView,
          rightCardView, rightTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
