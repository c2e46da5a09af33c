/*
 * An OkHttp interceptor that rebuilds each outgoing request, sets the stored login token as the
 * X-Access-Token header when one exists, and passes the request on.
 */
package com.solravex.emergencyworkstation.http

import android.text.TextUtils
import com.selvenor.BaseLibraryApplication
import com.selvenor.UserInfoDb
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Description: 公共请求头拦截器，携带登录token
 */
class CommonInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val token = UserInfoDb.getToken(BaseLibraryApplication.instance)
        // If the token is empty or null, the request goes out without the header. header()
        // replaces any existing value instead of adding a second one.
        if (!TextUtils.isEmpty(token)) {
            builder.header("X-Access-Token", token!!)
        }
        return chain.proceed(builder.build())
    }
}
