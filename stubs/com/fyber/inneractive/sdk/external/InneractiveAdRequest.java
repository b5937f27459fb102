// Stand-in for the DT Exchange (Fyber Marketplace) SDK: a request for an ad of a spot.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdRequest {
    final String spotId;

    public InneractiveAdRequest(String spotId) {
        this.spotId = spotId;
    }
}
