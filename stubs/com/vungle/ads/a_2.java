// Stand-in for the Vungle SDK (not served): delivers an ad event (R8 name a_2).
package com.vungle.ads;

public final class a_2 {
    public static void c(bb.e_2 event) {
        event.ran = true;
    }

    /** Fills an SDK error with its message and ids. */
    public static void b(com.vungle.ads.internal.protos.Sdk$SDKError.b_2 error, String message, String placementReferenceId, String creativeId, String eventId) {
        error.message = message;
        error.placementReferenceId = placementReferenceId;
        error.creativeId = creativeId;
        error.eventId = eventId;
    }
}
