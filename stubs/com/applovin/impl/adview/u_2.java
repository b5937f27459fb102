// Stand-in for the AppLovin SDK: the countdown overlay's layout and timing (R8 name adview.u_2).
package com.applovin.impl.adview;

public class u_2 {
    public int gravity = 0x35;
    public float widthPercent = 10f;
    public float heightPercent = 10f;
    public int marginDp = 4;
    public float fadeInDelaySeconds;
    public float fadeOutDelaySeconds;
    public long fadeInMillis = 300;
    public long fadeOutMillis = 300;

    public int rZ() { return gravity; }
    public float rW() { return widthPercent; }
    public float rX() { return heightPercent; }
    public int rY() { return marginDp; }
    public float se() { return fadeInDelaySeconds; }
    public float sf() { return fadeOutDelaySeconds; }
    public long sc() { return fadeInMillis; }
    public long sd() { return fadeOutMillis; }
}
