/*
 * Draws a dark grey view as the camera preview. Photos are made by rendering that view into a
 * bitmap and compressing it to JPEG. Resolution, watermark, camera facing, flash, zoom and filter
 * settings are stored in fields. resolution feeds the preview size getters that takePhoto falls
 * back on when the view has no size. restartCamera sets the previewing flag and requests a redraw,
 * while takePhoto and stopPreview clear it.
 */
package cn.cb.watermarkcamera.surface

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.hardware.Camera
import android.opengl.EGLContext
import android.util.AttributeSet
import java.io.ByteArrayOutputStream

/**
 * 设备替身：真机上是 Camera1 + GL 的相机预览（滤镜、缩放、闪光灯、前后摄像头、把水印画进预览）。
 * 这里没有相机：预览是一块纯色画面，拍照得到的是这块画面的 JPEG；其余设置只记录下来。
 */
class CameraSurfaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EglSurfaceView(context, attrs) {

    /**
     * Short side of the preview in pixels. getCameraPreviewWidth derives the long side as 16:9
     * with integer division, so 720 gives 1280 and 1080 gives 1920.
     */
    private var resolution = 720
    private var watermark: Bitmap? = null
    private var gravity = 0
    private var frontCamera = false
    private var flashMode = Camera.Parameters.FLASH_MODE_OFF
    private var zoomValue = 0
    private var filterType = 0
    private var filterColor = floatArrayOf(0f, 0f, 0f)
    private var previewing = true

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(Color.DKGRAY)
    }

    fun setResolution(resolution: Int) {
        this.resolution = resolution
    }

    fun setWatermark(bitmap: Bitmap?, gravity: Int) {
        this.watermark = bitmap
        this.gravity = gravity
    }

    fun restartCamera() {
        previewing = true
        requestRender()
    }

    fun switchCamera(front: Boolean) {
        frontCamera = front
    }

    fun setFlashMode(mode: String) {
        flashMode = mode
    }

    /**
     * 拍照：当前预览画面编码成 JPEG 交给回调
     */
    fun takePhoto(callback: Camera.PictureCallback) {
        // Before layout the view is 0x0, so the photo uses the preview size turned upright: at
        // resolution 720, a 720 x 1280 frame.
        val w = if (width > 0) width else getCameraPreviewHeight()
        val h = if (height > 0) height else getCameraPreviewWidth()
        val frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // draw runs onDraw, so the frame holds the same grey fill as the preview.
        draw(Canvas(frame))
        val out = ByteArrayOutputStream()
        // Quality 90. The bitmap is recycled right after, because only the JPEG bytes are passed
        // on.
        frame.compress(Bitmap.CompressFormat.JPEG, 90, out)
        frame.recycle()
        previewing = false
        // Passes null as the Camera argument.
        callback.onPictureTaken(out.toByteArray(), null)
    }

    fun stopPreview() {
        previewing = false
    }

    fun setZoomValue(value: Int) {
        zoomValue = value
    }

    /**
     * @param type 1 放大，2 缩小
     * @return 新的缩放值
     */
    fun getZoomValue(type: Int): Int {
        // Type 1 adds one with no cap, and type 2 subtracts one but not below 0, so from 0 it
        // returns 0. Any other type leaves the value unchanged.
        if (type == 1) zoomValue++ else if (type == 2 && zoomValue > 0) zoomValue--
        return zoomValue
    }

    fun setType(type: Int) {
        filterType = type
    }

    fun getType(): Int = filterType

    fun setColor(color: FloatArray) {
        filterColor = color
    }

    fun getColor(): FloatArray = filterColor

    /**
     * 预览宽（横向），按分辨率 16:9
     */
    fun getCameraPreviewWidth(): Int = resolution * 16 / 9

    fun getCameraPreviewHeight(): Int = resolution

    /**
     * Reports no GL objects: texture 0 here, and getEglContext returns null.
     */
    fun getTextureId(): Int = 0

    fun getEglContext(): EGLContext? = null
}
