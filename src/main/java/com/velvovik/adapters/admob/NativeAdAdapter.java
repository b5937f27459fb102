/*
 * Copies the fields of a loaded native ad from the Google Mobile Ads SDK into the shared
 * NativeAdContent fields and supplies the SDK views needed to display it. createMediaView and
 * createImageView build views from the ad. bindMediaView wraps a NativeAdView2 in the SDK's
 * NativeAdView, registers each asset view that exists, and hands the ad over last. After destroy
 * releases the ad, createImageView falls back to the base view and bindMediaView throws.
 */
package com.velvovik.adapters.admob;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.velvovik.mediation.NativeAdContent;
import com.velvovik.sdk.nativead.NativeAdView2;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

public final class NativeAdAdapter extends NativeAdContent {
   public NativeAd nativeAd;

   public NativeAdAdapter(NativeAd ad) {
      this.nativeAd = ad;
      this.headline = ad.getHeadline();
      this.body = ad.getBody();
      this.callToAction = ad.getCallToAction();
      // getIcon is read twice; a missing icon leaves both icon and iconUri null.
      NativeAd.Image icon = ad.getIcon();
      Drawable drawable;
      if (icon == null) {
         drawable = null;
      } else {
         drawable = icon.getDrawable();
      }

      this.icon = drawable;
      NativeAd.Image iconImage = ad.getIcon();
      Uri uri;
      if (iconImage == null) {
         uri = null;
      } else {
         uri = iconImage.getUri();
      }

      this.iconUri = uri;
      this.starRating = ad.getStarRating();
      this.advertiser = ad.getAdvertiser();
      this.store = ad.getStore();
      this.price = ad.getPrice();
      this.adLabel = "Ad";
      MediaContent content = ad.getMediaContent();
      // With media content, the aspect ratio, video flag and main image come from it and imageUri
      // is not set; without it, the first entry of getImages supplies image and imageUri.
      if (content != null) {
         this.aspectRatio = content.getAspectRatio();
         this.hasVideo = content.hasVideoContent();
         this.image = content.getMainImage();
      } else {
         List<NativeAd.Image> imageList = ad.getImages();
         Intrinsics.checkNotNullExpressionValue(imageList, "ad.images");
         // An empty image list leaves image null, so no aspect ratio is set.
         NativeAd.Image imageItem = CollectionsKt.firstOrNull(imageList);
         if (imageItem != null) {
            this.image = imageItem.getDrawable();
            this.imageUri = imageItem.getUri();
         }

         drawable = this.image;
         if (drawable != null) {
            // Width over height in float, e.g. a 1200 by 628 drawable gives about 1.91; a height
            // of 0 yields infinity or NaN rather than an exception.
            this.aspectRatio = (float)drawable.getIntrinsicWidth() / (float)drawable.getIntrinsicHeight();
         }
      }

      int mediaHeight;
      if (this.hasVideo) {
         mediaHeight = 120;
      } else {
         mediaHeight = 0;
      }

      this.mediaHeight = mediaHeight;
   }

   @Override
   public void destroy() {
      NativeAd ad = this.nativeAd;
      if (ad != null) {
         ad.destroy();
      }

      this.nativeAd = null;
   }

   @Override
   public View createMediaView(Context context) {
      // Returns an AdChoicesView rather than a MediaView; its side is 20dp scaled by display
      // density, e.g. density 2.75 gives 55 px.
      AdChoicesView view = new AdChoicesView(context);
      // 20dp square
      int sizePx = MathKt.roundToInt(context.getResources().getDisplayMetrics().density * 20.0F);
      view.setLayoutParams(new FrameLayout.LayoutParams(sizePx, sizePx));
      return view;
   }

   @Override
   public View createImageView(Context context) {
      View view;
      label26: {
         NativeAd ad = this.nativeAd;
         // A MediaView is built only while the SDK ad is alive and has media content; otherwise
         // the base class builds the view.
         if (ad != null) {
            MediaContent content = ad.getMediaContent();
            if (content != null) {
               MediaView mediaView = new MediaView(context);
               mediaView.setMediaContent(content);
               view = mediaView;
               break label26;
            }
         }

         view = super.createImageView(context);
      }

      return view;
   }

   @Override
   public void bindMediaView(NativeAdView2 nativeView) {
      NativeAd ad = this.nativeAd;
      // After destroy the ad is null and binding throws UnsupportedOperationException.
      if (ad == null) {
         throw new UnsupportedOperationException();
      } else {
         NativeAdView adView = new NativeAdView(nativeView.getContext());
         nativeView.attachTo(adView);
         // Each asset view is registered only when the layout provides it; absent slots leave the
         // SDK view's setting untouched.
         if (nativeView.getHeadlineView() != null) {
            adView.setHeadlineView(nativeView.getHeadlineView());
         }

         if (nativeView.getBodyView() != null) {
            adView.setBodyView(nativeView.getBodyView());
         }

         if (nativeView.getCallToActionView() != null) {
            adView.setCallToActionView(nativeView.getCallToActionView());
         }

         if (nativeView.getIconView() != null) {
            adView.setIconView(nativeView.getIconView());
         }

         if (nativeView.getAdvertiserView() != null) {
            adView.setAdvertiserView(nativeView.getAdvertiserView());
         }

         if (nativeView.getStoreView() != null) {
            adView.setStoreView(nativeView.getStoreView());
         }

         if (nativeView.getPriceView() != null) {
            adView.setPriceView(nativeView.getPriceView());
         }

         if (nativeView.getStarRatingView() != null) {
            adView.setStarRatingView(nativeView.getStarRatingView());
         }

         // Only the first child of the AdChoices container counts, and only when it is an
         // AdChoicesView.
         ViewGroup container = nativeView.getAdChoicesView();
         AdChoicesView adChoicesView = null;
         View child;
         if (container == null) {
            child = null;
         } else {
            child = container.getChildAt(0);
         }

         if (child instanceof AdChoicesView) {
            adChoicesView = (AdChoicesView)child;
         }

         if (adChoicesView != null) {
            adView.setAdChoicesView(adChoicesView);
         }

         container = nativeView.getMediaView();
         if (container != null) {
            child = container.getChildAt(0);
            if (child != null) {
               // A MediaView child is registered as media and an ImageView as the image; any other
               // child is ignored.
               if (child instanceof MediaView) {
                  adView.setMediaView((MediaView)child);
               } else if (child instanceof ImageView) {
                  adView.setImageView(child);
               }
            }
         }

         // setNativeAd comes last, after every asset view has been registered.
         adView.setNativeAd(ad);
      }
   }
}
