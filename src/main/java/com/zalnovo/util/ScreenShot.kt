/*
 * Draws a view into a new ARGB bitmap, and writes a bitmap to a PNG file.
 */
package com.zalnovo.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 地图截图
 */
object ScreenShot {
    /**
     * 把地图视图绘制成图片
     */
    fun takeScreenShot(mapView: View): Bitmap {
        // Sizes are raised to at least 1 because createBitmap rejects zero, so a view not yet laid
        // out yields a 1×1 bitmap.
        val bitmap = Bitmap.createBitmap(
            mapView.width.coerceAtLeast(1), mapView.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        mapView.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * 保存为PNG文件
     */
    fun savePic(bitmap: Bitmap, path: String): Boolean {
        return try {
            // Returns compress's own result, or false on an IOException such as an unwritable
            // path; use closes the stream either way.
            FileOutputStream(File(path)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }
}
