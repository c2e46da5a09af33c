/*
 * Handles request failures and logout. A 401 code clears the stored session and returns to the
 * login screen; any other code only shows the message.
 */
package com.solravex.emergencyworkstation.http

import android.app.Activity
import com.selvenor.UserInfoDb
import com.selvenor.utils.ToastUtil
import com.solravex.emergencyworkstation.login.ActivityLogin

/**
 * Description: 用户相关操作
 */
object UserUtils {

    /**
     * 请求失败处理：token失效时退出登录，否则提示
     */
    fun failureType(activity: Activity, failedBean: FailedBean) {
        if (failedBean.code == 401) {
            accountOut(activity, failedBean.message)
        } else {
            ToastUtil.show(failedBean.message)
        }
    }

    /**
     * 退出登录
     */
    fun accountOut(activity: Activity, msg: String = "") {
        // Clears the login status and token before opening the login screen and finishing the
        // current activity, so the new screen starts with no stored session.
        UserInfoDb.saveLoginStatus(activity, false)
        UserInfoDb.saveToken(activity, "")
        ActivityLogin.luanchActivity(activity, msg)
        activity.finish()
    }
}
