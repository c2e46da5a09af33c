/*
 * Failure step for the details request: it wraps the exception's errorCode and errorMessage in a
 * FailedBean and assigns it to failureData, which the other failure steps also write.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.selvenor.net.exception.ReactiveHttpException
import com.solravex.emergencyworkstation.http.FailedBean

internal class CompreViewModelGetWaterLevelDetailsClosure2x2(private val model: CompreViewModel) :
    (ReactiveHttpException) -> Unit {
    override fun invoke(e: ReactiveHttpException) {
        model.failureData.value = FailedBean(e.errorCode, e.errorMessage)
    }
}
