/*
 * Converts an Android Gravity value into a watermark position. getVerData returns the corners of a
 * quad in -1..1 device coordinates for a render that is width by height, and getPicWaterData
 * returns the top-left pixel for drawing onto a base bitmap. Both split the gravity with
 * getVertical and getHorizontal, which fall back to TOP and LEFT, so any input yields a position.
 */
package cn.cb.watermarkcamera.utils

import android.graphics.Bitmap
import android.view.Gravity

/**
 * 水印位置工具类
 */
object GravityUtils {
    /**
     * 根据关键词决定显示位置,定义顶点坐标与纹理坐标的映射关系
     * @param bitmap 水印图片
     * @param gravity 显示位置关键字
     * @param width 渲染宽
     * @param height 渲染高
     * @param marginBottom 底部边距
     * @return 顶点坐标
     */
    @JvmStatic
    fun getVerData(bitmap: Bitmap, gravity: Int, width: Float, height: Float, marginBottom: Int): FloatArray {
        // The helpers default to TOP and LEFT, so the else branches below handle only the centre
        // values.
        val bvGravity = getVertical(gravity)
        val bHGravity = getHorizontal(gravity)
        var lbx: Float
        var lby: Float
        var rbx: Float
        var rby: Float
        var ltx: Float
        var lty: Float
        var rtx: Float
        var rty: Float

        // 根据水平方向首先确定texture左右坐标
        val left = -1f
        val large_left = -(width - 2 * bitmap.width) / width
        val little_left = -bitmap.width / width
        val mid_left = (width - 2 * bitmap.width) / width
        val little_right = bitmap.width / width
        val right = 1f
        // Each quad spans 2*bitmap.width/width, which is bitmap.width pixels. For width 1000 and a
        // 100 px bitmap, RIGHT gives x 0.8..1, LEFT gives -1..-0.8 and centred gives -0.1..0.1.
        when (bHGravity) {
            Gravity.RIGHT -> {
                lbx = mid_left
                rbx = right
                ltx = mid_left
                rtx = right
            }
            Gravity.LEFT -> {
                lbx = left
                rbx = large_left
                ltx = left
                rtx = large_left
            }
            else -> {
                lbx = little_left
                rbx = little_right
                ltx = little_left
                rtx = little_right
            }
        }
        // 竖直方向
        val mid_bottom = -1f
        val large_bottom = (height - 2 * bitmap.height) / height
        val little_bottom = -bitmap.height / height
        val mid_top = 1f
        val large_top = -large_bottom
        val little_top = bitmap.height / height
        // The vertical axis works the same way. For height 1000 and a 50 px bitmap, TOP gives y
        // 0.9..1, BOTTOM gives -1..-0.9 and centred gives -0.05..0.05.
        when (bvGravity) {
            Gravity.TOP -> {
                lty = mid_top
                rty = mid_top
                lby = large_bottom
                rby = large_bottom
            }
            Gravity.BOTTOM -> {
                lty = large_top
                rty = large_top
                lby = mid_bottom
                rby = mid_bottom
            }
            else -> {
                lty = little_top
                rty = little_top
                lby = little_bottom
                rby = little_bottom
            }
        }
        // Corners come as (x, y, 0) in bottom-left, bottom-right, top-left, top-right order.
        return floatArrayOf(
            lbx, lby, 0f,
            rbx, rby, 0f,
            ltx, lty, 0f,
            rtx, rty, 0f
        )
    }

    /**
     * 根据关键词决定水印要显示的位置,返回bitmap最终要渲染位置的坐标
     * @param pBitmap bitmap
     * @param bitmap watermark
     * @param gravity 位置描述
     * @return x,y
     */
    @JvmStatic
    fun getPicWaterData(pBitmap: Bitmap, bitmap: Bitmap, marginBottom: Int, gravity: Int): FloatArray {
        val hGrivity = getHorizontal(gravity)
        // left holds the x that places the watermark flush with pBitmap's right edge. Offsets go
        // negative when the watermark is larger than pBitmap.
        val left = (pBitmap.width - bitmap.width) * 1f
        val mid = (pBitmap.width - bitmap.width) / 2f
        val zero = 0f
        val x = when (hGrivity) {
            Gravity.LEFT -> zero
            Gravity.RIGHT -> left
            Gravity.CENTER_HORIZONTAL -> mid
            else -> mid
        }
        val vGrivity = getVertical(gravity)
        // Only the bottom position subtracts marginBottom. For example, pBitmap 1080x1920,
        // watermark 200x100 and margin 100 give a BOTTOM y of 1720, a centred y of 910 and a RIGHT
        // x of 880.
        val bottom = (pBitmap.height - bitmap.height - marginBottom) * 1f
        val mid_vertical = (pBitmap.height - bitmap.height) / 2f
        val top = zero
        val y = when (vGrivity) {
            Gravity.TOP -> top
            Gravity.BOTTOM -> bottom
            Gravity.CENTER_VERTICAL -> mid_vertical
            else -> mid_vertical
        }
        return floatArrayOf(x, y)
    }

    /**
     * @return 水印竖直方向显示位置关键字
     */
    private fun getVertical(gravity: Int): Int {
        // Masks the vertical bits. Gravity.CENTER gives CENTER_VERTICAL, while NO_GRAVITY or
        // FILL_VERTICAL fall back to TOP.
        return if (gravity and 0xf0 == Gravity.TOP) Gravity.TOP else if (gravity and 0xf0 == Gravity.BOTTOM) Gravity.BOTTOM else if (gravity and 0xf0 == Gravity.CENTER_VERTICAL) Gravity.CENTER_VERTICAL else Gravity.TOP
    }

    /**
     * @return 水印横向显示位置关键字
     */
    private fun getHorizontal(gravity: Int): Int {
        // The low four bits hold the horizontal value. START and END reduce to LEFT and RIGHT
        // because their layout-direction flag lies above the mask, and anything unmatched becomes
        // LEFT.
        var hGravity = gravity and 0xf
        hGravity = if (hGravity == Gravity.LEFT ||
            hGravity == Gravity.RIGHT ||
            hGravity == Gravity.CENTER_HORIZONTAL) hGravity else Gravity.LEFT
        return hGravity
    }
}
