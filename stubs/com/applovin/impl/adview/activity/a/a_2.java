// Stand-in for the AppLovin SDK: the full-screen ad layout presenter's base (R8 name activity.a.a_2): the ad model, activity, SDK and root frame.
package com.applovin.impl.adview.activity.a;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.impl.sdk.ad.e_2;
import com.applovin.impl.sdk.n_2;
import com.applovin.sdk.AppLovinSdkUtils;

public class a_2 {
    protected final e_2 aiL;
    protected final Activity ahM;
    protected final n_2 sdk;
    protected final FrameLayout aiM;
    protected final FrameLayout.LayoutParams aiN = new FrameLayout.LayoutParams(-1, -1, 17);

    public a_2(e_2 adModel, Activity activity, n_2 sdk) {
        this.aiL = adModel;
        this.ahM = activity;
        this.sdk = sdk;
        this.aiM = new FrameLayout(activity);
    }

    /** Adds a button of the given size at the given gravity. */
    protected void a(int sizeDp, int gravity, com.applovin.impl.adview.n_2 button) {
        int size = AppLovinSdkUtils.dpToPx(ahM, sizeDp);
        aiM.addView(button, new FrameLayout.LayoutParams(size, size, gravity));
    }
}
