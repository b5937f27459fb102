/*
 * Loads and shows a full-screen video ad from the ad SDK as a mediation agent. loadAd2 puts a
 * video content controller inside a full-screen unit controller, wires this object as events,
 * rewarded and request listener, and keeps the spot in adSpot before requesting. A successful
 * request only signals loaded; showAd later asks the spot for its selected controller and displays
 * it on the given Activity. Impression, click, dismissal, reward and error callbacks go to
 * inherited hooks, and onLoadCompleted destroys the spot.
 */
package com.velvovik.adapters.dtexchange;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.velvovik.mediation.MediationAgent;
import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager;
import com.fyber.inneractive.sdk.external.InneractiveErrorCode;
import com.fyber.inneractive.sdk.external.InneractiveFullScreenAdRewardedListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerWithImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;

public final class DTExchangeFullscreenAdapter extends MediationAgent
        implements InneractiveAdSpot.RequestListener,
        InneractiveFullscreenAdEventsListenerWithImpressionData,
        InneractiveFullScreenAdRewardedListener {

    public final String spotId = null;
    public InneractiveAdSpot adSpot;

    public DTExchangeFullscreenAdapter(String tagID, String params) {
        super(tagID);
        // Marks the adapter usable at once; params are not read.
        validated = true;
    }

    @Override
    public void loadAd2() {
        InneractiveFullscreenVideoContentController videoController =
                new InneractiveFullscreenVideoContentController();
        InneractiveFullscreenUnitController controller =
                new InneractiveFullscreenUnitController();
        controller.addContentController(videoController);
        controller.setEventsListener(this);
        controller.setRewardedListener(this);

        InneractiveAdSpot spot = InneractiveAdSpotManager.get().createSpot();
        // The spot is stored before the request, so isLoaded and onLoadCompleted see it as soon as
        // callbacks start.
        adSpot = spot;

        spot.addUnitController(controller);
        spot.setRequestListener(this);

        if (spotId != null) {
            spot.loadAd(spotId);
        } else {
            // The request is keyed by the inherited identifier.
            InneractiveAdRequest request = new InneractiveAdRequest(identifier);
            spot.requestAd(request);
        }
    }

    @Override
    public void showAd(@NonNull Activity activity) {
        InneractiveUnitController selectedUnitController = null;
        InneractiveAdSpot adSpot = this.adSpot;
        if (adSpot != null) {
            // No reference to the controller built in loadAd2 is kept, so the spot's selected
            // controller is fetched and must be a full-screen one to be shown.
            selectedUnitController = adSpot.getSelectedUnitController();
        }
        InneractiveFullscreenUnitController unitController =
                selectedUnitController instanceof InneractiveFullscreenUnitController
                        ? (InneractiveFullscreenUnitController) selectedUnitController : null;

        // Display the ad if available
        if (unitController == null || !adSpot.isReady()) {
            // unitController is non-null only when adSpot was non-null, so the isReady check
            // cannot hit a null spot; a missing spot, a controller of another type or an unready
            // spot all land here.
            showNotReady();
        } else {
            unitController.show(activity);
        }
    }

    @Override
    public boolean isLoaded() {
        // Requires both the inherited loaded state and a retained spot, so this is false after
        // onLoadCompleted.
        return super.isLoaded() && adSpot != null;
    }

    @Override
    public void onLoadCompleted() {
        super.onLoadCompleted();
        // The null check makes repeated calls destroy the spot only once.
        if (adSpot != null) {
            adSpot.destroy();
            adSpot = null;
        }
    }

    @Override
    public void onAdImpression(@NonNull InneractiveAdSpot adSpot) {
        // Handled by onAdImpression(InneractiveAdSpot, ImpressionData)
    }

    @Override
    public void onAdImpression(@NonNull InneractiveAdSpot adSpot,
                               @NonNull ImpressionData impressionData) {
        // Sets the creative id and marks the ad shown before revenue or the impression is
        // reported.
        creativeId = impressionData.getCreativeId();
        onAdShown();
        DTExchangeHelper.reportImpression(this, impressionData);
    }

    @Override
    public void onAdClicked(@NonNull InneractiveAdSpot adSpot) {
        onAdClicked();
    }

    @Override
    public void onAdDismissed(@NonNull InneractiveAdSpot adSpot) {
        // The SDK's dismissal maps to the inherited close hook.
        onAdClosed();
    }

    @Override
    public void onAdWillOpenExternalApp(@NonNull InneractiveAdSpot adSpot) {
        // Ignore
    }

    @Override
    public void onAdEnteredErrorState(@NonNull InneractiveAdSpot adSpot,
                                      InneractiveUnitController.AdDisplayError adDisplayError) {
        // A missing display error is replaced by a plain Exception so showFailed always receives a
        // non-null value.
        showFailed(adDisplayError == null ? new Exception() : adDisplayError);
    }

    @Override
    public void onAdWillCloseInternalBrowser(@NonNull InneractiveAdSpot adSpot) {
        // Ignore
    }

    @Override
    public void onAdRewarded(@NonNull InneractiveAdSpot adSpot) {
        // The reward notification is passed on through the inherited dispatchDismiss.
        dispatchDismiss();
    }

    @Override
    public void onInneractiveFailedAdRequest(InneractiveAdSpot adSpot,
                                             InneractiveErrorCode inneractiveErrorCode) {
        // DTExchangeHelper maps the error code to a fired event or a categorized load failure.
        DTExchangeHelper.reportError(this, inneractiveErrorCode);
    }

    @Override
    public void onInneractiveSuccessfulAdRequest(InneractiveAdSpot adSpot) {
        // Readiness is not checked here; showAd checks isReady before displaying.
        notifyLoaded();
    }
}
