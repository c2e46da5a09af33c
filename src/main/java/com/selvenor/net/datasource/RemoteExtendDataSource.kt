/*
 * Runs Retrofit calls for a screen or view model: execute launches in the IUIAction scope on the
 * main thread, switches to IO for the call, unwraps the IHttpWrapMode envelope and hands data or a
 * ReactiveHttpException to the caller's RequestCallback back on the main thread. enqueueLoading
 * and enqueue differ only in whether the loading hooks bracket the call. Subclasses supply the
 * Retrofit instance; the service is created from it on first use and then shared by all requests
 * of this source.
 */
package com.selvenor.net.datasource

import com.selvenor.net.callback.RequestCallback
import com.selvenor.net.exception.ReactiveHttpException
import com.selvenor.net.exception.ServerCodeBadException
import com.selvenor.net.mode.IHttpWrapMode
import com.selvenor.net.viewmodel.IUIAction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * Description: 网络请求数据源，在IO线程请求，在主线程回调
 */
abstract class RemoteExtendDataSource<Api : Any>(
    private val iuiAction: IUIAction,
    private val baseHttpUrl: String,
    private val apiClass: Class<Api>
) {

    /**
     * Created on first request, so createRetrofit runs at most once per data source.
     */
    private val apiService: Api by lazy {
        createRetrofit(baseHttpUrl).create(apiClass)
    }

    abstract fun createRetrofit(baseHttpUrl: String): Retrofit

    /**
     * 将请求中的异常转为ReactiveHttpException
     */
    open fun generateException(throwable: Throwable): ReactiveHttpException {
        // Existing ReactiveHttpException values pass through, an HTTP error keeps its status code,
        // and anything else maps to code -1 with its message or a default text.
        return when (throwable) {
            is ReactiveHttpException -> throwable
            is HttpException -> ReactiveHttpException(throwable.code(), throwable.message())
            else -> ReactiveHttpException(-1, throwable.message ?: "请求失败")
        }
    }

    /**
     * 请求期间显示加载框
     */
    fun <D> enqueueLoading(
        apiFun: suspend Api.() -> IHttpWrapMode<D>,
        callbackFun: (RequestCallback<D>.() -> Unit)? = null
    ): Job = execute(true, apiFun, callbackFun)

    fun <D> enqueue(
        apiFun: suspend Api.() -> IHttpWrapMode<D>,
        callbackFun: (RequestCallback<D>.() -> Unit)? = null
    ): Job = execute(false, apiFun, callbackFun)

    private fun <D> execute(
        showLoading: Boolean,
        apiFun: suspend Api.() -> IHttpWrapMode<D>,
        callbackFun: (RequestCallback<D>.() -> Unit)?
    ): Job {
        // The configuration block runs at once, before launch, so handlers are set before any
        // result can arrive.
        val callback = RequestCallback<D>()
        callbackFun?.invoke(callback)
        // Launched in the caller's lifecycle scope, so closing the screen or clearing the model
        // cancels the request.
        return iuiAction.lifecycleSupportedScope.launch(Dispatchers.Main) {
            if (showLoading) {
                // Passes the request job so the UI side can tie the loading indicator to it.
                iuiAction.showLoading(coroutineContext[Job])
            }
            val result = try {
                // Only the network call runs on IO; the envelope check and callbacks stay on Main.
                val response = withContext(Dispatchers.IO) { apiFun.invoke(apiService) }
                // A reply the server marks as failed becomes an exception, so it reaches the
                // failure handler through generateException like a network error.
                if (!response.getHttpIsSuccess()) {
                    throw ServerCodeBadException(response.getHttpCode(), response.getHttpMsg())
                }
                Result.success(response.getHttpData())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(generateException(e))
            } finally {
                if (showLoading) {
                    iuiAction.dismissLoading()
                }
            }
            result.onSuccess { callback.successCallback?.invoke(it) }
            // The cast holds because every failure is built by generateException.
            result.onFailure { callback.failedCallback?.invoke(it as ReactiveHttpException) }
        }
    }
}
