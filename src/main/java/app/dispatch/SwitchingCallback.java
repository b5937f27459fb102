/*
 * Lets a single class stand in for many unrelated callback interfaces. Each constructor stores one
 * target object and a numeric kind, and each interface method casts the target to the type it
 * expects and forwards to it. Methods that serve more than one target type switch on kind, and any
 * kind without its own case falls to the default branch. The caller must pick the constructor
 * whose target matches the interface it passes the instance to, or the cast in that method fails.
 */
package app.dispatch;

import analytics.AnalyticsListener;
import analytics.AnalyticsProxy;

import android.content.ClipData;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.CameraController;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import breadcrumbs.BreadcrumbHandler;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.i_2;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.tenjin.android.TenjinSDK;
import com.tenjin.android.store.TenjinDatasource;

import connector.AnalyticsBridge;

import io.reactivex.disposables.Disposable;

import events.BreadcrumbEventReceiver;
import events.ConnectorEventLogger;
import events.TimedEventLogger;

import io.reactivex.functions.Action;
import io.reactivex.functions.Predicate;

import impressions.VisibilityTracker;

import inapp.CampaignCache;
import inapp.CampaignStreamManager;
import inapp.InstallationIdCallback;
import inapp.LazyDependencyHolder;
import inapp.ListenerManager;
import inapp.MessageDisplayCallbacks;
import inapp.MetricsLogger;

import inject.DeferredValue;
import inject.ValueProvider;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import logging.CrashLogger;

import metrics.DroppedEvent;

import model.BannerDisplay;
import model.CardDisplay;
import model.DisplayMessage;
import model.ImageDisplay;
import model.ModalDisplay;

import operators.CreateSingle;

import persistence.EventStore;

import reactive.SingleCallback;

import runtime.TransportTarget;

import scheduling.EventUploader;
import scheduling.StartupScheduler;

import state.DisposableState;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import taskutil.TaskUtils;

import time.Clock;

import transport.EventSender;
import transport.OutgoingEvent;
import transport.PayloadEncoding;

import work.ImpressionNotifier;

public final class SwitchingCallback implements
    CallbackToFutureAdapter.Resolver,
    ImageAnalysis.Analyzer,
    Function,
    InputConnectionCompat.OnCommitContentListener,
    com.applovin.impl.privacy.a.c_2.a_2,
    SynchronizationGuard.CriticalSection,
    EventStore.Function,
    EventStore.Operation,
    DeferredValue.Handler,
    Continuation,
    Predicate,
    Action,
    OnSuccessListener,
    MetricsLogger.EventSink,
    TenjinDatasource.TenjinCallback,
    VisibilityTracker.Listener
{

  /**
   * The object each callback casts and acts on; its runtime type is fixed by the constructor used,
   * and every method assumes a particular type.
   */
  public final Object target;
  /**
   * Set once by the constructor and read by the switching methods to choose a branch; a value not
   * listed in a method's switch takes that method's default branch.
   */
  public final int kind;

  /**
   * Kind 16 selects the emitter branch of onSuccess.
   */
  public SwitchingCallback(SingleCallback callback) {
    kind = 16;
    target = callback;
  }

  /**
   * Kind 7 selects the metrics-reset branch of execute.
   */
  public SwitchingCallback(EventUploader uploader) {
    kind = 7;
    target = uploader;
  }

  /**
   * Kind 8 has no case of its own in execute, so it takes the default branch, which reschedules
   * stored targets.
   */
  public SwitchingCallback(StartupScheduler resultsConsumeHandler) {
    kind = 8;
    target = resultsConsumeHandler;
  }

  /**
   * Forwards every frame unchanged, so the target must be an analyzer (kind 1).
   */
  @Override
  public void analyze(ImageProxy imageProxy) {
    ((ImageAnalysis.Analyzer) target).analyze(imageProxy);
  }

  @Override
  public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
    switch (kind) {
      case 0:
        // Resubmits the control's current capture request options, so the future finishes with the
        // outcome of that resubmission; propagate forwards both success and failure to the
        // completer.
        Futures.propagate(((Camera2CameraControl) target).setCaptureRequestOptions(((Camera2CameraControl) target).getCaptureRequestOptions()), completer);
        return "setCaptureRequestOptions";
      case 2:
        ((AtomicReference) target).set(completer);
        return "startRecording";
      default:
        // Covers kind 3 and any other kind: the future completes when the repository's deinit
        // future does.
        Futures.propagate(((CameraRepository) target).deinit(), completer);
        return "CameraRepository-deinit";
    }
  }

  public SwitchingCallback(Camera2CameraControl camera2CameraControl) {
    kind = 0;
    target = camera2CameraControl;
  }

  public SwitchingCallback(ImageAnalysis.Analyzer analyzer) {
    kind = 1;
    target = analyzer;
  }

  public SwitchingCallback(AtomicReference atomicReference) {
    kind = 2;
    target = atomicReference;
  }

  public SwitchingCallback(CameraRepository cameraRepository) {
    kind = 3;
    target = cameraRepository;
  }

  @Override
  public boolean onCommitContent(InputContentInfoCompat
      inputContentInfo, int i, Bundle bundle) {
    // performReceiveContent returns the part of the content the view did not consume, so this
    // returns true only when the view took all of it; the clip is built from the description and
    // content URI, with the link URI and extras carried over.
    return ViewCompat.performReceiveContent((View) target, new ContentInfoCompat.Builder(new ClipData(inputContentInfo.getDescription(), new ClipData.Item(inputContentInfo.getContentUri())), ContentInfoCompat.SOURCE_INPUT_METHOD).setLinkUri(inputContentInfo.getLinkUri()).setExtras(bundle).build()) == null;
  }

  public SwitchingCallback(CameraController cameraController) {
    kind = 4;
    target = cameraController;
  }

  @Override
  public Object apply(Object o2) {
    // Kind 4 returns null without reading the argument.
    switch (kind) {
      case 4:
        return null;
      default:
        // The default branch treats the target as an event store and the argument as a query
        // cursor.
        EventStore store = (EventStore) target;
        Cursor info = (Cursor) o2;
        PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
        Objects.requireNonNull(store);
        // each row holds an event id and the name of its log source
        while (info.moveToNext()) {
          int intCol1 = info.getInt(0);
          String stringCol2 = info.getString(1);
          // Each row is recorded as dropped with reason MAX_RETRIES_REACHED; the loop reads the
          // cursor to its end, so an empty cursor records nothing.
          store.recordDroppedEvent(intCol1, DroppedEvent.Reason.MAX_RETRIES_REACHED, stringCol2);
        }
        return null;
    }

  }

  public SwitchingCallback(View view) {
    kind = 5;
    target = view;
  }

  public SwitchingCallback(com.applovin.impl.privacy.a.c_2 consentFlow) {
    kind = 6;
    target = consentFlow;
  }

  @Override
  public void onEventsLoaded(List list) {
    // Hands the loaded list to a static method together with the target instance.
    TenjinSDK.a((TenjinSDK) target, list);
  }

  @Override
  public void onFlowCompleted(com.applovin.impl.privacy.a.a_2 result) {
    com.applovin.impl.privacy.a.c_2.d((com.applovin.impl.privacy.a.c_2) target, result);
  }

  @Override
  public void onImpression(View view) {
    com.vungle.ads.c_2.a((com.vungle.ads.c_2) target, view);
  }

  @Override
  public Object execute() {
    // Kind 7 resets metrics; every other kind, including 8, treats the target as a startup
    // scheduler.
    switch (kind) {
      case 7:
        EventUploader uploader = (EventUploader) target;
        // Nothing is returned because the operation only has a side effect.
        uploader.metricsStore.resetMetrics();
        return null;
      default:
        StartupScheduler callback = (StartupScheduler) target;
        // Schedules each target loaded from the store; an empty store schedules nothing.
        for (TransportTarget transportTarget : callback.store.loadTargets()) {
          callback.scheduler.schedule(transportTarget, 1);
        }
        return null;
    }
  }

  @Override
  public void run() {
    // Needs a MessageDisplayCallbacks target (kind 14).
    MessageDisplayCallbacks displayCallbacks = (MessageDisplayCallbacks) target;
    MetricsLogger sdf = displayCallbacks.metricsLogger;
    DisplayMessage message = displayCallbacks.message;
    Objects.requireNonNull(sdf);
    // test messages are not counted as impressions
    if (!message.metadata.testMessage) {
      // The installation id is fetched asynchronously, so its callback can run after the
      // impression event below is logged.
      sdf.installations.getId().addOnSuccessListener(new InstallationIdCallback(sdf, message, 1));
      boolean conversion = false;
      // An impression counts as a conversion when the message has no action; a card needs both
      // actions absent, and the non-short-circuit & evaluates both checks. Example: a card with
      // only a primary action gives !true & !false, which is false.
      switch (message.messageType) {
        case CARD:
          conversion = !sdf.hasAction(((CardDisplay) message).primaryAction)
              & !sdf.hasAction(((CardDisplay) message).secondaryAction);
          break;
        case MODAL:
          conversion = !sdf.hasAction(((ModalDisplay) message).action);
          break;
        case BANNER:
          conversion = !sdf.hasAction(((BannerDisplay) message).action);
          break;
        case IMAGE_ONLY:
          conversion = !sdf.hasAction(((ImageDisplay) message).action);
          break;
        default:
          // An unknown type logs an error and leaves conversion false.
          Log.e("FIAM.Headless", "Unable to determine if impression should be" +
              " counted as conversion.");
      }

      sdf.logEvent(message, "fiam_impression", conversion);
    }

    ThreadPoolExecutor executor;
    // Listeners are notified for every message, test messages included; each notification runs on
    // the shared executor, not on this thread.
    for (ListenerManager.ImpressionEntry entry : sdf.listenerManager.impressionEntries.values()) {
      executor = ListenerManager.EXECUTOR;
      Objects.requireNonNull(entry);
      executor.execute(new ImpressionNotifier(entry, message));
    }
  }

  @Override
  public Object then(final Task p_1) throws Exception {
   // Kind 12 copies the task's outcome into the completion source.
   switch (kind) {
     case 12:
       TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
       ExecutorService executorService = TaskUtils.executor;
       if (p_1.isSuccessful()) {
         // trySetResult and trySetException do nothing if the source is already complete, so a
         // second completion does not throw.
         taskCompletionSource.trySetResult(p_1.getResult());
       } else {
         final Exception exception = p_1.getException();
         // A failed task is expected to carry an exception; a null one throws here.
         Objects.requireNonNull(exception);
         taskCompletionSource.trySetException(exception);
       } return null;
  default:
      com.google.firebase.messaging.e_2 rpc = (com.google.firebase.messaging.e_2) target;
      Objects.requireNonNull(rpc);
      // getResult with IOException.class rethrows an IOException failure as is, so callers see the
      // messaging error directly.
      Bundle bundle = (Bundle) ((Task<?>) p_1).getResult(IOException.class);
      if (bundle == null) {
        throw new IOException("SERVICE_NOT_AVAILABLE");
      }
      // Checks keys in order: registration_id, then unregistered, then error. Example: a bundle
      // holding only error "RST" throws INSTANCE_ID_RESET, error "X" throws IOException("X"), and
      // an empty bundle logs a warning and throws SERVICE_NOT_AVAILABLE.
      String string = bundle.getString("registration_id");
      if (string == null) {
        string = bundle.getString("unregistered");
        if (string == null) {
          String string2 = bundle.getString("error");
          if ("RST".equals(string2)) {
            throw new IOException("INSTANCE_ID_RESET");
          }
          if (string2 != null) {
            throw new IOException(string2);
          }
          Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
          throw new IOException("SERVICE_NOT_AVAILABLE");
        }
      }
      return string;
   }
  }

  @Override
  public void onSuccess(Object resultObject) {
    switch (kind) {
      case 16:
        CreateSingle.EmitterImpl innerObserver = (CreateSingle.EmitterImpl) target;
        Object zctx = resultObject;
        // The plain check skips work once disposed; getAndSet then swaps in DISPOSED atomically,
        // so only one caller delivers even if another thread disposed in between.
        if (innerObserver.get() != DisposableState.DISPOSED) {
          Disposable disposableUpstream = (Disposable) innerObserver.getAndSet(
              DisposableState.DISPOSED
          );
          if (disposableUpstream != DisposableState.DISPOSED) {
            try {
              // A null result is turned into an error for the downstream observer.
              if (zctx == null) {
                innerObserver.downstream.onError(new NullPointerException("onSuccess called with null. Null " +
                    "values are generally not allowed in 2.x operators and sources."));
               } else {
                innerObserver.downstream.onSuccess(zctx);
              }
            } finally {
                // The upstream is disposed in finally, so it is released even when the downstream
                // call throws.
                if (disposableUpstream != null) disposableUpstream.dispose();
            }
          }
        }
        // finish runs whether or not the value was delivered.
        innerObserver.finish();
        break;
      default:
        FirebaseMessaging messaging = (FirebaseMessaging) target;
        i_2 subscriber = (i_2) resultObject;
        // The default branch acts only when auto-init is enabled and the call on the subscriber's
        // h field returns non-null.
        if (messaging.isAutoInitEnabled() && subscriber.h.a() != null) {
          boolean isSyncEnable;
          // The flag is read while holding the subscriber's lock, and g(0L) is called only when
          // the flag is false.
          synchronized (subscriber) {
            isSyncEnable = subscriber.g;
          }
          if (!isSyncEnable) {
            subscriber.g(0L);
          }
        }
        break;
    }
  }

  @Override
  public boolean test(Object object) {
    // Kind 13 decides whether a fetched response may be served from the cache file.
    switch (kind) {
      case 13:
        CampaignCache fcp = (CampaignCache) target;
        FetchEligibleCampaignsResponse campsResponse = (FetchEligibleCampaignsResponse) object;
        boolean can_be_cached = true;
        Objects.requireNonNull(fcp);
        long responseExp = campsResponse.getExpirationEpochTimestampMillis();
        long time = fcp.clock.now();
        File ofsc = new File(fcp.application.getApplicationContext().getFilesDir(),
            "fiam_eligible_campaigns_cache_file");
        // A zero expiration counts as none; with no cache file the result is true.
        if (responseExp == 0) {
          if (!ofsc.exists()) return can_be_cached;

          // without an expiration the cache file stays valid for one day
          long fmills = ofsc.lastModified();
          long toMilsd = TimeUnit.DAYS.toMillis(1L);
          // Example: a file modified at hour 0 is still valid at hour 23 but not at hour 25.
          can_be_cached = time < (fmills + toMilsd);
        } else {
          // Otherwise the response is valid strictly before its expiration time.
          can_be_cached = time < responseExp;
        }
        return can_be_cached;
    }
    // Any other kind treats the target as a campaign stream manager and filters campaigns.
    CampaignStreamManager streamManager = (CampaignStreamManager) target;
    CampaignProto$ThickContent testingFetchedCampaigns = (CampaignProto$ThickContent) object;
    boolean evaluate = true;
    // In test mode every campaign passes without a time check.
    if (streamManager.testDeviceHelper.testMode) {
      return evaluate;
    }
    // outside test mode only campaigns within their start and end time pass
    Clock clock = streamManager.clock;
    boolean someEvalTime = false;
    if (testingFetchedCampaigns.getPayloadCase().equals(CampaignProto$ThickContent.PayloadCase.VANILLA_PAYLOAD)) {
      long sctx = testingFetchedCampaigns.getVanillaPayload().getCampaignStartTimeMillis();
      long rctx = testingFetchedCampaigns.getVanillaPayload().getCampaignEndTimeMillis();
      long mills = clock.now();
      // Both bounds are strict: with start 1000 and end 2000, now 1500 passes but now 1000 does
      // not. Payload cases other than these two never pass.
      if (mills > sctx && mills < rctx) {
        someEvalTime = true;
      }
    } else if (testingFetchedCampaigns.getPayloadCase().equals(CampaignProto$ThickContent.PayloadCase.EXPERIMENTAL_PAYLOAD)) {
      long sctx = testingFetchedCampaigns.getExperimentalPayload().getCampaignStartTimeMillis();
      long rctx = testingFetchedCampaigns.getExperimentalPayload().getCampaignEndTimeMillis();
      long mills = clock.now();
      if (mills > sctx && mills < rctx) {
        someEvalTime = true;
      }
    }

    if (!someEvalTime)
      evaluate = false;

    return evaluate;
  }

 /**
  * Kind 20 takes the default branch of then, which parses a registration bundle.
  */
 public SwitchingCallback(com.google.firebase.messaging.e_2 messagingClient) {
    kind = 20;
    target = messagingClient;
 }

  public SwitchingCallback(TaskCompletionSource completionSource) {
    kind = 12;
    target = completionSource;
  }

  public SwitchingCallback(CampaignCache cache) {
    kind = 13;
    target = cache;
  }

  /**
   * Kind 14 is what run expects.
   */
  public SwitchingCallback(MessageDisplayCallbacks displayCallbacks) {
    kind = 14;
    target = displayCallbacks;
  }

  public SwitchingCallback(CampaignStreamManager campignFlowCampImpl) {
    kind = 15;
    target = campignFlowCampImpl;
  }

  /**
   * Kind 17 takes the default branch of onProviderAvailable.
   */
  public SwitchingCallback(LazyDependencyHolder holder) {
    kind = 17;
    target = holder;
  }

  /**
   * Kind 19 takes the default branch of onSuccess.
   */
  public SwitchingCallback(com.google.firebase.messaging.FirebaseMessaging firebaseMessaging) {
    kind = 19;
    target = firebaseMessaging;
  }

  public SwitchingCallback(EventSender sender) {
    kind = 18;
    target = sender;
  }

  /**
   * Wraps the raw bytes as an outgoing event and sends it right away; the target must be an
   * EventSender (kind 18).
   */
  public void forwardBytes(byte[] buffer) {
    EventSender forwarder = (EventSender) target;
    OutgoingEvent context = OutgoingEvent.ofBytes(buffer);
    forwarder.send(context);
  }

  public SwitchingCallback(TenjinSDK tenjinSDK) {
    kind = 21;
    target = tenjinSDK;
  }

  public SwitchingCallback(com.vungle.ads.c_2 ad) {
    target = ad;
    kind = 22;
  }

  public SwitchingCallback(AnalyticsProxy analyticsProxy) {
    target = analyticsProxy;
    kind = 11;
  }

  @Override
  public void onProviderAvailable(ValueProvider asyncProv) {
    // Kind 11 wires analytics into the proxy; any other kind stores the provided value on a
    // holder.
    switch (kind) {
      case 11:
        AnalyticsProxy acbs = (AnalyticsProxy) target;
        Objects.requireNonNull(acbs);
        CrashLogger analog = CrashLogger.DEFAULT;
        analog.debug("AnalyticsConnector now available.");
        AnalyticsBridge fia = (AnalyticsBridge) asyncProv.get();
        ConnectorEventLogger ofia = new ConnectorEventLogger(fia);
        AnalyticsListener nid = new AnalyticsListener();
        // Registers under the "clx" origin first; on a null registration it retries with "crash",
        // and success there logs a warning.
        AnalyticsBridge.Registration rev = fia.registerListener("clx", nid);
        if (rev == null) {
          if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics",
                "Could not register AnalyticsConnectorListener with" +
                    " Crashlytics origin.",
                null);
          }
          // retry with the "crash" origin
          rev = fia.registerListener("crash", nid);
          if (rev != null) {
            Log.w(
                "FirebaseCrashlytics",
                "A new version of the Google Analytics for Firebase SDK is now" +
                    " available. For improved performance and compatibility with Crashlytics," +
                    " please update to the latest version.",
                null);
          }
        }
        // Only a registration from one of the two attempts wires up breadcrumbs and event logging.
        if (rev != null) {
          CrashLogger firlyzer = CrashLogger.DEFAULT;
          firlyzer.debug("Registered Firebase Analytics listener.");
          BreadcrumbEventReceiver dyrections = new BreadcrumbEventReceiver();
          // The logger wraps the connector logger and is built with a 500 millisecond value.
          TimedEventLogger c = new TimedEventLogger(ofia, 500, TimeUnit.MILLISECONDS);
          // Copies the handlers and sets the receiver and logger while holding the proxy's lock,
          // so they change together; the listener and the proxy get the same two objects.
          synchronized (acbs) {
            List<BreadcrumbHandler> debuggerLogger = acbs.breadcrumbHandlers;

            for (BreadcrumbHandler logjam : debuggerLogger) {
              dyrections.registerHandler(logjam);
            }

            nid.breadcrumbReceiver = dyrections;
            nid.eventLogger = c;
            acbs.breadcrumbReceiver = dyrections;
            acbs.eventLogger = c;
          }
        } else {
           // Both registration attempts returned null.
           analog.warning(
              "Could not register Firebase Analytics listener; a listener is already registered.");
        }
        break;
      default:
        LazyDependencyHolder rt = (LazyDependencyHolder) target;
        Objects.requireNonNull(rt);
        // Stores the provided value on the holder so later readers see it.
        rt.value = asyncProv.get();
    }
  }
}
