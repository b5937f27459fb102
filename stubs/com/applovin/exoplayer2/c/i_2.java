// Stand-in for AppLovin's bundled ExoPlayer (not served): a decoder output buffer and its owner (R8 names i_2, i_2.a_2).
package com.applovin.exoplayer2.c;

public class i_2 {
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
