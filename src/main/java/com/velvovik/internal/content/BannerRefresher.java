/*
 * Ties one ViewAd to a banner container and drives its refresh loop as a task posted on a Handler.
 * It registers itself as the ad's content and listener, and holds the container only through a
 * weak reference set by attachView. Each run counts a tick. For size codes other than 2, it
 * reloads the container once refreshCount reaches the view's refresh interval. Reward and click
 * callbacks reach the container's BannerViewListener as impression and click events, and an ended
 * ad makes the container reload. cancel and detachView stop the loop; run also stops it when the
 * container is gone or banners are no longer supported.
 */
package com.velvovik.internal.content;

import android.os.Handler;
import android.view.View;

import ads.core.AdInfo;
import ads.core.MediationManager;
import ads.core.AdType;
import ads.core.BannerViewListener;
import ads.core.RewardedAdListener;

import com.velvovik.internal.consent.ConsentUtils;
import com.velvovik.internal.impl.BaseBannerView;
import com.velvovik.internal.mediation.AgentListener;
import com.velvovik.internal.mediation.MediationUnit;
import com.velvovik.internal.services.SdkGlobals;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.mediation.ViewAd;
import com.velvovik.sdk.base.CancellableTask;
import com.cleversolutions.ads.android.CASBannerView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import registry.NetworkRegistry;

import util.WeakHolder;

public final class BannerRefresher extends AdContent implements RewardedAdListener, CancellableTask,
        AgentListener {

    public final ViewAd controller;
    /**
     * Weak, so this object does not keep a removed container alive; run treats a cleared reference
     * as a lost container.
     */
    public final WeakHolder viewRef;
    /**
     * Flipped with getAndSet in cancel and run so each stop's cleanup happens only once.
     */
    public final AtomicBoolean active;
    public Handler handler;
    /**
     * Ticks counted by run and compared with the view's refresh interval in run and detachView.
     */
    public volatile int refreshCount;

    public BannerRefresher(ViewAd controller, MediationUnit unit) {
        // this cannot be passed to the super constructor, so the listener is set after the call.
        super(unit, null);
        this.controller = controller;
        viewRef = new WeakHolder((WeakReference<BaseBannerView>) null);
        active = new AtomicBoolean(false);
        controller.setContent(this);
        controller.setListener(this);
        listener = this;
    }

    @Override
    public final boolean isActive() {
        return active.get();
    }

    @Override
    public final void attachToHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void markFinished() {
        try {
            controller.onImpressionComplete();
        } catch (Throwable e) {
            controller.logError("Impression complete: " + e);
        }
    }

    @Override
    public final void onRewardEarned(AdInfo info) {
        Reference<?> ref = (WeakReference<?>) viewRef.reference;
        BaseBannerView view = (BaseBannerView) (ref != null ? ref.get() : null);
        if (view != null) {
            BannerViewListener listener = view.getAdListener();
            if (listener != null) {
                // The container is cast to CASBannerView, so containers of any other type would
                // throw here.
                listener.onBannerImpression((CASBannerView) view, info);
            }
        }
    }

    @Override
    public final void onShowFailed(String error) {
    }

    @Override
    public final void onAdRefreshed(MediationAgent agent) {
        // Callbacks from any agent other than this controller are ignored.
        if (!Intrinsics.areEqual(controller, agent)) return;
        agent.logEvent("The ad was refreshed outside of AdKit control");
    }

    @Override
    public final void onAdShown(AdInfo ad) {
    }

    @Override
    public final void onAdEnded(MediationAgent agent) {
        if (!Intrinsics.areEqual(controller, agent)) return;
        agent.logEvent("The ad has ended, the next ad is loading");
        // Unhooks this listener first so the ended agent sends no more callbacks here, then
        // reloads the container with code 1001.
        agent.setListener(null);
        Reference<?> ref = (WeakReference<?>) viewRef.reference;
        BaseBannerView view = (BaseBannerView) (ref != null ? ref.get() : null);
        if (view != null) {
            view.reloadAd(1001, true);
        }
    }

    @Override
    public final void onClosed() {

    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onClicked() {
        Reference<?> ref = (WeakReference<?>) viewRef.reference;
        BaseBannerView view = (BaseBannerView) (ref != null ? ref.get() : null);
        if (view != null) {
            BannerViewListener listener = view.getAdListener();
            if (listener != null) {
                listener.onBannerClicked((CASBannerView) view);
            }
        }
    }

    @Override
    public final void cancel() {
        // getAndSet makes repeat cancels harmless; removeCallbacks drops any pending run of this
        // task.
        if (active.getAndSet(false)) {
            controller.logStatus("Refresh loop canceled", true);
            Handler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacks(this);
            }
            this.handler = null;
        }
    }

    /**
     * Stops the loop, pauses and hides the ad view, and empties the container. For size code 2 it
     * may start a new load right away.
     */
    public final void detachView(BaseBannerView view) {
        cancel();

        View adView = controller.getView();
        // Being GONE marks the view as already hidden, so pauseAd runs once per hide.
        if (adView != null && adView.getVisibility() != View.GONE) {
            try {
                controller.logStatus("Hidden ads", true);
                controller.pauseAd();
            } catch (Throwable e) {
                controller.logError("Exception on pause: " + e);
            }
            adView.setVisibility(View.GONE);
        }
        try {
            view.removeAllViewsInLayout();
        } catch (Throwable e) {
            controller.logError("Remove all child: " + e);
        }
        // Size code 2 is checked only here, since run skips it; e.g. interval 30 with refreshCount
        // 30 triggers loadInternal if the view is not in its loaded state.
        if (controller.sizeCode == 2) {
            if (!view.getInLoadedState()
                    && view.getRefreshInterval() > 0
                    // Check current refresh count by refresh interval
                    && view.getRefreshInterval() <= refreshCount) {
                NetworkRegistry registry = SdkGlobals.networkRegistry;
                view.loadInternal();
            }
        }
    }

    public final void attachView(BaseBannerView view) {
        // A null view clears the reference, which run then treats as a lost container.
        viewRef.reference = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public final void run() {
        Reference<?> ref = (WeakReference<?>) viewRef.reference;
        BaseBannerView view = (BaseBannerView) (ref != null ? ref.get() : null);
        if (view == null) {
            // Releases the ad only on the first run that finds the container gone.
            if (active.getAndSet(false)) {
                controller.logEvent("Ad banner container lost");
                ConsentUtils.releaseAd(controller);
            }
            return;
        }
        // While paused, the tick is not counted.
        if (SdkGlobals.isPaused()) return;

        MediationManager manager = view.getManager();
        // A null manager passes the check; a manager without banner support reloads the view with
        // code 1002 and stops the loop.
        if (manager != null && !manager.isSupported(AdType.Banner)) {
            controller.logEvent(
                    "Refresh ad job canceled: Banner manager is disabled");
            view.reloadAd(1002,
                    true);
            active.set(false);
            return;
        }
        // No tick is counted while the controller's initialized flag is set.
        if (controller.initialized.get()) return;

        // With interval 3, the third counted tick reaches the interval and calls loadInternal if
        // the view is not in its loaded state and the size code is not 2.
        refreshCount++;
        if (controller.sizeCode != 2
                && !view.getInLoadedState()
                && view.getRefreshInterval() > 0
                && view.getRefreshInterval() <= refreshCount) {
            view.loadInternal();
        }
    }
}
