// Stand-in for the InMobi SDK (not served): the banner view; a(banner, block) runs the block for it.
package com.inmobi.ads;

import kotlin.jvm.functions.Function0;

public class InMobiBanner {
    public static void a(InMobiBanner banner, Function0 block) {
        block.invoke();
    }
}
