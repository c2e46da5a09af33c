/*
 * Error callback that wraps a ReactiveHttpException's errorCode and errorMessage in a FailedBean
 * and stores it in failureData.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.selvenor.net.exception.ReactiveHttpException
import com.solravex.emergencyworkstation.http.FailedBean

// 将错误信息写入failureData
internal class CompreViewModelGetTyphoonDataClosure2x2(
    private val viewModel: CompreViewModel
) : (ReactiveHttpException) -> Unit {

    override fun invoke(exception: ReactiveHttpException) {
        // The same field is written by every other request's error handler, so only the newest
        // failure is kept.
        viewModel.failureData.value = FailedBean(exception.errorCode, exception.errorMessage)
    }
}
