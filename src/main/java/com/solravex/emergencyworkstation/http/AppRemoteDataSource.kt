/*
 * Builds the Retrofit client for BuildConfig.APP_URL_HOST and maps request failures to the
 * library's exceptions. One OkHttpClient in the companion object is shared by every instance and
 * carries logging and CommonInterceptor. createRetrofit pairs that client with Gson conversion.
 */
package com.solravex.emergencyworkstation.http

import com.selvenor.net.datasource.RemoteExtendDataSource
import com.selvenor.net.exception.ReactiveHttpException
import com.selvenor.net.exception.ServerCodeBadException
import com.selvenor.net.viewmodel.IUIAction
import com.selvenor.utils.LogUtils
import com.solravex.emergencyworkstation.BuildConfig

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Description: api接口管理类
 */
class AppRemoteDataSource(iuiAction: IUIAction) :
    RemoteExtendDataSource<AppService>(iuiAction, BuildConfig.APP_URL_HOST,AppService::class.java) {

    companion object {
        /**
         * Lazy, so the client and its connection pool are built on first use and then reused by
         * every data source.
         */
        private val okHttpClient: OkHttpClient by lazy {
            createOkHttpClient()
        }

        fun createOkHttpClient(): OkHttpClient {
            //日志拦截器
            val loggingInterceptor = HttpLoggingInterceptor { message ->
                LogUtils.d(" \u3010httpMsg\u3011 : $message")
            }
            // HEADERS logs request and response lines with their headers, but never bodies.
            loggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS

            // Interceptors run in the order added, so the logger records each request before
            // CommonInterceptor acts on it.
            return OkHttpClient.Builder()
                .readTimeout(600, TimeUnit.SECONDS) //设置读取超时时间
                .writeTimeout(600, TimeUnit.SECONDS) // 设置写的超时时间
                .connectTimeout(600, TimeUnit.SECONDS) //设置连接超时时间
                .retryOnConnectionFailure(true) //设置失败重连
                .addInterceptor(loggingInterceptor)
                .addInterceptor(CommonInterceptor())
                .build()
        }

    }

    override fun createRetrofit(baseHttpUrl: String): Retrofit {
       return Retrofit.Builder()
           .client(okHttpClient)
           .baseUrl(baseHttpUrl)
           .addConverterFactory(GsonConverterFactory.create())
           .build()
    }

    override fun generateException(throwable: Throwable): ReactiveHttpException {
        // A server-reported code 401 and an HTTP 401 status both become TokenInvalidException; any
        // other failure falls back to the parent's mapping.
        if (throwable is ServerCodeBadException && throwable.errorCode == 401) {
            return TokenInvalidException()
        }
        if (throwable is HttpException && throwable.code() == 401) {
            return TokenInvalidException()
        }
        return super.generateException(throwable)
    }
}
