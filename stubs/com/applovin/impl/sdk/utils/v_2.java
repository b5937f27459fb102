// Stand-in for the AppLovin SDK: its fade helpers (R8 name sdk.utils.v_2): a fades a view in, b fades it out.
package com.applovin.impl.sdk.utils;

import android.view.View;

public final class v_2 {
    public static void a(View view, long durationMillis, Runnable then) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(durationMillis).withEndAction(then);
    }

    public static void b(View view, long durationMillis, Runnable then) {
        view.animate().alpha(0f).setDuration(durationMillis).withEndAction(() -> {
            view.setVisibility(View.INVISIBLE);
            if (then != null) then.run();
        });
    }
}
