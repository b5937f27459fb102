// Stand-in for the InMobi SDK (not served): an ad unit controller (R8 name controllers.d); its callbacks record what they were handed.
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;

public class d {
    public Object delivered;

    public static void A(d controller, AdMetaInfo info) { controller.delivered = info; }
    public static void C(d controller, AdMetaInfo info) { controller.delivered = info; }
}
