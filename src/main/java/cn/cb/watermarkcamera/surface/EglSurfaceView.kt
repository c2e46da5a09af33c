package cn.cb.watermarkcamera.surface

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 设备替身：真机上是带 EGL 环境的 GL 渲染视图（相机预览、滤镜、水印纹理由 GPU 绘制）。
 * 这里是普通 View：没有 GL，渲染请求只重绘视图。
 */
open class EglSurfaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * 渲染器（GL 绘制由设备完成）
     */
    interface Render

    fun requestRender() {
        invalidate()
    }
}
