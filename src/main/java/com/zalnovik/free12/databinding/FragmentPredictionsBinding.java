/*
 * Wraps a layout whose root is a ScrollView and exposes six MaterialButton views plus a nested
 * card binding as public final fields. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up each required child by id in a fixed order and builds the instance, or
 * throws NullPointerException naming the first id it cannot find. The card is not kept as a plain
 * view: the view found under palm_reading_card is handed to IncludeCardBrideLioBinding.bind, so a
 * fault inside the card's own layout is reported by that nested binder, with the nested id.
 */
package com.zalnovik.free12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnovik.free12.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentPredictionsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton buttonOne;

  @NonNull
  public final MaterialButton buttonTwo;

  @NonNull
  public final MaterialButton buttonThree;

  @NonNull
  public final MaterialButton buttonFour;

  @NonNull
  public final MaterialButton buttonFive;

  /**
   * Holds a binding, not a view, and its root is the view with id palm_reading_card. The card's
   * button is reached through brideLioCard.btnReading.
   */
  @NonNull
  public final IncludeCardBrideLioBinding brideLioCard;

  @NonNull
  public final MaterialButton buttonSix;

  public FragmentPredictionsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton buttonOne, @NonNull MaterialButton buttonTwo,
      @NonNull MaterialButton buttonThree, @NonNull MaterialButton buttonFour,
      @NonNull MaterialButton buttonFive, @NonNull IncludeCardBrideLioBinding brideLioCard,
      @NonNull MaterialButton buttonSix) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.buttonFive = buttonFive;
    this.brideLioCard = brideLioCard;
    this.buttonSix = buttonSix;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no container generates LayoutParams for the root and nothing is
   * attached.
   */
  @NonNull
  public static FragmentPredictionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPredictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The parent only lets the root's layout attributes resolve against
    // it. Attaching happens below so that bind receives the layout root itself; attaching through
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_predictions, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPredictionsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonOne;
      MaterialButton buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.buttonTwo;
      MaterialButton buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.buttonThree;
      MaterialButton buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = R.id.buttonFour;
      MaterialButton buttonFour = ViewBindings.findChildViewById(rootView, id);
      if (buttonFour == null) {
        break missingId;
      }

      id = R.id.buttonFive;
      MaterialButton buttonFive = ViewBindings.findChildViewById(rootView, id);
      if (buttonFive == null) {
        break missingId;
      }

      id = R.id.palm_reading_card;
      View brideLioCard = ViewBindings.findChildViewById(rootView, id);
      if (brideLioCard == null) {
        break missingId;
      }
      // Runs before buttonSix is looked up, so a broken card layout is reported even when
      // buttonSix is also absent.
      IncludeCardBrideLioBinding binding_brideLioCard = IncludeCardBrideLioBinding.bind(brideLioCard);

      id = R.id.buttonSix;
      MaterialButton buttonSix = ViewBindings.findChildViewById(rootView, id);
      if (buttonSix == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ScrollView, for example when
      // bind is handed a child of the layout rather than its top view.
      return new FragmentPredictionsBinding((ScrollView) rootView, buttonOne, buttonTwo, buttonThree,
          buttonFour, buttonFive, binding_brideLioCard, buttonSix);
    }
    // Yields a full name such as "com.zalnovik.free12:id/buttonOne" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
