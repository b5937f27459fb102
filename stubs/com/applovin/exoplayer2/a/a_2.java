// Stand-in for AppLovin's bundled ExoPlayer (R8 name a.a_2): the analytics collector's event deliveries.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;

public final class a_2 {
    public static void W(b_2.a_2 time, ac_2 event, b_2 listener) { listener.a(time, event); }
    public static void k(b_2.a_2 time, am event, b_2 listener) { listener.a(time, event); }
    public static void d0(b_2.a_2 time, com.applovin.exoplayer2.g.a_2 event, b_2 listener) { listener.a(time, event); }
    public static void h0(b_2.a_2 time, com.applovin.exoplayer2.h.m_2 event, b_2 listener) { listener.a(time, event); }
    public static void v(b_2.a_2 time, an.a_2 event, b_2 listener) { listener.a(time, event); }
    public static void g0(b_2.a_2 time, ak event, b_2 listener) { listener.a(time, event); }
    public static void w(b_2.a_2 time, com.applovin.exoplayer2.m.o_2 event, b_2 listener) { listener.a(time, event); }

    /** Tells the listener of the player's events once an iteration is done. */
    public static void N(a_2 collector, an player, b_2 listener, com.applovin.exoplayer2.l.m_2 flags) {
        listener.a(null, player);
    }
}
