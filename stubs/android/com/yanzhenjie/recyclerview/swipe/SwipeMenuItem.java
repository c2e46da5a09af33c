// Stand-in for yanzhenjie SwipeRecyclerView 1.x (com.yanzhenjie.recyclerview.swipe.SwipeMenuItem): one menu button, set up fluently.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;

public class SwipeMenuItem {
    private final Context mContext;
    private int mBackground, mTextColor, mTextSize, mWidth, mHeight;
    /**
     * Only this text is shown, in a popup; unlike the library, colours and sizes are stored but
     * never drawn.
     */
    String mText;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public SwipeMenuItem setBackground(int resId) { mBackground = resId; return this; }
    public SwipeMenuItem setText(String text) { mText = text; return this; }
    public SwipeMenuItem setTextColor(int color) { mTextColor = color; return this; }
    public SwipeMenuItem setTextSize(int size) { mTextSize = size; return this; }
    public SwipeMenuItem setWidth(int width) { mWidth = width; return this; }
    public SwipeMenuItem setHeight(int height) { mHeight = height; return this; }
}
