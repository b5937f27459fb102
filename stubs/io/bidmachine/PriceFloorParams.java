// Stand-in for the BidMachine SDK (not served): the price floors sent with a request.
package io.bidmachine;

import java.util.LinkedHashMap;
import java.util.Map;

public class PriceFloorParams {
    private final Map<String, Double> floors = new LinkedHashMap<>();

    public PriceFloorParams addPriceFloor(String id, double price) {
        floors.put(id, price);
        return this;
    }

    double highest() {
        double max = 0.0;
        for (double price : floors.values()) max = Math.max(max, price);
        return max;
    }
}
