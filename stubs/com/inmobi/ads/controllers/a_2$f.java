// Stand-in for the InMobi SDK (not served): a callback of controllers.a_2 (R8 name a_2$f).
package com.inmobi.ads.controllers;

public final class a_2$f {
    public static void a(a_2 controller) { controller.delivered = controller; }
}
