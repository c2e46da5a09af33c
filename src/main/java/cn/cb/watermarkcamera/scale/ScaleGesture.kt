/*
 * Turns pinch events from ScaleGestureDetector into zoom-in, zoom-out and end callbacks.
 */
package cn.cb.watermarkcamera.scale

import android.view.ScaleGestureDetector

/**
 * 双指缩放手势：放大、缩小、结束
 */
class ScaleGesture(private val listener: ScaleGestureListener) : ScaleGestureDetector.OnScaleGestureListener {

    interface ScaleGestureListener {
        fun zoomLarge()
        fun zoomLittle()
        fun zoomEnd()
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // Each event gives one step, whatever its size, and a factor of exactly 1 calls nothing.
        // Returning true marks the event handled, so the next factor is measured from this one.
        if (detector.scaleFactor > 1f) listener.zoomLarge() else if (detector.scaleFactor < 1f) listener.zoomLittle()
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean = true

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        listener.zoomEnd()
    }
}
