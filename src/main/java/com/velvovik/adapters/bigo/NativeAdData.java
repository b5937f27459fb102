/*
 * Wraps a loaded Bigo NativeAd as native content for the mediation templates. The constructor
 * copies the text assets and flags, and createAdView renders the content into a template view.
 * bindMediaView tags the template's views and registers them with the Bigo ad. It finds the media
 * and ad-options views as the first children of the template's containers. destroy releases the
 * Bigo ad, after which bindMediaView throws.
 */
package com.velvovik.adapters.bigo;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.core.AdSize2;
import com.velvovik.internal.consent.ConsentUtils;
import com.velvovik.mediation.NativeAdContent;
import com.velvovik.sdk.nativead.NativeAd2;
import com.velvovik.sdk.nativead.NativeAdView2;

import java.lang.ref.WeakReference;

import kotlin.math.MathKt;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdOptionsView;
import sg.bigo.ads.api.MediaView;
import sg.bigo.ads.api.NativeAd;

public final class NativeAdData extends NativeAdContent {

    /**
     * Set to null by destroy; both bindMediaView and destroy check it.
     */
    public NativeAd nativeAd;

    public NativeAdData(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        headline = nativeAd.getTitle();
        body = nativeAd.getDescription();
        callToAction = nativeAd.getCallToAction();
        String warning = nativeAd.getWarning();
        // A non-empty warning takes the advertiser slot. For example, an empty warning with an
        // empty advertiser leaves advertiser null.
        advertiser = warning.length() == 0 ? nativeAd.getAdvertiser() : warning;
        if (advertiser.length() == 0) {
            advertiser = null;
        }
        hasVideo = nativeAd.getCreativeType() == NativeAd.CreativeType.VIDEO;
        if (nativeAd.hasIcon()) {
            // Only a placeholder drawable is set here; the template's icon view itself is passed
            // to registerViewForInteraction in bindMediaView.
            icon = new ColorDrawable(0);
        }
        mediaHeight = 0;
    }

    /**
     * Renders this ad into a view of the native template for the size (its getView()). Unlike
     * createAdView(agent, size), it leaves telling the agent to the caller.
     */
    public NativeAd2 createAdView(Context context, AdSize2 size) {
        NativeAdView2 view = new NativeAdView2(context.getApplicationContext());
        ConsentUtils.renderNativeAd(view, this, size);
        // The view holds only a weak reference, so it does not by itself keep this content alive.
        view.setPendingAd(new WeakReference<>(this));
        return this;
    }

    @Override
    public View createMediaView(Context context) {
        AdOptionsView view = new AdOptionsView(context);
        // The options view is a square 20 density-independent pixels wide; for example a density
        // of 2.625 gives 52.5, rounded to 53 pixels.
        int size = MathKt.roundToInt(context.getResources().getDisplayMetrics().density * 20.0f);
        view.setLayoutParams(new FrameLayout.LayoutParams(size, size));
        return view;
    }

    @Override
    public View createImageView(Context context) {
        return new MediaView(context);
    }

    @Override
    public void bindMediaView(NativeAdView2 nativeAdView2) {
        NativeAd ad = nativeAd;
        if (ad == null) {
            throw new UnsupportedOperationException();
        }
        if (ad.isExpired()) {
            throw new IllegalStateException();
        }
        // Tags mark the asset type of each view
        View headline = nativeAdView2.getHeadlineView();
        if (headline != null) {
            headline.setTag(Integer.valueOf(2));
        }
        View body = nativeAdView2.getBodyView();
        if (body != null) {
            body.setTag(Integer.valueOf(6));
        }
        View ctaView = nativeAdView2.getCallToActionView();
        if (ctaView != null) {
            ctaView.setTag(Integer.valueOf(7));
        }
        View advertiserView = nativeAdView2.getAdvertiserView();
        if (advertiserView != null) {
            String warning = ad.getWarning();
            // Matches the constructor's choice: the tag is 10 when the advertiser name is shown
            // and 8 when the warning took its place.
            boolean needAdvertise = warning.length() == 0;
            advertiserView.setTag(Integer.valueOf(needAdvertise ? 10 : 8));
        }
        ViewGroup media = nativeAdView2.getMediaView();
        // A container whose first child is not the expected Bigo view yields null, and that null
        // is passed to registerViewForInteraction.
        Object mediaChild = media != null ? media.getChildAt(0) : null;
        MediaView mediaView = mediaChild instanceof MediaView ? (MediaView) mediaChild : null;
        ViewGroup adChoicesView = nativeAdView2.getAdChoicesView();
        Object childAt = (adChoicesView == null ? null : adChoicesView.getChildAt(0));
        AdOptionsView adOptionsView = childAt instanceof AdOptionsView ? (AdOptionsView) childAt : null;

        ad.registerViewForInteraction(
                nativeAdView2,
                mediaView,
                nativeAdView2.getIconView(),
                adOptionsView,
                nativeAdView2.getClickableViews()
        );
    }

    @Override
    public void destroy() {
        // Clearing the field makes a second destroy a no-op.
        Ad ad = nativeAd;
        if (ad != null) {
            ad.destroy();
        }
        nativeAd = null;
    }
}
