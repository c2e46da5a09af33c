/*
 * Fades a view out with an AlphaAnimation and hides it when the fade ends.
 */
package cn.cb.watermarkcamera.utils

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/**
 * 渐隐动画
 */
class AlphaAnimationUtils {
    /**
     * 在 duration 毫秒内渐隐，结束后隐藏
     */
    fun setHideAnimation(view: View?, duration: Int) {
        // A null view is ignored.
        view ?: return
        val animation = AlphaAnimation(1f, 0f)
        animation.duration = duration.toLong()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // Needed because the animation does not change the view's real alpha; without GONE
                // the view would reappear fully opaque once the fade ends.
                view.visibility = View.GONE
            }
        })
        view.startAnimation(animation)
    }
}
