/*
 * Scrolls itself by reposting one task every TIME_AUTO_POLL ms while the running flag is set;
 * stop(), which detaching from the window also calls, clears the flag and drops any pending post.
 */
package com.selvenor.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * Description: 自动滚动的RecyclerView
 */
class AutoPollRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    private var running = false

    private val autoPollTask = object : Runnable {
        override fun run() {
            if (running) {
                scrollBy(2, 2)
                postDelayed(this, TIME_AUTO_POLL)
            }
        }
    }

    fun start() {
        // Stopping first removes any queued post, so calling start() twice never leaves two task
        // chains running.
        if (running) stop()
        running = true
        postDelayed(autoPollTask, TIME_AUTO_POLL)
    }

    fun stop() {
        running = false
        removeCallbacks(autoPollTask)
    }

    fun isRunning(): Boolean = running

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val TIME_AUTO_POLL = 16L
    }
}
