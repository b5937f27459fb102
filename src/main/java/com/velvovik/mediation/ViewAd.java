/*
 * Base for agents that show a view, such as banners, rather than a full-screen ad. Subclasses
 * supply the view. onLoaded stores the rendered size and the code of its best standard fit, and
 * getLayoutParams turns that back into pixel width and height. isLoaded also needs a view, loadAd2
 * reports loaded at once, and onBind detaches the view from its parent.
 */
package com.velvovik.mediation;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.EmptySuper;
import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import ads.core.AdSize2;
import com.velvovik.internal.mediation.MediationAd;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;

public abstract class ViewAd extends MediationAgent {

    public ViewAd(String placementId) {
        super(placementId);
    }

    public AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * 0, 1 and 2 stand for BANNER, LEADERBOARD and RECTANGLE in both onLoaded and getLayoutParams,
     * and -1 means no standard fit.
     */
    public int sizeCode = -1;
    public AdSize2 adSize = AdSize2.BANNER;



    public abstract View getView();

    @EmptySuper
    @WorkerThread
    public void onImpressionComplete() {
    }

    @EmptySuper
    @MainThread
    public void onAttached() {
    }

    @EmptySuper
    @MainThread
    public void pauseAd() {
    }

    @EmptySuper
    @MainThread
    public void resumeAd() {
    }

    /**
     * Receive layout params to apply for view by size.
     * @return The ViewGroup.LayoutParams object.
     */
    public final ViewGroup.LayoutParams getLayoutParams() {
        final Context context = getContext();
        AdSize2 size;
        // With code -1 the stored adSize is used as it is, and it stays BANNER until a rendered ad
        // reports a size; code 1 gives LEADERBOARD's pixels.
        switch (sizeCode) {
            case 0: size = AdSize2.BANNER; break;
            case 1: size = AdSize2.LEADERBOARD; break;
            case 2: size = AdSize2.RECTANGLE; break;
            default: size = adSize; break;
        }
        return new ViewGroup.LayoutParams(size.getWidthPx(context), size.getHeightPx(context));
    }

    @Override
    public void onAdShown() {}

    @Override
    public void loadAd2() throws JSONException {
        notifyLoaded();
    }

    @Override
    @WorkerThread
    public boolean isLoaded() {
        return super.isLoaded() && getView() != null;
    }

    @Override
    public void showAd(Activity activity) {
    }

    /**
     * Remembers the size of the rendered ad and the code of its best fitting standard size.
     */
    @Override
    public final void onLoaded(MediationAd renderedAd, double bid, NetInfo netInfo) {
        super.onLoaded(renderedAd, bid, netInfo);
        AdSize2 size = renderedAd.getAdSize();
        // A rendered ad without a size leaves the previous size and code in place.
        if (size != null) {
            adSize = size;
            size = size.findBestFit();
            sizeCode = Objects.equals(size, AdSize2.BANNER) ? 0
                    : (Objects.equals(size, AdSize2.LEADERBOARD) ? 1
                    : (Objects.equals(size, AdSize2.RECTANGLE) ? 2 : -1));
        }
    }

    /**
     * Detach Ad View from parent group.
     */
    @MainThread
    @Override
    public void onBind(Object target) {
        if (target instanceof View) {
            ViewParent parent = ((View) target).getParent();
            // It is getView() that is removed from the target's parent, and nothing happens when
            // the target has no ViewGroup parent.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(getView());
                logEvent("View removed from parent on Destroy");
            }
        }
    }

    @Override
    public void onAdClosed() {
    }
}
