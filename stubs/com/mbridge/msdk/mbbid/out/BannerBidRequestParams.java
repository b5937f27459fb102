// Stand-in for the Mintegral SDK (not served): a banner bid request's ids, floor price and size.
package com.mbridge.msdk.mbbid.out;

public class BannerBidRequestParams {
    final String placementId;
    final String unitId;
    final String price;

    /**
     * This stub drops the width and height; the SDK sends the banner size with the bid request.
     */
    public BannerBidRequestParams(String placementId, String unitId, String price, int width, int height) {
        this.placementId = placementId;
        this.unitId = unitId;
        this.price = price;
    }
}
