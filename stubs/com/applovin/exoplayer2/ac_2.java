// Stand-in for AppLovin's bundled ExoPlayer (R8 name ac_2): playback parameters handed to analytics listeners.
package com.applovin.exoplayer2;

public final class ac_2 {
}
