/*
 * Tracks a recording session without producing encoded media. startEncode sets the shared
 * MediaCodecConstant flags, reports MUXER_START and starts a one-second tick on the main looper.
 * stopEncode clears the flags, stops the tick, creates the output file and reports MUXER_STOP.
 * initMediaCodec must run first for a file to be created, and initThread must run first for the
 * listener to hear anything, while PCM passed to setPcmSource is only counted.
 */
package cn.cb.watermarkcamera.codec

import android.opengl.EGLContext
import android.os.Handler
import android.os.Looper
import cn.cb.watermarkcamera.provide.MediaCodecConstant
import cn.cb.watermarkcamera.surface.EglSurfaceView
import java.io.File

/**
 * 设备替身：真机上用 MediaCodec（AAC + AVC）编码并由 MediaMuxer 合成 mp4。
 * 这里不编码：开始/停止时回调状态，按秒回调时长，收到的 PCM 只计数，停止时在输出路径建立文件。
 */
class MediaEncodeManager(private val render: EglSurfaceView.Render) {

    private var outPath: String? = null
    private var listener: MediaMuxerChangeListener? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Elapsed whole seconds, reset by startEncode and reported on each tick.
     */
    private var seconds = 0
    /**
     * A Long because, at AudioCapture's 176400 bytes a second, an Int would pass its maximum after
     * about 12174 seconds.
     */
    private var pcmBytes = 0L

    private val timer = object : Runnable {
        override fun run() {
            // Reports 1, 2, 3 and so on, and reschedules itself a second later until stopEncode
            // calls removeCallbacks.
            seconds++
            listener?.onMediaInfoListener(seconds)
            handler.postDelayed(this, 1000)
        }
    }

    fun initMediaCodec(
        outPath: String, muxerFormat: Int, audioMime: String, sampleRate: Int, channelCount: Int,
        pcmFormat: Int, videoMime: String, width: Int, height: Int
    ) {
        // Only the path is kept, and stopEncode creates the file there.
        this.outPath = outPath
    }

    fun initThread(listener: MediaMuxerChangeListener, eglContext: EGLContext?, renderMode: Int) {
        this.listener = listener
    }

    fun startEncode() {
        MediaCodecConstant.encodeStart = true
        MediaCodecConstant.audioStop = false
        MediaCodecConstant.videoStop = false
        seconds = 0
        listener?.onMediaMuxerChangeListener(MediaCodecConstant.MUXER_START)
        handler.postDelayed(timer, 1000)
    }

    fun setPcmSource(pcm: ByteArray, length: Int) {
        pcmBytes += length
    }

    fun stopEncode() {
        // A stop without a running session does nothing, so MUXER_STOP is reported once per start.
        if (!MediaCodecConstant.encodeStart) return
        MediaCodecConstant.encodeStart = false
        MediaCodecConstant.audioStop = true
        MediaCodecConstant.videoStop = true
        handler.removeCallbacks(timer)
        // Parent directories are made first because createNewFile fails when they are missing; an
        // existing file is left as it is.
        outPath?.let { File(it).apply { parentFile?.mkdirs() }.createNewFile() }
        listener?.onMediaMuxerChangeListener(MediaCodecConstant.MUXER_STOP)
    }
}
