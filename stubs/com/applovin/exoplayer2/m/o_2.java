// Stand-in for AppLovin's bundled ExoPlayer (R8 name m.o_2): a video size handed to analytics listeners.
package com.applovin.exoplayer2.m;

public final class o_2 {
}
