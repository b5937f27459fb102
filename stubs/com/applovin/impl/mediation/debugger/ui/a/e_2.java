// Stand-in for the AppLovin SDK: a mediation debugger list item's click handler (R8 name debugger.ui.a.e_2).
package com.applovin.impl.mediation.debugger.ui.a;

import android.view.View;

public class e_2 {
    /** List item click; the debugger screen is not part of this build. */
    public static void a(e_2 item, View view) {
    }
}
