// Stand-in for the DT Exchange (Fyber Marketplace) SDK: a spot answers a request on the main thread,
// with no fill for a spot id that ends in "nofill", else with an ad its unit controller shows.
package com.fyber.inneractive.sdk.external;

import android.os.Handler;
import android.os.Looper;

public class InneractiveAdSpot {
    public interface RequestListener {
        void onInneractiveSuccessfulAdRequest(InneractiveAdSpot spot);

        void onInneractiveFailedAdRequest(InneractiveAdSpot spot, InneractiveErrorCode code);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static int responses;

    private InneractiveUnitController controller;
    private RequestListener listener;
    private boolean ready;
    String creativeId;

    public void addUnitController(InneractiveUnitController controller) {
        this.controller = controller;
        if (controller instanceof InneractiveAdViewUnitController) {
            ((InneractiveAdViewUnitController) controller).spot = this;
        } else if (controller instanceof InneractiveFullscreenUnitController) {
            ((InneractiveFullscreenUnitController) controller).spot = this;
        }
    }

    public InneractiveUnitController getSelectedUnitController() {
        return controller;
    }

    public void setRequestListener(RequestListener listener) {
        this.listener = listener;
    }

    public void loadAd(String spotId) {
        requestAd(new InneractiveAdRequest(spotId));
    }

    /**
     * Unlike the SDK, this makes no network request: on the next main-looper turn an uninitialized
     * manager fails, a null spot id or one ending in nofill gets NO_FILL, and anything else fills.
     * A destroy before that turn drops the answer.
     */
    public void requestAd(InneractiveAdRequest request) {
        MAIN.post(() -> {
            RequestListener current = listener;
            if (current == null) return;
            if (!InneractiveAdManager.wasInitialized()) {
                current.onInneractiveFailedAdRequest(this, InneractiveErrorCode.SDK_NOT_INITIALIZED);
            } else if (request.spotId == null || request.spotId.endsWith("nofill")) {
                current.onInneractiveFailedAdRequest(this, InneractiveErrorCode.NO_FILL);
            } else {
                synchronized (InneractiveAdSpot.class) {
                    creativeId = "stand-in-" + (++responses);
                }
                ready = true;
                current.onInneractiveSuccessfulAdRequest(this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    void consume() {
        ready = false;
    }

    public void destroy() {
        listener = null;
        controller = null;
        ready = false;
    }
}
