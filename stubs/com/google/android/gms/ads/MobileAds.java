// Stand-in for the AdMob SDK: initializes at once; loads answer on the main thread,
// with no fill for an ad unit id that ends in "nofill", else with a plain ad naming the network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    /** The paid value each impression reports, in micros of USD. */
    static final long IMPRESSION_MICROS = 2000L;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static int responses;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        MAIN.post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    static boolean noFill(String adUnitId) {
        return adUnitId == null || adUnitId.endsWith("nofill");
    }

    static LoadAdError noFillError() {
        return new LoadAdError(3, "No fill.");
    }

    static synchronized ResponseInfo nextResponse() {
        return new ResponseInfo("stand-in-" + (++responses));
    }

    static AdValue impressionValue() {
        return new AdValue(AdValue.PrecisionType.PRECISE, "USD", IMPRESSION_MICROS);
    }
}
