/*
 * Base class for network-specific ad agents that a waterfall builds, loads and shows. It keeps its
 * content and waterfall listener through weak references, reports its revenue as its price and
 * treats state 3 as loaded. onLoaded binds owner, price and network info; onLoadStarted marks the
 * agent as loading and calls the subclass's loadAd2. Subclasses report a loaded ad through
 * notifyLoaded, which leads to reset and then onAgentFinished, and a failure through postEvent,
 * whose MediationTask calls onLoadError and then onAgentReady; markExpired takes the same
 * onAgentReady path on timeout. Show-time callbacks such as click, close, impression and revenue
 * are forwarded to the AdContent, if it is still reachable.
 */
package com.velvovik.mediation;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.AnyThread;
import androidx.annotation.CallSuper;
import androidx.annotation.EmptySuper;
import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import ads.AdImpressionListener;
import ads.core.AdListener;
import kotlin.jvm.internal.Intrinsics;
import com.velvovik.internal.consent.CallbackDispatcher;
import com.velvovik.internal.consent.ConsentUtils;
import com.velvovik.internal.content.AdContent;
import com.velvovik.internal.content.AdData;
import com.velvovik.internal.impl.ManagerActionTask;
import com.velvovik.internal.mediation.MediationAd;
import com.velvovik.internal.mediation.MediationListener;
import com.velvovik.internal.mediation.MediationNetwork;
import com.velvovik.internal.services.SdkGlobals;
import com.velvovik.sdk.base.AdThreads;
import com.velvovik.sdk.nativead.NativeAd2;
import registry.NetworkRegistry;
import util.RefHolder;
import kotlin.Unit;
import lang.UnsupportedFormatException;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Objects;

import org.json.JSONException;

public abstract class MediationAgent extends AdLoadState implements WaterfallController {

    /**
     * Held weakly, so getContent returns null once the content object is gone; the waterfall
     * treats a non-null content as an agent still in use.
     */
    public final RefHolder contentRef = new RefHolder((WeakReference) null);
    /**
     * Also weak; the waterfall sets itself here before loading, and onLoadCompleted and destroyAd
     * clear it.
     */
    public final RefHolder listenerRef = new RefHolder((WeakReference) null);

    public boolean validated;

    /**
     * Lets the waterfall pick this loaded agent even when the strict settings check is off.
     */
    public boolean canUseStale = true;

    /**
     * Stays -1 until onLoaded receives a price above -0.1; getPrice returns it for the waterfall's
     * price checks.
     */
    public double revenue = -1.0;

    /** The network's id of the loaded creative, where the network gives one. */
    public String creativeId;

    public MediationAgent(String placementId) {
        // Starts with a fresh MediationNetwork; onLoaded later swaps in the unit's network info.
        super(placementId, new MediationNetwork(null, null, 15));
        Intrinsics.checkNotNullParameter(placementId, "placementId");
    }

    /**
     * Prefers the owner's context when it is an Activity, otherwise asks the platform for the
     * current one, which can still be null.
     */
    public final Activity getActivity() {
        MediationAd owner = getOwner();
        Context context = owner != null ? owner.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null) {
            activity = SdkGlobals.platform.currentActivity();
        }
        return activity;
    }

    /**
     * Returns the owner's context, or the application context when there is none.
     */
    public final Context getContext() {
        Context context;
        MediationAd owner = getOwner();
        if (owner == null || (context = owner.getContext()) == null) {
            context = SdkGlobals.platform.appContext();
        }
        return context;
    }

    public final AdContent getContent() {
        Reference ref = (WeakReference) contentRef.ref;
        return (AdContent) (ref != null ? ref.get() : null);
    }

    public final void setContent(AdContent value) {
        contentRef.ref = value == null
                ? null
                : new WeakReference(value);
    }

    public final MediationListener getListener() {
        Reference ref = (WeakReference) listenerRef.ref;
        return (MediationListener) (ref != null ? ref.get() : null);
    }

    public final void setListener(MediationListener value) {
        listenerRef.ref = value == null
                ? null
                : new WeakReference(value);
    }

    /**
     * Called from onLoadStarted after the state and timestamp are set; a JSONException propagates
     * out of onLoadStarted.
     */
    @WorkerThread
    public abstract void loadAd2() throws JSONException;

    @Override
    @EmptySuper
    @WorkerThread
    public void onAdapterReady(MediationAdapter adapter) {
        // The base rejects the call, so only a subclass that overrides it can serve as an adapter
        // initialization callback.
        throw new UnsupportedFormatException(null, 1);
    }

    public final void logStatus(final String message, final boolean highlight) {
        if (getOwner() != null) {
            NetworkRegistry networks = SdkGlobals.networks;
        }
    }

    public final void logEvent(final String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        logStatus(message, false);
    }

    /**
     * Writes a warning only when an owner is set, prefixed with the owner's label and the network
     * name.
     */
    public final void logError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        MediationAd owner = getOwner();
        if (owner != null) {
            Log.println(Log.WARN, "CAS.AI",
                    owner.getLabel()
                            + " [" + ((MediationNetwork) netInfo).getName() + "] " + message);
        }
    }

    public final void fireEvent(int event) {
        postEvent(null, event, -1);
    }

    /**
     * The failure is delivered to the content on the main thread; with no content it is only
     * logged.
     */
    public final void showFailed(final Throwable error) {
        final AdContent adContent = getContent();
        if (adContent != null) {
            AdThreads threads = AdThreads.instance;
            AdThreads.mainHandler.post(new ManagerActionTask(this, (byte) 12, adContent, error));
            return;
        }
        logError("Show failed skipped because Content Listener is Null");
    }

    public final void showNotReady() {
        showFailed(new Error("Ad not ready"));
    }

    @MainThread
    public abstract void showAd(Activity activity);

    /** Goes on with the load on the main thread, where onCleared makes and loads the network's ad. */
    public final void loadOnMainThread() {
        AdThreads.instance.postOnMain(new ManagerActionTask(this, (byte) 11, null, 6));
    }

    /**
     * Reports the load as done: on the worker, reset marks this agent loaded and tells its
     * listener.
     */
    @CallSuper
    public void notifyLoaded() {
        AdThreads.instance.postOnWorker(new ManagerActionTask(this, (byte) 0, null, 6));
    }

    /**
     * Notifies that the ad was clicked.
     */
    public final void onAdClicked() {
        AdContent adContent = getContent();
        if (adContent != null) {
            Intrinsics.checkNotNullParameter(this, "agent");
            logEvent("Click");
            new CallbackDispatcher(adContent.listener).dispatch(0, Unit.INSTANCE);
            int flags = adContent.flags;
            // The click is tracked only once per content
            if ((flags & 8) != 8) {
                adContent.flags = flags | 8;
                adContent.sendAnalytics("Click", this);
                Objects.requireNonNull(SdkGlobals.adTypeTrackers[adContent.unit.type.ordinal()]);
            }
        }
    }

    /**
     * Notifies that the ad was closed.
     */
    public void onAdClosed() {
        AdContent adContent = getContent();
        if (adContent != null) {
            // Handling of the close is posted to the main thread 200 ms later.
            AdThreads.instance.postOnMainDelayed(200, new ManagerActionTask(this, (byte) 4, adContent, 4));
        }
    }

    /**
     * Reports the ad as shown: the content records it once, with the impression if none came yet.
     */
    public void onAdShown() {
        AdContent adContent = getContent();
        if (adContent != null) {
            adContent.onShown(this);
        }
    }

    /**
     * Passes the given object to the main thread and waits up to 15 ms.
     */
    @AnyThread
    public final void dispatchToMain(Object eventName) {
        if (eventName != null) {
            try {
                // A failure while posting or waiting is logged and not thrown to the caller.
                AdThreads.instance.postCallOnMainSync(15L, new ManagerActionTask(this, (byte) 22, eventName, 4));
            } catch (Throwable error) {
                logError(error.toString());
            }
        }
    }

    /**
     * Reports the ad as watched to its end, so a rewarded ad completes with its reward when it
     * closes.
     */
    public final void dispatchDismiss() {
        AdContent adContent = getContent();
        if (adContent != null) {
            adContent.markFinished();
        }
    }

    /**
     * Reports an impression of the ad to the content.
     */
    public final void trackImpression() {
        AdContent adContent = getContent();
        if (adContent != null) {
            Intrinsics.checkNotNullParameter(this, "agent");
            // Skipped once the impression flag is set
            if ((adContent.flags & 2) != 2) {
                // This impression carries no revenue figure, unlike the ones applyRevenue builds.
                AdData impression = new AdData(this);
                adContent.recordImpression(this, impression);
                AdListener listener = adContent.listener;
                if (listener instanceof AdImpressionListener) {
                    new CallbackDispatcher(listener).dispatch(6, impression);
                }
            }
        }
    }

    @MainThread
    public void onBind(Object target) {
        Intrinsics.checkNotNullParameter(target, "target");
    }

    public void onNativeBound(NativeAd2 ad) {
        notifyLoaded();
    }

    @EmptySuper
    @MainThread
    public void onCleared() {
    }

    @Override
    public final double getPrice() {
        return revenue;
    }

    @Override
    @WorkerThread
    public final void onLoadStarted() throws JSONException {
        // State 2 makes the waterfall wait instead of loading this agent again. retryAfter is
        // stamped before loadAd2 runs.
        status = "";
        state = 2;
        retryAfter = System.currentTimeMillis();
        // A missing listener is logged but the load still goes on, and its result then reaches no
        // waterfall.
        if (getListener() == null) {
            logError("Request listener not set");
        }
        loadAd2();
    }

    @WorkerThread
    public void onLoaded(MediationAd owner, double price, NetInfo netInfo) {
        Intrinsics.checkNotNullParameter(netInfo, "netInfo");
        setStatus("");
        setOwner(owner);
        this.netInfo = netInfo;
        if (price > -0.1) {
            this.revenue = price;
        }
    }

    @Override
    @CallSuper
    @WorkerThread
    public void onLoadCompleted() {
        // After the base class finishes, content and listener are dropped so no later callback
        // reaches them.
        super.onLoadCompleted();
        setContent(null);
        setListener(null);
        logStatus("Disposed", true);
    }

    @Override
    @WorkerThread
    public final void onLoadError(String message, int error, int retryDelay) {
        Intrinsics.checkNotNullParameter(message, "message");
        AdContent adContent = null;
        if (getOwner() != null) {
            NetworkRegistry networks = SdkGlobals.networks;
        }
        super.onLoadError(message, error, retryDelay);
        MediationAd owner = getOwner();
        if (owner != null) {
            owner.skipUnit(this);
        }
        adContent = getContent();
        MediationListener listener = getListener();
        if (!(this instanceof ViewAd) || adContent == null) {
            if (adContent != null) {
                adContent.onError(this, error == 2
                        ? new Error(message) : new IllegalStateException(message));
                return;
            }
            ConsentUtils.logAgent(this);
        }
        if (listener != null) {
            listener.onAgentReady(this);
        }
    }

    @Override
    @WorkerThread
    public final void reset() {
        if (getOwner() != null) {
            NetworkRegistry networks = SdkGlobals.networks;
        }
        super.reset();
        if (!isLoaded()) {
            onLoadError("Loaded but not cached", 0, -1);
            return;
        }

        MediationAd owner = getOwner();
        if (owner != null) {
            owner.skipUnit(this);
        }
        MediationListener listener = getListener();
        if (listener != null) {
            listener.onAgentFinished(this);
        }

    }

    @Override
    public final void markExpired() {
        super.markExpired();
        logStatus("Load timeout", true);
        MediationAd owner = getOwner();
        if (owner != null) {
            owner.skipUnit(this);
        }
        MediationListener listener = getListener();
        if (listener != null) {
            listener.onAgentReady(this);
        }
    }

    /**
     * Records the impression once, with the network's reported cpm and precision, or with 0.0 and
     * precision 2 when cpm is 0 or below.
     */
    public final void applyRevenue(double cpm, int precision) {
        AdContent adContent = getContent();
        if (adContent != null) {
            Intrinsics.checkNotNullParameter(this, "agent");
            // Skipped once the impression flag is set
            if ((adContent.flags & 2) != 2) {
                AdData impression;
                if (cpm > 0.0) {
                    double expected = revenue / 1000.0;
                    // revenue is taken per thousand impressions. Example: revenue 5.0 gives 0.005;
                    // a cpm of 0.003 differs by 0.002, which is above 0.005 / 5 = 0.001, so the
                    // event is logged.
                    if (expected - cpm > expected / 5.0) {
                        logEvent("Revenue fell more than 10%");
                        Objects.requireNonNull(adContent.unit.manager);
                    }
                    impression = new AdData(this, cpm, precision);
                } else {
                    Objects.requireNonNull(adContent.unit.manager);
                    impression = new AdData(this, 0.0, 2);
                }
                adContent.recordImpression(this, impression);
                AdListener listener = adContent.listener;
                if (listener instanceof AdImpressionListener) {
                    new CallbackDispatcher(listener).dispatch(6, impression);
                }
            }
        }
    }

    @CallSuper
    public void postEvent(String message, int code, int retryDelay) {
        MediationTask mediationTask = new MediationTask(this, message, code, retryDelay);
        if (retryDelay == 0) {
            AdThreads.instance.postOnWorkerAndWait(mediationTask);
        } else {
            AdThreads.instance.postOnWorker(mediationTask);
        }
    }

    @AnyThread
    public boolean isLoaded() {
        return state == 3;
    }

    /** Frees the network's ad; the agent leaves its content, listener and owner. */
    @CallSuper
    public void destroyAd() {
        setContent(null);
        setListener(null);
        setOwner(null);
    }

    public final void onAdFailedToLoad(String message, int code) {
        postEvent(message, code, -1);
    }

    public final void failToLoad(String message, int code, int retryDelay) {
        postEvent(message, code, retryDelay);
    }

    public final void postError(int code) {
        fireEvent(code);
    }

    /**
     * Both static helpers pass their arguments through postEventWithDefaults unchanged, apart from
     * the bit handled there.
     */
    public static void onAdFailedToLoad(MediationAgent mediationAgent, String message, int code, int retryDelay, int defaultsMask, Object marker) {
        postEventWithDefaults(mediationAgent, message, code, retryDelay, defaultsMask, marker);
    }

    public static void reportError(MediationAgent mediationAgent, String message, int code, int retryDelay, int defaultsMask, Object marker) {
        postEventWithDefaults(mediationAgent, message, code, retryDelay, defaultsMask, marker);
    }

    public static void postEventWithDefaults(MediationAgent mediationAgent, String message, int code, int retryDelay, int defaultsMask, Object marker) {
        // Bit 4 of defaultsMask replaces retryDelay with -1, which posts without waiting.
        if ((defaultsMask & 4) != 0) {
            retryDelay = -1;
        }
        mediationAgent.postEvent(message, code, retryDelay);
    }
}
