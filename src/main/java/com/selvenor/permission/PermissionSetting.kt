/*
 * Opens the system details page for this app's own package so the user can grant permissions by
 * hand.
 */
package com.selvenor.permission

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity

/**
 * 打开本应用的系统设置页，由用户手动授予权限
 */
fun FragmentActivity.openSystemSetting() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    intent.data = Uri.fromParts("package", packageName, null)
    // Starts the settings screen in a new task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
