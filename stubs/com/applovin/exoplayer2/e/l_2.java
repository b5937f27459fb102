// Stand-in for AppLovin's bundled ExoPlayer (not served): an extractors factory (R8 name l_2).
package com.applovin.exoplayer2.e;

public interface l_2 {
}
