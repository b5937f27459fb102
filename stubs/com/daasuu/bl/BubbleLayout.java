// Stand-in for the BubbleLayout library (not served): the speech bubble the game layouts wrap their answers in.
package com.daasuu.bl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    /**
     * Draws no bubble; it lays out children as a plain FrameLayout.
     */
    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
