// Stand-in for the BidMachine SDK (not served): builds a request of one format.
package io.bidmachine.models;

import io.bidmachine.AdRequest;
import io.bidmachine.PriceFloorParams;
import io.bidmachine.TargetingParams;

public abstract class RequestBuilder {
    protected String placementId;
    protected PriceFloorParams floors;
    protected TargetingParams targeting;
    protected int timeout;

    public RequestBuilder setPlacementId(String placementId) {
        this.placementId = placementId;
        return this;
    }

    public RequestBuilder setLoadingTimeOut(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public RequestBuilder setPriceFloorParams(PriceFloorParams floors) {
        this.floors = floors;
        return this;
    }

    /**
     * Ignores its argument and returns the builder, unlike the BidMachine SDK, which sends session
     * parameters with the request.
     */
    public RequestBuilder setSessionAdParams(Object params) {
        return this;
    }

    public RequestBuilder setTargetingParams(TargetingParams targeting) {
        this.targeting = targeting;
        return this;
    }

    public abstract AdRequest<?> build();
}
