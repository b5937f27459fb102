// Stand-in for the InMobi SDK (not served): a native ad view's click handler (R8 name media.p8_2).
package com.inmobi.media;

import android.view.View;

public class p8_2 {
    /** Ad view click; the ad's landing flow is not here. */
    public static void a(p8_2 handler, View view) {
    }
}
