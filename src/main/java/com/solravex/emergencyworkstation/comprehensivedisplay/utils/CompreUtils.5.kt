package com.solravex.emergencyworkstation.comprehensivedisplay.utils

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.selvenor.utils.AppUtils
import com.selvenor.utils.ResourceUtils
import com.selvenor.view.GisBoxView
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.comprehensivedisplay.FragmentComprehensivDisplay
import com.solravex.emergencyworkstation.databinding.FragmentComprehensivDisplayBinding

/**
 * Click handlers for the comprehensive display's check and toggle rows, plus
 * helpers that set check states, tags and the "all" checkbox state for each group.
 * A row's tag is "1" when checked and "0" when unchecked.
 */
class CompreUtils(private val fragment: FragmentComprehensivDisplay, private val bind: FragmentComprehensivDisplayBinding) {

    private fun toggleFqxxSeven(view: View) {
        if (bind.fqxxSeven.tag != null && bind.fqxxSeven.tag.toString() == "1") {
            setCheckedState(false, bind.fqxxSevenImg)
            setViewTag("0", bind.fqxxSeven)
        } else {
            setCheckedState(true, bind.fqxxSevenImg)
            setViewTag("1", bind.fqxxSeven)
        }
        fqxxAllCheckState()
        fragment.setCheckedLayer()
    }

    private fun toggleFqxxEightNine(view: View) {
        if (bind.fqxxEightNine.tag != null && bind.fqxxEightNine.tag.toString() == "1") {
            setCheckedState(false, bind.fqxxEightNineImg)
            setViewTag("0", bind.fqxxEightNine)
        } else {
            setCheckedState(true, bind.fqxxEightNineImg)
            setViewTag("1", bind.fqxxEightNine)
        }
        fqxxAllCheckState()
        fragment.setCheckedLayer()
    }

    private fun toggleFqxxTenEleven(view: View) {
        if (bind.fqxxTenEleven.tag != null && bind.fqxxTenEleven.tag.toString() == "1") {
            setCheckedState(false, bind.fqxxTenElevenImg)
            setViewTag("0", bind.fqxxTenEleven)
        } else {
            setCheckedState(true, bind.fqxxTenElevenImg)
            setViewTag("1", bind.fqxxTenEleven)
        }
        fqxxAllCheckState()
        fragment.setCheckedLayer()
    }

    private fun toggleFqxxTwelve(view: View) {
        if (bind.fqxxTwelve.tag != null && bind.fqxxTwelve.tag.toString() == "1") {
            setCheckedState(false, bind.fqxxTwelveImg)
            setViewTag("0", bind.fqxxTwelve)
        } else {
            setCheckedState(true, bind.fqxxTwelveImg)
            setViewTag("1", bind.fqxxTwelve)
        }
        fqxxAllCheckState()
        fragment.setCheckedLayer()
    }


    private fun toggleFxtlLayout(view: View) {
        if (bind.fxtlLayout.visibility == View.GONE) {
            bind.fxtlLayout.visibility = View.VISIBLE
        } else {
            bind.fxtlLayout.visibility = View.GONE
        }
    }
    private fun toggleYjpcLayout(view: View) {
        if (bind.yjpcLayout.visibility == View.GONE) {
            bind.yjpcLayout.visibility = View.VISIBLE
        } else {
            bind.yjpcLayout.visibility = View.GONE
        }
    }
    private fun toggleCztLayout(view: View) {
        if (bind.cztLayout.visibility == View.GONE) {
            bind.cztLayout.visibility = View.VISIBLE
        } else {
            bind.cztLayout.visibility = View.GONE
        }
    }
    private fun toggleFwssLayout(view: View) {
        if (bind.fwssLayout.visibility == View.GONE) {
            bind.fwssLayout.visibility = View.VISIBLE
        } else {
            bind.fwssLayout.visibility = View.GONE
        }
    }
    private fun toggleHxfcztLayout(view: View) {
        if (bind.hxfcztLayout.visibility == View.GONE) {
            bind.hxfcztLayout.visibility = View.VISIBLE
        } else {
            bind.hxfcztLayout.visibility = View.GONE
        }
    }
    private fun toggleFmkscztLayout(view: View) {
        if (bind.fmkscztLayout.visibility == View.GONE) {
            bind.fmkscztLayout.visibility = View.VISIBLE
        } else {
            bind.fmkscztLayout.visibility = View.GONE
        }
    }
    private fun toggleMkcztLayout(view: View) {
        if (bind.mkcztLayout.visibility == View.GONE) {
            bind.mkcztLayout.visibility = View.VISIBLE
        } else {
            bind.mkcztLayout.visibility = View.GONE
        }
    }
    private fun toggleJznlLayout(view: View) {
        if (bind.jznlLayout.visibility == View.GONE) {
            bind.jznlLayout.visibility = View.VISIBLE
        } else {
            bind.jznlLayout.visibility = View.GONE
        }
    }
    private fun toggleZfjznldcLayout(view: View) {
        if (bind.zfjznldcLayout.visibility == View.GONE) {
            bind.zfjznldcLayout.visibility = View.VISIBLE
        } else {
            bind.zfjznldcLayout.visibility = View.GONE
        }
    }
    private fun toggleQyshjznlLayout(view: View) {
        if (bind.qyshjznlLayout.visibility == View.GONE) {
            bind.qyshjznlLayout.visibility = View.VISIBLE
        } else {
            bind.qyshjznlLayout.visibility = View.GONE
        }
    }
    private fun toggleXzyshzzjznlLayout(view: View) {
        if (bind.xzyshzzjznlLayout.visibility == View.GONE) {
            bind.xzyshzzjznlLayout.visibility = View.VISIBLE
        } else {
            bind.xzyshzzjznlLayout.visibility = View.GONE
        }
    }

    private fun setViewTag(tag: String, vararg views: View) {
        views.forEach {
            it.tag = tag
        }
    }

    private fun setCheckedState(isChecked: Boolean, vararg imageViews: ImageView) {
        imageViews.forEach {
            if (isChecked) {
                it.setImageDrawable(ResourceUtils.getDrawable(R.drawable.checked))
            } else {
                it.setImageDrawable(ResourceUtils.getDrawable(R.drawable.uncheck))
            }
        }
    }

    private fun swxxCheckState() {
        if (AppUtils.isChecked(bind.swxxZx) && AppUtils.isChecked(bind.swxxLx)
            && AppUtils.isChecked(bind.swxxGj) && AppUtils.isChecked(bind.swxxGz)) {
            bind.swxxAll.tag = "1"
            setCheckedState(true, bind.swxxAllImg)
        } else {
            bind.swxxAll.tag = "0"
            setCheckedState(false, bind.swxxAllImg)
        }
    }

    fun setGisBoxState(isChecked: Boolean, vararg boxs: GisBoxView) {
        boxs.forEach {
            it.setCheck(isChecked)
        }
    }

    private fun fqxxAllCheckState() {
        if (AppUtils.isChecked(bind.fqxxZeroSix) && AppUtils.isChecked(bind.fqxxSeven)
            && AppUtils.isChecked(bind.fqxxEightNine) && AppUtils.isChecked(bind.fqxxTenEleven)
            && AppUtils.isChecked(bind.fqxxTwelve)) {
            bind.fqxxAll.tag = "1"
            setCheckedState(true, bind.fqxxAllImg)
        } else {
            bind.fqxxAll.tag = "0"
            setCheckedState(false, bind.fqxxAllImg)
        }
    }

    private fun sqxxAllCheckState() {
        if (AppUtils.isChecked(bind.sqxxZ) && AppUtils.isChecked(bind.sqxxP)
            && AppUtils.isChecked(bind.sqxxL) && AppUtils.isChecked(bind.sqxxCxq)
            && AppUtils.isChecked(bind.sqxxCzc) && AppUtils.isChecked(bind.sqxxZc)
            && AppUtils.isChecked(bind.sqxxWsj)) {
            bind.sqxxAll.tag = "1"
            setCheckedState(true, bind.sqxxAllImg)
        } else {
            bind.sqxxAll.tag = "0"
            setCheckedState(false, bind.sqxxAllImg)
        }
    }

}
