// Stand-in for Tencent LiteAV (com.tencent.rtmp.ui.TXCloudVideoView): the view video would be drawn in; a FrameLayout (no video).
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private boolean mShowLog;

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLog(boolean show) {
        mShowLog = show;
    }
}
