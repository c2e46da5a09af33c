/*
 * Error callback that copies a ReactiveHttpException's code and message into a FailedBean and
 * publishes it through the model's failureData value.
 */
package com.solravex.emergencyworkstation.login

import com.selvenor.net.exception.ReactiveHttpException
import com.solravex.emergencyworkstation.http.FailedBean

internal class LoginViewModelUploadSysFileClosure2x2(val model: LoginViewModel) : (ReactiveHttpException) -> Unit {
    override operator fun invoke(it: ReactiveHttpException) {
        model.failureData.value = FailedBean(it.errorCode,it.errorMessage)
    }
}
