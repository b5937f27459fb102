// Stand-in for the InMobi SDK (not served): a component started with a context (R8 name m6_2).
package com.inmobi.media;

import android.content.Context;

public class m6_2 {
    public Context context;

    public static void a(m6_2 component, Context context) {
        component.context = context;
    }
}
