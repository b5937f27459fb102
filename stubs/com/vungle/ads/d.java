// Stand-in for the Vungle SDK (not served): an ad view's click handler (R8 name com.vungle.ads.d).
package com.vungle.ads;

import android.view.View;

public class d {
    /** Ad view click; the ad's landing flow is not here. */
    public static void c(d handler, View view) {
    }
}
