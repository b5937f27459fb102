// Stand-in for the InMobi SDK (not served): an ad unit controller (R8 name controllers.b_2); its callbacks record what they were handed.
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;

public class b_2 {
    public Object delivered;

    public static void a(b_2 controller, AdMetaInfo info) { controller.delivered = info; }
    public static void b(b_2 controller, AdMetaInfo info) { controller.delivered = info; }
    public static void a(b_2 controller, android.widget.RelativeLayout layout) { controller.delivered = layout; }
}
