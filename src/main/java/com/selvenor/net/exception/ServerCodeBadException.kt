package com.selvenor.net.exception

/**
 * Description: 服务器返回失败（success = false）
 */
class ServerCodeBadException(errorCode: Int, errorMessage: String) : ReactiveHttpException(errorCode, errorMessage)
