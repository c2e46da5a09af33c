/*
 * Writes debug log lines under one tag, only while the application's debug flag is set.
 */
package com.selvenor.utils

import android.util.Log
import com.selvenor.BaseLibraryApplication

/**
 * Description: 日志，仅Debug模式输出
 */
object LogUtils {

    private const val TAG = "selvenor"

    fun d(msg: String) {
        if (BaseLibraryApplication.IS_DEBUG) {
            Log.d(TAG, msg)
        }
    }
}
