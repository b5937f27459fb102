/*
 * Binds a NativeAd2 to a layout. setNativeAd copies each text asset into its view, hiding views
 * whose asset is null, and sets the rating and icon. It then empties the two slots, fills them
 * with views the ad creates, and finally lets the ad bind itself to this view. Views left null are
 * skipped throughout, so a layout may leave out any asset.
 */
package com.velvovik.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.velvovik.internal.ImageLoader;
import com.velvovik.internal.impl.NativeAdContainer;
import com.velvovik.mediation.NativeAdContent;

import java.util.ArrayList;

/**
 * The view a native ad is shown in: its asset views (set by the template or the app's layout)
 * get the ad's assets, then the network registers them. A banner view sets the ad that waits in
 * it (the pending ad) once the view is shown.
 */
public class NativeAdView2 extends NativeAdContainer {
    /**
     * Holds the ad last set, or null after setNativeAd(null).
     */
    public NativeAd2 nativeAd;
    public TextView headlineView;
    public TextView bodyView;
    public TextView callToActionView;
    public TextView advertiserView;
    public TextView priceView;
    public TextView storeView;
    public RatingBar starRatingView;
    public ImageView iconView;
    /** Slots the network's media view and AdChoices view go into. */
    public ViewGroup mediaView;
    public ViewGroup adChoicesView;

    public NativeAdView2(Context context) {
        this(context, null);
    }

    public NativeAdView2(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
    }

    public TextView getHeadlineView() {
        return headlineView;
    }

    public TextView getBodyView() {
        return bodyView;
    }

    public TextView getCallToActionView() {
        return callToActionView;
    }

    public TextView getAdvertiserView() {
        return advertiserView;
    }

    public TextView getPriceView() {
        return priceView;
    }

    public TextView getStoreView() {
        return storeView;
    }

    public RatingBar getStarRatingView() {
        return starRatingView;
    }

    public ImageView getIconView() {
        return iconView;
    }

    public ViewGroup getMediaView() {
        return mediaView;
    }

    public ViewGroup getAdChoicesView() {
        return adChoicesView;
    }

    /** The asset views the user may click, a new list on each call. */
    public ArrayList<View> getClickableViews() {
        // Price, store, rating, media and AdChoices views are never included. For example, a
        // layout with only a headline and an icon gives those two, in that order.
        ArrayList<View> views = new ArrayList<>();
        for (View view : new View[]{headlineView, bodyView, callToActionView, advertiserView, iconView}) {
            if (view != null) views.add(view);
        }
        return views;
    }

    /** Fills the asset views with the ad's assets and lets the network register them. */
    @Override
    public void setNativeAd(NativeAd2 ad) {
        nativeAd = ad;
        // A null ad only clears the field; the views keep what the previous ad put there.
        if (ad == null) return;
        setAsset(headlineView, ad.getHeadline());
        setAsset(bodyView, ad.getBody());
        setAsset(callToActionView, ad.getCallToAction());
        setAsset(advertiserView, ad.getAdvertiser());
        setAsset(priceView, ad.getPrice());
        setAsset(storeView, ad.getStore());
        if (starRatingView != null) {
            Double rating = ad.getStarRating();
            // A null rating hides the bar rather than showing zero stars.
            starRatingView.setVisibility(rating == null ? GONE : VISIBLE);
            if (rating != null) starRatingView.setRating(rating.floatValue());
        }
        if (iconView != null) {
            // The drawable takes priority, and a URI is loaded only when there is no drawable.
            // With neither, the icon is cleared by setting null.
            if (ad.getIcon() == null && ad.getIconUri() != null) {
                ImageLoader.load(ad.getIconUri(), iconView);
            } else {
                iconView.setImageDrawable(ad.getIcon());
            }
        }
        // The ad must implement NativeAdContent, or this cast throws ClassCastException.
        NativeAdContent content = (NativeAdContent) ad;
        fillSlot(mediaView, content.createImageView(getContext()));
        fillSlot(adChoicesView, content.createMediaView(getContext()));
        // Runs after the slots are filled, so the ad binds to a view that already holds its
        // children.
        content.bindMediaView(this);
    }

    /**
     * The text is set even when it is null, and null text hides the view. A missing view is
     * skipped.
     */
    private static void setAsset(TextView view, String text) {
        if (view != null) {
            view.setText(text);
            view.setVisibility(text == null ? GONE : VISIBLE);
        }
    }

    private static void fillSlot(ViewGroup slot, View child) {
        if (slot != null) {
            // The slot is emptied first so an earlier ad's view does not stay beside the new one.
            // A null child leaves the slot empty.
            slot.removeAllViews();
            if (child != null) slot.addView(child);
        }
    }
}
