// Stand-in for the InMobi SDK (not served): an ad container's close click handler (R8 name media.c7_2).
package com.inmobi.media;

import android.view.View;

public class c7_2 {
    /** Close click; the ad container is not here. */
    public static void a(c7_2 handler, View view) {
    }
}
