// Stand-in for the AppLovin mediation debugger (R8 name ui.d.d.a_2): hears a click on a list cell.
package com.applovin.impl.mediation.debugger.ui.d.d;

public interface a_2 {
    void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 item, com.applovin.impl.mediation.debugger.ui.d.c_2 cell);
}
