// Stand-in for the Vungle SDK (not served): a placement of the downloaded config, its format and bidding (R8 package eb).
package eb;

public final class Placement {
    private final String type;
    private final boolean headerBidding;

    public Placement(String type, boolean headerBidding) {
        this.type = type;
        this.headerBidding = headerBidding;
    }

    public boolean isBannerNonMREC() {
        return "banner".equals(type);
    }

    public boolean isMREC() {
        return "mrec".equals(type);
    }

    public boolean isNative() {
        return "native".equals(type);
    }

    public boolean isInterstitial() {
        return "interstitial".equals(type);
    }

    public boolean isRewardedVideo() {
        return "rewarded".equals(type);
    }

    public boolean getHeaderBidding() {
        return headerBidding;
    }
}
