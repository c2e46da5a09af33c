/*
 * Bitmap helpers: decode a file at reduced size, render any drawable into a bitmap, and write a
 * bitmap to disk as PNG.
 */
package com.selvenor.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Description: 图片工具类
 */
object ImageUtils {

    /**
     * 读取本地图片(缩小以节省内存)
     */
    fun readBitMap(path: String): Bitmap? {
        val options = BitmapFactory.Options()
        // RGB_565 uses 2 bytes per pixel, and a sample size of 2 halves each side: a 4000 by 3000
        // image decodes to 2000 by 1500, about 6 MB instead of 48 MB at full size in ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565
        options.inSampleSize = 2
        // Returns null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(path, options)
    }

    fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable && drawable.bitmap != null) {
            // Returns the drawable's own bitmap rather than a copy.
            return drawable.bitmap
        }
        // Drawables without an intrinsic size, such as plain colors, report -1, so they are drawn
        // into a 1 by 1 bitmap.
        val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1
        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * 保存图片到指定路径
     */
    fun saveMyBitmap(bitmap: Bitmap, path: String): Boolean {
        return try {
            val file = File(path)
            file.parentFile?.mkdirs()
            // Returns what compress reports; PNG ignores the quality value. Missing parent folders
            // are created first.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: IOException) {
            false
        }
    }
}
