/*
 * Wraps one Mintegral Campaign as NativeAdContent. The constructor copies text, rating, images and
 * flags from the campaign. The view methods build an AdChoice view and a media view, and
 * bindMediaView registers the container's clickable views with the bid native handler. release
 * undoes that registration, frees the handler and media view and drops all references. After
 * release, the view methods return null and bindMediaView throws.
 */
package com.velvovik.adapters.mintegral;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.velvovik.mediation.NativeAdContent;
import com.velvovik.sdk.nativead.NativeAdView2;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.OnMBMediaViewListener;
import com.mbridge.msdk.widget.MBAdChoice;

import java.util.List;

import kotlin.text.StringsKt;

public final class MintegralNativeAd extends NativeAdContent {

    public MBMediaView mediaView;
    public List<View> clickableViews;
    public MBBidNativeHandler bidNativeHandler;
    public final OnMBMediaViewListener mediaViewListener;
    public Campaign campaign;

    public MintegralNativeAd(Campaign ad, MBBidNativeHandler bidNativeHandler, OnMBMediaViewListener mediaViewListener) {
        super();
        this.bidNativeHandler = bidNativeHandler;
        this.mediaViewListener = mediaViewListener;
        this.campaign = ad;
        this.headline = ad.getAppName();
        this.body = ad.getAppDesc();
        this.callToAction = ad.getAdCall();
        this.starRating = ad.getRating();

        // Review count shortened to thousands or millions
        int numberRating = ad.getNumberRating();
        // For example, 999 gives null, 1500 gives "1K" because integer division truncates, and
        // 2,500,000 gives "2M"; the result is stored in domain.
        this.domain = numberRating < 1000 ? null
                : numberRating < 1000000 ? numberRating / 1000 + "K" : numberRating / 1000000 + "M";

        this.adLabel = null;
        this.icon = ad.getIconDrawable();
        // The icon URI requires isValidUrl, while the image URI below only requires a non-empty
        // string.
        if (isValidUrl(ad.getIconUrl())) {
            iconUri = Uri.parse(ad.getIconUrl());
        }
        this.image = ad.getBigDrawable();
        String imageUrl = ad.getImageUrl();
        if (imageUrl != null && imageUrl.length() != 0) {
            imageUri = Uri.parse(ad.getImageUrl());
        }
        // Any campaign that is not a CampaignEx counts as having video; a CampaignEx counts only
        // when its encoded video URL is valid.
        this.hasVideo = ad instanceof CampaignEx ? isValidUrl(((CampaignEx) ad).getVideoUrlEncode()) : true;
        String packageName = ad.getPackageName();
        if (packageName != null && packageName.length() != 0) {
            // store is set only when a package name exists and is left unchanged otherwise.
            this.store = "Google Play";
        }
        this.adChoicesPlacement = 0;
    }

    /**
     * Rejects null, strings that are blank after trimming, and the exact text "null". " null "
     * passes, since the comparison with "null" uses the untrimmed string.
     */
    public final boolean isValidUrl(String url) {
        return url != null
                && StringsKt.trim(url).toString().length() > 0
                && !"null".equals(url);
    }

    @Override
    public void release() {
        MBBidNativeHandler handler = bidNativeHandler;
        // Views are unregistered only when bindMediaView stored them and a campaign is still held.
        // The handler is released and its listener detached either way.
        if (handler != null) {
            List<View> views = clickableViews;
            if (views != null) {
                Campaign current = campaign;
                if (current != null) {
                    handler.unregisterView(null, views, current);
                }
            }
            handler.bidRelease();
            handler.setAdListener(null);
            bidNativeHandler = null;
        }
        MBMediaView video = mediaView;
        if (video != null) {
            video.destory();
        }
        mediaView = null;
        clickableViews = null;
        campaign = null;
    }

    @Override
    public View createMediaView(Context context) {
        // Returns an MBAdChoice view for the campaign, or null once release has cleared it.
        MBAdChoice adChoice;
        if (campaign != null) {
            adChoice = new MBAdChoice(context);
            adChoice.setCampaign(campaign);
        } else {
            adChoice = null;
        }
        return adChoice;
    }

    @Override
    public View createImageView(Context context) {
        // The media view is built once and reused on later calls; after release this returns null.
        if (mediaView == null && campaign != null) {
            MBMediaView video = new MBMediaView(context);
            video.setVideoSoundOnOff(false);
            video.setNativeAd(campaign);
            video.setOnMediaViewListener(mediaViewListener);
            mediaView = video;
        }
        return mediaView;
    }

    @Override
    public void bindMediaView(NativeAdView2 container) {
        Campaign campaign = this.campaign;
        MBBidNativeHandler handler = this.bidNativeHandler;
        if (campaign == null || handler == null) throw new UnsupportedOperationException();
        // The list is kept so that release can unregister the same views.
        clickableViews = container.getClickableViews();
        handler.registerView(container, clickableViews, campaign);
    }
}
