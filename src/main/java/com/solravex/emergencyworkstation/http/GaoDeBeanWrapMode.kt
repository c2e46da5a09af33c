/*
 * Adapts a reverse-geocoding response to the IHttpWrapMode contract. Success means status equals
 * the string 1, the code comes from infocode, and regeocode is the payload.
 */
package com.solravex.emergencyworkstation.http

import com.selvenor.net.mode.IHttpWrapMode

/**
 * Description: 高德逆地理编码返回实体类
 */
data class GaoDeBeanWrapMode<T>(
    val status: String? = null,
    val info: String? = null,
    val infocode: String? = null,
    val regeocode: T
) : IHttpWrapMode<T> {

    override fun getHttpCode(): Int {
        // A missing or non-numeric infocode is reported as 0.
        return infocode?.toIntOrNull() ?: 0
    }

    override fun getHttpMsg(): String {
        return info ?: ""
    }

    override fun getHttpData(): T {
        return regeocode
    }

    override fun getHttpIsSuccess(): Boolean {
        return status == "1"
    }
}
