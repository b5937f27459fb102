// Stand-in for AppLovin's bundled ExoPlayer (R8 name an): the player, with its nested event set a_2.
package com.applovin.exoplayer2;

public class an {
    public static final class a_2 {
    }
}
