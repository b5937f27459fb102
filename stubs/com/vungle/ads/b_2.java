// Stand-in for the Vungle SDK (not served): a banner's size in dp (R8 name of BannerAdSize).
package com.vungle.ads;

public enum b_2 {
    BANNER(320, 50), BANNER_LEADERBOARD(728, 90), VUNGLE_MREC(300, 250);

    public final int width;
    public final int height;

    b_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
