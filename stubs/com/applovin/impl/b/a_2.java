// Stand-in for the AppLovin SDK: a video ad's model (R8 name b.a_2): its optional disclaimer image size.
package com.applovin.impl.b;

import android.util.Size;

public class a_2 extends com.applovin.impl.sdk.ad.e_2 {
    public Size disclaimerSize;

    public boolean LZ() { return disclaimerSize != null; }
    public Size LY() { return disclaimerSize; }
}
