/*
 * A view model for login and account actions that sends requests through the inherited remote data
 * source and reports results through LiveData fields. Each public method builds its request,
 * starts it with enqueueLoading, and writes the outcome into a LiveData holder that observers
 * watch. updatePassword and loginOut share stringData and failureData.
 */
package com.solravex.emergencyworkstation.login

import androidx.lifecycle.MutableLiveData
import com.selvenor.bean.LoginBean
import com.selvenor.utils.RequestBodyUtils
import com.solravex.emergencyworkstation.http.BaseViewModel
import com.solravex.emergencyworkstation.http.FailedBean
import com.privevio.entity.FileTable
import okhttp3.RequestBody
import org.json.JSONObject
import java.util.HashMap

class LoginViewModel : BaseViewModel() {

    private val loginData = MutableLiveData<LoginBean>()
    val failureData = MutableLiveData<FailedBean>()
    val stringData = MutableLiveData<String>()
    val fileData: MutableLiveData<List<FileTable>> = MutableLiveData()

    fun getLoginData(): MutableLiveData<LoginBean> {
        return loginData
    }

    fun loginEncryption(username: String, password: String) {
        // The credentials go into the request body as a JSON object, converted by
        // RequestBodyUtils.toJsonBody.
        val jsonObject = JSONObject()
        jsonObject.put("username",username)
        jsonObject.put("password",password)
        //构造请求体对象
        remoteDataSource.enqueueLoading({ loginEncryption(RequestBodyUtils.toJsonBody(jsonObject.toString())) }) {
            onSuccess {
                loginData.value = it
            }
            onFailed {
            }
        }
    }

    fun updatePassword(phone: String, oldPassword: String, newPassWord: String) {
        val jsonObject = JSONObject()
        jsonObject.put("username", phone)
        jsonObject.put("oldpassword", oldPassword)
        jsonObject.put("password", newPassWord)
        // The new password is sent as both password and confirmpassword, so those two fields
        // always match.
        jsonObject.put("confirmpassword", newPassWord)
        remoteDataSource.enqueueLoading({ updatePassword(RequestBodyUtils.toJsonBody(jsonObject.toString())) }) {
            onSuccess {
                // stringData also receives the logout message, so observers tell the two results
                // apart only by the text.
                stringData.value = "密码修改成功"
            }
            onFailed {
                failureData.value = FailedBean(it.errorCode, it.errorMessage)
            }
        }
    }

    fun uploadSysFile(map: HashMap<String, RequestBody>) {
        remoteDataSource.enqueueLoading({ uploadSysFile(map) }) {
            // Success and failure handling is passed to closure objects that hold a reference to
            // this view model.
            onSuccess(LoginViewModelUploadSysFileClosure2x1(this@LoginViewModel))
            onFailed(LoginViewModelUploadSysFileClosure2x2(this@LoginViewModel))
        }
    }

    /**
     * 登出
     */
    fun loginOut() {
        remoteDataSource.enqueueLoading({ loginOut() }) {
            onSuccess {
                stringData.value = "退出登录成功"
            }
            onFailed {
                // The error code and message of the failure are copied into a new FailedBean for
                // observers.
                failureData.value = FailedBean(it.errorCode, it.errorMessage)
            }
        }
    }
}
