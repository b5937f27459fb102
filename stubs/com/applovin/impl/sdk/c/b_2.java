// Stand-in for the AppLovin SDK's settings key (R8 name sdk.c.b_2): a named setting with its default value.
package com.applovin.impl.sdk.c;

public class b_2<T> {
    /** Every setting key by name. */
    private static final java.util.Map<String, b_2<?>> b = new java.util.HashMap<>();

    public final String name;
    public final T defaultValue;

    public b_2(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        b.put(name, this);
    }

    public String getName() {
        return name;
    }

    public static b_2<Long> d(String name, long defaultMillis) {
        return new b_2<>(name, defaultMillis);
    }

    public static final b_2<Integer> aNj = new b_2<>("close_button_size", 30);
    public static final b_2<Integer> aNk = new b_2<>("close_button_margin", 5);
    public static final b_2<Integer> aNl = new b_2<>("close_button_gravity", 0x35);
    public static final b_2<Integer> aMU = new b_2<>("progress_circle_margin", 8);
    public static final b_2<Integer> aMV = new b_2<>("progress_circle_gravity", 0x33);
    public static final b_2<Integer> aMW = new b_2<>("progress_circle_size", 30);
    public static final b_2<Integer> aNo = new b_2<>("progress_bar_margin", 0);
    public static final b_2<Boolean> aNw = new b_2<>("progress_bar_at_bottom", true);
    public static final b_2<Integer> aNx = new b_2<>("progress_bar_bottom_margin", 0);
    public static final b_2<Integer> aPA = new b_2<>("disclaimer_margin", 8);
}
