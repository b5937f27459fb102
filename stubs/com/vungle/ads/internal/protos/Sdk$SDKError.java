// Stand-in for the Vungle SDK (not served): its SDK error proto with builder b_2.
package com.vungle.ads.internal.protos;

public final class Sdk$SDKError {
    public static final class b_2 {
        public String message;
        public String placementReferenceId;
        public String creativeId;
        public String eventId;
    }
}
