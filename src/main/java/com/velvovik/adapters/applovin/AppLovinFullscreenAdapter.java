/*
 * Fullscreen adapter that serves two kinds of AppLovin ad, chosen by adType. Type 0 loads a plain
 * interstitial through the ad service and shows it in an interstitial dialog; any other value
 * creates an incentivized interstitial, preloads it and shows it directly. loadedAd holds what
 * showing needs: the received AppLovinAd for type 0, or the incentivized object for other types.
 * The SDK calls this object back for load, display, click and reward events, and each is forwarded
 * to the matching MediationAgent method.
 */
package com.velvovik.adapters.applovin;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.velvovik.mediation.MediationAgent;

import java.util.Map;

public final class AppLovinFullscreenAdapter extends MediationAgent implements AppLovinAdLoadListener,
        AppLovinAdDisplayListener, AppLovinAdClickListener, AppLovinAdRewardListener {
    /**
     * For type 0 this stays null until adReceived. For other types it is set in loadAd2 before the
     * preload finishes, which is why isLoaded also requires the superclass state.
     */
    public Object loadedAd;
    public final int adType;
    public final AppLovinSdk sdk;

    public AppLovinFullscreenAdapter(String adUnitId, AppLovinSdk sdk, int adType) {
        super(adUnitId);
        this.adType = adType;
        // Both branches store the SDK the same way; the type only matters in later calls.
        switch (adType) {
            case 0:
                Intrinsics.checkNotNullParameter(sdk, "sdk");
                this.sdk = sdk;
                break;
            default:
                Intrinsics.checkNotNullParameter(sdk, "sdk");
                this.sdk = sdk;
                break;
        }
    }

    @Override
    public void loadAd2() {
        switch (this.adType) {
            case 0:
                // An empty identifier requests the next INTERSTITIAL-size ad; otherwise the
                // identifier is used as a zone id.
                if (this.identifier.length() == 0) {
                    this.sdk.getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, this);
                } else {
                    this.sdk.getAdService().loadNextAdForZoneId(this.identifier, this);
                }
                break;
            default:
                Object interstitial;
                if (this.identifier.length() == 0) {
                    // An empty identifier creates the incentivized interstitial without a zone;
                    // otherwise the identifier is passed as its zone id.
                    interstitial = AppLovinIncentivizedInterstitial.create(this.sdk);
                } else {
                    interstitial = AppLovinIncentivizedInterstitial.create(this.identifier, this.sdk);
                }

                // The object is stored before preload starts, so it is kept during the load and
                // showAd can check it later.
                this.loadedAd = interstitial;
                ((AppLovinIncentivizedInterstitial) interstitial).preload(this);
                break;
        }

    }

    @Override
    public boolean isLoaded() {
        switch (this.adType) {
            case 0:
                // The cast only names the expected type; each branch is true just when
                // super.isLoaded() holds and loadedAd is non-null.
                return super.isLoaded() && (AppLovinAd) this.loadedAd != null;
            default:
                return super.isLoaded() && (AppLovinIncentivizedInterstitial) this.loadedAd != null;
        }
    }

    @Override
    public void showAd(Activity activity) {
        switch (this.adType) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                AppLovinAd ad = (AppLovinAd) this.loadedAd;

                if (ad == null) {
                    this.showNotReady();
                } else {
                    // Each show creates a new dialog with this adapter as click and display
                    // listener, so adDisplayed and adHidden reach onAdShown and onAdClosed.
                    AppLovinInterstitialAdDialog adDialog = AppLovinInterstitialAd.create(this.sdk, activity);
                    adDialog.setAdClickListener(this);
                    adDialog.setAdDisplayListener(this);
                    adDialog.showAndRender(ad);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                AppLovinIncentivizedInterstitial interstitial = (AppLovinIncentivizedInterstitial) this.loadedAd;

                // Besides being non-null, the object must report itself ready to display, or
                // showNotReady is called. This adapter is passed in three listener positions and
                // null in the other.
                if (interstitial != null && interstitial.isAdReadyToDisplay()) {
                    interstitial.show(activity, this, null, this, this);
                } else {
                    this.showNotReady();
                }
                break;
        }
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        switch (this.adType) {
            case 0:
                // Type 0 keeps the received ad for showAd. Both types then call notifyLoaded.
                this.loadedAd = ad;
                this.notifyLoaded();
                break;
            default:
                // For other types the object is already in loadedAd from loadAd2, so nothing is
                // stored here.
                this.notifyLoaded();
                break;
        }
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        // Both types map error codes with the shared reportErrorCode.
        switch (this.adType) {
            case 0:
                AppLovinUtilsKt.reportErrorCode(this, errorCode);
                break;
            default:
                AppLovinUtilsKt.reportErrorCode(this, errorCode);
                break;
        }
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
        switch (this.adType) {
            case 0:
                this.onAdShown();
                break;
            default:
                this.onAdShown();
                break;
        }
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        switch (this.adType) {
            case 0:
                this.onAdClosed();
                break;
            default:
                this.onAdClosed();
                break;
        }
    }

    @Override
    public void adClicked(AppLovinAd ad) {
        switch (this.adType) {
            case 0:
                this.onAdClicked();
                break;
            default:
                this.onAdClicked();
                break;
        }
    }

    @Override
    public void destroyAd() {
        switch (this.adType) {
            case 0:
                // Clearing loadedAd makes isLoaded false and sends showAd to showNotReady until
                // the next load.
                super.destroyAd();
                this.loadedAd = null;
                break;
            default:
                super.destroyAd();
                this.loadedAd = null;
                break;
        }
    }

    /**
     * The over-quota, validation-failure and rejection callbacks are left empty, so these outcomes
     * send no event.
     */
    @Override
    public void userOverQuota(AppLovinAd ad, Map map) {
    }

    @Override
    public void validationRequestFailed(AppLovinAd ad, int errorCode) {
    }

    @Override
    public void userRewardRejected(AppLovinAd ad, Map map) {
    }

    @Override
    public void userRewardVerified(AppLovinAd ad, Map map) {
        // Only a verified reward calls dispatchDismiss; rejected, over-quota and failed-validation
        // outcomes do not.
        this.dispatchDismiss();
    }
}
