// Stand-in for the BidMachine SDK (not served): a rewarded bid request.
package io.bidmachine.rewarded;

import io.bidmachine.AdRequest;
import io.bidmachine.models.RequestBuilder;

public class RewardedRequest extends AdRequest<RewardedRequest> {
    public static class Builder extends RequestBuilder {
        private AdRequestListener<RewardedRequest> listener;

        public Builder setListener(AdRequestListener<RewardedRequest> listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public RewardedRequest build() {
            RewardedRequest request = new RewardedRequest();
            request.configure(placementId, floors, listener);
            return request;
        }
    }
}
