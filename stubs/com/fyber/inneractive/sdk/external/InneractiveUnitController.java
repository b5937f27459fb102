// Stand-in for the DT Exchange (Fyber Marketplace) SDK: what shows a spot's ad.
package com.fyber.inneractive.sdk.external;

public interface InneractiveUnitController {
    class AdDisplayError extends Exception {
        public AdDisplayError(String message) {
            super(message);
        }
    }
}
