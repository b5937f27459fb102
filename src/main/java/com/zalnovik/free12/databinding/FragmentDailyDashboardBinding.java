/*
 * Inflates or binds the daily dashboard layout and gathers its required child views into one
 * object with typed public fields, so callers need no per-view lookups. Both inflate overloads end
 * in bind, which looks up every required id under the root in a fixed order. It fails with a named
 * error at the first view it cannot find. Two of the children are included layouts, and their
 * views are wrapped in nested binding objects instead of being stored as plain views. A binding
 * holds only views from the single tree it was built from.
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

import com.google.android.material.button.MaterialButton;

/**
 * Fields are public and final, assigned once in the constructor, so callers read them directly and
 * the references cannot change afterwards.
 */
public final class FragmentDailyDashboardBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton cameraButton;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final AppCompatTextView tvHoroscopeDate;

  @NonNull
  public final MaterialButton scanButton;

  /**
   * topCard and zodiacDescriptionCard hold nested bindings made in bind from the views at their
   * ids, not the raw container views.
   */
  @NonNull
  public final IncludeCardBrideLioBinding topCard;

  @NonNull
  public final IncludeSignDescriptionBinding zodiacDescriptionCard;

  /**
   * Takes every view that bind looks up, including barriers, guidelines and header texts, but
   * keeps only the root and nine others as fields. The rest have to exist for bind to succeed, yet
   * they cannot be reached through this object.
   */
  public FragmentDailyDashboardBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrier, @NonNull MaterialButton cameraButton,
      @NonNull Guideline btnBottom, @NonNull Guideline guideBtn, @NonNull Barrier imageBarrier,
      @NonNull AppCompatImageView img, @NonNull ConstraintLayout layoutCard,
      @NonNull TextView messageTv, @NonNull AppCompatTextView palmHeaderText,
      @NonNull TextView palmSubtitleText, @NonNull MaterialButton nextButton,
      @NonNull ConstraintLayout topContainer, @NonNull AppCompatTextView tvHoroscopeDate,
      @NonNull AppCompatTextView zodiacHeaderText, @NonNull Guideline guidePercentEnd85,
      @NonNull Guideline guidePercentEnd90, @NonNull Guideline guidePercentStart10,
      @NonNull Guideline guidePercentStart15, @NonNull MaterialButton scanButton,
      @NonNull IncludeCardBrideLioBinding topCard,
      @NonNull IncludeSignDescriptionBinding zodiacDescriptionCard) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.img = img;
    this.layoutCard = layoutCard;
    this.messageTv = messageTv;
    this.nextButton = nextButton;
    this.tvHoroscopeDate = tvHoroscopeDate;
    this.scanButton = scanButton;
    this.topCard = topCard;
    this.zodiacDescriptionCard = zodiacDescriptionCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ScrollView given to the constructor, which is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentDailyDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, while
    // the parent still supplies layout params. Attaching is done by hand below so that bind always
    // receives the layout root.
    View root = inflater.inflate(2131558560, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so control lands
    // on the error path with id still holding the id that failed. When every view is found, the
    // return leaves the method and the error path never runs.
    missingId: {
      id = 2131362005;
      // Lookups run in this fixed order, so if several views are missing only the first one in
      // this sequence is reported.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = 2131362110;
      MaterialButton cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = 2131362162;
      Guideline btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = 2131362163;
      Guideline guideBtn = ViewBindings.findChildViewById(rootView, id);
      if (guideBtn == null) {
        break missingId;
      }

      id = 2131362180;
      Barrier imageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imageBarrier == null) {
        break missingId;
      }

      id = 2131362181;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = 2131362182;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = 2131362183;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = 2131362184;
      AppCompatTextView palmHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (palmHeaderText == null) {
        break missingId;
      }

      id = 2131362185;
      TextView palmSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (palmSubtitleText == null) {
        break missingId;
      }

      id = 2131362187;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = 2131362188;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = 2131362189;
      AppCompatTextView tvHoroscopeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHoroscopeDate == null) {
        break missingId;
      }

      id = 2131362190;
      AppCompatTextView zodiacHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (zodiacHeaderText == null) {
        break missingId;
      }

      id = 2131362209;
      Guideline guidePercentEnd85 = ViewBindings.findChildViewById(rootView, id);
      if (guidePercentEnd85 == null) {
        break missingId;
      }

      id = 2131362210;
      Guideline guidePercentEnd90 = ViewBindings.findChildViewById(rootView, id);
      if (guidePercentEnd90 == null) {
        break missingId;
      }

      id = 2131362211;
      Guideline guidePercentStart10 = ViewBindings.findChildViewById(rootView, id);
      if (guidePercentStart10 == null) {
        break missingId;
      }

      id = 2131362212;
      Guideline guidePercentStart15 = ViewBindings.findChildViewById(rootView, id);
      if (guidePercentStart15 == null) {
        break missingId;
      }

      id = 2131362299;
      MaterialButton scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = 2131362864;
      // Found as a plain View and then passed to IncludeCardBrideLioBinding.bind, whose result is
      // what the binding stores.
      View topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }
      IncludeCardBrideLioBinding binding_topCard = IncludeCardBrideLioBinding.bind(topCard);

      id = 2131362988;
      View zodiacDescriptionCard = ViewBindings.findChildViewById(rootView, id);
      if (zodiacDescriptionCard == null) {
        break missingId;
      }
      IncludeSignDescriptionBinding binding_zodiacDescriptionCard = IncludeSignDescriptionBinding.bind(zodiacDescriptionCard);

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentDailyDashboardBinding((ScrollView) rootView, barrier, cameraButton,
          btnBottom, guideBtn, imageBarrier, img, layoutCard, messageTv, palmHeaderText,
          palmSubtitleText, nextButton, topContainer, tvHoroscopeDate, zodiacHeaderText,
          guidePercentEnd85, guidePercentEnd90, guidePercentStart10, guidePercentStart15,
          scanButton, binding_topCard, binding_zodiacDescriptionCard);
    }
    // getResourceName turns the int id into its full package:type/name form for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
