/*
 * Reads the screen width and sets the brightness of the current window.
 */
package cn.cb.watermarkcamera.utils

import android.app.Activity
import android.content.Context

object DisplayUtils {
    /**
     * 设置当前窗口亮度（0~1）
     */
    fun adjustBrightness(brightness: Float, context: Context?) {
        // Only an Activity has a window here; any other or null context is ignored.
        val window = (context as? Activity)?.window ?: return
        val params = window.attributes
        params.screenBrightness = brightness
        // Assigned back, because changing the attributes object alone does not update the window.
        window.attributes = params
    }

    fun getScreenWidth(context: Context?): Int {
        // Returns 0 when the context is null.
        return context?.resources?.displayMetrics?.widthPixels ?: 0
    }
}
