// Stand-in for AppLovin's bundled ExoPlayer (not served): a subtitle decoder (R8 name d_2) that keeps the buffers released to it.
package com.applovin.exoplayer2.i;

import java.util.ArrayDeque;

public class d_2 {
    public final ArrayDeque<k_2> available = new ArrayDeque<>();

    public void releaseOutputBuffer(k_2 buffer) {
        available.add(buffer);
    }
}
