// Stand-in for the DT Exchange (Fyber Marketplace) SDK: what an impression was paid, as a CPM.
package com.fyber.inneractive.sdk.external;

public class ImpressionData {
    /** The CPM each impression reports, in USD. */
    static final double IMPRESSION_CPM = 2.0;

    public static class Pricing {
        public String getCurrency() {
            return "USD";
        }

        /**
         * A fixed value, not the auction price the SDK reports.
         */
        public double getValue() {
            return IMPRESSION_CPM;
        }
    }

    private final String creativeId;

    ImpressionData(String creativeId) {
        this.creativeId = creativeId;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public Pricing getPricing() {
        return new Pricing();
    }
}
