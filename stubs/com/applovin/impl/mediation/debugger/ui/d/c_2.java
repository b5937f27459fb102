// Stand-in for the AppLovin mediation debugger (R8 name ui.d.c_2): a list cell.
package com.applovin.impl.mediation.debugger.ui.d;

public class c_2 {
}
