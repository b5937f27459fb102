// Stand-in for the HyprMX SDK (not served): the screen shown when no offer is available.
package com.hyprmx.android.sdk.activity;

import android.app.Activity;
import android.view.View;

public class HyprMXNoOffersActivity extends Activity {
    /** Its OK button: closes the screen. */
    public static void a(HyprMXNoOffersActivity activity, View view) {
        activity.finish();
    }
}
