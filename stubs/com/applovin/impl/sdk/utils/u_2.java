// Stand-in for the AppLovin SDK: its time helpers (R8 name sdk.utils.u_2).
package com.applovin.impl.sdk.utils;

public final class u_2 {
    public static long C(float seconds) {
        return (long) (seconds * 1000f);
    }
}
