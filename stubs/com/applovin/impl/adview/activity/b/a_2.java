// Stand-in for the AppLovin SDK: a full-screen ad presenter's click handler (R8 name adview.activity.b.a_2); the ad screen itself is not here.
package com.applovin.impl.adview.activity.b;

import android.view.View;

public class a_2 {
    /** The presenter's view click; with no ad screen behind it there is nothing to hand it to. */
    public static void f(a_2 presenter, View view) {
    }

    /** The view found black while the ad played. */
    public View blackView;

    public static void h(a_2 presenter, View view) {
        presenter.blackView = view;
    }
}
