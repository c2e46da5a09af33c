/*
 * Groups constants for scaling mode, photo or video operation, watermark gravity, muxer start and
 * stop, and resolution heights. It also holds mutable @JvmField flags and track indexes that any
 * caller can read and write as shared process-wide state, with no synchronization in this object.
 */
package cn.cb.watermarkcamera.provide

import android.view.Gravity
import kotlin.jvm.JvmField

object MediaCodecConstant {
    const val LARGE_SCALE = 1
    const val LITTLE_SCALE = 2
    const val NOT_SCALE = 0
    const val OPERATE_TYPE_PHOTO = 1
    const val OPERATE_TYPE_VIDEO = 2

    // surface生命周期改变标记
    @JvmField
    var surfaceCreate = false
    /**
     * These flags start false and nothing here resets them, so the code that sets them must clear
     * them.
     */
    @JvmField
    var surfaceChange = false

    // 编解码启动标记
    @JvmField
    var encodeStart = false

    // 水印位置描述
    const val TOP = Gravity.TOP
    const val BOTTOM = Gravity.BOTTOM
    const val LEFT = Gravity.LEFT
    const val RIGHT = Gravity.RIGHT
    const val CENTER_VERTICAL = Gravity.CENTER_VERTICAL
    const val CENTER_HORIZONTAL = Gravity.CENTER_HORIZONTAL

    // 底部水印边距
    const val MARGIN_BOTTOM_PD = 100

    // 编码器相关常量
    // 标识视频帧信道故停
    @JvmField
    var videoStop = false
    // 标识音频信道故停
    @JvmField
    var audioStop = false
    // MediaMuxer track索引
    @JvmField
    var videoTrackIndex = 0
    @JvmField
    var audioTrackIndex = 0
    const val MUXER_START = 1
    const val MUXER_STOP = 2

    // 分辨率类型
    const val HD = 720
    const val FHD = 1080 // 全高清分辨率
    const val QHD = 1440 // 2K级别分辨率
    const val UHD = 2160 // 4K级别分辨率
}
