/*
 * Application subclass that passes the BuildConfig debug flag and base URL to the base library,
 * and keeps process-wide menu state in companion fields.
 */
package com.solravex.emergencyworkstation

import com.selvenor.BaseLibraryApplication

/**
 * Description: 应用入口
 */
class MyApplication : BaseLibraryApplication() {

    companion object {
        /** 当前选中的主菜单（详情页返回时使用） */
        @JvmField
        var homeCheckedKey = "首页"

        /** 环信登录状态（环信IM登录服务无法获得，保持false） */
        var easeLoginState = false

        fun getInstance(): MyApplication = instance as MyApplication

        fun getHomeCheckedKey(): String = homeCheckedKey

        fun setHomeCheckedKey(key: String) {
            homeCheckedKey = key
        }
    }

    override fun initDebug(): Boolean = BuildConfig.DEBUG

    /**
     * Trimmed so stray whitespace in the build value does not reach the base URL.
     */
    override fun initAppBaseUrl(): String = BuildConfig.APP_URL_HOST.trim()
}
