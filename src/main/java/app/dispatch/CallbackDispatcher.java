/*
 * Packs many small callbacks into one class. Each constructor stores a pair of objects and a fixed
 * kind number, and each interface method casts that pair back to the types its callback needs.
 * Methods that serve a single callback ignore kind. attachCompleter, execute, invoke(Object), run
 * and then switch on it, and their default branch takes the one kind their cases don't list (4,
 * 17, 12, 24 and 26). The callbacks cover camera option copying and future chaining, menu
 * navigation, ad revenue, player listener forwarding, in-app message display and events, payload
 * reporting, service relaunch, pending-request cleanup and window insets.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.a0_2;
import androidx.camera.core.impl.Config;
import androidx.camera.extensions.ExtensionsManager;
import androidx.camera.extensions.internal.VersionName;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import actions.Executable;

import ads.core.AdListener;
import ads.core.RewardedAdListener;

import kotlinx.coroutines.Deferred;

import kotlin.jvm.internal.Intrinsics;

import com.velvovik.adapters.admob.AppOpenAdapter;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.m.o_2;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.internal.RateLimitProto$RateLimit;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.koushikdutta.quack.JavaObject;
import com.koushikdutta.quack.MemoizeFunc;

import display.FiamController;

import events.EventSource;

import hub.Hub;

import inapp.CampaignStore;
import inapp.DisplayContext;
import inapp.Handlers;
import inapp.InAppController;
import inapp.InstallationSuccessListener;

import logging.Logger;

import model.InAppMessage;

import observers.Event;
import observers.Observers;

import services.PendingRequests;
import services.ServiceLauncher;

import tasks.Executors;

import base.ViewBindingFragment;

import values.ValueWrapper;

import app.views.ViewExtensionsKt;

import com.zalnovik.free12.R;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Shared callback object; {@code kind} selects which of the wrapped actions runs.
 */
public final class CallbackDispatcher implements Config.OptionMatcher, CallbackToFutureAdapter.Resolver, NavigationView.OnNavigationItemSelectedListener, p_2.a_2, p_2.b_2, com.applovin.impl.mediation.debugger.ui.d.d.a_2, com.applovin.impl.privacy.a.c_2.a_2, OnPaidEventListener, EventSource.Listener, Observers.Observer, FirebaseInAppMessagingDisplay, Executable, Continuation, OnApplyWindowInsetsListener, MemoizeFunc {
    /**
     * Branch selector fixed by the constructor overload. A method that switches on it falls to its
     * default branch for any value it doesn't list, so execute treats kind 17, or any other
     * unlisted value, as the map-reporting case.
     */
    public final int kind;
    /**
     * First captured object. Its real type depends on kind and is recovered by an unchecked cast,
     * so calling a method meant for another kind throws ClassCastException.
     */
    public final Object first;
    /**
     * Second captured object, cast the same way as first. For kind 4 it is also the tag given to
     * the future adapter and the label that is returned.
     */
    public final Object second;

    /**
     * Copies one matched option from the config in second into the builder in first. Priority and
     * value are both read from that same config, so the copy keeps the option's original priority.
     */
    @Override
    public boolean onOptionMatched(final Config.Option option) {
        ((CaptureRequestOptions.Builder)this.first).getMutableConfig().insertOption(option, ((Config)this.second).getOptionPriority(option), ((Config)this.second).retrieveOption(option));
        // Returning true lets the matcher keep going, so every matched option is copied, not just
        // the first.
        return true;
    }

    /**
     * Links an existing future to the completer, so the adapter's future completes with that
     * future's result or failure. The returned string is only the adapter's debug label.
     */
    @Override
    public Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        switch (kind) {
            case 1: {
                final Context context = (Context)this.second;
                // Kind 1 chains two async steps: once the camera provider for the context
                // resolves, it feeds the extensions-manager lookup. The direct executor runs that
                // step on whichever thread finished the first future.
                Futures.propagate(Futures.transformAsync(ProcessCameraProvider.getInstance(context), provider -> ExtensionsManager.getInstanceAsync(context, provider), CameraXExecutors.directExecutor()), completer);
                return "Initialize extensions";
            }
            case 2: {
                // Kind 2 reuses the camera instance's own initialization future, so the completer
                // finishes when initialization does.
                Futures.propagate(((CameraX)this.second).getInitializeFuture(), completer);
                return "ProcessCameraProvider-initializeCameraX";
            }
            default: {
                // Kind 4 adapts the coroutine Deferred to a ListenableFuture tagged with second
                // and forwards it.
                Futures.propagate(CoroutineAdapterKt.asListenableFuture((Deferred)this.first, this.second), completer);
                return this.second;
            }
        }
    }

    /**
     * Sends one event to two observers in a fixed order, first then second. An exception from the
     * first stops the second from seeing the event.
     */
    @Override
    public void onEvent(final Event event) {
        final Observers.Observer observer = (Observers.Observer)this.first;
        final Observers.Observer observer2 = (Observers.Observer)this.second;
        final Observers.Observer<Object> defaultObserver = Hub.defaultObserver;
        observer.onEvent(event);
        observer2.onEvent(event);
    }

    /**
     * Hands the chosen menu item to the navigation helper with the controller from first. The
     * result reports whether navigation to a matching destination happened.
     */
    @Override
    public boolean onNavigationItemSelected(final MenuItem item) {
        return NavigationUI.onNavDestinationSelected(item, (NavController)this.first);
    }

    /**
     * Forwards a list click to the static handler, with the two captured objects in the order that
     * handler takes them.
     */
    @Override
    public void onClick(final com.applovin.impl.mediation.debugger.ui.d.a_2 item, final com.applovin.impl.mediation.debugger.ui.d.c_2 cell) {
        com.applovin.impl.mediation.debugger.ui.f.a_2.a((com.applovin.impl.mediation.debugger.ui.f.a_2)this.first, (com.applovin.impl.sdk.n_2)this.second, item, cell);
    }

    /**
     * Passes the finished flow result to a static method of the flow object, together with the
     * listener captured in second.
     */
    @Override
    public void onFlowCompleted(final com.applovin.impl.privacy.a.a_2 result) {
        com.applovin.impl.privacy.a.c_2.e((com.applovin.impl.privacy.a.c_2)this.first, (com.applovin.impl.privacy.a.c_2.a_2)this.second, result);
    }

    /**
     * Shows at most one in-app message at a time. The controller's message field works as the busy
     * flag, and it is set here before show runs.
     */
    @Override
    public void displayMessage(final InAppMessage inAppMessage, final com.google.firebase.inappmessaging.f_2 callbacks) {
        final FiamController fiamController = (FiamController)this.first;
        final Activity activity = (Activity)this.second;
        if (fiamController.message == null) {
            // getClass() throws NullPointerException if the display manager is null, so a missing
            // manager fails before any field is written.
            fiamController.displayManager.getClass();
            // Message and listener are stored before show, so a trigger that arrives during show
            // already finds the controller busy.
            fiamController.message = inAppMessage;
            fiamController.listener = callbacks;
            fiamController.show(activity);
        }
        else {
            // A trigger that arrives while a message is stored is dropped, not queued.
            Logger.debug("Active FIAM exists. Skipping trigger");
        }
    }

    /**
     * Records paid revenue as the value in micros divided by 1000.0, so 2,500,000 micros becomes
     * 2500.0.
     */
    @Override
    public void onPaidEvent(final AdValue adValue) {
        final AppOpenAdapter appOpenAdapter = (AppOpenAdapter) this.first;
        final AdListener adListener2 = (AdListener) this.second;
        // These checks throw on a null adapter or value before any field changes.
        Intrinsics.checkNotNullParameter(appOpenAdapter, "this$0");
        Intrinsics.checkNotNullParameter(adValue, "it");
        appOpenAdapter.revenue = adValue.getValueMicros() / 1000.0;
        // After revenue, priority is set to 1 and a reward is reported. The listener in second
        // must be a RewardedAdListener, or the cast throws ClassCastException.
        appOpenAdapter.priority = 1;
        ((RewardedAdListener) adListener2).onRewardEarned(appOpenAdapter);
    }

    /**
     * Both branches return null. An empty map or iterable makes no calls on the reporter or store.
     */
    @Override
    public Object execute() {
        switch (kind) {
            default: {
                final upload.PayloadTracker payloadTracker = (upload.PayloadTracker)this.first;
                final Map map = (Map)this.second;
                payloadTracker.getClass();
                // One report per entry: the Integer value goes first and the String key last, so a
                // map {"a"→3} yields a single reportError(3, ..., "a"). Other value or key types
                // throw ClassCastException.
                for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    payloadTracker.reporter.reportError(((Integer) entry.getValue()).intValue(), metrics.Errors.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
            }
            case 16: {
                final upload.PayloadTracker payloadTracker2 = (upload.PayloadTracker)this.first;
                final Iterable iterable = (Iterable)this.second;
                // Kind 16 hands the whole iterable to the event store in one call, not item by
                // item.
                payloadTracker2.eventStore.storeAll(iterable);
                return null;
            }
        }
    }

    /**
     * Pads tagged descendants of the view in first by the system-bar insets and saves the applied
     * values as view tags. It then passes the keyboard inset to the fragment in second.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsetsCompat) {
        final View view2 = (View)this.first;
        final ViewBindingFragment viewBindingFragment = (ViewBindingFragment) this.second;
        Intrinsics.checkNotNullParameter(view2, "$view");
        Intrinsics.checkNotNullParameter(viewBindingFragment, "this$0");
        // Ignoring visibility keeps the bar sizes in the padding even while the bars are hidden,
        // so content doesn't shift when they reappear.
        Insets insets = windowInsetsCompat.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars());
        View viewWithTag = view2.findViewWithTag("topBottomInsetConsumer");
        if (viewWithTag != null) {
            // findViewWithTag returns only the first match, so a second view with the same tag is
            // left unpadded. Left and right get -1, and top and bottom are also saved under their
            // tag ids.
            ViewExtensionsKt.setPaddingOrKeep(viewWithTag, -1, insets.top, -1, insets.bottom);
            viewWithTag.setTag(R.id.tag_inset_top, insets.top);
            viewWithTag.setTag(R.id.tag_inset_bottom, insets.bottom);
        }
        View viewWithTag2 = view2.findViewWithTag("topInsetConsumer");
        if (viewWithTag2 != null) {
            // Same step for the top-only tag, with -1 for the other three sides.
            ViewExtensionsKt.setPaddingOrKeep(viewWithTag2, -1, insets.top, -1, -1);
            viewWithTag2.setTag(R.id.tag_inset_top, insets.top);
        }
        View viewWithTag3 = view2.findViewWithTag("bottomInsetConsumer");
        if (viewWithTag3 != null) {
            // Same step for the bottom-only tag.
            ViewExtensionsKt.setPaddingOrKeep(viewWithTag3, -1, -1, -1, insets.bottom);
            viewWithTag3.setTag(R.id.tag_inset_bottom, insets.bottom);
        }
        // Unlike the bar insets, getInsets reports zero for the keyboard while it is hidden, so
        // the fragment sees 0 then.
        Insets ime = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.ime());
        Intrinsics.checkNotNullExpressionValue(ime, "insetsCompat.getInsets(W…wInsetsCompat.Type.ime())");
        viewBindingFragment.applyImeInsets(ime);
        // A fresh default-built insets object is returned instead of the incoming one, so the
        // incoming insets are not passed on.
        WindowInsetsCompat build = new WindowInsetsCompat.Builder().build();
        return build;
    }

    /**
     * Builds the result from the constructor array in first and the argument list in second
     * through a static helper.
     */
    @Override
    public Object process() {
        return JavaObject.a((Constructor[])this.first, (ArrayList)this.second);
    }

    /**
     * Calls the static method that matches kind: the captured pair first, then o cast to the
     * listener type. Kind 12 takes the default branch.
     */
    @Override
    public void invoke(final Object o) {
        switch (kind) {
            default: {
                com.applovin.exoplayer2.a.a_2.W((com.applovin.exoplayer2.a.b_2.a_2)this.first, (ac_2)this.second, (com.applovin.exoplayer2.a.b_2)o);
                return;
            }
            case 5: {
                com.applovin.exoplayer2.a.a_2.k((com.applovin.exoplayer2.a.b_2.a_2)this.first, (am)this.second, (com.applovin.exoplayer2.a.b_2)o);
                return;
            }
            case 6: {
                com.applovin.exoplayer2.a.a_2.d0((com.applovin.exoplayer2.a.b_2.a_2) this.first, (com.applovin.exoplayer2.g.a_2) this.second, (com.applovin.exoplayer2.a.b_2)o);
                return;
            }
            case 7: {
                com.applovin.exoplayer2.a.a_2.h0((com.applovin.exoplayer2.a.b_2.a_2) this.first, (com.applovin.exoplayer2.h.m_2) this.second, (com.applovin.exoplayer2.a.b_2)o);
                return;
            }
            case 8: {
                com.applovin.exoplayer2.a.a_2.v((com.applovin.exoplayer2.a.b_2.a_2)this.first, (an.a_2)this.second, (com.applovin.exoplayer2.a.b_2)o);
                return;
            }
            case 10: {
                com.applovin.exoplayer2.a.a_2.g0((com.applovin.exoplayer2.a.b_2.a_2)this.first, (ak)this.second, (com.applovin.exoplayer2.a.b_2)o);
                return;
            }
            case 11: {
                com.applovin.exoplayer2.a.a_2.w((com.applovin.exoplayer2.a.b_2.a_2)this.first, (o_2)this.second, (com.applovin.exoplayer2.a.b_2)o);
                return;
            }
        }
    }

    @Override
    public void invoke(final Object o, final com.applovin.exoplayer2.l.m_2 flags) {
        com.applovin.exoplayer2.a.a_2.N((com.applovin.exoplayer2.a.a_2)this.first, (an)this.second, (com.applovin.exoplayer2.a.b_2)o, flags);
    }

    /**
     * Stores a value or dispatches an in-app message event depending on kind. The default branch
     * serves kind 24.
     */
    @Override
    public void run() {
        switch (kind) {
            default: {
                final com.google.firebase.inappmessaging.internal.a_2 limiterClient = (com.google.firebase.inappmessaging.internal.a_2)this.first;
                final RateLimitProto$RateLimit rateLimitProto$RateLimit = (RateLimitProto$RateLimit)this.second;
                final RateLimitProto$RateLimit emptyLimit = com.google.firebase.inappmessaging.internal.a_2.d_3;
                limiterClient.getClass();
                // requireNonNull throws with "item is null" if second is null, before the
                // limiter's cached value is replaced.
                limiterClient.c = new ValueWrapper<>(Objects.requireNonNull(rateLimitProto$RateLimit, "item is null"));
                return;
            }
            case 20: {
                ((CampaignStore)this.first).campaignResponse = (FetchEligibleCampaignsResponse)this.second;
                return;
            }
            // Kind 23, dismiss: if the message isn't suppressed, a listener is attached to the
            // installation-id request and a fiam_dismiss event is logged with flag false.
            case 23: {
                final DisplayContext displayContext = (DisplayContext)this.first;
                final com.google.firebase.inappmessaging.f_2.a_2 dismissEvent = (com.google.firebase.inappmessaging.f_2.a_2)this.second;
                final InAppController controller = displayContext.controller;
                final InAppMessage message = displayContext.message;
                controller.getClass();
                if (!message.metadata.suppressed) {
                    controller.installations.getId().addOnSuccessListener(new com.applovin.exoplayer2.a.m_2(controller, message, dismissEvent));
                    controller.logEvent(message, "fiam_dismiss", false);
                }
                // Dismiss handlers get the message even when it is suppressed, and each one is
                // handed to the shared executor separately.
                for (final Handlers.DismissHandler dismissHandler : controller.handlers.dismissHandlers.values()) {
                    Handlers.executor.execute(new a0_2(dismissHandler, message));
                }
                return;
            }
            // Kind 22, render: same shape as dismiss, but no log event is written here, and each
            // render handler also receives the render event.
            case 22: {
                final DisplayContext displayContext2 = (DisplayContext)this.first;
                final com.google.firebase.inappmessaging.f_2.b_2 renderEvent = (com.google.firebase.inappmessaging.f_2.b_2)this.second;
                final InAppController controller2 = displayContext2.controller;
                final InAppMessage message2 = displayContext2.message;
                controller2.getClass();
                if (!message2.metadata.suppressed) {
                    controller2.installations.getId().addOnSuccessListener(new com.applovin.exoplayer2.a.m_2(controller2, message2, renderEvent));
                }
                for (final Handlers.RenderHandler renderHandler : controller2.handlers.renderHandlers.values()) {
                    Handlers.executor.execute(new a0_2(renderHandler, message2, renderEvent));
                }
                return;
            }
            // Kind 21, action: logs fiam_action with flag true and attaches an installation
            // listener built with argument 0. Each action handler also receives the impression
            // listener from second.
            case 21: {
                final DisplayContext displayContext3 = (DisplayContext)this.first;
                final model.ImpressionListener impressionListener = (model.ImpressionListener)this.second;
                final InAppController controller3 = displayContext3.controller;
                final InAppMessage message3 = displayContext3.message;
                controller3.getClass();
                if (!message3.metadata.suppressed) {
                    controller3.installations.getId().addOnSuccessListener(new InstallationSuccessListener(controller3, message3, 0));
                    controller3.logEvent(message3, "fiam_action", true);
                }
                for (final Handlers.ActionHandler actionHandler2 : controller3.handlers.actionHandlers.values()) {
                    Handlers.executor.execute(new a0_2(actionHandler2, message3, impressionListener));
                }
                return;
            }
        }
    }

    /**
     * Continuation for kinds 25 and 26. It returns either the incoming task or a follow-up task.
     */
    @Override
    public Object then(final Task task) {
        switch (kind) {
            case 25: {
                final Context context = (Context)this.first;
                final Intent intent = (Intent)this.second;
                final Object lock = ServiceLauncher.lock;
                // Relaunches only on Android O or later when the task's Integer result equals 402.
                // getResult throws if the task failed, and that failure then fails this
                // continuation instead of returning task.
                if (PlatformVersion.isAtLeastO() && ((Integer)task.getResult()).intValue() == 402) {
                    // The relaunch task is continued on the main-thread executor, and that chained
                    // task replaces the original.
                    return ServiceLauncher.launch(context, intent).continueWith(androidx.arch.core.executor.b_2.i, Executors.mainThread);
                }
                // Any other result passes through unchanged; for example, a result of 0 returns
                // task itself.
                return task;
            }
            default: {
                final PendingRequests pendingRequests = (PendingRequests)this.first;
                final String s = (String)this.second;
                // The removal holds the requests object's monitor, so it can't interleave with
                // other code that synchronizes on it. The task passes through whether it succeeded
                // or failed.
                synchronized (pendingRequests) {
                    pendingRequests.pending.remove(s);
                    return task;
                }
            }
        }
    }

    /**
     * Kind 25: context and intent for the relaunch branch of then.
     */
    public CallbackDispatcher(final Context first, final Intent second) {
        this.kind = 25;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 27: view and fragment for onApplyWindowInsets, which reads them without checking kind.
     */
    public CallbackDispatcher(final View first, final ViewBindingFragment second) {
        this.kind = 27;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 0: target builder and source config for onOptionMatched.
     */
    public CallbackDispatcher(final CaptureRequestOptions.Builder first, final Config second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 1: extensions branch of attachCompleter, which reads the context in second.
     */
    public CallbackDispatcher(final VersionName first, final Context second) {
        this.kind = 1;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 2: attachCompleter reads the camera instance in second.
     */
    public CallbackDispatcher(final ProcessCameraProvider first, final CameraX second) {
        this.kind = 2;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 3: onNavigationItemSelected reads the controller in first.
     */
    public CallbackDispatcher(final NavController first, final NavigationView second) {
        this.kind = 3;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 9: the two-argument invoke, which also takes flags.
     */
    public CallbackDispatcher(final com.applovin.exoplayer2.a.a_2 first, final an second) {
        this.kind = 9;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 12: no case lists 12, so invoke(Object) runs its default branch.
     */
    public CallbackDispatcher(final com.applovin.exoplayer2.a.b_2.a_2 first, final ac_2 second) {
        this.kind = 12;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 10: case 10 of invoke(Object).
     */
    public CallbackDispatcher(final com.applovin.exoplayer2.a.b_2.a_2 first, final ak second) {
        this.kind = 10;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 5: case 5 of invoke(Object).
     */
    public CallbackDispatcher(final com.applovin.exoplayer2.a.b_2.a_2 first, final am second) {
        this.kind = 5;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 8: case 8 of invoke(Object).
     */
    public CallbackDispatcher(final com.applovin.exoplayer2.a.b_2.a_2 first, final an.a_2 second) {
        this.kind = 8;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 6: case 6 of invoke(Object).
     */
    public CallbackDispatcher(final com.applovin.exoplayer2.a.b_2.a_2 first, final com.applovin.exoplayer2.g.a_2 second) {
        this.kind = 6;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 7: case 7 of invoke(Object).
     */
    public CallbackDispatcher(final com.applovin.exoplayer2.a.b_2.a_2 first, final com.applovin.exoplayer2.h.m_2 second) {
        this.kind = 7;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 11: case 11 of invoke(Object).
     */
    public CallbackDispatcher(final com.applovin.exoplayer2.a.b_2.a_2 first, final o_2 second) {
        this.kind = 11;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 13: objects for onClick.
     */
    public CallbackDispatcher(final com.applovin.impl.mediation.debugger.ui.f.a_2 first, final com.applovin.impl.sdk.n_2 second) {
        this.kind = 13;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 14: flow object and listener for onFlowCompleted.
     */
    public CallbackDispatcher(final com.applovin.impl.privacy.a.c_2 first, final com.applovin.impl.privacy.a.c_2.a_2 second) {
        this.kind = 14;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 15: adapter and listener for onPaidEvent. The listener must also be a
     * RewardedAdListener when the event fires.
     */
    public CallbackDispatcher(final AppOpenAdapter first, final AdListener second) {
        this.kind = 15;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 24: no case lists 24, so run takes its default branch and stores the limit.
     */
    public CallbackDispatcher(final com.google.firebase.inappmessaging.internal.a_2 first, final RateLimitProto$RateLimit second) {
        this.kind = 24;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 20: the store and the response that run writes into it.
     */
    public CallbackDispatcher(final CampaignStore first, final FetchEligibleCampaignsResponse second) {
        this.kind = 20;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 23: display context and dismiss event for run.
     */
    public CallbackDispatcher(final DisplayContext first, final com.google.firebase.inappmessaging.f_2.a_2 second) {
        this.kind = 23;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 21: display context and impression listener for run's action branch.
     */
    public CallbackDispatcher(final DisplayContext first, final model.ImpressionListener second) {
        this.kind = 21;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 18: the two observers onEvent notifies, in this order.
     */
    public CallbackDispatcher(final Observers.Observer first, final Observers.Observer second) {
        this.kind = 18;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 4: second is both the future tag and the label attachCompleter returns.
     */
    public CallbackDispatcher(final Deferred first, final Object second) {
        this.kind = 4;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 26: then removes this key from the pending requests under their lock.
     */
    public CallbackDispatcher(final PendingRequests first, final String second) {
        this.kind = 26;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 19: controller and activity for displayMessage.
     */
    public CallbackDispatcher(final FiamController first, final Activity second) {
        this.kind = 19;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 16: execute stores this iterable in one call.
     */
    public CallbackDispatcher(final upload.PayloadTracker first, final Iterable second) {
        this.kind = 16;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 17: execute's default branch reports each map entry.
     */
    public CallbackDispatcher(final upload.PayloadTracker first, final Map second) {
        this.kind = 17;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 28: constructors and arguments for process.
     */
    public CallbackDispatcher(final Constructor[] first, final ArrayList second) {
        this.kind = 28;
        this.first = first;
        this.second = second;
    }
}
