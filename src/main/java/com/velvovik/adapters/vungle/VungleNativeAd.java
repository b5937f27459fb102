/*
 * Wraps a loaded Vungle NativeAd as NativeAdContent, copying its texts and icon once in the
 * constructor and turning empty strings into null. bindMediaView hands the host view, a MediaView,
 * the icon and the clickable views to the SDK ad. unregisterViews releases the ad and clears the
 * reference, after which bindMediaView throws UnsupportedOperationException.
 */
package com.velvovik.adapters.vungle;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.math.MathKt;

import com.velvovik.mediation.NativeAdContent;
import com.velvovik.sdk.nativead.NativeAdView2;
import com.vungle.ads.NativeAd;

import java.util.ArrayList;

import pb.MediaView;

public final class VungleNativeAd extends NativeAdContent {

    /**
     * Becomes null after unregisterViews.
     */
    @Nullable
    public NativeAd nativeAd;

    public VungleNativeAd(@NonNull NativeAd nativeAd) {
        this.nativeAd = nativeAd;

        String adTitle = nativeAd.getAdTitle();
        // An empty title is stored as null, and body, call to action and advertiser below follow
        // the same rule.
        headline = adTitle.length() == 0 ? null : adTitle;

        String adBodyText = nativeAd.getAdBodyText();
        body = adBodyText.length() == 0 ? null : adBodyText;

        String adCallToActionText = nativeAd.getAdCallToActionText();
        callToAction = adCallToActionText.length() == 0 ? null : adCallToActionText;

        starRating = nativeAd.getAdStarRating();

        String adSponsoredText = nativeAd.getAdSponsoredText();
        advertiser = adSponsoredText.length() == 0 ? null : adSponsoredText;

        String appIcon = nativeAd.getAppIcon();
        if (appIcon.length() == 0) appIcon = null;
        // An empty icon string gives a null iconUri instead of parsing an empty Uri.
        iconUri = appIcon != null ? Uri.parse(appIcon) : null;

        mediaHeight = 0;
    }

    @Nullable
    @Override
    public View createMediaView(@NonNull Context context) {
        View view = new FrameLayout(context);
        // Placeholder is a 20dp square; for example, density 2.75 gives round(55.0) = 55 px per
        // side.
        int s = MathKt.roundToInt(context.getResources().getDisplayMetrics().density * 20);
        view.setLayoutParams(new ViewGroup.LayoutParams(s, s));
        return view;
    }

    @Nullable
    @Override
    public View createImageView(@NonNull Context context) {
        return new MediaView(context);
    }

    @Override
    public void bindMediaView(@NonNull NativeAdView2 view) {
        if (nativeAd == null) {
            throw new UnsupportedOperationException();
        }
        // Binding an ad that can no longer be played throws IllegalStateException.
        if (!nativeAd.canPlayAd()) {
            throw new IllegalStateException();
        }

        ViewGroup mediaRoot = view.getMediaView();
        // An existing MediaView at child 0 of the media container is reused. Otherwise a new one
        // is created that is not attached to the container.
        View mediaView = mediaRoot != null ? mediaRoot.getChildAt(0) : null;
        if (!(mediaView instanceof MediaView)) {
            mediaView = null;
        }
        if (mediaView == null) {
            mediaView = new MediaView(view.getContext());
        }

        ArrayList<View> clickViews = view.getClickableViews();
        // The media view is added to the host's clickable list before registration.
        clickViews.add(mediaView);

        FrameLayout adChoicesLayout = null;
        ViewGroup adChoicesView = view.getAdChoicesView();
        if (adChoicesView != null) {
            View adChoicesEntity = adChoicesView.getChildAt(0);
            if (adChoicesEntity instanceof FrameLayout) {
                adChoicesLayout = (FrameLayout) adChoicesEntity;
            }
        }

        // The first child of the AdChoices container is used as the registration root when it is a
        // FrameLayout. Otherwise the whole native view is used.
        nativeAd.registerViewForInteraction(adChoicesLayout == null ? view : adChoicesLayout,
                (MediaView) mediaView, view.getIconView(), clickViews);
    }

    @Override
    public void unregisterViews() {
        // The null check makes repeated calls harmless: only the first one unregisters.
        if (nativeAd != null) {
            nativeAd.unregisterView();
            nativeAd = null;
        }
    }
}
