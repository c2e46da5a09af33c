/*
 * Starts the APK download when the dialog's positive button is pressed, using the URL stored in
 * mainActivity.mAppbean.
 */
package com.solravex.emergencyworkstation

import com.selvenor.utils.BaseDialogUtils
import com.pgyersdk.update.PgyUpdateManager

class MainActivityCheckedVersionOnUpdateAvailableClosure1x1(private val mainActivity: MainActivity) : BaseDialogUtils.DialogCallBack {
    override fun positionBtnClick(value: String) {
        // The button's value argument is not used.
        PgyUpdateManager.downLoadApk(mainActivity.mAppbean!!.downloadURL)
    }
}
