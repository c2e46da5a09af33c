/*
 * Turns views into bitmaps for watermarks. getDefaultStyle builds a white TextView showing the
 * current date-time and passes it to getBitmapFromView, which measures and lays out a view that
 * has no size yet and then draws it into an ARGB_8888 bitmap. bitmapScale and bitmap2ByteArr can
 * then resize that bitmap or encode it as PNG bytes.
 */
package cn.cb.watermarkcamera.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.view.View
import android.widget.TextView
import com.selvenor.utils.TimeUtils
import java.io.ByteArrayOutputStream

/**
 * 水印图片工具
 */
object WatermarkUtils {

    /**
     * 按比例缩放
     */
    @JvmStatic
    fun bitmapScale(bitmap: Bitmap, scale: Float): Bitmap {
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        // The matrix scales both sides, so a 200×50 bitmap at scale 0.5 comes out 100×25; the
        // filter flag smooths the result.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * 默认水印：当前时间，白字
     */
    @JvmStatic
    fun getDefaultStyle(context: Context): Bitmap {
        val tv = TextView(context)
        tv.text = TimeUtils.getCurrentDateTime()
        tv.setTextColor(Color.WHITE)
        tv.textSize = 16f
        return getBitmapFromView(tv)
    }

    @JvmStatic
    fun bitmap2ByteArr(bitmap: Bitmap): ByteArray? {
        val out = ByteArrayOutputStream()
        return if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) out.toByteArray() else null
    }

    /**
     * 把视图画成图片（未测量的视图按内容大小测量、布局）
     */
    @JvmStatic
    fun getBitmapFromView(view: View): Bitmap {
        if (view.width == 0 || view.height == 0) {
            val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(spec, spec)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        // maxOf(…, 1) stops createBitmap from throwing when a side still measures 0, so such a
        // view yields a one-pixel-wide or one-pixel-high bitmap.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
