// Stand-in for the Vungle SDK (not served): a banner's view, which records its impression view (R8 name c_2).
package com.vungle.ads;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class c_2 extends RelativeLayout {
    public View impressionView;
    private Runnable onAttach;

    public c_2(Context context) {
        super(context);
    }

    public static void a(c_2 ad, View view) {
        ad.impressionView = view;
    }

    public void setOnAttach(Runnable onAttach) {
        this.onAttach = onAttach;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (onAttach != null) onAttach.run();
    }
}
