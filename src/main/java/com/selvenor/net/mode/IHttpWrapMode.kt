/*
 * Response envelope the data source checks for success before taking its data.
 */
package com.selvenor.net.mode

/**
 * Description: 接口返回的外层包装
 */
interface IHttpWrapMode<T> {

    fun getHttpCode(): Int

    fun getHttpMsg(): String

    fun getHttpData(): T

    fun getHttpIsSuccess(): Boolean
}
