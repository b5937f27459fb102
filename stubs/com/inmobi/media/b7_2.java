// Stand-in for the InMobi SDK (not served): a touch handler that lets touches through (R8 name b7_2).
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public final class b7_2 {
    public static boolean a(View view, MotionEvent event) {
        return false;
    }
}
