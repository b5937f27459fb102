/*
 * Packs one deferred action into a Runnable. Each constructor records a type code together with a
 * target and an argument, and run() switches on that code, casts both back and makes the matching
 * call. The actions include binding the back camera for BrideLioFragment, finishing a scheduled
 * job and filling deferred or lazy value providers. Others deliver events and intents, force a
 * crash report upload, activate an A/B experiment, fetch a messaging token and forward calls into
 * ad SDK classes. Any throwable from a branch, checked or not, leaves run() unchanged through
 * rethrow.
 */
package app.bridelio;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.util.Size;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import kotlin.jvm.internal.Intrinsics;

import com.zalnovik.free12.ui.bridelio.BrideLioFragment;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.abt.AbtException;
import com.google.firebase.abt.AbtExperimentInfo;
import com.google.firebase.inappmessaging.ExperimentPayloadProto;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.controllers.a_2$e;
import com.inmobi.media.bc_2;
import com.inmobi.media.c5_2;
import com.inmobi.media.d2_2;
import com.inmobi.media.f2_2;
import com.inmobi.media.i7_2;
import com.inmobi.media.la_2;
import com.inmobi.media.m3_2;
import com.inmobi.media.m6_2;
import com.inmobi.media.ob_2;
import com.inmobi.media.p7_2;
import com.inmobi.media.sb_2;
import com.inmobi.media.yc_2;

import kotlin.jvm.functions.Function0;

import com.google.common.util.concurrent.ListenableFuture;

import headless.ExperimentHelper;
import headless.ListenerManager;

import reports.CrashReport;


import inject.DeferredValue;
import inject.ValueProvider;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import logging.HeadlessLogger;

import messages.DisplayMessage;

import sending.ReportQueue;

import service.IntentHandler;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transport;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

import org.json.JSONObject;

import runtime.TransportContext;
import runtime.TransportImpl;
import runtime.TransportRuntime;

import components.LazyValueSet;
import components.OptionalValueProvider;

/**
 * Instances are immutable: all three fields are final and are set only by the constructors.
 */
public final class DispatchRunnable implements Runnable {
  /**
   * Selects the branch in run(). The constructors set it to a value from 0 to 29. Codes 0 to 28
   * have their own case, while 29 falls to the default branch.
   */
  public final int type;

  /**
   * Receiver of the action, cast in run() to the type its constructor accepted. Each constructor
   * pairs one type code with one parameter type, so the casts in the matching case line up with
   * what was stored.
   */
  public final Object target;

  /**
   * Second operand, cast in run() as well. For type 5 it is a latch to release, and for types 10
   * and 11 it is the task source that receives the outcome.
   */
  public final Object argument;

  /**
   * All branches run inside one try block, so a checked exception from a call such as future.get()
   * can leave run() even though Runnable declares none.
   */
  @Override
  public final void run() {try {switch (type) {default:
            ob_2.b((String) target, (Map) argument);
            break;case 0: {
            final Future future = (ListenableFuture) target;
            final BrideLioFragment this$0 = (BrideLioFragment)argument;

            Intrinsics.checkNotNullParameter(future, "$future");
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            // get() blocks until the provider future completes. Its checked exceptions leave
            // through rethrow.
            final ProcessCameraProvider processCameraProvider = (ProcessCameraProvider) future.get();

            // Preview and capture request the same target resolution, 960 by 1280, so the
            // on-screen frame and the captured image ask for matching sizes.
            final Preview build = new Preview.Builder().setTargetResolution(new Size(
                    960, 1280)).build();
            Intrinsics.checkNotNullExpressionValue(build , "Builder()\n              \u2026                 .build()");

            final ImageCapture build2 = new ImageCapture.Builder().setTargetResolution(new Size(
                    960, 1280)).build();
            Intrinsics.checkNotNullExpressionValue(build2 , "Builder()\n              \u2026                 .build()");
            // Stored on the fragment before binding, so the instance bound to the camera is the
            // one the fragment holds.
            this$0.imageCapture = build2;

            // Binding to the view's lifecycle owner ties the camera's running state to the
            // fragment's view, not to the fragment object.
            processCameraProvider.bindToLifecycle(this$0.getViewLifecycleOwner(), CameraSelector.DEFAULT_BACK_CAMERA, build, this$0.imageCapture);

            // The preview is attached to the preview view only after the use cases are bound.
            build.setSurfaceProvider(this$0.getBinding().includePalmCamera.previewView.getSurfaceProvider());
            // Case 0 ends with return, which leaves run() the same way a break would. Case 1 tells
            // the scheduler its job is finished and passes false for needsReschedule, so the job
            // is not run again.
            return;}case 1:
            ((JobInfoSchedulerService)target).jobFinished((JobParameters) argument,
                    false);
            break;case 2: {
            final OptionalValueProvider optional = (OptionalValueProvider) target;
            final ValueProvider provider = (ValueProvider) argument;
            // Only one provide is allowed. Any delegate other than EMPTY_PROVIDER means an earlier
            // call already ran, so a second call fails with IllegalStateException.
            if (optional.delegate != OptionalValueProvider.EMPTY_PROVIDER) {
              throw new IllegalStateException("provide() can be called only once.");
            }
            final DeferredValue.Handler handler;
            // Taking the handler and installing the delegate under the object's lock keeps other
            // synchronized code from seeing one change without the other. Clearing the field means
            // this task holds the only reference it hands off.
            synchronized (optional) {
              handler = optional.handler;
              optional.handler = null;
              optional.delegate = provider;
            }
            // The handler is called after the lock is released, so its work runs without holding
            // the provider's monitor.
            handler.handle(provider);
            break;}case 3: {
            final LazyValueSet set = (LazyValueSet) target;
            final ValueProvider provider = (ValueProvider) argument;
            synchronized (set) {
              // Values are resolved lazily until the set has been initialized.
              if (set.values == null) {
                set.providers.add(provider);
              } else {
                // Once values exist, provider.get() runs while the lock is held, so this add is
                // serialized with other synchronized access to the set.
                set.values.add(provider.get());
              }
            }
            // Case 4 passes the event to the handler stored as the entry's key. The entry's value
            // is never read.
            break;}case 4:
            ((EventHandler) ((Map.Entry)target).getKey()).handle((Event) argument);
            break;case 5: {
            final Transport<CrashReport> transport = ((ReportQueue) target).transport;
            final Priority priority = Priority.HIGHEST;
            // Only TransportImpl exposes a transport context, so any other Transport is rejected
            // before anything is uploaded.
            if (!(transport instanceof TransportImpl)) {
              throw new IllegalArgumentException("Expected instance of TransportImpl.");
            }
            // Forces an immediate upload at the highest priority.
            final TransportContext context = ((TransportImpl) transport).transportContext.withPriority(priority);
            // upload is called with the context raised to HIGHEST. After it returns, the latch is
            // counted down, releasing any thread waiting on it.
            TransportRuntime.getInstance().uploader.upload(context, 1);
            ((CountDownLatch) argument).countDown();
            break;}case 6: {
            final ExperimentHelper helper = (ExperimentHelper) target;
            final ExperimentPayloadProto.ExperimentPayload payload = (ExperimentPayloadProto.ExperimentPayload) argument;
            try {
              HeadlessLogger.debug("Updating active experiment: " + payload.toString());
              // Copies the experiment id, variant, trigger event, timeouts and time to live from
              // the payload. The start time in milliseconds is wrapped in a Date.
              helper.abTesting.a(new AbtExperimentInfo(payload.getExperimentId(), payload.getVariantId(),
                      payload.getTriggerEvent(), new Date(payload.getExperimentStartTimeMillis()),
                      payload.getTriggerTimeoutMillis(), payload.getTimeToLiveMillis()));
            } catch (AbtException e) {
              // A failed activation is logged and swallowed, so this case completes without
              // throwing.
              Log.e("FIAM.Headless",
                      "Unable to set experiment as active with ABT, missing analytics?\n" + e.getMessage());
            }
            break;}case 7:
            // Always fails with a NullPointerException.
            throw null;
            case 8:
            // Always fails with a NullPointerException.
            throw null;
            // Case 9 hands the intent to its handler on whichever thread runs this task.
            case 9:
            ((IntentHandler)target).handleIntent((Intent) argument);
            // Tasks.await blocks until the token task finishes, so this case needs a thread that
            // may block. Any failure, including interruption, is set on the source rather than
            // thrown.
            break;case 10: {
            final TaskCompletionSource source = (TaskCompletionSource) argument;
            try {
              source.setResult(com.google.android.gms.tasks.Tasks.await(((FirebaseMessaging) target).getToken()));
            } catch (Exception e) {
              source.setException(e);
            }
            break;}case 11: {
            final TaskCompletionSource source = (TaskCompletionSource) argument;
            try {
              // Follows the same pattern as case 10: the source receives either the call's return
              // value or the exception it threw.
              source.setResult(((com.google.firebase.messaging.f_2) target).j());
            } catch (Exception e) {
              source.setException(e);
            }
            // Cases 12 to 28 forward target and argument, cast back to their constructor types, to
            // static methods of the ad SDK classes. Their exceptions also go through rethrow.
            break;}case 12:
            InMobiBanner.a((InMobiBanner)target, (Function0)argument);
            break;case 13:
            com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2)target, (JSONObject)argument);
            break;case 14:
            com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2)target, (sb_2)argument);
            // Case 15 is built with the Context as target and the controller as argument, the
            // reverse of the order used by cases 13 and 14.
            break;case 15:
            com.inmobi.ads.controllers.a_2.a((Context)target, (com.inmobi.ads.controllers.a_2)argument);
            break;case 16:
            a_2$e.a((p7_2)target, (com.inmobi.ads.controllers.a_2)argument);
            break;case 17:
            com.inmobi.ads.controllers.b_2.a((com.inmobi.ads.controllers.b_2)target, (RelativeLayout)argument);
            break;case 18:
            com.inmobi.ads.controllers.e_2.u((com.inmobi.ads.controllers.e_2)target, (sb_2)argument);
            break;case 19:
            com.inmobi.ads.controllers.e_2.q((com.inmobi.ads.controllers.e_2)target, (byte[])argument);
            break;case 20:
            com.inmobi.ads.controllers.e_2.n((com.inmobi.ads.controllers.e_2)target, (com.inmobi.ads.banner.a_2)argument);
            break;case 21:
            com.inmobi.ads.controllers.e_2.o((com.inmobi.ads.controllers.e_2)target, (AdMetaInfo)argument);
            break;case 22:
            com.inmobi.ads.controllers.e_2.m((com.inmobi.ads.controllers.e_2)target, (String)argument);
            break;case 23:
            bc_2.a((bc_2)target, argument);
            break;case 24:
            f2_2.a((d2_2)target, (c5_2)argument);
            break;case 25:
            i7_2.a((i7_2)target, (yc_2)argument);
            break;case 26:
            la_2.a((la_2)target, (String)argument);
            // Case 27 likewise carries the insets as target and the Context as argument.
            break;case 27:
            m3_2.a((WindowInsets)target, (Context)argument);
            break;case 28:
            m6_2.a((m6_2)target, (Context)argument);
            break;}
          } catch (Throwable t) {
            // Throws the caught throwable itself, not a wrapper, so callers and stack traces see
            // the original type.
            throw rethrow(t);
          }
  }

  /**
   * Each constructor only records its type code and both operands. Nothing runs until run() is
   * called.
   */
  public DispatchRunnable(final ListenableFuture target, BrideLioFragment argument) {
    super();
    type = 0;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(final JobInfoSchedulerService target, JobParameters argument) {
    super();
    type = 1;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(final OptionalValueProvider target, ValueProvider argument) {
    super();
    type = 2;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(final LazyValueSet target, ValueProvider argument) {
    super();
    type = 3;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(final Map.Entry target, Event argument) {
    super();
    type = 4;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(final ReportQueue target, CountDownLatch argument) {
    super();
    type = 5;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(ExperimentHelper target, ExperimentPayloadProto.ExperimentPayload argument) {
    super();
    type = 6;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(ListenerManager.ClickListenerEntry target, DisplayMessage argument) {
    super();
    type = 7;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(ListenerManager.ImpressionListenerEntry target, DisplayMessage argument) {
    super();
    type = 8;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(IntentHandler target, Intent argument) {
    super();
    type = 9;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(final FirebaseMessaging target, final TaskCompletionSource argument) {
    super();
    type = 10;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(final com.google.firebase.messaging.f_2 target, final TaskCompletionSource argument) {
    super();
    type = 11;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(final InMobiBanner target, Function0 argument) {
    super();
    type = 12;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(final com.inmobi.ads.controllers.a_2 target, JSONObject argument) {
    super();
    type = 13;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(final com.inmobi.ads.controllers.a_2 target, sb_2 argument) {
    super();
    type = 14;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(final Context target, final com.inmobi.ads.controllers.a_2 argument) {
    super();
    type = 15;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(final p7_2 target, com.inmobi.ads.controllers.a_2 argument) {
    super();
    type = 16;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(com.inmobi.ads.controllers.b_2 target, RelativeLayout argument) {
    super();
    type = 17;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(final com.inmobi.ads.controllers.e_2 target, sb_2 argument) {
    super();
    type = 18;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(com.inmobi.ads.controllers.e_2 target, byte[] argument) {
    super();
    type = 19;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(final com.inmobi.ads.controllers.e_2 target, com.inmobi.ads.banner.a_2 argument) {
    super();
    type = 20;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(com.inmobi.ads.controllers.e_2 target, AdMetaInfo argument) {
    super();
    type = 21;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(com.inmobi.ads.controllers.e_2 target, String argument) {
    super();
    type = 22;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(bc_2 target, Object argument) {
    super();
    type = 23;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(final d2_2 target, final c5_2 argument) {
    super();
    type = 24;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(i7_2 target, yc_2 argument) {
    super();
    type = 25;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(final la_2 target, final String argument) {
    super();
    type = 26;
    this.target = target;
    this.argument = argument;
  }

  /**
   * The code 29 set here has no case of its own, so run() handles it in the default branch.
   */
  public DispatchRunnable(final String target, Map argument) {
    super();
    type = 29;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(final WindowInsets target, final Context argument) {
    super();
    type = 27;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(final m6_2 target, Context argument) {
    super();
    type = 28;
    this.target = target;
    this.argument = argument;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked, so the throwable is thrown unchanged. At the call site T is
    // inferred as RuntimeException, which lets run() throw checked exceptions without declaring
    // them. The RuntimeException return type lets callers write throw rethrow(t), so the compiler
    // treats that statement as ending the block.
    throw (T) thrown;
  }
}
