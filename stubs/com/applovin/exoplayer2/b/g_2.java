// Stand-in for AppLovin's bundled ExoPlayer (R8 name b.g_2): the audio renderer and its event dispatcher a_2.
package com.applovin.exoplayer2.b;

public class g_2 {
    public static class a_2 {
        public boolean skipSilenceEnabled;

        public static void c(a_2 dispatcher, boolean skipSilenceEnabled) {
            dispatcher.skipSilenceEnabled = skipSilenceEnabled;
        }
    }
}
