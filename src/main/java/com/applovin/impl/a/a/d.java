/*
 * Packages one of five deferred calls as a Runnable. Each constructor stores a tag and exactly
 * five arguments in fields b through f. run() casts them back in the same order and passes them to
 * a single static method. Binding the arguments up front lets the call be handed to anything that
 * accepts a Runnable and run later with the values captured at construction.
 */
package com.applovin.impl.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.b.c_2;
import com.applovin.impl.mediation.g_2;
import com.inmobi.media.d2_2;
import com.inmobi.media.f2_2;
import com.inmobi.media.f2_2$b_2$a;
import com.vungle.ads.internal.protos.Sdk$SDKError;

import reporting.AdEventReporter;

import requests.AdRequestParams;

public final class d implements Runnable {
    // Selects which task run() performs.
    public final int a_5;
    /**
     * Fields b through f hold the five arguments in parameter order, and their meaning depends on
     * the tag. Under tag 3, for instance, they are an Sdk$SDKError.b_2 value followed by four
     * strings.
     */
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    /**
     * This constructor sets tag 4, which has no case in run() and is reached through default. The
     * tags run from 0 to 4, but the constructors are not in tag order.
     */
    public d(Context context, String eventName, AdEventReporter adEventReporter, AdRequestParams adRequestParams, kotlin.Lazy lazy) {
        this.a_5 = 4;
        this.b = context;
        this.c = eventName;
        this.d = adEventReporter;
        this.e = adRequestParams;
        this.f = lazy;
    }

    public d(f2_2$b_2$a callback, d2_2 container, Handler handler, f2_2.b_2 client, WebView webView) {
        this.a_5 = 2;
        this.b = callback;
        this.c = container;
        this.d = handler;
        this.e = client;
        this.f = webView;
    }

    public d(MediationServiceImpl mediationServiceImpl, c_2 adUnit, g_2 adInfo, Activity activity, com.applovin.impl.mediation.ads.a_2.a_3 listener) {
        this.a_5 = 1;
        this.b = mediationServiceImpl;
        this.c = adUnit;
        this.d = adInfo;
        this.e = activity;
        this.f = listener;
    }

    public d(a_2 clickHandler, FrameLayout frameLayout, View view, ViewTreeObserver viewTreeObserver, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        this.a_5 = 0;
        this.b = clickHandler;
        this.c = frameLayout;
        this.d = view;
        this.e = viewTreeObserver;
        this.f = onGlobalLayoutListener;
    }

    public d(Sdk$SDKError.b_2 sdkError, String first, String second, String third, String fourth) {
        this.a_5 = 3;
        this.b = sdkError;
        this.c = first;
        this.d = second;
        this.e = third;
        this.f = fourth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each cast below must match the constructor that set the tag. Since the tag and the
        // fields are final and are set together, they always do.
        switch (this.a_5) {
            case 0:
                a_2.f((a_2) this.b, (FrameLayout) this.c, (View) this.d, (ViewTreeObserver) this.e, (ViewTreeObserver.OnGlobalLayoutListener) this.f);
                return;
            case 1:
                MediationServiceImpl.c((MediationServiceImpl) this.b, (c_2) this.c, (g_2) this.d, (Activity) this.e, (com.applovin.impl.mediation.ads.a_2.a_3) this.f);
                return;
            case 2:
                f2_2$b_2$a.a((f2_2$b_2$a) this.b, (d2_2) this.c, (Handler) this.d, (f2_2.b_2) this.e, (WebView) this.f);
                return;
            case 3:
                com.vungle.ads.a_2.b((Sdk$SDKError.b_2) this.b, (String) this.c, (String) this.d, (String) this.e, (String) this.f);
                return;
            // The Context, event name, reporter, request parameters and Lazy go to
            // AdEventReporter.sendEvent in the same order the constructor received them.
            default:
                AdEventReporter.sendEvent((Context) this.b, (String) this.c, (AdEventReporter) this.d, (AdRequestParams) this.e, (kotlin.Lazy) this.f);
                return;
        }
    }
}
