// Stand-in for the InMobi SDK (not served): a scheduled task (R8 name d7_2).
package com.inmobi.media;

public class d7_2 {
    public boolean ran;

    public static void e(d7_2 target) {
        target.ran = true;
    }
}
