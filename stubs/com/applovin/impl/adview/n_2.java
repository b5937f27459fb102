// Stand-in for the AppLovin SDK: the close or skip button (R8 name adview.n_2).
package com.applovin.impl.adview;

import android.content.Context;
import android.widget.FrameLayout;

public class n_2 extends FrameLayout {
    public n_2(Context context) {
        super(context);
    }
}
