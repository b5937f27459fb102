// Stand-in for the InMobi SDK (not served): display insets (R8 name m3_2); a(insets, context) keeps the last insets.
package com.inmobi.media;

import android.content.Context;
import android.view.WindowInsets;

public class m3_2 {
    public static WindowInsets lastInsets;

    public static void a(WindowInsets insets, Context context) {
        lastInsets = insets;
    }
}
