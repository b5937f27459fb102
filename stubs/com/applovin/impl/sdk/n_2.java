// Stand-in for the AppLovin SDK's core object (R8 name sdk.n_2); it also serves as its settings store (BP()).
package com.applovin.impl.sdk;

import java.util.HashMap;
import java.util.Map;

public class n_2 {
    private final Map<com.applovin.impl.sdk.c.b_2<?>, Object> values = new HashMap<>();

    /** The value of a setting: the one set, else its default. */
    @SuppressWarnings("unchecked")
    public <T> T a(com.applovin.impl.sdk.c.b_2<T> key) {
        return values.containsKey(key) ? (T) values.get(key) : key.defaultValue;
    }

    /** Sets a setting's value. */
    public <T> void a(com.applovin.impl.sdk.c.b_2<T> key, T value) {
        values.put(key, value);
    }

    /** The SDK's settings store. */
    public n_2 BP() {
        return this;
    }
}
