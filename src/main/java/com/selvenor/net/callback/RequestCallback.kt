/*
 * Holds one success and one failure handler, set by the caller's configuration block and read once
 * the request ends; calling a setter again replaces the earlier handler.
 */
package com.selvenor.net.callback

import com.selvenor.net.exception.ReactiveHttpException

/**
 * Description: 请求回调
 */
class RequestCallback<D> {

    /**
     * Suspending, so the handler may call suspend functions inside the request coroutine.
     */
    internal var successCallback: (suspend (D) -> Unit)? = null

    internal var failedCallback: ((ReactiveHttpException) -> Unit)? = null

    fun onSuccess(block: suspend (D) -> Unit) {
        successCallback = block
    }

    fun onFailed(block: (ReactiveHttpException) -> Unit) {
        failedCallback = block
    }
}
