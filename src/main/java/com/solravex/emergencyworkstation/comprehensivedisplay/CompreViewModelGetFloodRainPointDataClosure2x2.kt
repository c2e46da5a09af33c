/*
 * Returns a failure callback that turns an HTTP exception's error code and message into a
 * FailedBean on the view model.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.selvenor.net.exception.ReactiveHttpException
import com.solravex.emergencyworkstation.http.FailedBean

internal fun CompreViewModelGetFloodRainPointDataClosure2x2(model: CompreViewModel): (ReactiveHttpException) -> Unit = {
    model.failureData.value = FailedBean(it.errorCode, it.errorMessage)
}
