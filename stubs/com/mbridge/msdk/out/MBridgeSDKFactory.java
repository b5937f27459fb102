// Stand-in for the Mintegral SDK (not served): its start with the app's context (its activity when it has one),
// after which it follows the app's activities so that a full-screen ad opens its window (naming the network)
// over the one in front.
package com.mbridge.msdk.out;

import adwindow.AdWindow;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class MBridgeSDKFactory {
    private static Application started;
    private static WeakReference<Activity> front = new WeakReference<>(null);

    private MBridgeSDKFactory() {
    }

    /**
     * The app id is ignored here; the Mintegral SDK starts through an instance from getMBridgeSDK,
     * whose init takes a map holding the app id and key.
     */
    public static synchronized void init(Context context, String appId) {
        if (context instanceof Activity) front = new WeakReference<>((Activity) context);
        Application application = (Application) context.getApplicationContext();
        if (started == application) return;
        started = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                front = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                front = new WeakReference<>(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                front = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (front.get() == activity) front = new WeakReference<>(null);
            }
        });
    }

    /** Opens a full-screen window naming the network over the activity in front; false without one. */
    public static boolean showWindow(View.OnClickListener click, DialogInterface.OnDismissListener close) {
        Activity activity = front.get();
        if (activity == null || activity.isFinishing()) return false;
        TextView text = new TextView(activity);
        text.setGravity(Gravity.CENTER);
        text.setText("Mintegral");
        text.setOnClickListener(click);
        AdWindow.show(activity, text, close);
        return true;
    }
}
