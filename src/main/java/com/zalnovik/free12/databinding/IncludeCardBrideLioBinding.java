/*
 * Binds a card layout, include_card_palm_reading, rooted in a ConstraintLayout, and keeps only its
 * MaterialButton as a field. bind requires two ImageViews, imgPalm and imgBrideLio, before the
 * button, so a card missing any of the three fails with a NullPointerException naming the first
 * absent id. FragmentPredictionsBinding calls bind on the view it finds under palm_reading_card,
 * so this check also runs while that screen is bound.
 */
package com.zalnovik.free12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnovik.free12.R;
import com.google.android.material.button.MaterialButton;

public final class IncludeCardBrideLioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnReading;

  /**
   * Receives both images but keeps only the root and btnReading.
   */
  public IncludeCardBrideLioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPalm, @NonNull ImageView imgBrideLio,
      @NonNull MaterialButton btnReading) {
    this.rootView = rootView;
    this.btnReading = btnReading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCardBrideLioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCardBrideLioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is include_card_palm_reading, not a name derived from this class.
    View root = inflater.inflate(R.layout.include_card_palm_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCardBrideLioBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgPalm;
      ImageView imgPalm = ViewBindings.findChildViewById(rootView, id);
      if (imgPalm == null) {
        break missingId;
      }

      // Checked after imgPalm, so with both images absent the message names imgPalm.
      id = R.id.imgBrideLio;
      ImageView imgBrideLio = ViewBindings.findChildViewById(rootView, id);
      if (imgBrideLio == null) {
        break missingId;
      }

      id = R.id.btnReading;
      MaterialButton btnReading = ViewBindings.findChildViewById(rootView, id);
      if (btnReading == null) {
        break missingId;
      }

      // Throws ClassCastException if the card's root view is not a ConstraintLayout.
      return new IncludeCardBrideLioBinding((ConstraintLayout) rootView, imgPalm,
          imgBrideLio, btnReading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
