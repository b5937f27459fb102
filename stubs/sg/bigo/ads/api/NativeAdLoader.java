// Stand-in for the Bigo Ads SDK (not served): loads native ads (see Ad for fill and bids).
package sg.bigo.ads.api;

public final class NativeAdLoader {
    private final AdLoadListener listener;

    private NativeAdLoader(AdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequest request) {
        Ad.load(request.slotId, listener, NativeAd::new);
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

        public NativeAdLoader build() {
            return new NativeAdLoader(listener);
        }
    }
}
