// Stand-in for the Vungle SDK (not served): an ad that records its impression view (R8 name c_2).
package com.vungle.ads;

import android.view.View;

public class c_2 {
    public View impressionView;

    public static void a(c_2 ad, View view) {
        ad.impressionView = view;
    }
}
