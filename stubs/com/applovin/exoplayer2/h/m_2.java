// Stand-in for AppLovin's bundled ExoPlayer (R8 name h.m_2): a media load event handed to analytics listeners.
package com.applovin.exoplayer2.h;

public final class m_2 {
}
