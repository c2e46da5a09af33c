/*
 * Loads pages of flood command graphics and uploads command content through the remote data
 * source, publishing results to LiveData for observers. Each call passes enqueueLoading a request
 * lambda and a callback block; successes update their own LiveData, while failures from both calls
 * go to failureData.
 */
package com.solravex.emergencyworkstation.command

import androidx.lifecycle.MutableLiveData
import com.selvenor.utils.RequestBodyUtils
import com.solravex.emergencyworkstation.command.bean.FloodCommandGraphicBean
import com.solravex.emergencyworkstation.http.BaseViewModel
import com.solravex.emergencyworkstation.http.FailedBean

class CommandViewModel : BaseViewModel() {

    /**
     * Both requests write here, so observers cannot tell from this value alone which call failed.
     */
    val failureData: MutableLiveData<FailedBean> = MutableLiveData()
    val stringData: MutableLiveData<String> = MutableLiveData()
    val commandDatas: MutableLiveData<FloodCommandGraphicBean> = MutableLiveData()

    fun getFloodCommandGraphicByPage(page:Int) {
        getRemoteDataSource().enqueueLoading({
            getFloodCommandGraphicByPage(page)
        }, {
            onSuccess {
                // LiveData's setValue must run on the main thread, unlike postValue.
                commandDatas.setValue(it)
            }
            onFailed {
                failureData.setValue(FailedBean(it.errorCode, it.errorMessage))
            }
        })
    }

    fun addOrUpdate(content:String){
        getRemoteDataSource().enqueueLoading({
            // The caller's string is wrapped by RequestBodyUtils.toJsonBody before being sent.
            saveOrUpdateByCommand(RequestBodyUtils.toJsonBody(content))
        }, {
            onSuccess {
                // Posts a fixed success message and ignores the response content.
                stringData.value="指挥作战图上传成功"
            }
            onFailed {
                failureData.setValue(FailedBean(it.errorCode, it.errorMessage))
            }
        })
    }

}
