package com.solravex.emergencyworkstation.comprehensivedisplay.utils

import com.selvenor.view.GisBoxView
import com.solravex.emergencyworkstation.databinding.FragmentComprehensivDisplayBinding

// This file is an excerpt of the class CompreUtils. It holds the child click wiring for
// several check box groups and the logic that keeps the "all" box in step with its children.
// Members used here but declared elsewhere in the class:
//   fun getBind(): FragmentComprehensivDisplayBinding
//   fun getFragment(): FragmentComprehensivDisplay
//   private fun setBoxCheckState(group: GisBoxView, vararg childs: GisBoxView)
class CompreUtils(
    val fragment: FragmentComprehensivDisplay,
    val bind: FragmentComprehensivDisplayBinding
) {

    private fun setwxhxpzrzhChildClick(vararg boxs: GisBoxView) {
        boxs.forEach {
            it.setListenerState(object : GisBoxView.CheckStateBakc() {
                override fun check(bol: Boolean) {
                    setBoxCheckState(bind.hxfczt, bind.hgyq, bind.qyjcxx, bind.jyjqjqz)
                    setBoxCheckState(bind.yjpcCzt, bind.fwss, bind.hxfczt, bind.fmksczt, bind.mkczt)
                    setBoxCheckState(bind.yjpcAll, bind.yjpcCzt, bind.jznl)
                    fragment.setCheckedLayer()
                }
            })
        }
    }

    fun fxtcCheckState() {
        if (bind.fxtlYld.isCheck && bind.fxtlWf.isCheck && bind.fxtlWzk.isCheck && bind.fxtlXctd.isCheck && bind.fxtlDzzhyhd.isCheck && bind.fxtlZjgd.isCheck && bind.fxtlSk.isCheck && bind.fxtlSd.isCheck && bind.fxtlByhl.isCheck && bind.fxtlMt.isCheck && bind.fxtlDw.isCheck) {
            bind.fxtlAll.setCheck(true)
        } else {
            bind.fxtlAll.setCheck(false)
        }
    }

    private fun setffssChildClick(vararg boxs: GisBoxView) {
        boxs.forEach {
            it.setListenerState(object : GisBoxView.CheckStateBakc() {
                override fun check(bol: Boolean) {
                    setBoxCheckState(
                        bind.fwss,
                        bind.xx,
                        bind.ylwsjg,
                        bind.tgzsfwjg,
                        bind.ggwhcs,
                        bind.lyjq,
                        bind.xjfd,
                        bind.tycg,
                        bind.zjhdcs,
                        bind.dxcs
                    )
                    setBoxCheckState(bind.yjpcCzt, bind.fwss, bind.hxfczt, bind.fmksczt, bind.mkczt)
                    setBoxCheckState(bind.yjpcAll, bind.yjpcCzt, bind.jznl)
                    fragment.setCheckedLayer()
                }
            })
        }
    }

    private fun setFxChildClick(vararg boxs: GisBoxView) {
        boxs.forEach {
            it.setListenerState(object : GisBoxView.CheckStateBakc() {
                override fun check(bol: Boolean) {
                    fxtcCheckState()
                    fragment.setCheckedLayer()
                }
            })
        }
    }

    private fun fmkszrzhChildClick(vararg boxs: GisBoxView) {
        boxs.forEach {
            it.setListenerState(object : GisBoxView.CheckStateBakc() {
                override fun check(bol: Boolean) {
                    setBoxCheckState(bind.fmksczt, bind.jsfjsdxksczt, bind.jfxjsltksczt, bind.wkkczt)
                    setBoxCheckState(bind.yjpcCzt, bind.fwss, bind.hxfczt, bind.fmksczt, bind.mkczt)
                    setBoxCheckState(bind.yjpcAll, bind.yjpcCzt, bind.jznl)
                    fragment.setCheckedLayer()
                }
            })
        }
    }
}
