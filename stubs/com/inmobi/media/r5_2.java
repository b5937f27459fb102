// Stand-in for the InMobi SDK (not served): a deferred action (R8 name r5_2).
package com.inmobi.media;

public class r5_2 {
    public boolean ran;

    public static void c(r5_2 target) {
        target.ran = true;
    }
}
