/*
 * Runs after a permission check succeeds and shows a bottom list dialog anchored on the given
 * view. The chosen option starts either a camera activity or a file picker for the census item.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import android.view.View

import cn.cb.watermarkcamera.activity.CustomCameraActivity

import com.selvenor.fileselector.FileSelector
import com.selvenor.permission.PermissionUtil
import com.selvenor.utils.BaseDialogUtils
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.CensusDataBean
import com.solravex.emergencyworkstation.utils.AppDialogUtils
import com.privevio.conf.Constants

/**
 * Once permission is granted, offers taking a photo or picking local files for the item.
 */
class FragmentMapDetailsInitRecyclerClosure2x2 : PermissionUtil.PermissionSuccessBack {

    private lateinit var fragment: FragmentMapDetails
    private lateinit var view: View
    /**
     * Option labels shown in the dialog. Only the two labels matched below trigger anything; any
     * other choice does nothing.
     */
    private lateinit var list: List<String>
    private lateinit var item: CensusDataBean

    constructor(
        fragment: FragmentMapDetails,
        view: View,
        list: List<String>,
        item: CensusDataBean
    ) {
        this.fragment = fragment
        this.view = view
        this.list = list
        this.item = item
    }


    override fun success() {
        AppDialogUtils.showListDialogForViewByBottom(
            fragment.requireActivity(),
            view,
            "",
            list, object : BaseDialogUtils.DialogCallBack {
                override fun positionBtnClick(value: String) {
                    when {
                        // The photo is tied to the item through its title and key and saved under
                        // the app's image cache path.
                        value == "拍照" -> CustomCameraActivity.lunachActivity(
                            fragment,
                            item.title,
                            Constants.APP_SDCARD_CACHE_IMAGE_FILE,
                            item.key,
                            "image"
                        )
                        // Allows up to five files. The picked files come back to the fragment
                        // under its selectorResult request code.
                        value == "本地文件" -> FileSelector.from(fragment)
                            .setMaxCount(5)
                            .requestCode(fragment.selectorResult)
                            .start()
                    }
                }

            })
    }

}
