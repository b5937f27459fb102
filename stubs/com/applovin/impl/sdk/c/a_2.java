// Stand-in for the AppLovin SDK's mediation settings keys (R8 name sdk.c.a_2).
package com.applovin.impl.sdk.c;

public class a_2<T> extends b_2<T> {
    public static final a_2<Boolean> mra = new a_2<>("mra", true);
    public static final a_2<Boolean> aJn = new a_2<>("auto_init_mediation_debugger", true);

    public a_2(String name, T defaultValue) {
        super(name, defaultValue);
    }
}
