/*
 * Contract a screen or view model gives data sources: the scope requests run in and hooks
 * bracketing loading requests.
 */
package com.selvenor.net.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Description: 网络请求时界面需要响应的动作（加载框、提示、关闭页面）
 */
interface IUIAction {

    /**
     * 发起请求所用的协程作用域，随界面生命周期取消
     */
    val lifecycleSupportedScope: CoroutineScope

    fun showLoading(job: Job?)

    fun dismissLoading()
}
