// Stand-in for AppLovin's bundled ExoPlayer (R8 name am): player state handed to analytics listeners.
package com.applovin.exoplayer2;

public final class am {
}
