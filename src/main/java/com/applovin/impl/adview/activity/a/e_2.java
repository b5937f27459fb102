/*
 * Touch listener with two shared instances chosen by a: b (0) routes to c_2.d, which consumes
 * every touch, while c (1) and any other value route to b7_2.a.
 */
package com.applovin.impl.adview.activity.a;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.b7_2;

public final class e_2 implements View.OnTouchListener {
    public static final e_2 b;
    public static final e_2 c;
    public final int a;

    static {
        b = new e_2(0);
        c = new e_2(1);
    }

    public e_2(int n) {
        this.a = n;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        return switch (this.a) {
            case 0 -> c_2.d(view, motionEvent);
            default -> b7_2.a(view, motionEvent);
        };
    }
}
