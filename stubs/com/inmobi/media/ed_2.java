// Stand-in for the InMobi SDK (not served): a timer task (R8 name ed_2).
package com.inmobi.media;

public class ed_2 {
    public boolean ran;

    public static void a(ed_2 target) {
        target.ran = true;
    }
}
