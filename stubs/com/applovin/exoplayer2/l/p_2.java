// Stand-in for AppLovin's bundled ExoPlayer (R8 name l.p_2): the listener set's event callbacks.
package com.applovin.exoplayer2.l;

public final class p_2 {
    /** Delivers one event to one listener. */
    public interface a_2 {
        void invoke(Object listener);
    }

    /** Told when all events of one iteration reached a listener. */
    public interface b_2 {
        void invoke(Object listener, m_2 flags);
    }
}
