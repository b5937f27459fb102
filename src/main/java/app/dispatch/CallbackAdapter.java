/*
 * Routes callbacks from many unrelated interfaces to one stored receiver, together with an integer
 * id that records which constructor built the instance. Each constructor stores its argument in
 * receiver and fixes id. Each interface method casts receiver to the type it needs and forwards to
 * it. The methods that serve several receivers (attachCompleter, then, apply and onSuccess) switch
 * on id to pick a branch. A method whose cast does not match the stored receiver throws
 * ClassCastException, so an instance must only be registered for the callbacks that match its
 * constructor. The larger branches send a gzipped JSON upload over HTTP, log personalization
 * assignments to analytics, and size a view from window insets.
 */
package app.dispatch;

import eventstore.DatabaseHelper;
import eventstore.LogEventStore;
import eventstore.TaskExecutor;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import retry.RetryHelper;

import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.h.s_2;
import com.applovin.exoplayer2.h.u_2;
import com.applovin.exoplayer2.i.d_2;
import com.applovin.exoplayer2.i.k_2;
import com.applovin.impl.sdk.j_2;
import com.velvovik.internal.integration.IntegrationPageActivity;
import com.zalnovik.free12.ui.bridelio.BrideLioFragment;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.encoders.EncodingException;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import reports.ExecutorHolder;
import reports.ReportResult;
import reports.ReportSender;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.utils.BMError;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

import cct.CctTransportBackend;
import logmodel.JsonParser;
import logmodel.ResponseBody;
import logging.Logger;
import jsonencoding.JsonWriterEncoder;
import transport.EventLogger;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.math.MathKt;
import analytics.AnalyticsBridge;
import crashlytics.CrashlyticsLogger;
import crashlytics.CrashlyticsNativeComponent;
import crashlytics.CrashlyticsNativeComponentHolder;
import listeners.CrashlyticsNativeListener;
import appset.AppSetIdHolder;
import deferred.DeferredComponent;
import deferred.DeferredResult;
import personalization.ExperimentState;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Both fields are final and set once by a constructor, so an instance never changes what it
 * forwards to after it is built.
 */
public final class CallbackAdapter implements CallbackToFutureAdapter.Resolver, NavigationBarView.OnItemSelectedListener, s_2.a_2, i_2.a_2, j_2.a_2, OnApplyWindowInsetsListener, OnSuccessListener, RetryHelper.RequestFunction, LogEventStore.DatabaseFunction, LogEventStore.DatabaseProducer, CrashlyticsNativeListener, DeferredComponent.Handler, Continuation, BiConsumer, WebViewCompat.WebMessageListener, Executable {
    /**
     * Selects the branch in the switch-based methods; each constructor assigns a distinct value,
     * which ties id to the static type of receiver.
     */
    public final int id;
    /**
     * The object that every callback forwards to; its concrete type is known only through id, so
     * each method casts it.
     */
    public final Object receiver;

    /**
     * The constructors differ only in the id they record, and overload resolution on the
     * argument's static type decides which one runs.
     */
    public CallbackAdapter(TaskExecutor receiver) {
        this.id = 10;
        this.receiver = receiver;
    }

    public CallbackAdapter(LogEventStore receiver) {
        this.id = 12;
        this.receiver = receiver;
    }

    public CallbackAdapter(DatabaseHelper receiver) {
        this.id = 11;
        this.receiver = receiver;
    }

    public CallbackAdapter(AnalyticsBridge receiver) {
        this.id = 13;
        this.receiver = receiver;
    }

    public CallbackAdapter(Function1 receiver) {
        this.id = 8;
        this.receiver = receiver;
    }

    public CallbackAdapter(Camera2CameraControl receiver) {
        this.id = 0;
        this.receiver = receiver;
    }

    public CallbackAdapter(DeferrableSurface receiver) {
        this.id = 1;
        this.receiver = receiver;
    }

    public CallbackAdapter(NavController receiver) {
        this.id = 3;
        this.receiver = receiver;
    }

    public CallbackAdapter(CrashlyticsNativeComponentHolder receiver) {
        this.id = 14;
        this.receiver = receiver;
    }

    public CallbackAdapter(com.applovin.exoplayer2.e.l_2 receiver) {
        this.id = 4;
        this.receiver = receiver;
    }

    public CallbackAdapter(d_2 receiver) {
        this.id = 5;
        this.receiver = receiver;
    }

    public CallbackAdapter(com.applovin.impl.adview.activity.b.a_2 receiver) {
        this.id = 6;
        this.receiver = receiver;
    }

    public CallbackAdapter(IntegrationPageActivity receiver) {
        this.id = 7;
        this.receiver = receiver;
    }

    public CallbackAdapter(Task receiver) {
        this.id = 17;
        this.receiver = receiver;
    }

    public CallbackAdapter(TaskCompletionSource receiver) {
        this.id = 16;
        this.receiver = receiver;
    }

    public CallbackAdapter(WebViewBridgeInterface receiver) {
        this.id = 20;
        this.receiver = receiver;
    }

    public CallbackAdapter(ReportSender receiver) {
        this.id = 15;
        this.receiver = receiver;
    }

    public CallbackAdapter(BMError receiver) {
        this.id = 22;
        this.receiver = receiver;
    }

    public CallbackAdapter(AppSetIdHolder receiver) {
        this.id = 21;
        this.receiver = receiver;
    }

    public CallbackAdapter(ListenableFuture receiver) {
        this.id = 2;
        this.receiver = receiver;
    }

    public CallbackAdapter(CctTransportBackend receiver) {
        this.id = 9;
        this.receiver = receiver;
    }

    public CallbackAdapter(ExperimentState receiver) {
        this.id = 19;
        this.receiver = receiver;
    }

    /**
     * Links the completer to a future taken from the receiver and returns a label string that
     * describes that future.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Ids 0 and 1 have their own branches. Every other id, including 2 from the ListenableFuture
        // constructor, reaches the default and is cast to ListenableFuture.
        int i = this.id;
        Object obj = this.receiver;
        switch (i) {
            case 0:
                // Re-applies the control's current capture options through
                // addCaptureRequestOptions; the completer finishes when that call's future does.
                Futures.propagate(((Camera2CameraControl) obj).addCaptureRequestOptions(((Camera2CameraControl) obj).getCaptureRequestOptions()), completer);
                return "addCaptureRequestOptions";
            case 1:
                // The adapter's future completes when the surface's termination future does.
                Futures.propagate(((DeferrableSurface) obj).getTerminationFuture(), completer);
                return "DeferrableSurface-termination(" + obj + ")";
            default:
                Futures.propagate((ListenableFuture) obj, completer);
                return "nonCancellationPropagating[" + obj + "]";
        }
    }

    /**
     * Runs when the deferred native component becomes available and publishes it through the
     * holder's nativeRef, replacing any value set earlier.
     */
    @Override
    public final void handle(DeferredResult t) {
        CrashlyticsNativeComponentHolder crashlyticsNativeComponentHolder = (CrashlyticsNativeComponentHolder) this.receiver;
        Objects.requireNonNull(crashlyticsNativeComponentHolder);
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        crashlyticsNativeComponentHolder.nativeRef.set((CrashlyticsNativeComponent) t.get());
    }

    /**
     * Passes the stored error and the callback argument to a static helper; o must be an
     * AdProcessCallback or the cast throws.
     */
    @Override
    public final void execute(Object o) {
        io.bidmachine.b_2.d.b((BMError) this.receiver, (AdProcessCallback) o);
    }

    /**
     * NavigationUI navigates to the destination whose id matches the menu item and reports whether
     * that succeeded, which becomes the selection result.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        return NavigationUI.onNavDestinationSelected(item, (NavController) this.receiver);
    }

    @Override
    public final Object execute() {
        // Returns the task's perform result unchanged.
        return ((TaskExecutor) this.receiver).perform();
    }

    @Override
    public final s_2 createProgressiveMediaExtractor() {
        // Builds the extractor from the stored receiver through a static factory.
        return u_2.a_2.b((com.applovin.exoplayer2.e.l_2) this.receiver);
    }

    public final Object getWritableDatabase2() {
        // Returns the helper's writable database, typed as Object.
        return ((DatabaseHelper) this.receiver).getWritableDatabase();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Keeps the view full width on narrow windows and caps it at 500dp on windows that are at
        // least 600dp wide after insets. It then pads the view by the insets and consumes them.
        IntegrationPageActivity integrationPageActivity = (IntegrationPageActivity) this.receiver;
        int i = IntegrationPageActivity.h;
        Intrinsics.checkNotNullParameter(integrationPageActivity, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(windowInsetsCompat, "windowInsets");
        // Combines system bar and display cutout insets so the padding clears both.
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        Intrinsics.checkNotNullExpressionValue(insets, "windowInsets.getInsets(\n…layCutout()\n            )");
        DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics();
        Intrinsics.checkNotNullParameter(integrationPageActivity, "<this>");
        Size windowMetrics;
        // WindowMetrics needs API 30; older releases fall back to the default display's metrics.
        if (Build.VERSION.SDK_INT >= 30) {
            Rect bounds = integrationPageActivity.getWindowManager().getCurrentWindowMetrics().getBounds();
            Intrinsics.checkNotNullExpressionValue(bounds, "windowManager.currentWindowMetrics.bounds");
            windowMetrics = new Size(bounds.width(), bounds.height());
        } else {
            DisplayMetrics displayMetrics2 = new DisplayMetrics();
            integrationPageActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics2);
            windowMetrics = new Size(displayMetrics2.widthPixels, displayMetrics2.heightPixels);
        }
        // Usable width excludes the left and right insets. Example: a 1440px window with insets of
        // 0 and 96px at density 2.0 leaves 1344px.
        int width = windowMetrics.getWidth() - insets.left;
        int right = insets.right;
        int width2 = width - right;
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "metrics");
        // Converts pixels to dp; the 1344px example gives 672dp, which passes the 600dp threshold
        // below.
        int roundToInt = MathKt.roundToInt((float) (width2 / displayMetrics.density));
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // -1 is MATCH_PARENT. A full-width view switches to a fixed 500dp on wide windows, and a
        // fixed-width view returns to full width once the window drops under 600dp, so the layout
        // flips both ways as the window resizes.
        if (layoutParams.width == -1) {
            if (roundToInt >= 600) {
                // Converts 500dp to pixels with rounding; at density 2.0 this gives 1000px.
                layoutParams.width = (int) ((displayMetrics.density * 500.0f) + 0.5f);
                view.setLayoutParams(layoutParams);
            }
        } else if (roundToInt < 600) {
            layoutParams.width = -1;
            view.setLayoutParams(layoutParams);
        }
        int left = insets.left;
        int top = insets.top;
        int right2 = insets.right;
        int bottom = insets.bottom;
        // Replaces any existing padding with the inset values.
        view.setPadding(left, top, right2, bottom);
        // Returning CONSUMED keeps these insets from reaching descendant views.
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    public final Object then(Task task) {
        // Acts as a Task continuation. Id 15 reports whether a crash report was enqueued; any
        // other id copies the task's outcome into the stored TaskCompletionSource.
        int i = this.id;
        Object obj = this.receiver;
        switch (i) {
            case 15:
                ReportSender reportSender = (ReportSender) obj;
                Objects.requireNonNull(reportSender);
                if (task.isSuccessful()) {
                    ReportResult reportResult = (ReportResult) task.getResult();
                    CrashlyticsLogger crashlyticsLogger = CrashlyticsLogger.INSTANCE;
                    String concat = "Crashlytics report successfully enqueued to DataTransport: ";
                    StringBuilder sb = new StringBuilder();
                    sb.append(concat);
                    sb.append(reportResult.getReportId());
                    crashlyticsLogger.info(sb.toString());
                    File reportFile = reportResult.getReportFile();
                    // The report file is deleted only after a successful enqueue; a failed delete
                    // is logged but still yields TRUE.
                    if (reportFile.delete()) {
                        crashlyticsLogger.info("Deleted report file: ".concat(reportFile.getPath()));
                    } else {
                        crashlyticsLogger.error("Crashlytics could not delete report file: ".concat(reportFile.getPath()));
                    }
                    return Boolean.TRUE;
                }
                // On failure this code does not touch the file and returns FALSE.
                Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                return Boolean.FALSE;
            default:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj;
                ExecutorService executorService = ExecutorHolder.executor;
                if (task.isSuccessful()) {
                    // The try variants ignore a source that is already complete instead of
                    // throwing, so a second outcome is dropped.
                    taskCompletionSource.trySetResult(task.getResult());
                    return null;
                }
                Exception exception = task.getException();
                // A failed task is expected to carry an exception; if it is null, requireNonNull
                // throws NullPointerException.
                Objects.requireNonNull(exception);
                taskCompletionSource.trySetException(exception);
                return null;
        }
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Logs a personalization assignment when a parameter key gets a choiceId that differs from
        // the one last recorded. It reads the key's metadata, stores the choiceId in the shared
        // choices map and emits two analytics events.
        String variableName = (String) obj;
        com.google.firebase.remoteconfig.internal.a_2 configContainer = (com.google.firebase.remoteconfig.internal.a_2) obj2;
        ExperimentState experimentState = (ExperimentState) this.receiver;
        AnalyticsConnector analyticsLogger = experimentState.analyticsRef.get();
        // Returns early when no analytics connector is set or either checked container object has
        // length zero.
        if (analyticsLogger == null || configContainer.d.length() < 1 || configContainer.b.length() < 1) {
            return;
        }
        JSONObject optJSONObject = configContainer.d.optJSONObject(variableName);
        if (optJSONObject == null) {
            return;
        }
        // A missing choiceId yields an empty result, and that entry is skipped.
        String optString = optJSONObject.optString("choiceId");
        if (optString.isEmpty()) {
            return;
        }
        // The check and the put share one lock on choices, so concurrent calls with the same key
        // and choice log only once. A changed choiceId replaces the old one and logs again.
        synchronized (experimentState.choices) {
            if (optString.equals(experimentState.choices.get(variableName))) {
                return;
            }
            experimentState.choices.put(variableName, optString);
        }
        // The events are sent after the lock is released, so logging never blocks other updates to
        // choices.
        Bundle bundle = new Bundle();
        bundle.putString("arm_key", variableName);
        bundle.putString("arm_value", configContainer.b.optString(variableName));
        bundle.putString("personalization_id", optJSONObject.optString("personalizationId"));
        // -1 marks a missing armIndex.
        bundle.putInt("arm_index", optJSONObject.optInt("armIndex", -1));
        bundle.putString("group", optJSONObject.optString("group"));
        analyticsLogger.logEvent("fp", "personalization_assignment", bundle);
        Bundle bundle2 = new Bundle();
        // A second event carries only the choice id.
        bundle2.putString("_fpid", optString);
        analyticsLogger.logEvent("fp", "_fpc", bundle2);
    }

    @Override
    public final Object apply(Object obj) {
        // Id 9 performs a blocking HTTP upload and returns a Response. Every other id clears
        // dropped-event rows and stamps the upload time in the given database. Checked exceptions
        // from either branch escape unchanged through sneakyThrow.
        try {
            switch (this.id) {
                case 9:
                    CctTransportBackend cctTransportBackend = (CctTransportBackend) this.receiver;
                    CctTransportBackend.Request request = (CctTransportBackend.Request) obj;
                    Objects.requireNonNull(cctTransportBackend);
                    Logger.logDebug("CctTransportBackend", "Making request to: %s", request.url);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30 seconds; the read timeout comes from the
                    // backend.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(cctTransportBackend.readTimeout);
                    boolean z = true;
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed here; a 301, 302 or 307 is returned to the caller
                    // along with its Location URL.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    Object[] objArr = new Object[1];
                    objArr[0] = "3.1.8";
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", objArr));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str = request.apiKey;
                    // The API key header is sent only when the request carries a key.
                    if (str != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    // The payload is JSON-encoded through a gzip stream to match the
                    // Content-Encoding header. The gzip stream is closed before the connection's
                    // output stream, and either close failure is attached as suppressed to the
                    // original error.
                    try {
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        try {
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                ((JsonWriterEncoder) cctTransportBackend.encoder).encode(request.payload, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                            } catch (Throwable th) {
                                try {
                                    gZIPOutputStream.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                                throw th;
                            }
                            gZIPOutputStream.close();
                        } catch (Throwable th4) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable th5) {
                                    th4.addSuppressed(th5);
                                }
                            }
                            throw th4;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException e) {
                        Logger.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new CctTransportBackend.Response(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        Logger.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new CctTransportBackend.Response(400, null, 0L);
                    }
                    // I/O errors from here on are not mapped to a status and propagate to the
                    // caller.
                    int responseCode = httpURLConnection.getResponseCode();
                    Logger.logDebug("CctTransportBackend", "Status Code: %d", responseCode);
                    Logger.logVerbose("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    Logger.logVerbose("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    // z stays true only for 301, 302 or 307; a 308, for example, falls through to
                    // the non-200 branch.
                    if (!(responseCode == 302 || responseCode == 301)) {
                        if (responseCode != 307) {
                            z = false;
                        }
                    }
                    if (z) {
                        return new CctTransportBackend.Response(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0);
                    }
                    // Any other non-200 status returns with zero wait and leaves the body unread.
                    if (responseCode != 200) {
                        return new CctTransportBackend.Response(responseCode, null, 0L);
                    }
                    CctTransportBackend.Response response;
                    InputStream inputStream = httpURLConnection.getInputStream();
                    try {
                        InputStream inputStream2 = inputStream;
                        // The body is gunzipped only when the response header says gzip.
                        if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                            inputStream2 = new GZIPInputStream(inputStream);
                        }
                        try {
                            // Only nextRequestWaitMillis is kept from the parsed body.
                            response = new CctTransportBackend.Response(responseCode, null, ((ResponseBody) JsonParser.parse(new BufferedReader(new InputStreamReader(inputStream2)))).nextRequestWaitMillis);
                        } catch (Throwable th) {
                            if (inputStream2 != null) {
                                try {
                                    inputStream2.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                            }
                            throw th;
                        }
                        if (inputStream2 != null) {
                            inputStream2.close();
                        }
                    } catch (Throwable th) {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    return response;
                default:
                    LogEventStore logEventStore = (LogEventStore) this.receiver;
                    SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                    EventLogger eventLogger = LogEventStore.logger;
                    Objects.requireNonNull(logEventStore);
                    // Clears every dropped-event row and then records the clock's current time as
                    // the last metrics upload; both statements run on the caller's database.
                    sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
                    sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + logEventStore.clock.getTime()).execute();
                    return null;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown as is.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void releaseOutputBuffer(i_2 buffer) {
        ((d_2) this.receiver).releaseOutputBuffer((k_2) buffer);
    }

    @Override
    public final void onPostMessage(WebView webView, WebMessageCompat webMessageCompat, Uri uri, boolean isMainFrame, JavaScriptReplyProxy javaScriptReplyProxy) {
        ((WebViewBridgeInterface) this.receiver).onHandleCallback(webView, webMessageCompat, uri, isMainFrame, javaScriptReplyProxy);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Id 8 passes the result to the stored Kotlin function; every other id treats the result
        // as AppSetIdInfo for the stored holder.
        switch (this.id) {
            case 8:
                Function1 clickListener = (Function1) this.receiver;
                Intrinsics.checkNotNullParameter(clickListener, "$tmp0");
                clickListener.invoke(obj);
                return;
            default:
                AppSetIdHolder.handleAppSetId((AppSetIdHolder) this.receiver, (AppSetIdInfo) obj);
                return;
        }
    }

    @Override
    public final void onEvent(String s, Bundle bundle) {
        ((AnalyticsBridge) this.receiver).connector.logEvent(s, bundle);
    }

    @Override
    public final void onBlackViewDetected(View view) {
        // Forwards the view, together with the stored receiver, to a static handler.
        com.applovin.impl.adview.activity.b.a_2.h((com.applovin.impl.adview.activity.b.a_2) this.receiver, view);
    }

    // Rethrows checked exceptions from apply without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original throwable itself is thrown. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) and is never
        // produced.
        throw (T) thrown;
    }
}
