/*
 * Binds the sign trait item layout, a LinearLayout root with an icon and three texts, and keeps
 * only the root as a field. inflate creates the layout and calls bind. bind looks up the icon and
 * then the texts, casts the root between lookups, and throws a NullPointerException naming the
 * first child it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSignTraitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Parameters arrive in bind's lookup order, and rootLayout is the root view cast a second time.
   */
  public ItemSignTraitBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView textView, @NonNull LinearLayout rootLayout, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignTraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignTraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(2131558619, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignTraitBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the error.
    int id;
    missingId: {
      id = 2131362172;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362202;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise ClassCastException is thrown after the first
      // two lookups have succeeded.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = 2131362912;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // This ID is also the heading ID in the article item layout, but each lookup searches only
      // under this root, so the shared ID does not clash.
      id = 2131363115;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      return new ItemSignTraitBinding((LinearLayout) rootView, icon, labelText, rootLayout,
          valueText, unitText);
    }
    // The missing ID is resolved through the root's Resources, so the message shows a resource
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
