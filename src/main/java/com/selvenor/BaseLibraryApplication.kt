/*
 * Abstract startup base: onCreate publishes the app as instance, takes the debug flag and base URL
 * from the subclass hooks, saves the URL through UserInfoDb and configures toasts. The companion
 * holds shared mutable globals that any code can read or overwrite.
 */
package com.selvenor

import android.app.Application
import android.view.Display
import android.view.Gravity
import com.hjq.toast.ToastUtils
import okhttp3.WebSocket

abstract class BaseLibraryApplication : Application() {

    companion object {
        /**
         * 是否时Debug模式
         */
        var IS_DEBUG = true         //是否时Debug模式

        lateinit var instance: BaseLibraryApplication   //Application的实例
        var address = ""
        var altitude = ""
        var message = ""
        var latitude = 0.0
        var longitude = 0.0
        var checkMapType = 2
        var websocket: WebSocket? = null
        lateinit var display: Display

        @JvmName("getInstanceFun")
        fun getInstance(): BaseLibraryApplication = instance

        @JvmName("setCheckMapTypeFun")
        fun setCheckMapType(type: Int) {
            checkMapType = type
        }

    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first so the later steps can reach the instance; reading instance or
        // getInstance() before onCreate throws, since it is lateinit.
        instance = this
        IS_DEBUG = initDebug()
        UserInfoDb.saveHttpUrl(this, initAppBaseUrl())
        ToastUtils.init(this)
        ToastUtils.setGravity(Gravity.BOTTOM, 0, 55);
    }

    /**
     * 判断是不是debug模式
     */
    abstract fun initDebug(): Boolean

    abstract fun initAppBaseUrl(): String

}
