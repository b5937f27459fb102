// Stand-in for Unity Ads (not served): a banner's size in dp.
package com.unity3d.services.banners;

public class UnityBannerSize {
    public static final Companion Companion = new Companion();
    public final int width;
    public final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static final class Companion {
        public UnityBannerSize getStandard() {
            return new UnityBannerSize(320, 50);
        }

        public UnityBannerSize getLeaderboard() {
            return new UnityBannerSize(728, 90);
        }
    }
}
