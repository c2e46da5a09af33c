/*
 * From API 24, showAsDropDown fits the popup height to the screen space below the anchor before
 * showing it.
 */
package com.selvenor.widget

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.PopupWindow

/**
 * Description: 在Android 7.0以上showAsDropDown时位置正确的PopupWindow
 */
class SupportPopupWindow(contentView: View, width: Int, height: Int) : PopupWindow(contentView, width, height) {

    override fun showAsDropDown(anchor: View) {
        if (Build.VERSION.SDK_INT >= 24) {
            val rect = Rect()
            anchor.getGlobalVisibleRect(rect)
            // E.g. screen 1920px and anchor bottom 400px give 1520px; zero or negative keeps the
            // current height.
            val h = anchor.resources.displayMetrics.heightPixels - rect.bottom
            if (h > 0) height = h
        }
        super.showAsDropDown(anchor)
    }
}
