// Stand-in for the InMobi SDK (not served): the deferred action of k0_2 (R8 name k0_2$c).
package com.inmobi.media;

public final class k0_2$c {
    public static void a(k0_2 target) {
        target.ran = true;
    }
}
