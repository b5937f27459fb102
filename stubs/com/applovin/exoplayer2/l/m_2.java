// Stand-in for AppLovin's bundled ExoPlayer (R8 name l.m_2): the set of event flags of one listener iteration.
package com.applovin.exoplayer2.l;

public final class m_2 {
}
