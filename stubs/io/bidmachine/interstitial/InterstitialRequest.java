// Stand-in for the BidMachine SDK (not served): an interstitial bid request.
package io.bidmachine.interstitial;

import io.bidmachine.AdRequest;
import io.bidmachine.models.RequestBuilder;

public class InterstitialRequest extends AdRequest<InterstitialRequest> {
    public static class Builder extends RequestBuilder {
        private AdRequestListener<InterstitialRequest> listener;

        public Builder setListener(AdRequestListener<InterstitialRequest> listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public InterstitialRequest build() {
            InterstitialRequest request = new InterstitialRequest();
            request.configure(placementId, floors, listener);
            return request;
        }
    }
}
