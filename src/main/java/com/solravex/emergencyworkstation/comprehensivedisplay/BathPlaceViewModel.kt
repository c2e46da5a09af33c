/*
 * Sends a JSON request body built from the given string and publishes the result as LiveData: the
 * parsed bath place details on success, or an error code and message on failure.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import androidx.lifecycle.MutableLiveData
import com.selvenor.utils.RequestBodyUtils
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.BathPlacePointDetailsBean
import com.solravex.emergencyworkstation.http.BaseViewModel
import com.solravex.emergencyworkstation.http.FailedBean

class BathPlaceViewModel : BaseViewModel() {

    val failureData = MutableLiveData<FailedBean>()

    val stringData = MutableLiveData<String>()

    val bathplaceBean = MutableLiveData<BathPlacePointDetailsBean>()

    fun getBathPlaceData(content: String) {
        remoteDataSource.enqueue(
            {
                getBathPlaceData(
                    RequestBodyUtils.toJsonBody(
                        content
                    )
                )
            }
        ) {
            onSuccess {
                // Setting value rather than posting it means this callback must run on the main
                // thread.
                bathplaceBean.value = it
            }
            onFailed {
                // Only the code and message are kept, so observers never see the original error
                // object.
                failureData.value = FailedBean(it.errorCode, it.errorMessage)
            }
        }
    }
}
