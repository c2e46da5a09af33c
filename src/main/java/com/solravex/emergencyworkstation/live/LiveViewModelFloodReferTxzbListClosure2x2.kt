/*
 * Error callback that turns a ReactiveHttpException into a FailedBean, copying its errorCode and
 * errorMessage, and publishes it through the model's failureData.
 */
package com.solravex.emergencyworkstation.live

import com.selvenor.net.exception.ReactiveHttpException
import com.solravex.emergencyworkstation.http.FailedBean

internal class LiveViewModelFloodReferTxzbListClosure2x2(private val model: LiveViewModel) :
    (ReactiveHttpException) -> Unit {
    override operator fun invoke(it: ReactiveHttpException) {
        model.failureData.value = FailedBean(it.errorCode, it.errorMessage)
    }
}
