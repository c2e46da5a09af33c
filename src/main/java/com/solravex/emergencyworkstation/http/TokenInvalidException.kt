package com.solravex.emergencyworkstation.http

import com.selvenor.net.exception.ReactiveHttpException

/**
 * Description: token失效
 */
class TokenInvalidException : ReactiveHttpException(401, "登录已失效，请重新登录")
