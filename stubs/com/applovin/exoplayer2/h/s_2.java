// Stand-in for AppLovin's bundled ExoPlayer (not served): a progressive media extractor and its factory (R8 names s_2, s_2.a_2).
package com.applovin.exoplayer2.h;

public class s_2 {
    public final com.applovin.exoplayer2.e.l_2 extractorsFactory;

    public s_2(com.applovin.exoplayer2.e.l_2 extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }

    public interface a_2 {
        s_2 createProgressiveMediaExtractor();
    }
}
