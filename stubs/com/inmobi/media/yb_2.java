// Stand-in for the InMobi SDK (not served): keeps the parameters handed to it (R8 name yb_2).
package com.inmobi.media;

import java.util.HashMap;

public final class yb_2 {
    public static final HashMap<Object, Object> received = new HashMap<>();

    public static void a(HashMap params) {
        received.putAll(params);
    }
}
