// Stand-in for the AppLovin mediation debugger (R8 name ui.d.a_2): a list section.
package com.applovin.impl.mediation.debugger.ui.d;

public class a_2 {
}
