// Stand-in for the Bigo Ads SDK (not served): loads rewarded videos (see Ad for fill and bids).
package sg.bigo.ads.api;

public final class RewardVideoAdLoader {
    private final AdLoadListener listener;

    private RewardVideoAdLoader(AdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(RewardVideoAdRequest request) {
        Ad.load(request.slotId, listener, RewardVideoAd::new);
    }

    public static final class Builder {
        private AdLoadListener listener;

        public Builder withAdLoadListener(AdLoadListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withExt(String ext) {
            return this;
        }

        public RewardVideoAdLoader build() {
            return new RewardVideoAdLoader(listener);
        }
    }
}
