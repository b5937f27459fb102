// Stand-in for the AppLovin SDK: the care message overlay (R8 name adview.v_2).
package com.applovin.impl.adview;

import android.content.Context;
import android.widget.FrameLayout;

public class v_2 extends FrameLayout {
    public v_2(Context context) {
        super(context);
    }
}
