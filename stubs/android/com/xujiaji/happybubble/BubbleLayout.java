// Stand-in for HappyBubble (com.xujiaji.happybubble.BubbleLayout): a FrameLayout (no bubble-shaped background).
package com.xujiaji.happybubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
