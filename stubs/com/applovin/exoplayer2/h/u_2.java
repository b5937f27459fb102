// Stand-in for AppLovin's bundled ExoPlayer (not served): the progressive media source and its factory (R8 names u_2, u_2.a_2).
package com.applovin.exoplayer2.h;

public class u_2 {
    public static class a_2 {
        public static s_2 b(com.applovin.exoplayer2.e.l_2 extractorsFactory) {
            return new s_2(extractorsFactory);
        }
    }
}
