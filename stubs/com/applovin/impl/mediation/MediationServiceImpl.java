// Stand-in for the AppLovin SDK: its mediation service; c shows an ad unit on an activity and tells the listener.
package com.applovin.impl.mediation;

import android.app.Activity;

public class MediationServiceImpl {
    public static void c(MediationServiceImpl service, com.applovin.impl.mediation.b.c_2 adUnit, g_2 ad, Activity activity, com.applovin.impl.mediation.ads.a_2.a_3 listener) {
        listener.shown = adUnit;
    }
}
