// Stand-in for the InMobi SDK (not served): the status of an ad request.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
    public final String message;

    public InMobiAdRequestStatus(String message) {
        this.message = message;
    }
}
