// Stand-in for the HyprMX SDK (not served): the base of its ad view controllers, holding the activity it runs in.
package com.hyprmx.android.sdk.activity;

import android.app.Activity;

public class HyprMXBaseViewController {
    public final Activity activity;

    public HyprMXBaseViewController(Activity activity) {
        this.activity = activity;
    }
}
