// Stand-in for the AppLovin SDK: the mediation debugger's test-mode screen click handler (R8 name debugger.ui.testmode.a_2).
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

public class a_2 {
    /** Test-mode toggle click; the debugger screen is not part of this build. */
    public static void d(a_2 screen, View view) {
    }
}
