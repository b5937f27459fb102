// Stand-in for AppLovin's bundled ExoPlayer (R8 name a.b_2): the analytics listener and its event time a_2.
package com.applovin.exoplayer2.a;

public interface b_2 {
    /** Hears one analytics event at the given time. */
    void a(a_2 eventTime, Object event);

    final class a_2 {
    }
}
