/*
 * Requests runtime permissions with a chainable granted/denied API. The entry functions check
 * current grants first: if all are held the result is set at once; otherwise a headless
 * PermissionFragment is added to ask the system and forward the outcome. PermissionRequest stores
 * the result, so a handler attached after the outcome still runs, and one attached before runs
 * when it arrives. Handlers run at most once per outcome through either path.
 */
package com.selvenor.permission.core

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Description: 运行时权限申请，requestPermissions(...).granted{}.denied{}
 */
class PermissionRequest internal constructor() {

    private var grantedBlock: (() -> Unit)? = null
    private var deniedBlock: (() -> Unit)? = null
    /**
     * Null until an outcome is known; lets granted and denied run their block immediately when
     * attached late.
     */
    private var result: Boolean? = null

    /**
     * 全部权限已授予时执行
     */
    fun granted(block: () -> Unit): PermissionRequest {
        grantedBlock = block
        // When every permission was already held, the result is set before this call, so the block
        // runs here right away.
        if (result == true) block()
        return this
    }

    /**
     * 有权限被拒绝时执行
     */
    fun denied(block: () -> Unit): PermissionRequest {
        deniedBlock = block
        if (result == false) block()
        return this
    }

    internal fun onResult(allGranted: Boolean) {
        result = allGranted
        // Only the matching handler runs; a missing one is simply skipped.
        if (allGranted) grantedBlock?.invoke() else deniedBlock?.invoke()
    }
}

/**
 * 无界面的Fragment，负责申请权限并接收结果
 */
class PermissionFragment : Fragment() {

    internal var request: PermissionRequest? = null
    internal var permissions: Array<String> = emptyArray()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An instance restored by the system after recreation has no request, so it removes itself
        // instead of asking again.
        if (request == null) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        } else {
            // The answer comes back through onRequestPermissionsResult with the same request code.
            @Suppress("DEPRECATION")
            requestPermissions(permissions, REQUEST_CODE)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Ignores results for other request codes.
        if (requestCode != REQUEST_CODE) return
        // An empty result array, as when the dialog is interrupted, counts as denied.
        request?.onResult(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        // Drops the request so the handlers are released before the fragment is removed.
        request = null
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        private const val REQUEST_CODE = 0x0F0F
        internal const val TAG = "com.selvenor.permission.PermissionFragment"
    }
}

fun FragmentActivity.requestPermissions(vararg permissions: String): PermissionRequest {
    val request = PermissionRequest()
    // With no permissions passed, all returns true and the request is granted immediately.
    val all = permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }
    if (all) {
        request.onResult(true)
    } else {
        val fragment = PermissionFragment()
        fragment.request = request
        fragment.permissions = arrayOf(*permissions)
        // Added without a container, so it has no view; the tag identifies it in the fragment
        // manager.
        supportFragmentManager.beginTransaction().add(fragment, PermissionFragment.TAG).commitAllowingStateLoss()
    }
    return request
}

fun Fragment.requestPermissions(vararg permissions: String): PermissionRequest =
    requireActivity().requestPermissions(*permissions)
