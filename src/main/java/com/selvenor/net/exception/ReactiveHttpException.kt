package com.selvenor.net.exception

/**
 * Description: 网络请求异常
 */
open class ReactiveHttpException(val errorCode: Int, val errorMessage: String) : Exception(errorMessage)
