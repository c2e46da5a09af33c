/*
 * Groups permissions into fixed bundles for location, camera and phone calls, plus generic checks
 * for any list, and each path calls PermissionSuccessBack.success() when the request is granted.
 * On denial the location path still succeeds if fine location alone is granted, while the others
 * open the system settings screen through openSystemSetting, and the generic checks show a toast
 * first.
 */
package com.selvenor.permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.selvenor.permission.core.requestPermissions
import com.selvenor.utils.ToastUtil

/**
 * Description: 权限管理
 */
object PermissionUtil {

    val CAMERA = Manifest.permission.CAMERA
    val READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE
    val WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
    val RECORD_AUDIO = Manifest.permission.RECORD_AUDIO
    val ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
    val ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION
    val CALL_PHONE = Manifest.permission.CALL_PHONE
    val READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE

    /**
     * Single-method callback that each request path calls when the caller may go on.
     */
    interface PermissionSuccessBack {
        fun success()
    }

    /**
     * Asks for audio, storage and phone-state permissions in the same prompt as both location
     * permissions, but the denied branch judges the outcome by ACCESS_FINE_LOCATION alone.
     */
    fun getLocationPermission(activity: FragmentActivity, successBack: PermissionSuccessBack) {
        activity.requestPermissions(
            RECORD_AUDIO,
            ACCESS_FINE_LOCATION,
            READ_EXTERNAL_STORAGE,
            WRITE_EXTERNAL_STORAGE,
            ACCESS_COARSE_LOCATION,
            READ_PHONE_STATE
        ).granted {
            successBack.success()
        }.denied {
            // 定位已允许即可继续，其余权限被拒不拦住定位的回调
            if (ContextCompat.checkSelfPermission(activity, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                successBack.success()
            } else {
                // Reached even when coarse location was granted, since only the fine permission is
                // checked.
                activity.openSystemSetting()
            }
        }
    }

    fun getCameraPermission(activity: FragmentActivity, successBack: PermissionSuccessBack) {
        activity.requestPermissions(
            CAMERA,
            READ_EXTERNAL_STORAGE,
            WRITE_EXTERNAL_STORAGE,
            RECORD_AUDIO
        ).granted {
            successBack.success()
        }.denied {
            activity.openSystemSetting()
        }
    }

    fun getCallPhonePermission(activity: FragmentActivity, successBack: PermissionSuccessBack) {
        activity.requestPermissions(
            CALL_PHONE,
            READ_PHONE_STATE
        ).granted {
            successBack.success()
        }.denied {
            activity.openSystemSetting()
        }
    }

    /**
     * The vararg comes last so callers can list any number of permissions after the callback, and
     * they are spread unchanged into requestPermissions.
     */
    fun checkPermission(activity: FragmentActivity, successBack: PermissionSuccessBack, vararg permissions: String) {
        activity.requestPermissions(
            *permissions
        ).granted {
            successBack.success()
        }.denied {
            ToastUtil.show("请允许相关权限访问")
            activity.openSystemSetting()
        }
    }

    fun checkPermission(fragment: Fragment, permissions: Array<String>, successBack: PermissionSuccessBack) {
        fragment.requestPermissions(
            *permissions
        ).granted {
            successBack.success()
        }.denied {
            ToastUtil.show("请允许相关权限访问")
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the denial arrives.
            fragment.requireActivity().openSystemSetting()
        }
    }
}
