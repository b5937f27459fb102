// Stand-in for Firebase messaging's topics subscriber (R8 name i_2): its pending-operation store and sync state.
package com.google.firebase.messaging;

import java.util.ArrayDeque;

public class i_2 {
    public final Store h = new Store();
    public boolean g;
    public long syncDelaySeconds = -1;

    public static class Store {
        public final ArrayDeque<String> pending = new ArrayDeque<>();

        public String a() {
            return pending.peek();
        }
    }

    public synchronized void g(long delaySeconds) {
        syncDelaySeconds = delaySeconds;
        g = true;
    }
}
