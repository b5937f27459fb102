// Stand-in for the BidMachine SDK (not served): a banner bid request of one size.
package io.bidmachine.banner;

import io.bidmachine.AdRequest;
import io.bidmachine.models.RequestBuilder;

public class BannerRequest extends AdRequest<BannerRequest> {
    BannerSize size;

    public static class Builder extends RequestBuilder {
        private BannerSize size = BannerSize.Size_320x50;
        private AdRequestListener<BannerRequest> listener;

        public Builder setSize(BannerSize size) {
            this.size = size;
            return this;
        }

        public Builder setListener(AdRequestListener<BannerRequest> listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public BannerRequest build() {
            BannerRequest request = new BannerRequest();
            request.configure(placementId, floors, listener);
            // The size is stored but nothing reads it, so this stub's bid ignores it, unlike
            // BidMachine, which requests ads of that size.
            request.size = size;
            return request;
        }
    }
}
