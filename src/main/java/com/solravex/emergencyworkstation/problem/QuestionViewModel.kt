/*
 * Runs three remote question operations: a paged question list, a pre-fire-alarm event report and
 * a statistics request. Each goes through remoteDataSource.enqueueLoading. Success writes to a
 * LiveData, and failure is turned into a FailedBean carrying the error code and message in the
 * shared failureData.
 */
package com.solravex.emergencyworkstation.problem

import androidx.lifecycle.MutableLiveData

import com.selvenor.utils.GsonUtils
import com.selvenor.utils.RequestBodyUtils
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodEventQuestionBean
import com.solravex.emergencyworkstation.http.BaseViewModel
import com.solravex.emergencyworkstation.http.FailedBean

class QuestionViewModel : BaseViewModel() {

    /**  失败 **/
    val failureData = MutableLiveData<FailedBean>()

    /**  通用  **/
    val stringData = MutableLiveData<String>()

    // 分页问题列表
    val questionDatas = MutableLiveData<FloodEventQuestionBean>()

    /**
     * page and disposalStatus are passed through unchanged, and each successful page replaces the
     * previous questionDatas value.
     */
    fun getFloodEventQuestionByPage(page: Int, disposalStatus: Int) {
        //自动管理加载中回调
        remoteDataSource.enqueueLoading({
            getFloodEventQuestionByPage(page, disposalStatus)
        }, {
            onSuccess {
                questionDatas.value = it
            }
            onFailed {
                failureData.value = FailedBean(it.errorCode, it.errorMessage)
            }
        })
    }

   fun addPreFireAlarmEventManage(content: String){
       remoteDataSource.enqueueLoading({
           // The raw content string is wrapped as a JSON request body before it is sent.
           val jsonString= RequestBodyUtils.toJsonBody(content)
            addPreFireAlarmEventManage(jsonString)
        },{
            onSuccess {
                stringData.value = "问题上报成功"
            }
            onFailed {
                failureData.value = FailedBean(it.errorCode, it.errorMessage)
            }
        })
    }

    fun questionStatistics(){
        remoteDataSource.enqueueLoading({
            questionStatistics()
        }, {
            onSuccess {
                // The statistics result is serialized back to a JSON string, not exposed as a
                // typed object.
                stringData.value = GsonUtils.toJsonString(it)
            }
            onFailed {
                failureData.value = FailedBean(it.errorCode, it.errorMessage)
            }
        })
    }

}
