// Stand-in for the AdMob SDK: options of a native ad request.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    public VideoOptions videoOptions;
    public int adChoicesPlacement = 1;
    public boolean requestMultipleImages;

    public static final class Builder {
        private final NativeAdOptions options = new NativeAdOptions();

        public Builder setVideoOptions(VideoOptions videoOptions) {
            options.videoOptions = videoOptions;
            return this;
        }

        public Builder setAdChoicesPlacement(int placement) {
            options.adChoicesPlacement = placement;
            return this;
        }

        public Builder setRequestMultipleImages(boolean multiple) {
            options.requestMultipleImages = multiple;
            return this;
        }

        /**
         * Every call hands back the one options object, so later setter calls still change it,
         * unlike the AdMob SDK, which builds a new one.
         */
        public NativeAdOptions build() {
            return options;
        }
    }
}
