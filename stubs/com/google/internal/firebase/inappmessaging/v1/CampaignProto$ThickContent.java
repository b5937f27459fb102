// Stand-in for Firebase in-app messaging (not served): a campaign proto: its payload kind and the payload's start and end times.
package com.google.internal.firebase.inappmessaging.v1;

public final class CampaignProto$ThickContent {
    public enum PayloadCase { VANILLA_PAYLOAD, EXPERIMENTAL_PAYLOAD, PAYLOAD_NOT_SET }

    public PayloadCase payloadCase = PayloadCase.PAYLOAD_NOT_SET;
    public final Payload payload = new Payload();

    public PayloadCase getPayloadCase() { return payloadCase; }
    /**
     * Returned in any case; the proto gives a default unless vanilla is set.
     */
    public Payload getVanillaPayload() { return payload; }
    public Payload getExperimentalPayload() { return payload; }

    public static final class Payload {
        public long startMillis;
        public long endMillis;

        public long getCampaignStartTimeMillis() { return startMillis; }
        public long getCampaignEndTimeMillis() { return endMillis; }
    }
}
