package com.solravex.emergencyworkstation.comprehensivedisplay.utils

import android.view.View
import com.solravex.emergencyworkstation.comprehensivedisplay.FragmentComprehensivDisplay
import com.solravex.emergencyworkstation.databinding.FragmentComprehensivDisplayBinding

// Click handlers that toggle the checked state of the filter items; a view tag of "1" marks an item as checked.
class CompreUtils(private val fragment: FragmentComprehensivDisplay, private val bind: FragmentComprehensivDisplayBinding) {

    private fun onSwxxAllClick(it: View) {
        if (bind.swxxAll.tag != null && bind.swxxAll.tag.toString() == "1") {
            setViewTag("0", bind.swxxAll, bind.swxxZx, bind.swxxLx, bind.swxxGj, bind.swxxGz)
            setCheckedState(false, bind.swxxAllImg, bind.swxxZxImg, bind.swxxLxImg, bind.swxxGjImg, bind.swxxGzImg)
        } else {
            setViewTag("1", bind.swxxAll, bind.swxxZx, bind.swxxLx, bind.swxxGj, bind.swxxGz)
            setCheckedState(true, bind.swxxAllImg, bind.swxxZxImg, bind.swxxLxImg, bind.swxxGjImg, bind.swxxGzImg)
        }
        fragment.setCheckedLayer()
    }

    private fun onSwxxZxClick(it: View) {
        if (bind.swxxZx.tag != null && bind.swxxZx.tag.toString() == "1") {
            setCheckedState(false, bind.swxxZxImg)
            setViewTag("0", bind.swxxZx)
        } else {
            setCheckedState(true, bind.swxxZxImg)
            setViewTag("1", bind.swxxZx)
        }
        swxxCheckState()
        fragment.setCheckedLayer()
    }

    private fun onSwxxLxClick(it: View) {
        if (bind.swxxLx.tag != null && bind.swxxLx.tag.toString() == "1") {
            setCheckedState(false, bind.swxxLxImg)
            setViewTag("0", bind.swxxLx)
        } else {
            setCheckedState(true, bind.swxxLxImg)
            setViewTag("1", bind.swxxLx)
        }
        swxxCheckState()
        fragment.setCheckedLayer()
    }

    private fun onSwxxGjClick(it: View) {
        if (bind.swxxGj.tag != null && bind.swxxGj.tag.toString() == "1") {
            setCheckedState(false, bind.swxxGjImg)
            setViewTag("0", bind.swxxGj)
        } else {
            setCheckedState(true, bind.swxxGjImg)
            setViewTag("1", bind.swxxGj)
        }
        swxxCheckState()
        fragment.setCheckedLayer()
    }

    private fun onSwxxGzClick(it: View) {
        if (bind.swxxGz.tag != null && bind.swxxGz.tag.toString() == "1") {
            setCheckedState(false, bind.swxxGzImg)
            setViewTag("0", bind.swxxGz)
        } else {
            setCheckedState(true, bind.swxxGzImg)
            setViewTag("1", bind.swxxGz)
        }
        swxxCheckState()
        fragment.setCheckedLayer()
    }

    private fun onYqxxAllClick(it: View) {
        if (bind.yqxxAll.tag != null && bind.yqxxAll.tag.toString() == "1") {
            setViewTag(
                "0",
                bind.yqxxAll, bind.yqtjWy, bind.yqtjXy, bind.yqtjZy, bind.yqtjDy, bind.yqtjBy, bind.yqtjDby, bind.yqtjTdby, bind.yqtjDlsqjy
            )
            setCheckedState(
                false,
                bind.yqxxAllImg, bind.yqtjWyImg, bind.yqtjXyImg, bind.yqtjZyImg, bind.yqtjByImg, bind.yqtjDbyImg, bind.yqtjTdbyImg, bind.yqtjDlsqjyImg, bind.yqtjDyImg
            )
        } else {
            setViewTag(
                "1",
                bind.yqxxAll, bind.yqtjWy, bind.yqtjXy, bind.yqtjZy, bind.yqtjDy, bind.yqtjBy, bind.yqtjDby, bind.yqtjTdby, bind.yqtjDlsqjy
            )
            setCheckedState(
                true,
                bind.yqxxAllImg, bind.yqtjWyImg, bind.yqtjXyImg, bind.yqtjZyImg, bind.yqtjByImg, bind.yqtjDbyImg, bind.yqtjTdbyImg, bind.yqtjDlsqjyImg, bind.yqtjDyImg
            )
        }
        fragment.setCheckedLayer()
    }

}
