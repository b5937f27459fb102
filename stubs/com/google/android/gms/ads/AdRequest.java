// Stand-in for the AdMob SDK: an ad request with its extras and timeout.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {
    public final Map<Class<?>, Bundle> extras = new HashMap<>();
    public int httpTimeoutMillis;
}
