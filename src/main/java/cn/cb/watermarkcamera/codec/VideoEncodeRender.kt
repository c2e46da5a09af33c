package cn.cb.watermarkcamera.codec

import android.content.Context
import android.graphics.Bitmap
import cn.cb.watermarkcamera.surface.EglSurfaceView

/**
 * 设备替身：真机上把相机纹理（带滤镜）和水印绘制到编码器的输入 Surface。
 * 这里只保存绘制参数，没有 GL 绘制。
 */
class VideoEncodeRender(
    val context: Context?,
    val textureId: Int,
    val type: Int,
    val color: FloatArray,
    val waterBitmap: Bitmap?,
    val gravity: Int
) : EglSurfaceView.Render
