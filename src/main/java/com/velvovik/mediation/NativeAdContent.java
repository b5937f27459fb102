/*
 * Holds the text, image and rating fields of a native ad, which subclasses fill in, and returns
 * them through the NativeAd2 getters. createAdView turns the content into a NativeAdView2 on the
 * main thread and reports the outcome to a MediationAgent. On any failure it reports a load error,
 * destroys the content and returns null. createMediaView, destroy and bindMediaView do nothing
 * here and are left for subclasses.
 */
package com.velvovik.mediation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.MainThread;

import ads.core.AdSize2;
import com.velvovik.sdk.nativead.NativeAd2;
import com.velvovik.sdk.nativead.NativeAdView2;

import java.lang.ref.WeakReference;

public abstract class NativeAdContent extends NativeAd2 {

    public String headline;
    public String adLabel = "Ad";
    public String body;
    public String callToAction;
    public String advertiser;
    public Double starRating;
    public String store;
    public String price;
    public Drawable icon;
    public Uri iconUri;
    public Drawable image;
    public Uri imageUri;
    /**
     * These defaults stay until a subclass sets them; 1.7777778 is about 16:9.
     */
    public int mediaHeight = 120;
    public float aspectRatio = 1.7777778f;
    public boolean hasVideo;
    public String domain;

    @Override
    public String getAdLabel() {
        return adLabel;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public Drawable getIcon() {
        return icon;
    }

    @Override
    public Uri getIconUri() {
        return iconUri;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public String getDomain() {
        return domain;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getAdvertiser() {
        return advertiser;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public Double getStarRating() {
        return starRating;
    }

    @Override
    public String getStore() {
        return store;
    }

    @MainThread
    public View createImageView(Context context) {
        // A ready Drawable is preferred over a URI; with neither, no view is made and null is
        // returned.
        if (image != null) {
            ImageView imageView = new ImageView(context);
            imageView.setImageDrawable(image);
            return imageView;
        }
        if (imageUri != null) {
            ImageView imageView = new ImageView(context);
            com.velvovik.internal.ImageLoader.load(imageUri, imageView);
            return imageView;
        }
        return null;
    }

    @MainThread
    public View createMediaView(Context context) {
        return null;
    }

    @MainThread
    public final View createAdView(MediationAgent agent, AdSize2 size) {
        try {
            // The view is built on the application context rather than on the agent's own context.
            NativeAdView2 adView = new NativeAdView2(agent.getContext().getApplicationContext());
            com.velvovik.internal.consent.ConsentUtils.renderNativeAd(adView, this, size);
            // The view keeps this content only through a WeakReference, so the view does not keep
            // the content alive.
            adView.setPendingAd(new WeakReference<>(NativeAdContent.this));
            // The agent is told the show finished only after rendering succeeded, and after its
            // caller has kept the returned view, which the agent's loaded check reads.
            com.velvovik.sdk.base.AdThreads.instance.postOnMainDelayed(0, agent::notifyLoaded);
            return adView;
        } catch (Throwable ex) {
            // Mask 4 keeps the default value of the third argument.
            MediationAgent.onAdFailedToLoad(agent, ex.getMessage(), 0, 0, 4, null);
            try {
                // A failing destroy is only logged, so the caller still gets null instead of an
                // exception.
                destroy();
            } catch (Throwable ignored) {
                agent.logError("Destroy Native content failed: " + ignored);
            }
            return null;
        }
    }

    @Override
    @MainThread
    public void destroy() {
    }

    @MainThread
    public void bindMediaView(NativeAdView2 view) {
    }

}
