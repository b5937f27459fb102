/*
 * Binds the sign list item layout, whose ConstraintLayout root holds a sign image, a name text, a
 * date text and a barrier. Callers get the root, the image and both texts as fields. inflate
 * builds the row and passes it to bind, which checks the four children in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.zalnovik.free12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnovik.free12.R;

public final class ItemListSignsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView signImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView dateText;

  /**
   * When built by bind, rootLayout is the same object as rootView.
   */
  public ItemListSignsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView signImage, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView dateText,
      @NonNull Barrier textBarrier) {
    this.rootView = rootView;
    this.signImage = signImage;
    this.nameText = nameText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the returned view is the row root; a true attachToParent
    // then adds it explicitly and needs a non-null parent.
    View root = inflater.inflate(2131558617, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSignsBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the error.
    int id;
    missingId: {
      // This ID comes from the app's R class, and a failure message resolves it by name in the
      // same way as the literal IDs.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = 2131362528;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131362880;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The barrier must exist for bind to succeed, so removing it from the layout makes every
      // bind of this row throw.
      id = 2131363099;
      Barrier textBarrier = ViewBindings.findChildViewById(rootView, id);
      if (textBarrier == null) {
        break missingId;
      }

      // Argument order matters: nameText and dateText share a type, so swapping them would still
      // compile and bind each field to the other view.
      return new ItemListSignsBinding((ConstraintLayout) rootView, image, rootLayout, nameText,
          dateText, textBarrier);
    }
    // id holds whichever of the four IDs failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
