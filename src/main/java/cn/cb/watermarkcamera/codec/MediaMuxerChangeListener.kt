package cn.cb.watermarkcamera.codec

/**
 * 视频合成状态回调
 */
interface MediaMuxerChangeListener {
    /**
     * @param type MediaCodecConstant.MUXER_START / MUXER_STOP
     */
    fun onMediaMuxerChangeListener(type: Int)

    /**
     * 录制时长（秒）
     */
    fun onMediaInfoListener(time: Int)
}
