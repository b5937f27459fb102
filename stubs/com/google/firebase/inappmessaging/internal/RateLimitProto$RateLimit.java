// Stand-in for Firebase in-app messaging's rate-limit proto: counts per limiter key.
package com.google.firebase.inappmessaging.internal;

import java.util.HashMap;
import java.util.Map;

public final class RateLimitProto$RateLimit {
    public final Map<String, Long> limits = new HashMap<>();
}
