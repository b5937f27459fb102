// Stand-in for the AppLovin SDK (not served): the black view detector and its listener (R8 names j_2, j_2.a_2).
package com.applovin.impl.sdk;

public class j_2 {
    public interface a_2 {
        void onBlackViewDetected(android.view.View view);
    }
}
