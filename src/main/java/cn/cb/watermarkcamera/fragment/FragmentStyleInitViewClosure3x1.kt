/*
 * Dialog callback that writes the chosen Int into markBean.textSize, then hands the bean to
 * initWaterMarkFragment with "custom"; a null markBean throws.
 */
package cn.cb.watermarkcamera.fragment

import com.selvenor.utils.BaseDialogUtils

class FragmentStyleInitViewClosure3x1 internal constructor(private val fragment: FragmentStyle) :
    BaseDialogUtils.DialogCallBackInt {
    override fun positionBtnClick(value: Int) {
        fragment.markBean!!.textSize = value
        fragment.activity.initWaterMarkFragment("custom", fragment.markBean!!)
    }
}
