// Stand-in for the AppLovin SDK (not served): an SDK component with an on/off state (R8 name sdk.a.g_2).
package com.applovin.impl.sdk.a;

public class g_2 {
    public boolean enabled;

    public static void w(g_2 component, boolean enabled) {
        component.enabled = enabled;
    }
}
