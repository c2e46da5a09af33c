/*
 * Wraps a backend reply's code, message, success flag and typed payload so the network layer can
 * read them through IHttpWrapMode.
 */
package com.solravex.emergencyworkstation.http

import com.selvenor.net.mode.IHttpWrapMode

/**
 * Description: 消息返回实体类含有泛型
 */
data class AppBeanWrapMode<T>(
    val code: Int = 0,
    val message: String?=null,
    val success: Boolean=false,
    val result: T
) : IHttpWrapMode<T> {

    override fun getHttpCode(): Int {
        return code
    }

    override fun getHttpMsg(): String {
        // A null message is returned as an empty string.
        return message ?: ""
    }

    override fun getHttpData(): T {
        return result
    }

    override fun getHttpIsSuccess(): Boolean {
        return success
    }
}
