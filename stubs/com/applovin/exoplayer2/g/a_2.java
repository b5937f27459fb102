// Stand-in for AppLovin's bundled ExoPlayer (R8 name g.a_2): stream metadata handed to analytics listeners.
package com.applovin.exoplayer2.g;

public final class a_2 {
}
