// Stand-in for the AppLovin SDK's settings key (R8 name sdk.c.b_2): a named setting with its default value.
package com.applovin.impl.sdk.c;

public class b_2<T> {
    public final String name;
    public final T defaultValue;

    public b_2(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static b_2<Long> d(String name, long defaultMillis) {
        return new b_2<>(name, defaultMillis);
    }
}
