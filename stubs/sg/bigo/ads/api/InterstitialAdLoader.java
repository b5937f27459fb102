// Stand-in for the Bigo Ads SDK (not served): loads interstitials (see Ad for fill and bids).
package sg.bigo.ads.api;

public final class InterstitialAdLoader {
    private final AdLoadListener listener;

    private InterstitialAdLoader(AdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(InterstitialAdRequest request) {
        Ad.load(request.slotId, listener, InterstitialAd::new);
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

        public InterstitialAdLoader build() {
            return new InterstitialAdLoader(listener);
        }
    }
}
