/*
 * Installs itself as the process-wide uncaught exception handler and keeps the handler it
 * replaced. On a crash it formats the stack trace with the current time and thread name, and logs
 * it. It appends the text to crash.log in the app's files directory, then hands the exception to
 * the previous handler.
 */
package com.solravex.emergencyworkstation.utils

import android.content.Context
import com.selvenor.utils.LogUtils
import com.selvenor.utils.TimeUtils
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter

/**
 * 异常捕获:未处理的异常写入应用目录下的 crash 日志,再交给系统默认处理
 */
class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {
    private var context: Context? = null
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    companion object {
        private val instance = CrashHandler()

        @JvmStatic
        fun getInstance() = instance
    }

    fun init(context: Context) {
        // Keeps the application context, so the handler does not hold on to the activity or
        // service that called init.
        this.context = context.applicationContext
        // Repeat calls only refresh the context. This keeps the handler from recording itself as
        // its own predecessor.
        if (Thread.getDefaultUncaughtExceptionHandler() === this) return
        if (Thread.getDefaultUncaughtExceptionHandler() !== this) defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        val writer = StringWriter()
        ex.printStackTrace(PrintWriter(writer))
        val log = "${TimeUtils.getCurrentDateTime()} ${thread.name}\n$writer"
        LogUtils.d(log)
        try {
            context?.let { File(it.filesDir, "crash.log").appendText(log) }
        } catch (ignore: Exception) {
        }
        defaultHandler?.uncaughtException(thread, ex)
    }
}
