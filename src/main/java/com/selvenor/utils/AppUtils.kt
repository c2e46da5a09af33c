/*
 * Small app helpers: reading a tagged check state, calling or texting a number, and reading or
 * saving version names. The installed version name comes from the package manager, while the saved
 * one lives in the app settings store under one key, so comparing the two shows whether the app
 * version changed since the last save.
 */
package com.selvenor.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.selvenor.BaseLibraryApplication
import com.selvenor.UserInfoDb
import com.selvenor.permission.PermissionUtil

/**
 * Description: 应用工具类
 */
object AppUtils {

    private const val VERSION_KEY = "app_version"

    /**
     * 勾选框状态，tag 为 "1" 表示已选中
     */
    fun isChecked(view: View): Boolean = view.tag != null && view.tag.toString() == "1"

    fun callPhone(activity: Activity, phone: String) {
        // The activity must be a FragmentActivity, or this cast throws; the call starts only once
        // the permission helper reports success.
        PermissionUtil.getCallPhonePermission(activity as FragmentActivity, object : PermissionUtil.PermissionSuccessBack {
            override fun success() {
                // ACTION_CALL dials directly without a confirm screen, which is why the permission
                // is requested first.
                activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
            }
        })
    }

    fun sendSysMsg(activity: Activity, phone: String, msg: String) {
        // SENDTO with an smsto URI opens a messaging app with recipient and sms_body prefilled;
        // the user still sends it.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phone"))
        intent.putExtra("sms_body", msg)
        activity.startActivity(intent)
    }

    /**
     * 当前安装的版本名
     */
    fun getAppVersionName(): String? {
        val context = BaseLibraryApplication.instance
        // Reads the name from the package manager for this app's own package.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }

    /**
     * 上次保存的版本名
     */
    fun getVersion(context: Context): String? = UserInfoDb.getSettings(context).getString(VERSION_KEY, "")

    fun saveVersion(context: Context, version: String) {
        // commit writes synchronously, so the value is stored when this returns.
        UserInfoDb.getSettings(context).edit().putString(VERSION_KEY, version).commit()
    }
}
