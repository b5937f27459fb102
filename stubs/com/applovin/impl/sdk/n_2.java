// Stand-in for the AppLovin SDK's core object (R8 name sdk.n_2).
package com.applovin.impl.sdk;

public class n_2 {
    /** The value of a setting: its default, as nothing here overrides it. */
    public <T> T a(com.applovin.impl.sdk.c.b_2<T> key) {
        return key.defaultValue;
    }
}
