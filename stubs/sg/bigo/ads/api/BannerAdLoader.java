// Stand-in for the Bigo Ads SDK (not served): loads banners (see Ad for fill and bids).
package sg.bigo.ads.api;

public final class BannerAdLoader {
    private final AdLoadListener listener;

    private BannerAdLoader(AdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(BannerAdRequest request) {
        Ad.load(request.slotId, listener, BannerAd::new);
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

        public BannerAdLoader build() {
            return new BannerAdLoader(listener);
        }
    }
}
