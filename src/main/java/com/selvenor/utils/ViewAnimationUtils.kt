/*
 * Shows a view with a fade-in and hides it at once, cancelling any running fade so the two calls
 * do not overlap.
 */
package com.selvenor.utils

import android.view.View

/**
 * Description: 渐显、渐隐动画
 */
object ViewAnimationUtils {

    private const val DURATION = 300L

    fun visibleViewByAlpha(view: View) {
        // Cancelling first stops an earlier fade from overwriting the new alpha.
        view.animate().cancel()
        view.alpha = 0f
        view.visibility = View.VISIBLE
        // Clearing the listener drops one left on the view's shared animator.
        view.animate().alpha(1f).setDuration(DURATION).setListener(null)
    }

    fun goneViewByAlpha(view: View) {
        view.animate().cancel()
        view.visibility = View.GONE
        // Restores full alpha so a later plain VISIBLE shows the view fully.
        view.alpha = 1f
    }
}
