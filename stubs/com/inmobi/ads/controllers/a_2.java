// Stand-in for the InMobi SDK (not served): an ad unit controller (R8 name controllers.a_2); its callbacks record what they were handed.
package com.inmobi.ads.controllers;

import com.inmobi.media.la_2;

public class a_2 {
    public Object delivered;

    public static void b(a_2 controller, la_2 event) { controller.delivered = event; }
    public static void c(a_2 controller, la_2 event) { controller.delivered = event; }
    public static void e(a_2 controller) { controller.delivered = controller; }

    /** The log line template of the controller. */
    public static String l() {
        return "InMobi " + a_2.class.getSimpleName();
    }

    public static void a(a_2 controller, org.json.JSONObject response) { controller.delivered = response; }
    public static void a(a_2 controller, com.inmobi.media.sb_2 event) { controller.delivered = event; }
    public static void a(android.content.Context context, a_2 controller) { controller.delivered = context; }
}
