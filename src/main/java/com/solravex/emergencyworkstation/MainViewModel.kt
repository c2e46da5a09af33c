/*
 * Exposes flood storehouse counts, flood warning messages, grouped storehouses and a TaoTaoBean as
 * LiveData for observers. Each request method hands a request lambda and a callback block to
 * remoteDataSource.enqueueLoading from the base class. On success the result replaces the matching
 * LiveData value; on failure the error code and message go into failureData, which all four
 * requests share.
 */
package com.solravex.emergencyworkstation

import androidx.lifecycle.MutableLiveData
import com.selvenor.bean.TaoTaoBean
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodStoreHouseData
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodWarningMsgBean
import com.solravex.emergencyworkstation.http.BaseViewModel
import com.solravex.emergencyworkstation.http.FailedBean
import com.privevio.entity.flood.FloodStoreHouse

class MainViewModel : BaseViewModel() {

    /**
     * Every request below writes here, so an observer sees only the latest failure and cannot tell
     * from this value alone which call produced it.
     */
    val failureData = MutableLiveData<FailedBean>()
    val countFloodStoreHouseDatas = MutableLiveData<List<FloodStoreHouseData>>()
    val floodWarningMsgDatas = MutableLiveData<List<FloodWarningMsgBean>>()
    val storeHouseGroupDatas = MutableLiveData<List<FloodStoreHouse>>()
    val taotaoData = MutableLiveData<TaoTaoBean>()

    fun countFloodStoreHouse(id: String) {
        remoteDataSource.enqueueLoading(
            { countFloodStoreHouse(id) },
            {
                onSuccess {
                    // Assigning value instead of posting needs this callback on the main thread,
                    // since MutableLiveData.setValue rejects other threads.
                    countFloodStoreHouseDatas.value = it
                }
                onFailed {
                    failureData.value = FailedBean(it.errorCode, it.errorMessage)
                }
            }
        )
    }

    /**
     * 预警信息
     */
    fun getFloodWarningMsgList() {
        remoteDataSource.enqueueLoading(
            { getFloodWarningMsgList() },
            {
                onSuccess {
                    floodWarningMsgDatas.value = it
                }
                onFailed {
                    failureData.value = FailedBean(it.errorCode, it.errorMessage)
                }
            }
        )
    }

    fun getFloodStoreHouseGroupBy() {
        remoteDataSource.enqueueLoading(
            { getFloodStoreHouseGroupBy() },
            {
                onSuccess {
                    storeHouseGroupDatas.value = it
                }
                onFailed {
                    failureData.value = FailedBean(it.errorCode, it.errorMessage)
                }
            }
        )
    }

    fun getTaoTaoUserInfo() {
        remoteDataSource.enqueueLoading(
            { getTaoTaoUserInfo() },
            {
                onSuccess {
                    // Each successful call replaces the earlier bean, and a failed call leaves it
                    // unchanged.
                    taotaoData.value = it
                }
                onFailed {
                    failureData.value = FailedBean(it.errorCode, it.errorMessage)
                }
            }
        )
    }
}
