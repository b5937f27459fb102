// Stand-in for Unity Ads (not served): initializes at once; loads answer on the main thread, with
// no fill for a placement id that ends in "nofill", else with a full-screen window naming the network.
package com.unity3d.ads;

import adwindow.AdWindow;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

public final class UnityAds {
    public enum UnityAdsLoadError { INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT, NO_FILL, TIMEOUT }

    public enum UnityAdsShowError { NOT_READY, NO_CONNECTION, INTERNAL_ERROR, TIMEOUT }

    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Set<String> loaded = new HashSet<>();

    private UnityAds() {
    }

    public static void initialize(Context context, String gameId, boolean testMode,
                                  IUnityAdsInitializationListener listener) {
        // Always reports success here and ignores the game id and test mode; Unity Ads can instead
        // report a failure to the listener's onInitializationFailed.
        MAIN.post(listener::onInitializationComplete);
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static boolean noFill(String placementId) {
        return placementId == null || placementId.endsWith("nofill");
    }

    public static void load(String placementId, UnityAdsLoadOptions options, IUnityAdsLoadListener listener) {
        post(() -> {
            if (noFill(placementId)) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill for " + placementId);
                return;
            }
            synchronized (loaded) {
                loaded.add(placementId);
            }
            listener.onUnityAdsAdLoaded(placementId);
        });
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions options,
                            IUnityAdsShowListener listener) {
        synchronized (loaded) {
            if (!loaded.remove(placementId)) {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement not ready");
                return;
            }
        }
        TextView text = new TextView(activity);
        text.setGravity(Gravity.CENTER);
        text.setText("Unity Ads");
        text.setOnClickListener(v -> listener.onUnityAdsShowClick(placementId));
        // Closing always counts as completed here; Unity Ads reports SKIPPED when the user skips.
        AdWindow.show(activity, text, d ->
                listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED));
        listener.onUnityAdsShowStart(placementId);
    }
}
