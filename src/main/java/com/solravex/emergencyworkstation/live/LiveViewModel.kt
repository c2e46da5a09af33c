/*
 * Sends drone and Tencent live-stream requests and posts each result to LiveData fields that a
 * view observes. Each method passes a request lambda to remoteDataSource.enqueueLoading with
 * success and failure handlers. All four methods report errors to the one shared failureData, so
 * an observer cannot tell which request failed.
 */
package com.solravex.emergencyworkstation.live

import androidx.lifecycle.MutableLiveData
import com.selvenor.utils.RequestBodyUtils
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.DroneLiveBean
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.TencentLiveBean
import com.solravex.emergencyworkstation.http.BaseViewModel
import com.solravex.emergencyworkstation.http.FailedBean

class LiveViewModel : BaseViewModel() {
    val failureData: MutableLiveData<FailedBean> = MutableLiveData()
    val stringData: MutableLiveData<String> = MutableLiveData()

    /**
     * 无人机直播
     */
    val liveDatas: MutableLiveData<DroneLiveBean> = MutableLiveData()
    fun findUavConfigByPage(page: Int) {
        remoteDataSource.enqueueLoading({ findUavConfigByPage(page) }, {
            onSuccess { liveDatas.value = it }
            onFailed { failureData.value = FailedBean(it.errorCode, it.errorMessage) }
        })
    }

    fun delById(id: String) {
        remoteDataSource.enqueueLoading({ delById(id) }, {
            // On success this posts a fixed message instead of the response body, so stringData
            // only signals that the deletion finished.
            onSuccess { stringData.value = "直播退出成功" }
            onFailed { failureData.value = FailedBean(it.errorCode, it.errorMessage) }
        })
    }

    /**
     * 腾讯直播
     */
    val liveLstDatas: MutableLiveData<TencentLiveBean> = MutableLiveData()
    fun floodReferTxzbList(page: Int) {
        // Only page varies here; the page size of 100 and the prefix argument stay fixed.
        remoteDataSource.enqueueLoading({ floodReferTxzbList(page, 100, "prefire_") }, {
            onSuccess { liveLstDatas.value = it }
            onFailed { failureData.value = FailedBean(it.errorCode, it.errorMessage) }
        })
    }

    val liveBean: MutableLiveData<TencentLiveBean.LiveBean> = MutableLiveData()
    fun addOrUpdFloodReferTxzb(content: String) {
        // The content string is wrapped into a JSON request body before the call is sent.
        remoteDataSource.enqueueLoading({ addOrUpdFloodReferTxzb(RequestBodyUtils.toJsonBody(content)) }, {
            onSuccess { liveBean.value = it }
            onFailed { failureData.value = FailedBean(it.errorCode, it.errorMessage) }
        })
    }
}
