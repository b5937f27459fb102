// Stand-in for the AppLovin mediation debugger (R8 name ui.f.a_2): a list screen that remembers the last clicked cell.
package com.applovin.impl.mediation.debugger.ui.f;

public class a_2 {
    public com.applovin.impl.mediation.debugger.ui.d.c_2 selected;

    public static void a(a_2 screen, com.applovin.impl.sdk.n_2 sdk, com.applovin.impl.mediation.debugger.ui.d.a_2 item, com.applovin.impl.mediation.debugger.ui.d.c_2 cell) {
        screen.selected = cell;
    }
}
