// Stand-in for the AppLovin SDK: a view click handler of the same package as the merged listener d (R8 name a.a.b.a.c_2).
package com.applovin.impl.a.a.b.a;

import android.view.View;

public class c_2 {
    /** The handler's view click; the SDK view behind it is not here. */
    public static void a(c_2 handler, View view) {
    }
}
