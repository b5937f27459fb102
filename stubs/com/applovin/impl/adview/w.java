// Stand-in for the AppLovin SDK: the countdown progress view (R8 name adview.w).
package com.applovin.impl.adview;

import android.content.Context;
import android.widget.FrameLayout;

public class w extends FrameLayout {
    public w(Context context) {
        super(context);
    }
}
