// Stand-in for the HyprMX SDK (not served): a view controller's close click (R8 name activity.c0_2).
package com.hyprmx.android.sdk.activity;

import android.view.View;

public class c0_2 {
    /** Close: ends the activity the controller runs in. */
    public static void a(HyprMXBaseViewController controller, View view) {
        controller.activity.finish();
    }
}
