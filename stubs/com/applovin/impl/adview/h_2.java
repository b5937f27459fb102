// Stand-in for the AppLovin SDK: the progress circle (R8 name adview.h_2).
package com.applovin.impl.adview;

import android.content.Context;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {
    public h_2(Context context) {
        super(context);
    }
}
