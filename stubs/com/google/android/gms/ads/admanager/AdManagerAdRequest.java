// Stand-in for the AdMob SDK: the Ad Manager request and its builder.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

public final class AdManagerAdRequest extends AdRequest {

    public static final class Builder {
        private final AdManagerAdRequest request = new AdManagerAdRequest();

        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            request.extras.put(adapter, extras);
            return this;
        }

        public Builder setHttpTimeoutMillis(int millis) {
            request.httpTimeoutMillis = millis;
            return this;
        }

        /**
         * Every call returns the same request, so later builder calls still change it; the AdMob
         * SDK builds a new request each time.
         */
        public AdManagerAdRequest build() {
            return request;
        }
    }
}
