/*
 * Sends file uploads, file lookups and data saves through remoteDataSource.enqueueLoading and
 * publishes each result to its own LiveData: fileUploadDatas, fileDatas or stringDatas. All three
 * calls report failures to the shared failureData. Any error code other than 401 is replaced by
 * -1, so observers can tell an authorization failure from every other error. Uploads build their
 * multipart map and check the owner fields before any request starts.
 */
package com.solravex.emergencyworkstation

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.selvenor.utils.RequestBodyUtils
import com.selvenor.utils.ToastUtil
import com.solravex.emergencyworkstation.http.BaseViewModel
import com.solravex.emergencyworkstation.http.FailedBean
import com.privevio.entity.FileTable
import java.io.File
import java.net.URLEncoder
import okhttp3.RequestBody

class FileViewModel : BaseViewModel() {
    val failureData = MutableLiveData<FailedBean>()

    val fileUploadDatas = MutableLiveData<List<FileTable>>()
    val fileDatas = MutableLiveData<List<FileTable>>()
    val stringDatas = MutableLiveData<String>()


    fun uploadSysFile(fileLst: List<FileTable>) {
        val mutableMapOf = HashMap<String, RequestBody>()
        var ownerId = ""
        var ownerType = ""
        // ownerId and ownerType are copied from each item until ownerId is non-empty. For example,
        // if item one has an empty ownerId and item two has "A"/"T", the result is "A"/"T".
        fileLst.forEach {
            if (TextUtils.isEmpty(ownerId)) {
                ownerId = it.ownerId
                ownerType = it.ownerType
            }
            val file = File(it.fileUrl)
            // The part name carries the filename, so the form part reads name="file";
            // filename="...". URL-encoding keeps non-ASCII names usable in the header. Files with
            // the same name share a key, so only the last one stays in the map.
            val key = "file\"; filename=\"" + URLEncoder.encode(file.name, "utf-8");
            val requestBody = RequestBodyUtils.toImageBody(file)
            mutableMapOf.put(key, requestBody)
        }
        // An empty list leaves ownerId empty, so the request is not sent.
        if (TextUtils.isEmpty(ownerId)) {
            ToastUtil.show("ownerId 为空!!")
            return
        }
        if (TextUtils.isEmpty(ownerType)) {
            ToastUtil.show("ownerType 为空!!")
            return
        }
        mutableMapOf["ownerId"] = RequestBodyUtils.toJsonBody(ownerId)  //id
        mutableMapOf["ownerType"] = RequestBodyUtils.toJsonBody(ownerType)  //type
        remoteDataSource.enqueueLoading({ uploadSysFile(mutableMapOf) }, {
            onSuccess {
                fileUploadDatas.value = it
            }
            onFailed { it1 ->
                if (it1.errorCode != 401) {
                    failureData.value = FailedBean(-1, it1.errorMessage)
                } else {
                    failureData.value = FailedBean(it1.errorCode, it1.errorMessage)
                }
            }
        })
    }

    fun getSysFileByOwnerId(ownerId: String) {
        remoteDataSource.enqueueLoading({ getSysFileByOwnerId(ownerId) }, {
            onSuccess {
                fileDatas.value = it
            }
            onFailed { it1 ->
                if (it1.errorCode != 401) {
                    failureData.value = FailedBean(-1, it1.errorMessage)
                } else {
                    failureData.value = FailedBean(it1.errorCode, it1.errorMessage)
                }
            }
        })
    }

    fun saveOrEditData(url: String, content: String) {
        remoteDataSource.enqueueLoading({
            saveOrEditData(
                url,
                RequestBodyUtils.toJsonBody(content)
            )
        }, {
            onSuccess {
                // The message is fixed and does not depend on the response body.
                stringDatas.value = "操作成功"
            }
            onFailed { it1 ->
                if (it1.errorCode != 401) {
                    failureData.value = FailedBean(-1, it1.errorMessage)
                } else {
                    failureData.value = FailedBean(it1.errorCode, it1.errorMessage)
                }
            }
        })
    }
}
