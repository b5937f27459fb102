// Stand-in for AppLovin's bundled ExoPlayer (not served): a subtitle output buffer (R8 name k_2).
package com.applovin.exoplayer2.i;

public class k_2 extends com.applovin.exoplayer2.c.i_2 {
}
