/*
 * Wraps a ScrollView-rooted layout and exposes its views as final fields, so callers can reach
 * them without doing their own id lookups. Control runs through inflate, which builds the view
 * tree and can attach it to a parent. It then passes through bind, which resolves every required
 * child id and hands the results to the constructor. bind stops at the first child it cannot find
 * and throws, so a binding returned by bind has no null field. Instances share no state, and each
 * call produces a new binding over the tree it is given.
 */
package com.zalnovik.free12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding for the horoscope fragment layout.
 */
public final class FragmentHoroscopeBinding implements ViewBinding {
  /**
   * Root of the tree, and the object getRoot returns. bind casts the view passed to it to
   * ScrollView, so a tree with any other root type fails with ClassCastException once all children
   * have been found.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatImageButton firstImageButton;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call can show or hide a whole set of children together.
   */
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final AppCompatImageButton secondImageButton;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final AppCompatImageButton thirdImageButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final ProgressBar firstProgressBar;

  @NonNull
  public final TextView firstBodyTextView;

  /**
   * A LottieAnimationView. Like every field here it is final, so it stays tied to the view found
   * by bind for the life of the binding.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView firstInfoTextView;

  @NonNull
  public final AppCompatImageButton fourthImageButton;

  @NonNull
  public final AppCompatImageButton fifthImageButton;

  @NonNull
  public final Group thirdGroup;

  @NonNull
  public final TextView secondInfoTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar secondProgressBar;

  @NonNull
  public final TextView secondBodyTextView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView labelTextView;

  @NonNull
  public final ProgressBar thirdProgressBar;

  @NonNull
  public final TextView thirdBodyTextView;

  @NonNull
  public final TextView thirdInfoTextView;

  @NonNull
  public final TextView fourthInfoTextView;

  @NonNull
  public final ProgressBar fourthProgressBar;

  @NonNull
  public final TextView fourthBodyTextView;

  @NonNull
  public final TextView fifthInfoTextView;

  @NonNull
  public final Group fifthGroup;

  public FragmentHoroscopeBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageButton firstImageButton, @NonNull Group firstGroup,
      @NonNull AppCompatImageButton secondImageButton, @NonNull Group secondGroup,
      @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline,
      @NonNull Guideline thirdGuideline, @NonNull AppCompatImageButton thirdImageButton,
      @NonNull AppCompatTextView titleTextView, @NonNull AppCompatTextView subtitleTextView,
      @NonNull ProgressBar firstProgressBar, @NonNull AppCompatTextView firstHeadingTextView,
      @NonNull TextView firstTextView, @NonNull TextView firstBodyTextView,
      @NonNull LottieAnimationView animationView, @NonNull TextView firstInfoTextView,
      @NonNull AppCompatImageButton fourthImageButton,
      @NonNull AppCompatImageButton fifthImageButton, @NonNull Group thirdGroup,
      @NonNull TextView secondInfoTextView, @NonNull LinearLayout linearLayout,
      @NonNull Group fourthGroup, @NonNull Barrier firstBarrier,
      @NonNull ProgressBar secondProgressBar, @NonNull AppCompatTextView secondHeadingTextView,
      @NonNull TextView secondTextView, @NonNull TextView secondBodyTextView,
      @NonNull Guideline fourthGuideline, @NonNull Guideline fifthGuideline,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView labelTextView,
      @NonNull ProgressBar thirdProgressBar, @NonNull AppCompatTextView thirdHeadingTextView,
      @NonNull TextView thirdTextView, @NonNull TextView thirdBodyTextView,
      @NonNull TextView thirdInfoTextView, @NonNull TextView fourthInfoTextView,
      @NonNull Barrier secondBarrier, @NonNull ProgressBar fourthProgressBar,
      @NonNull AppCompatTextView fourthHeadingTextView, @NonNull TextView fourthTextView,
      @NonNull TextView fourthBodyTextView, @NonNull TextView fifthInfoTextView,
      @NonNull Group fifthGroup) {
    // The targets are final fields, so after construction the binding cannot be pointed at other
    // views.
    this.rootView = rootView;
    this.firstImageButton = firstImageButton;
    this.firstGroup = firstGroup;
    this.secondImageButton = secondImageButton;
    this.secondGroup = secondGroup;
    this.thirdImageButton = thirdImageButton;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.firstProgressBar = firstProgressBar;
    this.firstBodyTextView = firstBodyTextView;
    this.animationView = animationView;
    this.firstInfoTextView = firstInfoTextView;
    this.fourthImageButton = fourthImageButton;
    this.fifthImageButton = fifthImageButton;
    this.thirdGroup = thirdGroup;
    this.secondInfoTextView = secondInfoTextView;
    this.linearLayout = linearLayout;
    this.secondProgressBar = secondProgressBar;
    this.secondBodyTextView = secondBodyTextView;
    this.imageView = imageView;
    this.labelTextView = labelTextView;
    this.thirdProgressBar = thirdProgressBar;
    this.thirdBodyTextView = thirdBodyTextView;
    this.thirdInfoTextView = thirdInfoTextView;
    this.fourthInfoTextView = fourthInfoTextView;
    this.fourthProgressBar = fourthProgressBar;
    this.fourthBodyTextView = fourthBodyTextView;
    this.fifthInfoTextView = fifthInfoTextView;
    this.fifthGroup = fifthGroup;
  }

  /**
   * Meets the ViewBinding contract by returning the ScrollView supplied at construction; repeated
   * calls return the same instance.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The inflated root then gets no layout params
   * from a parent, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested. Passing true would make
    // inflate return the parent instead of the layout's own root, which bind needs. A non-null
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(2131558565, parent, false);
    // Only when requested is the root added, as the last child of parent. With attachToParent
    // false, the parent serves for layout params alone.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when attachToParent is true a missing child is reported
    // only after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHoroscopeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block gives failures a single exit. Each break skips the constructor call and
    // falls through to the throw below, with id still holding the value set just before the failed
    // lookup.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the earliest is
      // named. For example, if both thirdImageButton and fifthGroup are missing, the break happens
      // at thirdImageButton and its id is the one reported.
      id = 2131362070;
      AppCompatImageButton firstImageButton = ViewBindings.findChildViewById(rootView, id);
      if (firstImageButton == null) {
        break missingId;
      }

      id = 2131362186;
      Group firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = 2131362191;
      AppCompatImageButton secondImageButton = ViewBindings.findChildViewById(rootView, id);
      if (secondImageButton == null) {
        break missingId;
      }

      id = 2131362305;
      Group secondGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      // Guidelines are ConstraintLayout helpers that give other views a fixed line to constrain
      // to. bind still requires each one to be present.
      id = 2131362310;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = 2131362311;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = 2131362312;
      Guideline thirdGuideline = ViewBindings.findChildViewById(rootView, id);
      if (thirdGuideline == null) {
        break missingId;
      }

      id = 2131362332;
      AppCompatImageButton thirdImageButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageButton == null) {
        break missingId;
      }

      // Title and subtitle are AppCompatTextView fields, while the body and info views are plain
      // TextView. The declared type decides what the caller can use without a cast.
      id = 2131362339;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = 2131362340;
      AppCompatTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = 2131362341;
      ProgressBar firstProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (firstProgressBar == null) {
        break missingId;
      }

      id = 2131362342;
      AppCompatTextView firstHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstHeadingTextView == null) {
        break missingId;
      }

      id = 2131362343;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131362344;
      TextView firstBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstBodyTextView == null) {
        break missingId;
      }

      // findChildViewById is generic, so the View it returns is cast to the declared type on
      // assignment. A view of another type under this id would fail here with ClassCastException
      // instead of being reported as missing.
      id = 2131362555;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = 2131362558;
      TextView firstInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstInfoTextView == null) {
        break missingId;
      }

      id = 2131362563;
      AppCompatImageButton fourthImageButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageButton == null) {
        break missingId;
      }

      id = 2131362758;
      AppCompatImageButton fifthImageButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthImageButton == null) {
        break missingId;
      }

      id = 2131362760;
      Group thirdGroup = ViewBindings.findChildViewById(rootView, id);
      if (thirdGroup == null) {
        break missingId;
      }

      id = 2131362766;
      TextView secondInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondInfoTextView == null) {
        break missingId;
      }

      // The only LinearLayout among the fields. It is checked and stored the same way as the
      // others.
      id = 2131362881;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131362909;
      Group fourthGroup = ViewBindings.findChildViewById(rootView, id);
      if (fourthGroup == null) {
        break missingId;
      }

      // A Barrier places itself at the outermost edge of the views it references. Like the
      // guidelines, it must be found here before binding can finish.
      id = 2131362910;
      Barrier firstBarrier = ViewBindings.findChildViewById(rootView, id);
      if (firstBarrier == null) {
        break missingId;
      }

      id = 2131362967;
      ProgressBar secondProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (secondProgressBar == null) {
        break missingId;
      }

      id = 2131362968;
      AppCompatTextView secondHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondHeadingTextView == null) {
        break missingId;
      }

      id = 2131362969;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131362970;
      TextView secondBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondBodyTextView == null) {
        break missingId;
      }

      id = 2131362971;
      Guideline fourthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fourthGuideline == null) {
        break missingId;
      }

      id = 2131362972;
      Guideline fifthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fifthGuideline == null) {
        break missingId;
      }

      id = 2131362991;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362993;
      AppCompatTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = 2131363059;
      ProgressBar thirdProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (thirdProgressBar == null) {
        break missingId;
      }

      id = 2131363060;
      AppCompatTextView thirdHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdHeadingTextView == null) {
        break missingId;
      }

      id = 2131363061;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131363062;
      TextView thirdBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdBodyTextView == null) {
        break missingId;
      }

      id = 2131363117;
      TextView thirdInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdInfoTextView == null) {
        break missingId;
      }

      id = 2131363119;
      TextView fourthInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthInfoTextView == null) {
        break missingId;
      }

      id = 2131363152;
      Barrier secondBarrier = ViewBindings.findChildViewById(rootView, id);
      if (secondBarrier == null) {
        break missingId;
      }

      id = 2131363164;
      ProgressBar fourthProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fourthProgressBar == null) {
        break missingId;
      }

      id = 2131363165;
      AppCompatTextView fourthHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthHeadingTextView == null) {
        break missingId;
      }

      id = 2131363166;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = 2131363167;
      TextView fourthBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthBodyTextView == null) {
        break missingId;
      }

      id = 2131363188;
      TextView fifthInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthInfoTextView == null) {
        break missingId;
      }

      // Last lookup in the sequence. Once fifthGroup is found, every id has been resolved and
      // control reaches the constructor below.
      id = 2131363189;
      Group fifthGroup = ViewBindings.findChildViewById(rootView, id);
      if (fifthGroup == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root cast comes last, so a
      // missing child is reported before a wrong root type would be.
      return new FragmentHoroscopeBinding((ScrollView) rootView, firstImageButton, firstGroup,
          secondImageButton, secondGroup, firstGuideline, secondGuideline, thirdGuideline,
          thirdImageButton, titleTextView, subtitleTextView, firstProgressBar,
          firstHeadingTextView, firstTextView, firstBodyTextView, animationView,
          firstInfoTextView, fourthImageButton, fifthImageButton, thirdGroup, secondInfoTextView,
          linearLayout, fourthGroup, firstBarrier, secondProgressBar, secondHeadingTextView,
          secondTextView, secondBodyTextView, fourthGuideline, fifthGuideline, imageView,
          labelTextView, thirdProgressBar, thirdHeadingTextView, thirdTextView, thirdBodyTextView,
          thirdInfoTextView, fourthInfoTextView, secondBarrier, fourthProgressBar,
          fourthHeadingTextView, fourthTextView, fourthBodyTextView, fifthInfoTextView,
          fifthGroup);
    }
    // Converts the numeric id into its full resource name, so the message names the view in
    // readable form rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers never receive a partly
    // bound object. The message ends with the name produced above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
