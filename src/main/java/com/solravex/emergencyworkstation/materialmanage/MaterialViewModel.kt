/*
 * Runs three remote requests, each sending its success result to its own LiveData while every
 * failure goes to the shared failureData, so screens observe these fields rather than take return
 * values.
 */
package com.solravex.emergencyworkstation.materialmanage

import androidx.lifecycle.MutableLiveData
import com.selvenor.utils.RequestBodyUtils
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodStoreHouseData
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodStoreHouseLstBean
import com.solravex.emergencyworkstation.http.BaseViewModel
import com.solravex.emergencyworkstation.http.FailedBean

class MaterialViewModel : BaseViewModel() {
    /**
     * One FailedBean per failure, copying its error code and message; an observer cannot tell
     * which of the three requests failed.
     */
    val failureData: MutableLiveData<FailedBean> = MutableLiveData()
    val stringData: MutableLiveData<String> = MutableLiveData()
    val storeHouseDatas: MutableLiveData<FloodStoreHouseLstBean> = MutableLiveData()
    val storeHouseDataLst: MutableLiveData<List<FloodStoreHouseData>> = MutableLiveData()

    /**
     * The page result replaces the whole storeHouseDatas value rather than adding to earlier
     * pages.
     */
    fun getPadFloodStoreHouseByPage(pageNo: Int, pageSize: Int) {
        getRemoteDataSource().enqueueLoading({
            getPadFloodStoreHouseByPage(pageNo, pageSize)
        }, {
            onSuccess {
                // Setting value, not postValue, requires this callback to run on the main thread.
                storeHouseDatas.value = it
            }
            onFailed{
                failureData.value = FailedBean(it.errorCode,it.errorMessage)
            }
        })
    }

    fun getStoreHouseDataByStoreHouseId(storeHouseId: String) {
        getRemoteDataSource().enqueueLoading({
            getStoreHouseDataByStoreHouseId(storeHouseId)
        }, {
            onSuccess {
                storeHouseDataLst.value = it
            }
            onFailed{
                failureData.value = FailedBean(it.errorCode,it.errorMessage)
            }
        })
    }

    /**
     * content goes through RequestBodyUtils.toJsonBody before sending; the returned string lands
     * in stringData.
     */
    fun udpPadFloodStoreHouseData(content: String) {
        getRemoteDataSource().enqueueLoading({
            udpPadFloodStoreHouseData(RequestBodyUtils.toJsonBody(content))
        }, {
            onSuccess {
                stringData.value = it
            }
            onFailed{
                failureData.value = FailedBean(it.errorCode,it.errorMessage)
            }
        })
    }

}
