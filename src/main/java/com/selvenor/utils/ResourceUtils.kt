/*
 * Resource and conversion helpers: resource lookups go through the application context, while
 * screen size and pixel conversions take a caller's context. Also formats second counts as clock
 * text, makes hyphen-free UUIDs, tints view drawables and URL-decodes text.
 */
package com.selvenor.utils

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.selvenor.BaseLibraryApplication
import java.net.URLDecoder
import java.util.UUID

/**
 * Description: 资源工具类
 */
object ResourceUtils {

    /**
     * Fetched on each access, so the application instance must exist before any lookup.
     */
    private val context: Context
        get() = BaseLibraryApplication.instance

    @JvmStatic
    fun getColor(colorId: Int): Int = ContextCompat.getColor(context, colorId)

    @JvmStatic
    fun getDrawable(drawableId: Int): Drawable = ContextCompat.getDrawable(context, drawableId)!!

    @JvmStatic
    fun getString(stringId: Int): String = context.getString(stringId)

    /**
     * dimen资源转为像素值
     */
    @JvmStatic
    fun getDimensionBydp(dimenId: Int): Int = context.resources.getDimensionPixelSize(dimenId)

    /**
     * Returns the unrounded pixel size as a float, unlike the pixel-size variant above.
     */
    @JvmStatic
    fun getDimensionBysp(dimenId: Int): Float = context.resources.getDimension(dimenId)

    /**
     * 屏幕宽高
     */
    fun getPoint(context: Context): Point {
        val metrics = context.resources.displayMetrics
        return Point(metrics.widthPixels, metrics.heightPixels)
    }

    fun px2dp(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to nearest: at density 3, 100 px gives 33.33 plus 0.5, truncated to
        // 33.
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 秒数转为 时:分:秒
     */
    fun getStringTime(cnt: Int): String {
        // 3725 seconds gives 1 hour, 2 minutes, 5 seconds, printed as "01:02:05"; hours are not
        // capped at 24.
        val hour = cnt / 3600
        val min = cnt % 3600 / 60
        val second = cnt % 60
        return String.format("%02d:%02d:%02d", hour, min, second)
    }

    /**
     * 32位uuid
     */
    fun getUuiD32(): String = UUID.randomUUID().toString().replace("-", "")

    /**
     * Its getter would otherwise share the JVM name getUuiD32 with the function, so it is renamed.
     */
    val uuiD32: String
        @JvmName("uuiD32") get() = getUuiD32()

    /**
     * 给图片或背景着色
     */
    fun setDrawableColor(view: View, colorId: Int) {
        // Image views tint their image, other views their background; a view with neither is left
        // alone.
        val drawable = (if (view is ImageView) view.drawable else view.background) ?: return
        // mutate gives this view its own drawable state, so other views sharing the resource keep
        // their color.
        val wrapped = DrawableCompat.wrap(drawable.mutate())
        DrawableCompat.setTint(wrapped, getColor(colorId))
        if (view is ImageView) view.setImageDrawable(wrapped) else view.background = wrapped
    }

    /**
     * URL编码的文字转为中文
     */
    fun utf8ToString(str: String): String {
        return try {
            // Also turns "+" into a space; an invalid escape throws, and the input is then
            // returned as it was.
            URLDecoder.decode(str, "UTF-8")
        } catch (e: IllegalArgumentException) {
            str
        }
    }
}
