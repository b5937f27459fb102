/*
 * Loads and hosts a banner from the ad SDK for the mediation layer. loadAd2 builds a view unit
 * controller and an ad spot, registers this object as both request and event listener, and sends a
 * request keyed by the inherited identifier. The controller is shared state: a successful request
 * with a ready spot uses it to bind the ad into a fresh RelativeLayout, which getView then
 * returns. onLoadCompleted releases the controller, container and spot. Impression and
 * request-failure callbacks go through DTExchangeHelper; clicks and display errors go to inherited
 * hooks.
 */
package com.velvovik.adapters.dtexchange;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.velvovik.internal.services.SdkGlobals;
import com.velvovik.mediation.ViewAd;
import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager;
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListenerWithImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveErrorCode;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;

public final class DTExchangeBannerAdapter extends ViewAd
        implements InneractiveAdSpot.RequestListener,
        InneractiveAdViewEventsListenerWithImpressionData {

    public final String spotId = null;
    public InneractiveAdSpot adSpot;
    public InneractiveAdViewUnitController unitController;
    public ViewGroup adContainer;

    public DTExchangeBannerAdapter(String tagID, String params) {
        super(tagID);
        // Marks the adapter usable at once; the constructor never reads params.
        validated = true;
    }

    @Override
    public void loadAd2() {
        // Create an ad controller
        InneractiveAdViewUnitController controller = new InneractiveAdViewUnitController();
        // The controller is stored so onInneractiveSuccessfulAdRequest can bind the view; if
        // onLoadCompleted clears it first, a late success reports failure with code 0.
        controller.setEventsListener(this);
        unitController = controller;

        InneractiveAdSpot spot = InneractiveAdSpotManager.get().createSpot();
        spot.addUnitController(controller);
        spot.setRequestListener(this);

        if (spotId != null) {
            spot.loadAd(spotId);
        } else {
            // The request is keyed by the inherited identifier, the tag this adapter was built
            // with.
            InneractiveAdRequest request = new InneractiveAdRequest(identifier);
            spot.requestAd(request);
        }
        // The spot is kept before any callback so onLoadCompleted can destroy it even when the
        // request never succeeds; the success path stores the callback's spot again.
        adSpot = spot;
    }

    @Override
    public View getView() {
        // Null until a successful, ready request stores the bound layout, and null again after
        // onLoadCompleted.
        return adContainer;
    }

    @Override
    public boolean isLoaded() {
        // Needs both the inherited loaded state and a retained spot, so once onLoadCompleted nulls
        // adSpot this returns false.
        return super.isLoaded() && adSpot != null;
    }

    @Override
    public void onLoadCompleted() {
        // Superclass handling runs first, then the spot is destroyed and all three fields cleared;
        // a cleared unitController makes any later success callback report failure.
        super.onLoadCompleted();

        unitController = null;
        adContainer = null;

        if (adSpot != null) adSpot.destroy();
        adSpot = null;
    }

    @Override
    public void onAdImpression(InneractiveAdSpot inneractiveAdSpot) {
        // Handled by onAdImpression(InneractiveAdSpot, ImpressionData)
    }

    @Override
    public void onAdImpression(@NonNull InneractiveAdSpot inneractiveAdSpot,
                               @NonNull ImpressionData impressionData) {
        // Records the creative id, then lets DTExchangeHelper choose between revenue and a plain
        // impression by currency.
        creativeId = impressionData.getCreativeId();
        DTExchangeHelper.reportImpression(this, impressionData);
    }

    @Override
    public void onAdClicked(InneractiveAdSpot inneractiveAdSpot) {
        onAdClicked();
    }

    @Override
    public void onAdWillOpenExternalApp(InneractiveAdSpot inneractiveAdSpot) {
        // Ignore
    }

    @Override
    public void onAdWillCloseInternalBrowser(InneractiveAdSpot inneractiveAdSpot) {
        // Ignore
    }

    @Override
    public void onAdResized(InneractiveAdSpot inneractiveAdSpot) {
        // Ignore
    }

    @Override
    public void onAdCollapsed(@NonNull InneractiveAdSpot inneractiveAdSpot) {
        // The inherited initialized flag tracks expansion: false after collapse, true after
        // expand.
        initialized.set(false);
    }

    @Override
    public void onAdExpanded(@NonNull InneractiveAdSpot inneractiveAdSpot) {
        initialized.set(true);
    }

    @Override
    public void onAdEnteredErrorState(InneractiveAdSpot inneractiveAdSpot,
                                      InneractiveUnitController.AdDisplayError adDisplayError) {
        // A display error is reported as a load failure with code 0, with a null message when no
        // error object arrives.
        onAdFailedToLoad(adDisplayError == null ? null : adDisplayError.getLocalizedMessage(), 0);
    }

    @Override
    public void onInneractiveFailedAdRequest(InneractiveAdSpot inneractiveAdSpot,
                                             InneractiveErrorCode inneractiveErrorCode) {
        // DTExchangeHelper maps the error code to a fired event or a categorized load failure.
        DTExchangeHelper.reportError(this, inneractiveErrorCode);
    }

    @Override
    public void onInneractiveSuccessfulAdRequest(InneractiveAdSpot inneractiveAdSpot) {
        InneractiveAdViewUnitController unitController = this.unitController;
        // Fails with code 0 if the callback's spot or the stored controller is null, and with code
        // 1001 if the spot exists but is not ready.
        if (inneractiveAdSpot != null && unitController != null) {
            if (inneractiveAdSpot.isReady()) {
                // The container uses the global context and the inherited layout params.
                RelativeLayout layout = new RelativeLayout(SdkGlobals.contextService.getContext());
                layout.setLayoutParams(getLayoutParams());

                // The view is bound before adContainer and adSpot are stored, and both are set
                // before notifyLoaded so getView and isLoaded see them.
                unitController.bindView(layout);

                adContainer = layout;
                adSpot = inneractiveAdSpot;

                notifyLoaded();
            } else {
                onAdFailedToLoad("Request successful but ad is not ready", 1001);
            }
        } else {
            onAdFailedToLoad("Request successful but ad is null", 0);
        }
    }
}
