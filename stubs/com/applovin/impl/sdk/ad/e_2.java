// Stand-in for the AppLovin SDK: a full-screen ad's model (R8 name sdk.ad.e_2): skip button side, countdown, close buttons.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.adview.u_2;

public class e_2 {
    public enum d { TOP, LEFT, RIGHT, BOTTOM }

    public d skipSide = d.BOTTOM;
    public final u_2 countdown = new u_2();
    public boolean closeOnLeft;
    public boolean skipOnLeft;
    public int closeSizeDp = 30;

    public d HA() { return skipSide; }
    public u_2 Gp() { return countdown; }
    public boolean GS() { return closeOnLeft; }
    public boolean GR() { return skipOnLeft; }
    public int GN() { return closeSizeDp; }
}
