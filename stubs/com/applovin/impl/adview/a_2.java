// Stand-in for the AppLovin SDK: the close action view (R8 name adview.a_2).
package com.applovin.impl.adview;

import android.content.Context;
import android.widget.FrameLayout;

public class a_2 extends FrameLayout {
    public a_2(Context context) {
        super(context);
    }
}
