// Stand-in for the InMobi SDK (not served): a deferred action (R8 name r1_2).
package com.inmobi.media;

public class r1_2 {
    public boolean ran;

    public static void a(r1_2 target) {
        target.ran = true;
    }
}
