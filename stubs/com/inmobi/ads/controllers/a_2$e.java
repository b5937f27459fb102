// Stand-in for the InMobi SDK (not served): a callback of controllers.a_2 (R8 name a_2$e).
package com.inmobi.ads.controllers;

public final class a_2$e {
    public static void a(com.inmobi.media.p7_2 event, a_2 controller) { controller.delivered = event; }
}
