// Stand-in for AppLovin's bundled ExoPlayer (R8 name ak): a playback error handed to analytics listeners.
package com.applovin.exoplayer2;

public final class ak {
}
