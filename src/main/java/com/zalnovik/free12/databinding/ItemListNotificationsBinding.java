/*
 * Binds the notifications list item layout to typed fields for a title text and an icon image
 * under a ConstraintLayout root. inflate builds the view and passes it to bind, which looks up the
 * text first and the image second. The first view that is absent stops binding with a
 * NullPointerException carrying its resource name.
 */
package com.zalnovik.free12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListNotificationsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Expects rootView and rootLayout to be the same layout, since bind passes the one root view
   * cast twice.
   */
  public ItemListNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558616, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the error.
    int id;
    missingId: {
      id = 2131362515;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs between the two lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before the icon is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = 2131362833;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      return new ItemListNotificationsBinding((ConstraintLayout) rootView, titleText, rootLayout,
          iconImage);
    }
    // If the title is missing the icon is never looked up, so a layout missing both views reports
    // only the title's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
