// Stand-in for the AppLovin SDK: its view helpers (R8 name sdk.utils.c_2): moves a view into a container.
package com.applovin.impl.sdk.utils;

import android.view.View;
import android.view.ViewGroup;

public final class c_2 {
    public static void a(ViewGroup container, View view) {
        if (view == null || view.getParent() == container) return;
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        container.addView(view);
    }
}
