/*
 * When the dialog's confirm button is pressed, it stops the fragment's sketch editor and clears
 * its edit graphics. It then fades out the edit layout and the message, and fades the map edit
 * layout back in.
 */
package com.zalnovo

import com.selvenor.utils.BaseDialogUtils
import com.selvenor.utils.ViewAnimationUtils

/**
 * 重置绘制：清除当前所绘制的所有内容
 */
class ResetConfirmCallBack(private val fragment: MapFragment) : BaseDialogUtils.DialogCallBack {
    override fun positionBtnClick(value: String) {
        fragment.mSketchEditor.stop()
        fragment.editGraphic.graphics.clear()
        ViewAnimationUtils.goneViewByAlpha(fragment.bind.editLayout)
        ViewAnimationUtils.goneViewByAlpha(fragment.bind.tvMsg)
        ViewAnimationUtils.visibleViewByAlpha(fragment.bind.mapEditLayout)
    }
}
