package com.solravex.emergencyworkstation.comprehensivedisplay.utils

import com.selvenor.utils.AppUtils
import com.selvenor.view.GisBoxView
import com.solravex.emergencyworkstation.databinding.FragmentComprehensivDisplayBinding

class CompreUtils(val bind: FragmentComprehensivDisplayBinding,
                  val fragment: FragmentComprehensivDisplay
) {

    /**
     * 油气箱全选按钮状态
     */
    private fun yqxxAllCheckState() {
        if (AppUtils.isChecked(bind.yqtjWy)) {
            if (AppUtils.isChecked(bind.yqtjXy)) {
                if (AppUtils.isChecked(bind.yqtjZy)) {
                    if (AppUtils.isChecked(bind.yqtjDy)) {
                        if (AppUtils.isChecked(bind.yqtjDy)) {
                            if (AppUtils.isChecked(bind.yqtjBy)) {
                                if (AppUtils.isChecked(bind.yqtjDby)) {
                                    if (AppUtils.isChecked(bind.yqtjTdby)) {
                                        if (AppUtils.isChecked(bind.yqtjDlsqjy)) {
                                            bind.yqxxAll.tag = "1"
                                            setCheckedState(true, bind.yqxxAllImg)
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        bind.yqxxAll.tag = "0"
        setCheckedState(false, bind.yqxxAllImg)
    }

    // 组员是否都被选中
    private fun setBoxCheckState(group: GisBoxView, vararg childs: GisBoxView) {
        var check = true
        childs.forEach {
            if (!it.getIsCheck()) {
                check = false
                return@forEach
            }
        }
        group.setCheck(check)
    }

    private fun xzyshzzChildListener(vararg boxs: GisBoxView) {
        boxs.forEach {
            it.setListenerState(object : GisBoxView.CheckStateBakc{
                override fun check(bol: Boolean) {
                    setBoxCheckState(
                        bind.xzyshzzjznl,
                        bind.xzjznl,
                        bind.sqjznl
                    )

                    setBoxCheckState(
                        bind.jznl,
                        bind.zfjznldc,
                        bind.qyshjznl,
                        bind.xzyshzzjznl
                    )

                    setBoxCheckState(
                        bind.yjpcAll,
                        bind.yjpcCzt,
                        bind.jznl
                    )
                    fragment.setCheckedLayer()
                }
            })
        }
    }

    private fun qyyshzzjznlChildListener(vararg boxs: GisBoxView) {
        boxs.forEach{
            it.setListenerState(object : GisBoxView.CheckStateBakc{
                override fun check(bol: Boolean) {
                    setBoxCheckState(
                        bind.qyshjznl,
                        bind.dxqyjydw,
                        bind.bxyzbxqy,
                        bind.shzzjznl
                    )

                    setBoxCheckState(
                        bind.jznl,
                        bind.zfjznldc,
                        bind.qyshjznl,
                        bind.xzyshzzjznl
                    )

                    setBoxCheckState(
                        bind.yjpcAll,
                        bind.yjpcCzt,
                        bind.jznl
                    )

                    fragment.setCheckedLayer()
                }
            })
        }
    }

    private fun zfjznldcChildListener(vararg boxs: GisBoxView) {
        boxs.forEach {
            it.setListenerState(object : GisBoxView.CheckStateBakc{
                override fun check(bol: Boolean) {
                    setBoxCheckState(
                        bind.zfjznldc,
                        bind.zfzhglnl,
                        bind.zfzzhqy,
                        bind.slxfdyzb,
                        bind.hkhlzdyzb,
                        bind.dzzyjydyzb,
                        bind.kssdjydyzb,
                        bind.whyqjydyzb,
                        bind.hsjydyzb,
                        bind.jzwzcbk,
                        bind.yjbncs
                    )

                    setBoxCheckState(
                        bind.jznl,
                        bind.zfjznldc,
                        bind.qyshjznl,
                        bind.xzyshzzjznl
                    )

                    setBoxCheckState(
                        bind.yjpcAll,
                        bind.yjpcCzt,
                        bind.jznl
                    )

                    fragment.setCheckedLayer()
                }
            })
        }
    }

    private fun mkszrzhChildListener(vararg boxs: GisBoxView) {
        boxs.forEach {
            it.setListenerState(object : GisBoxView.CheckStateBakc{
                override fun check(bol: Boolean) {
                    setBoxCheckState(
                        bind.mkczt,
                        bind.mk
                    )

                    setBoxCheckState(
                        bind.yjpcCzt,
                        bind.fwss,
                        bind.hxfczt,
                        bind.fmksczt,
                        bind.mkczt
                    )

                    setBoxCheckState(
                        bind.yjpcAll,
                        bind.yjpcCzt,
                        bind.jznl
                    )

                    fragment.setCheckedLayer()
                }
            })
        }
    }
}
