// Stand-in for the InMobi SDK (not served): an ad view's deferred action (R8 name l8_2).
package com.inmobi.media;

public class l8_2 {
    public boolean ran;

    public static void A(l8_2 target) {
        target.ran = true;
    }

    public boolean flag;

    public static void E(l8_2 target, boolean flag) {
        target.flag = flag;
    }
}
