package cn.cb.watermarkcamera.fragment

private val TAG="CameraActivity.class"

private const val FAST_CLICK_DELAY_TIME = 1000  // 快速点击时间间隔
