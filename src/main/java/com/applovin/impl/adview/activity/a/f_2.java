/*
 * Delayed task for a countdown view: mode 0 calls c_2.e and any other mode calls c_2.c, each with
 * the stored view and duration.
 */
package com.applovin.impl.adview.activity.a;

import com.applovin.impl.adview.w;

public final class f_2 implements Runnable {
    public final int a;
    public final w b;
    public final long c;

    public f_2(final w view, long delay, int n) {
        this.a = n;
        this.b = view;
        this.c = delay;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0 -> c_2.e(this.b, this.c);
            default -> c_2.c(this.b, this.c);
        }
    }
}
