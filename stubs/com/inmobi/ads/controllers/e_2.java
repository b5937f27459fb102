// Stand-in for the InMobi SDK (not served): an ad unit controller (R8 name controllers.e_2); its callbacks record what they were handed.
package com.inmobi.ads.controllers;

import com.inmobi.ads.InMobiAdRequestStatus;

import java.util.Map;

public class e_2 {
    public Object delivered;

    public static void l(e_2 controller, InMobiAdRequestStatus status) { controller.delivered = status; }
    public static void r(e_2 controller, InMobiAdRequestStatus status) { controller.delivered = status; }
    public static void s(e_2 controller, Map params) { controller.delivered = params; }
    public static void t(e_2 controller, Map params) { controller.delivered = params; }
    public static void v(e_2 controller) { controller.delivered = controller; }
    public static void u(e_2 controller, com.inmobi.media.sb_2 event) { controller.delivered = event; }
    public static void q(e_2 controller, byte[] response) { controller.delivered = response; }
    public static void n(e_2 controller, com.inmobi.ads.banner.a_2 banner) { controller.delivered = banner; }
    public static void o(e_2 controller, com.inmobi.ads.AdMetaInfo info) { controller.delivered = info; }
    public static void m(e_2 controller, String message) { controller.delivered = message; }
}
