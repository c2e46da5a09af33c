/*
 * Failure step for the flood water point request: the exception's error code and message are
 * copied into a FailedBean and published on the model's failureData.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.selvenor.net.exception.ReactiveHttpException
import com.solravex.emergencyworkstation.http.FailedBean

internal class CompreViewModelGetFloodWaterPointDataClosure2x2(private val model: CompreViewModel) :
    (ReactiveHttpException) -> Unit {

    override fun invoke(exception: ReactiveHttpException) {
        model.failureData.value = FailedBean(exception.errorCode, exception.errorMessage)
    }
}
