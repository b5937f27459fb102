// Stand-in for the InMobi SDK (not served): runs an ae.a_2 component (R8 name b0_2).
package com.inmobi.media;

public final class b0_2 {
    public static void c(ae.a_2 target) {
        target.ran = true;
    }
}
