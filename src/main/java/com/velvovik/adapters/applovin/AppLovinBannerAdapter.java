/*
 * Banner adapter that loads an AppLovin ad, creates the AppLovin view on the first received ad,
 * and renders each later ad into that same view. loadAd2 asks the SDK's ad service for the next
 * ad, and the SDK calls back adReceived or failedToReceiveAd on this object, which also takes
 * clicks from the view. The view lives in adView between loads, where pauseAd and resumeAd act on
 * it. destroyAd hands it to dispatchToMain before dropping the reference.
 */
package com.velvovik.adapters.applovin;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.mediation.ViewAd;

public final class AppLovinBannerAdapter extends ViewAd implements AppLovinAdClickListener,
        AppLovinAdLoadListener {
    /**
     * Null until the first ad is received, and null again after destroyAd.
     */
    public AppLovinAdView adView;
    public final AppLovinSdk sdk;

    public AppLovinBannerAdapter(String adUnitId, AppLovinSdk sdk) {
        super(adUnitId);
        Intrinsics.checkNotNullParameter(sdk, "sdk");

        this.sdk = sdk;
    }

    @Override
    public void loadAd2() {
        // An empty identifier loads by the size from getAdSize; otherwise the identifier is used
        // as a zone id and the size is not consulted here.
        if (identifier.length() == 0) {
            this.sdk.getAdService().loadNextAd(getAdSize(), this);
        } else {
            this.sdk.getAdService().loadNextAdForZoneId(identifier, this);
        }
    }

    @Override
    public void onBind(Object target) {
        Intrinsics.checkNotNullParameter(target, "target");

        super.onBind(target);

        // A target that is an AppLovinAdView is destroyed only after the superclass has handled
        // the bind.
        if (target instanceof AppLovinAdView) {
            ((AppLovinAdView) target).destroy();
        }
    }

    @Override
    public View getView() {
        return this.adView;
    }

    @Override
    public void pauseAd() {
        // The view is paused while it is hidden and resumed only in resumeAd.
        AppLovinAdView appLovinAdView = this.adView;

        if (appLovinAdView != null) {
            appLovinAdView.pause();
        }

    }

    @Override
    public void resumeAd() {
        AppLovinAdView currentView = this.adView;
        // Precondition: adView must exist. Intrinsics.checkNotNull throws before the first ad and
        // after destroyAd, while pauseAd accepts null.
        Intrinsics.checkNotNull(currentView);
        currentView.resume();
    }

    public final AppLovinAdSize getAdSize() {
        int sizeCode = this.sizeCode;
        AppLovinAdSize size;

        // Size code 0 maps to BANNER and 1 to LEADER; any other code throws the "Wrong size"
        // exception unchecked through sneakyThrow.
        switch (sizeCode) {
            case 0:
                size = AppLovinAdSize.BANNER;
                return size;

            case 1:
                size = AppLovinAdSize.LEADER;
                return size;

            default:
                throw sneakyThrow(new Exception("Wrong size"));
        }
    }

    @Override
    public void adClicked(AppLovinAd ad) {
        this.onAdClicked();
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        // A null ad is reported as an error and leaves any existing view untouched.
        if (ad == null) {
            MediationAgent.reportError(this, "Ad lost view", 0, 0, 4, null);
        } else {
            // Any Throwable from creating the view, rendering or notifyLoaded is caught and
            // reported with its toString text.
            try {
                AppLovinAdView adView = this.adView;
                if (adView == null) {
                    adView = new AppLovinAdView(this.sdk, this.getAdSize(), this.getContext());
                    adView.setAdClickListener(this);
                    adView.setLayoutParams(this.getLayoutParams());
                    this.adView = adView;

                    // The new view is stored before this check, so a later adReceived reuses it
                    // and skips the check. If the view still reads as not visible, the load ends
                    // with a posted event (delay 6000 * 60 = 360000) instead of notifyLoaded.
                    adView.setVisibility(View.VISIBLE);

                    if (adView.getVisibility() != View.VISIBLE) {
                        this.postEvent("Ad blocked by OS", 0, 6000 * 60);
                        return;
                    }
                }

                adView.renderAd(ad);
                this.notifyLoaded();
            } catch (Throwable e) {
                MediationAgent.reportError(this, e.toString(), 0, 0
                        , 4, null);
            }
        }
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        // Error codes are translated by the shared reportErrorCode in AppLovinUtilsKt.
        AppLovinUtilsKt.reportErrorCode(this, errorCode);
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
        // The view is passed on before the field is cleared, so the next adReceived builds a fresh
        // view.
        dispatchToMain(adView);
        adView = null;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler sees that branch as ending.
        throw (T) thrown;
    }
}
