// Stand-in for the Vungle SDK (not served): delivers an ad event (R8 name a_2).
package com.vungle.ads;

public final class a_2 {
    public static void c(bb.e_2 event) {
        event.ran = true;
    }
}
