/*
 * Binds the keyword list item layout, exposing its ConstraintLayout root and one
 * AppCompatTextView. inflate creates the layout and hands it to bind, which throws a
 * NullPointerException naming the text view's resource if that view is absent.
 */
package com.zalnovik.free12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListKeywordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Non-null once built by bind, and the only child view this binding exposes.
   */
  @NonNull
  public final AppCompatTextView keywordText;

  public ItemListKeywordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView keywordText) {
    this.rootView = rootView;
    this.keywordText = keywordText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the item root; a true attachToParent then requires a
    // non-null parent.
    View root = inflater.inflate(2131558615, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListKeywordBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the error.
    int id;
    missingId: {
      // With a single lookup, any failure reported by this bind names this ID.
      id = 2131362526;
      AppCompatTextView keywordText = ViewBindings.findChildViewById(rootView, id);
      if (keywordText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemListKeywordBinding((ConstraintLayout) rootView, keywordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
