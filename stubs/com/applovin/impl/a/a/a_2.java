// Stand-in for the AppLovin SDK: a view's one-shot layout handler (R8 name a.a.a_2).
package com.applovin.impl.a.a;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class a_2 {
    /** After the first layout the listener is removed and the view is placed in the frame. */
    public static void f(a_2 handler, FrameLayout frame, View view, ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (observer.isAlive()) observer.removeOnGlobalLayoutListener(listener);
        if (view.getParent() == null) frame.addView(view);
    }

    /** The handler's view click; the SDK view behind it is not here. */
    public static void e(a_2 handler, View view) {
    }
}
