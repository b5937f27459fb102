/*
 * Gives typed, final references to the views of the fragment_palm_reading layout so callers do not
 * repeat lookups. Callers either inflate the layout through one of the inflate overloads or pass
 * an already inflated root to bind. Both paths end in bind. It looks up every required child in a
 * fixed order, wraps each included sub-layout in its own binding object, and constructs this class
 * only when all are found. A view missing from the layout stops binding with a
 * NullPointerException that names that view's resource.
 */
package com.zalnovik.free12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnovik.free12.R;

public final class FragmentBrideLioBinding implements ViewBinding {
  /**
   * Root of the layout and the view getRoot returns; bind casts the given root to FrameLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Each nested binding field wraps an included sub-layout; reach that sub-layout's children
   * through the nested object, not through this class.
   */
  @NonNull
  public final DialogPalmProcessingBinding dialogPalmProcessing;

  @NonNull
  public final IncludePalmCameraBinding includePalmCamera;

  @NonNull
  public final IncludePalmPreviewBinding includePalmPreview;

  @NonNull
  public final IncludePalmResultBinding includePalmResult;

  @NonNull
  public final DialogCameraErrorBinding layoutCameraError;

  @NonNull
  public final DialogBrideLioErrorBinding layoutErrorDialog;

  @NonNull
  public final DialogPermissionErrorBinding layoutPermissionError;

  @NonNull
  public final DialogPermissionRationaleBinding layoutPermissionRationale;

  @NonNull
  public final DialogBrideLioIntroBinding layoutReadingIntro;

  @NonNull
  public final ScrollView mainContent;

  /**
   * Parameters come in a different order from the field declarations; assignment is by name, so
   * callers must follow this parameter list, as bind does.
   */
  public FragmentBrideLioBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout,
      @NonNull ImageView imageView,
      @NonNull IncludePalmCameraBinding includePalmCamera,
      @NonNull DialogCameraErrorBinding layoutCameraError,
      @NonNull DialogBrideLioIntroBinding layoutReadingIntro,
      @NonNull DialogBrideLioErrorBinding layoutErrorDialog,
      @NonNull DialogPermissionErrorBinding layoutPermissionError,
      @NonNull DialogPermissionRationaleBinding layoutPermissionRationale,
      @NonNull DialogPalmProcessingBinding dialogPalmProcessing,
      @NonNull IncludePalmPreviewBinding includePalmPreview,
      @NonNull IncludePalmResultBinding includePalmResult,
      @NonNull ScrollView mainContent) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.includePalmCamera = includePalmCamera;
    this.layoutCameraError = layoutCameraError;
    this.layoutReadingIntro = layoutReadingIntro;
    this.layoutErrorDialog = layoutErrorDialog;
    this.layoutPermissionError = layoutPermissionError;
    this.layoutPermissionRationale = layoutPermissionRationale;
    this.dialogPalmProcessing = dialogPalmProcessing;
    this.includePalmPreview = includePalmPreview;
    this.includePalmResult = includePalmResult;
    this.mainContent = mainContent;
  }

  /**
   * Returns the same root passed to the constructor, which is the view to hand to the host as this
   * layout's content.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrideLioBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflater builds no parent-derived layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrideLioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned view is the layout's own root, not
    // the parent; passing parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_palm_reading, parent, false);
    // Attaching requires a non-null parent; the view is added after inflation and before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrideLioBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names exactly the view
    // that was not found.
    int id;
    // Labeled block: any failed lookup breaks out of it, skipping the return and falling through
    // to the exception below; the method returns only when every lookup succeeds.
    missingId: {
      id = 2131361859;
      // findChildViewById searches below the root for the id; null means the layout has no such
      // view.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131361990;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362056;
      View includePalmCamera = ViewBindings.findChildViewById(rootView, id);
      if (includePalmCamera == null) {
        break missingId;
      }
      // Wrapping happens right after each successful lookup, so sub-bindings already built are
      // discarded if a later view turns out to be missing.
      IncludePalmCameraBinding binding_includePalmCamera = IncludePalmCameraBinding.bind(includePalmCamera);

      id = 2131362213;
      View layoutCameraError = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraError == null) {
        break missingId;
      }
      DialogCameraErrorBinding binding_layoutCameraError = DialogCameraErrorBinding.bind(layoutCameraError);

      id = 2131362214;
      View layoutReadingIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutReadingIntro == null) {
        break missingId;
      }
      DialogBrideLioIntroBinding binding_layoutReadingIntro = DialogBrideLioIntroBinding.bind(layoutReadingIntro);

      id = 2131362215;
      View layoutErrorDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorDialog == null) {
        break missingId;
      }
      DialogBrideLioErrorBinding binding_layoutErrorDialog = DialogBrideLioErrorBinding.bind(layoutErrorDialog);

      id = 2131362216;
      View layoutPermissionError = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissionError == null) {
        break missingId;
      }
      DialogPermissionErrorBinding binding_layoutPermissionError = DialogPermissionErrorBinding.bind(layoutPermissionError);

      id = 2131362217;
      View layoutPermissionRationale = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissionRationale == null) {
        break missingId;
      }
      DialogPermissionRationaleBinding binding_layoutPermissionRationale = DialogPermissionRationaleBinding.bind(layoutPermissionRationale);

      id = 2131362218;
      View dialogPalmProcessing = ViewBindings.findChildViewById(rootView, id);
      if (dialogPalmProcessing == null) {
        break missingId;
      }
      DialogPalmProcessingBinding binding_dialogPalmProcessing = DialogPalmProcessingBinding.bind(dialogPalmProcessing);

      id = 2131362883;
      View includePalmPreview = ViewBindings.findChildViewById(rootView, id);
      if (includePalmPreview == null) {
        break missingId;
      }
      IncludePalmPreviewBinding binding_includePalmPreview = IncludePalmPreviewBinding.bind(includePalmPreview);

      id = 2131362920;
      View includePalmResult = ViewBindings.findChildViewById(rootView, id);
      if (includePalmResult == null) {
        break missingId;
      }
      IncludePalmResultBinding binding_includePalmResult = IncludePalmResultBinding.bind(includePalmResult);

      // This lookup uses a named resource constant instead of a literal; both are plain int ids
      // and are checked the same way.
      id = R.id.scrollView;
      ScrollView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout; the arguments follow
      // the constructor's parameter order.
      return new FragmentBrideLioBinding((FrameLayout) rootView, contentLayout, imageView,
          binding_includePalmCamera, binding_layoutCameraError, binding_layoutReadingIntro,
          binding_layoutErrorDialog, binding_layoutPermissionError,
          binding_layoutPermissionRationale, binding_dialogPalmProcessing,
          binding_includePalmPreview, binding_includePalmResult, mainContent);
    }
    // Example: if the ScrollView lookup returns null, id still holds R.id.scrollView, so
    // getResourceName yields that entry's full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partial binding, guarantees every field of a
    // constructed instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
