/*
 * Binds the fragment_splash layout, rooted in a ConstraintLayout, and exposes a circular progress
 * indicator, a title text and two images. bind requires six children, including top and bottom
 * guidelines that the constructor receives but does not store. It builds the instance only when
 * every lookup succeeds. inflate creates the tree from fragment_splash and delegates to bind, so a
 * mismatched layout fails the same way on either path.
 */
package com.zalnovik.free12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnovik.free12.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  /**
   * Filled from the view with id titleText. Renaming that id in the layout breaks this binding
   * even though the field's name does not contain it.
   */
  @NonNull
  public final AppCompatTextView appNameText;

  @NonNull
  public final AppCompatImageView appLogoImage;

  @NonNull
  public final AppCompatImageView backgroundImage;

  /**
   * Keeps the root and four views; the two guidelines are required but not kept.
   */
  public FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline,
      @NonNull CircularProgressIndicator loadingIndicator,
      @NonNull AppCompatTextView appNameText, @NonNull AppCompatImageView appLogoImage,
      @NonNull AppCompatImageView backgroundImage, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.appNameText = appNameText;
    this.appLogoImage = appLogoImage;
    this.backgroundImage = backgroundImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left detached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives, and can cast, the layout's own root.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      // NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent id in lookup order is the one named in the thrown NullPointerException, e.g.
   * "com.zalnovik.free12:id/bottom_guideline" when the bottom guideline is gone.
   */
  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The guidelines are checked first and last, so a layout lacking both reports
      // bottom_guideline, and top_guideline is never reached.
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.appLogoImage;
      AppCompatImageView appLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (appLogoImage == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSplashBinding((ConstraintLayout) rootView, bottomGuideline,
          loadingIndicator, appNameText, appLogoImage, backgroundImage, topGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after a break, so id is always a valid R.id value from the lookups above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
