/*
 * Binds the settings layout, rooted in a ScrollView, and keeps five views as public fields: the
 * root, a NotificationSettingsWidget, a title, an icon and a description text. bind looks up
 * sixteen children by id, including barriers, three guidelines and the oracle_tools_card
 * container. It builds the binding only when every one of them is present, so views that the
 * constructor receives but does not keep must still exist in the layout. inflate creates the tree
 * from fragment_settings and delegates to bind, so both paths share the same checks and the same
 * failure message.
 */
package com.zalnovik.free12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnovik.free12.R;
import com.seltatix.common.widgets.NotificationSettingsWidget;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final NotificationSettingsWidget notificationSettings;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Filled from the view with id valueIcon.
   */
  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * Filled from the view with id valueSubheader, whose name does not match the field's.
   */
  @NonNull
  public final TextView descriptionText;

  /**
   * Receives every looked-up view in bind's lookup order but keeps only the root and four
   * children. The barriers, guidelines, card and value texts are not retained by this class.
   */
  public FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull Barrier barrier,
      @NonNull NotificationSettingsWidget notificationSettings,
      @NonNull ConstraintLayout oracleToolsCard, @NonNull Guideline oracleToolsLeftGuideline,
      @NonNull Guideline oracleToolsRightGuideline, @NonNull Guideline oracleToolsTopGuideline,
      @NonNull AppCompatTextView titleText, @NonNull Barrier topBarrier,
      @NonNull TextView valueDynamicText1, @NonNull TextView valueDynamicText2,
      @NonNull AppCompatImageView iconImage, @NonNull TextView descriptionText,
      @NonNull Barrier valueBarrier1, @NonNull TextView valueTitleText1,
      @NonNull TextView valueTitleText2, @NonNull TextView valueValueText) {
    this.rootView = rootView;
    this.notificationSettings = notificationSettings;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container supplies LayoutParams and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the returned view is the layout's own root
    // and bind can cast it to ScrollView. Attaching through inflate would hand back the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent then throws NullPointerException
      // here, before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first absent view. If both
    // notification_settings and title_text are gone, only notification_settings is reported, and
    // the later lookups never run.
    missingId: {
      // Layout helpers such as this barrier are required too. Removing one from the XML makes bind
      // throw, even though no field exposes it.
      id = R.id.notification_barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.notification_settings;
      NotificationSettingsWidget notificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettings == null) {
        break missingId;
      }

      id = R.id.oracle_tools_card;
      ConstraintLayout oracleToolsCard = ViewBindings.findChildViewById(rootView, id);
      if (oracleToolsCard == null) {
        break missingId;
      }

      id = R.id.oracle_tools_left_guideline;
      Guideline oracleToolsLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (oracleToolsLeftGuideline == null) {
        break missingId;
      }

      id = R.id.oracle_tools_right_guideline;
      Guideline oracleToolsRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (oracleToolsRightGuideline == null) {
        break missingId;
      }

      id = R.id.oracle_tools_top_guideline;
      Guideline oracleToolsTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (oracleToolsTopGuideline == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.valueDynamicText1;
      TextView valueDynamicText1 = ViewBindings.findChildViewById(rootView, id);
      if (valueDynamicText1 == null) {
        break missingId;
      }

      id = R.id.valueDynamicText2;
      TextView valueDynamicText2 = ViewBindings.findChildViewById(rootView, id);
      if (valueDynamicText2 == null) {
        break missingId;
      }

      id = R.id.valueIcon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.valueSubheader;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // A missing value barrier fails the whole bind, just like a missing visible view.
      id = R.id.valueTextBarrier1;
      Barrier valueBarrier1 = ViewBindings.findChildViewById(rootView, id);
      if (valueBarrier1 == null) {
        break missingId;
      }

      id = R.id.valueTitleText1;
      TextView valueTitleText1 = ViewBindings.findChildViewById(rootView, id);
      if (valueTitleText1 == null) {
        break missingId;
      }

      id = R.id.valueTitleText2;
      TextView valueTitleText2 = ViewBindings.findChildViewById(rootView, id);
      if (valueTitleText2 == null) {
        break missingId;
      }

      id = R.id.valueValueText;
      TextView valueValueText = ViewBindings.findChildViewById(rootView, id);
      if (valueValueText == null) {
        break missingId;
      }

      // ClassCastException follows here if rootView is not a ScrollView.
      return new FragmentSettingsBinding((ScrollView) rootView, barrier, notificationSettings,
          oracleToolsCard, oracleToolsLeftGuideline, oracleToolsRightGuideline,
          oracleToolsTopGuideline, titleText, topBarrier, valueDynamicText1, valueDynamicText2,
          iconImage, descriptionText, valueBarrier1, valueTitleText1, valueTitleText2,
          valueValueText);
    }
    // getResourceName gives the package-qualified form, e.g.
    // "com.zalnovik.free12:id/notification_barrier".
    String missingId = rootView.getResources().getResourceName(id);
    // Wrapping the resource name in a NullPointerException means a mismatch between this class and
    // the layout fails at bind time, with the offending id, rather than as a null field in use
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
