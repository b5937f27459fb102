// Stand-in for the HyprMX SDK (not served): the VAST video ad view controller.
package com.hyprmx.android.sdk.activity;

import android.app.Activity;
import android.view.View;

public class HyprMXVastViewController extends HyprMXBaseViewController {
    public HyprMXVastViewController(Activity activity) {
        super(activity);
    }

    /** Close click of the video ad: ends its activity. */
    public static void a(HyprMXVastViewController controller, View view) {
        controller.activity.finish();
    }
}
