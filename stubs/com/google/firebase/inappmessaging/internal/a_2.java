// Stand-in for Firebase in-app messaging's rate-limiter client (R8 name internal.a_2): holds the current limits.
package com.google.firebase.inappmessaging.internal;

import values.ValueWrapper;

public final class a_2 {
    public static final RateLimitProto$RateLimit d_3 = new RateLimitProto$RateLimit();
    public ValueWrapper<RateLimitProto$RateLimit> c;
}
