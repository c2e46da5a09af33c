/*
 * Dialog callback that writes the entered String into markBean.title, then hands the bean to
 * initWaterMarkFragment with "custom"; a null markBean throws.
 */
package cn.cb.watermarkcamera.fragment

import com.selvenor.utils.BaseDialogUtils

class FragmentStyleInitViewClosure6x1 internal constructor(private val fragment: FragmentStyle) :
    BaseDialogUtils.DialogCallBack {
    override fun positionBtnClick(value: String) {
        fragment.markBean!!.title = value
        fragment.activity.initWaterMarkFragment("custom", fragment.markBean!!)
    }
}
