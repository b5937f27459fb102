// Stand-in for the AppLovin SDK: a mediated ad with its listener a_3 (R8 name mediation.ads.a_2).
package com.applovin.impl.mediation.ads;

public class a_2 {
    public static class a_3 {
        public Object shown;
    }
}
