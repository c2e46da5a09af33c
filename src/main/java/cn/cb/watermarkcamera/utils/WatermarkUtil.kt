/*
 * Stamps a logo over a photo as a rotated, tiled pattern. addWatermark decodes the file, builds
 * the tiled copy in createWaterMaskImage, writes it back as JPEG and recycles both bitmaps. The
 * logo is first resized to a quarter of the photo's width through div and imageScale, and tile
 * spacing goes through dip2px. getDateWM passes a white TextView holding the current date and time
 * to WatermarkUtils.getBitmapFromView.
 */
package cn.cb.watermarkcamera.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.widget.TextView

import cn.cb.watermarkcamera.widget.WatermarkUtils

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object WatermarkUtil {
    /**
     * 添加水印,设置平铺效果
     *
     * @param context    上下文环境
     * @param src        上一层图片
     * @param logo       自定义水印图
     * @return newBitmap 最终合成水印以后的图片
     */
    @JvmStatic
    fun createWaterMaskImage(context: Context, src: Bitmap, logo: Bitmap): Bitmap {
        val w = src.width// 获取原始图片宽度
        val h = src.height// 获取原始图片高度
        val ww = logo.width// 获取自定义水印图宽度
        val wh = logo.height// 自定义水印图高度
        val neww = w / 4//自定义水印对原始图宽度的4分之一
        // Keeps the logo's aspect ratio using a scale factor rounded to two decimals. A photo 1080
        // wide with a 400x200 logo gives neww 270, a factor of 0.68 (0.675 rounded half up) and
        // newh 136.
        val newh = (wh * div(neww.toDouble(), ww.toDouble(), 2)).toInt() //自定义水印高度
        val newLogo = imageScale(logo, neww, newh)//对自定义水印进行缩放
        val newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)//首先在内存创建出新图层
        val canvas = Canvas(newBitmap)//创建新画布
        canvas.drawBitmap(src, 0f, 0f, null)//在新画布上将背景图画出
        // Tiles drawn after this are rotated about the top-left corner. The grid therefore starts
        // at -w,-h and runs 500 past w and h to spread tiles beyond every edge.
        canvas.rotate(-30f)//旋转-30度,rotate是根据左上角为0,0进行旋转
        //下面表示水印效果
        val rowh = h / 10
        val mPadding = neww * 3 / 4
        var position_y = -h
        while (position_y <= h + 500) {
            var position_x = -w.toFloat()
            while (position_x < w + 500) {
                canvas.drawBitmap(
                    newLogo,
                    position_x,
                    position_y.toFloat(),
                    null
                )
                // Pixel-derived steps pass through dip2px, so spacing grows with density. At
                // density 3, mPadding 202 gives an x step of 606 and rowh 192 gives a y step of
                // 576.
                position_x += dip2px(context, mPadding.toFloat()).toFloat()
            }
            position_y += dip2px(context, rowh.toFloat())
        }
        canvas.save()
        canvas.restore()
        return newBitmap
    }

    fun drawable2Bitmap(drawable: Drawable): Bitmap? {
        // A BitmapDrawable yields its bitmap directly, a NinePatchDrawable is drawn at its
        // intrinsic size into a new bitmap, and any other type gives null.
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        } else if (drawable is NinePatchDrawable) {
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable.draw(canvas)
            return bitmap
        }
        return null
    }

    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel, so 10 dp at density 2.625
        // becomes 26.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun div(v1: Double, v2: Double, scale: Int): Double {
        require(scale >= 0) { "The scale must be a positive integer or zero" }
        // Building each BigDecimal from its string form keeps the printed digits, so div(2.0, 3.0,
        // 2) returns 0.67 under HALF_UP.
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    /**
     * 图片缩放
     *
     * @param bitmap 对象
     * @param dst_w  宽度
     * @param dst_h  高度
     */
    fun imageScale(bitmap: Bitmap, dst_w: Int, dst_h: Int): Bitmap {
        val src_w = bitmap.width // 原始宽
        val src_h = bitmap.height // 原始高
        val scale_w = dst_w.toFloat() / src_w // 宽缩放率
        val scale_h = dst_h.toFloat() / src_h // 高缩放率
        val matrix = Matrix()
        matrix.postScale(scale_w, scale_h)
        // Width and height scale separately, so the result is exactly dst_w by dst_h, and filter
        // smooths the resampling.
        return Bitmap.createBitmap(bitmap, 0, 0, src_w, src_h, matrix, true)
    }

    /**
     * @param filePath 原始图片路径
     * @return 根据此路径生成的原始图片文件
     */
    fun file2Bitmap(filePath: String): Bitmap {
        return BitmapFactory.decodeFile(filePath) ?: throw IOException("Unable to decode image: $filePath")
    }

    /**
     * @param bitmap   被保存的图片
     * @param filePath 新文件路径
     */
    @Throws(IOException::class)
    fun saveBitmapFile(bitmap: Bitmap, filePath: String) {
        val file = File(filePath)
        val bos = BufferedOutputStream(FileOutputStream(file))
        // Writes at top JPEG quality, replacing whatever file was at filePath.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        bos.flush()
        bos.close()
    }

    /**
     * @param filePath 要添加水印的文件路径
     * @param wmBitmap 要添加的水印文字,用bitmap表示
     * @param context  上下文
     */
    @Throws(IOException::class)
    fun addWatermark(filePath: String, wmBitmap: Bitmap, context: Context) {
        val bitmap = file2Bitmap(filePath)
        val toBitmap = createWaterMaskImage(context, bitmap, wmBitmap)
        saveBitmapFile(toBitmap, filePath)
        // Recycling happens only after the save, because compress still reads toBitmap.
        bitmap.recycle()
        toBitmap.recycle()
    }

    fun getDateWM(context: Context): Bitmap {
        val tv = TextView(context)
        // The text shows the device's current local time, in white at 50 sp.
        tv.text = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        tv.setTextColor(Color.WHITE)
        tv.textSize = 50f
        return WatermarkUtils.getBitmapFromView(tv)
    }
}
