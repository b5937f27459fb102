/*
 * Loads and shows a Unity Ads full-screen ad through the static UnityAds.load and UnityAds.show
 * calls. onCleared starts a load tagged with a new random creativeId, and showAd passes that same
 * creativeId as the show object id, so showAd depends on a prior onCleared. Load callbacks become
 * notifyLoaded, fireEvent codes or reportError. Show callbacks are filtered before showFailed, and
 * completion always ends in onAdClosed.
 */
package com.velvovik.adapters.unity;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import com.velvovik.mediation.MediationAgent;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.ads.UnityAdsShowOptions;

import java.util.UUID;

import kotlin.text.StringsKt;

public final class UnityInterstitialAdapter extends MediationAgent implements IUnityAdsLoadListener, IUnityAdsShowListener {

    public UnityInterstitialAdapter(String placementId) {
        super(placementId);
    }

    @Override
    public void onCleared() {
        creativeId = UUID.randomUUID().toString();
        UnityAdsLoadOptions loadOptions = new UnityAdsLoadOptions();
        loadOptions.setObjectId(creativeId);
        UnityAds.load(identifier, loadOptions, this);
    }

    @Override
    public void loadAd2() {
        loadOnMainThread();
    }

    @Override
    public void showAd(Activity activity) {
        // A finishing activity fails the show at once with an Error, and UnityAds.show is never
        // called.
        if (activity.isFinishing()) {
            showFailed(new Error("Target activity is finishing"));
            return;
        }
        UnityAdsShowOptions showOptions = new UnityAdsShowOptions();
        showOptions.setObjectId(creativeId);
        UnityAds.show(activity, identifier, showOptions, this);
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        notifyLoaded();
    }

    @Override
    public void onUnityAdsFailedToLoad(final String placementId,
                                       UnityAds.UnityAdsLoadError error, String message) {
        // NO_FILL and TIMEOUT become fireEvent codes 3 and 2. INVALID_ARGUMENT is reported with
        // the SDK message and a 6. INITIALIZE_FAILED is reported with a fixed "Not initialized"
        // text. Every other error is reported with the SDK message and a 0.
        if (error == UnityAds.UnityAdsLoadError.NO_FILL) {
            fireEvent(3); // No Fill
        } else if (error == UnityAds.UnityAdsLoadError.INVALID_ARGUMENT) {
            MediationAgent.reportError(this, message, 6, 0, 4, null);
        } else if (error == UnityAds.UnityAdsLoadError.INITIALIZE_FAILED) {
            MediationAgent.reportError(this, "Not initialized", 0, 0, 4, null);
        } else if (error == UnityAds.UnityAdsLoadError.TIMEOUT) {
            fireEvent(2); // Timeout
        } else {
            MediationAgent.reportError(this, message, 0, 0, 4, null);
        }
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        onAdShown();
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
        onAdClicked();
    }

    @Override
    public void onUnityAdsShowFailure(String placementId,
                                      UnityAds.UnityAdsShowError error, String message) {
        // Drops failures for another placement (a null-safe equality check), failures with a null
        // error or message, and TIMEOUT or INTERNAL_ERROR, so none of these reaches showFailed.
        if (!Intrinsics.areEqual(placementId, this.identifier)
                || error == null || message == null
                || error == UnityAds.UnityAdsShowError.TIMEOUT
                || error == UnityAds.UnityAdsShowError.INTERNAL_ERROR) return;

        // NO_CONNECTION fails with an Error. Other kinds fail with an Exception unless the message
        // contains "Show Invocation Timeout" (case-sensitive), in which case nothing is reported.
        if (error == UnityAds.UnityAdsShowError.NO_CONNECTION) {
            showFailed(new Error(message));
            return;
        }
        if (StringsKt.indexOf(message, "Show Invocation Timeout", 0, false) < 0) {
            showFailed(new Exception(message));
        }
    }

    @Override
    public void onUnityAdsShowComplete(String placementId,
                                       UnityAds.UnityAdsShowCompletionState state) {
        // A COMPLETED state calls dispatchDismiss and then onAdClosed; any other state, such as
        // SKIPPED, calls only onAdClosed.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            dispatchDismiss();
        }
        onAdClosed();
    }
}
