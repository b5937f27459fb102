// Stand-in for AppLovin's consent flow manager (R8 name privacy.a.c_2) and its completion listener a_2.
package com.applovin.impl.privacy.a;

public class c_2 {
    public com.applovin.impl.privacy.a.a_2 lastResult;

    public interface a_2 {
        void onFlowCompleted(com.applovin.impl.privacy.a.a_2 result);
    }

    /** Records the result and hands it on to the listener. */
    public static void e(c_2 manager, a_2 listener, com.applovin.impl.privacy.a.a_2 result) {
        manager.lastResult = result;
        listener.onFlowCompleted(result);
    }

    /** Records the result of a flow that has no listener. */
    public static void d(c_2 manager, com.applovin.impl.privacy.a.a_2 result) {
        manager.lastResult = result;
    }
}
