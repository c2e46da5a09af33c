package com.solravex.emergencyworkstation.comprehensivedisplay.utils

import android.view.View
import com.solravex.emergencyworkstation.comprehensivedisplay.FragmentComprehensivDisplay
import com.solravex.emergencyworkstation.databinding.FragmentComprehensivDisplayBinding

class CompreUtils(
    private val fragment: FragmentComprehensivDisplay,
    private val bind: FragmentComprehensivDisplayBinding
) {
    // 舆情统计 勾选框的点击事件, tag 为 "1" 表示已选中
    private fun onYqtjWyClick(view: View) {
        if (bind.yqtjWy.tag != null && bind.yqtjWy.tag.toString() == "1") {
            // 取消选中的状态
            setCheckedState(false, bind.yqtjWyImg)
            setViewTag("0", bind.yqtjWy)
        } else { // 点击选中
            setCheckedState(true, bind.yqtjWyImg)
            setViewTag("1", bind.yqtjWy)
        }
        yqxxAllCheckState() // 判断是否全选
        fragment.setCheckedLayer()
    }

    private fun onYqtjXyClick(view: View) {
        if (bind.yqtjXy.tag != null && bind.yqtjXy.tag.toString() == "1") {
            // 取消选中的状态
            setCheckedState(false, bind.yqtjXyImg)
            setViewTag("0", bind.yqtjXy)
        } else { // 点击选中
            setCheckedState(true, bind.yqtjXyImg)
            setViewTag("1", bind.yqtjXy)
        }
        yqxxAllCheckState() // 判断是否全选
        fragment.setCheckedLayer()
    }

    private fun onYqtjZyClick(view: View) {
        if (bind.yqtjZy.tag != null && bind.yqtjZy.tag.toString() == "1") {
            // 取消选中的状态
            setCheckedState(false, bind.yqtjZyImg)
            setViewTag("0", bind.yqtjZy)
        } else { // 点击选中
            setCheckedState(true, bind.yqtjZyImg)
            setViewTag("1", bind.yqtjZy)
        }
        yqxxAllCheckState() // 判断是否全选
        fragment.setCheckedLayer()
    }

    private fun onYqtjDyClick(view: View) {
        if (bind.yqtjDy.tag != null && bind.yqtjDy.tag.toString() == "1") {
            // 取消选中的状态
            setCheckedState(false, bind.yqtjDyImg)
            setViewTag("0", bind.yqtjDy)
        } else { // 点击选中
            setCheckedState(true, bind.yqtjDyImg)
            setViewTag("1", bind.yqtjDy)
        }
        yqxxAllCheckState() // 判断是否全选
        fragment.setCheckedLayer()
    }

    private fun onYqtjByClick(view: View) {
        if (bind.yqtjBy.tag != null && bind.yqtjBy.tag.toString() == "1") {
            // 取消选中的状态
            setCheckedState(false, bind.yqtjByImg)
            setViewTag("0", bind.yqtjBy)
        } else { // 点击选中
            setCheckedState(true, bind.yqtjByImg)
            setViewTag("1", bind.yqtjBy)
        }
        yqxxAllCheckState() // 判断是否全选
        fragment.setCheckedLayer()
    }

    private fun onYqtjDbyClick(view: View) {
        if (bind.yqtjDby.tag != null && bind.yqtjDby.tag.toString() == "1") {
            // 取消选中的状态
            setCheckedState(false, bind.yqtjDbyImg)
            setViewTag("0", bind.yqtjDby)
        } else { // 点击选中
            setCheckedState(true, bind.yqtjDbyImg)
            setViewTag("1", bind.yqtjDby)
        }
        yqxxAllCheckState() // 判断是否全选
        fragment.setCheckedLayer()
    }

    private fun onYqtjTdbyClick(view: View) {
        if (bind.yqtjTdby.tag != null && bind.yqtjTdby.tag.toString() == "1") {
            // 取消选中的状态
            setCheckedState(false, bind.yqtjTdbyImg)
            setViewTag("0", bind.yqtjTdby)
        } else { // 点击选中
            setCheckedState(true, bind.yqtjTdbyImg)
            setViewTag("1", bind.yqtjTdby)
        }
        yqxxAllCheckState() // 判断是否全选
        fragment.setCheckedLayer()
    }

    private fun onYqtjDlsqjyClick(view: View) {
        if (bind.yqtjDlsqjy.tag != null && bind.yqtjDlsqjy.tag.toString() == "1") {
            // 取消选中的状态
            setCheckedState(false, bind.yqtjDlsqjyImg)
            setViewTag("0", bind.yqtjDlsqjy)
        } else { // 点击选中
            setCheckedState(true, bind.yqtjDlsqjyImg)
            setViewTag("1", bind.yqtjDlsqjy)
        }
        yqxxAllCheckState() // 判断是否全选
        fragment.setCheckedLayer()
    }

    /**
     * 社情信息 全选按钮的点击事件
     */
    private fun onSqxxAllClick(view: View) {
        if (bind.sqxxAll.tag != null && bind.sqxxAll.tag.toString() == "1") {
            // 取消选中的状态
            setViewTag("0", bind.sqxxAll, bind.sqxxZ, bind.sqxxP, bind.sqxxL, bind.sqxxCxq, bind.sqxxCzc, bind.sqxxZc, bind.sqxxWsj)
            // 修改为取消选中的样式
            setCheckedState(false, bind.sqxxAllImg, bind.sqxxZImg, bind.sqxxPImg, bind.sqxxLImg, bind.sqxxCxqImg, bind.sqxxCzcImg, bind.sqxxZcImg, bind.sqxxWsjImg)
        } else { // 点击选中
            setViewTag("1", bind.sqxxAll, bind.sqxxZ, bind.sqxxP, bind.sqxxL, bind.sqxxCxq, bind.sqxxCzc, bind.sqxxZc, bind.sqxxWsj)
            setCheckedState(true, bind.sqxxAllImg, bind.sqxxZImg, bind.sqxxPImg, bind.sqxxLImg, bind.sqxxCxqImg, bind.sqxxCzcImg, bind.sqxxZcImg, bind.sqxxWsjImg)
        }
        fragment.setCheckedLayer() // 确定图层 是否加载
    }
}
