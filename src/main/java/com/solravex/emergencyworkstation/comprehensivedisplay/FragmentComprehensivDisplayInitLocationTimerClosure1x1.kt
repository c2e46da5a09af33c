/*
 * Runnable that acts only when the fragment's countdownTime is 0: it clears ryOverlay's graphics,
 * requests fresh work-card points and department users, and restarts the countdown at 30.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

internal class FragmentComprehensivDisplayInitLocationTimerClosure1x1(private val display: FragmentComprehensivDisplay) : Runnable {
    override fun run() { // 倒计时结束调用接口刷新数据
        if (display.countdownTime == 0) {
            display.run {
                val overlay = ryOverlay!!
                overlay.graphics.clear()
                getCompreViewModel().getWorkCardPointRealTime()
                getCompreViewModel().getUsersInfoByDepartIds()
                countdownTime = 30
            }
        }
    }
}
