/*
 * A Runnable that writes the current date-time string into the main screen's time TextView.
 */
package com.solravex.emergencyworkstation

import com.selvenor.utils.TimeUtils

internal class MainActivityInitTimeClosure1x1(private val mainActivity: MainActivity) : Runnable {
    override fun run() {
        // It changes a view, so it must run on the main thread.
        mainActivity.bind.mainTimeTv.text = TimeUtils.getCurrentDateTime()
    }
}
