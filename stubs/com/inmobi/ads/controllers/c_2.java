// Stand-in for the InMobi SDK (not served): an ad unit controller (R8 name controllers.c_2); its callbacks record what they were handed.
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;

public class c_2 {
    public Object delivered;

    public static void A(c_2 controller, AdMetaInfo info) { controller.delivered = info; }
    public static void B(c_2 controller, AdMetaInfo info) { controller.delivered = info; }
}
