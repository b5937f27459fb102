// Stand-in for the InMobi SDK (not served): a callback of controllers.a_2 that holds its target weakly (R8 name a_2$k).
package com.inmobi.ads.controllers;

import java.lang.ref.WeakReference;

public final class a_2$k {
    public static void a(a_2 controller, WeakReference ref) { controller.delivered = ref.get(); }
    public static void b(a_2 controller, WeakReference ref) { controller.delivered = ref.get(); }
}
