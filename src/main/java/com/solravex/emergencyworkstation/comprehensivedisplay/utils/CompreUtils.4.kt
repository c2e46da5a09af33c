package com.solravex.emergencyworkstation.comprehensivedisplay.utils

import com.solravex.emergencyworkstation.comprehensivedisplay.FragmentComprehensivDisplay
import com.solravex.emergencyworkstation.databinding.FragmentComprehensivDisplayBinding

// Click listeners that toggle the check state of the individual sqxx and fqxx items and
// refresh the related tags, images and layer. A view tag of "1" marks an item as checked.
class CompreUtils(fragment: FragmentComprehensivDisplay, bind: FragmentComprehensivDisplayBinding) {
    private val fragment = fragment
    private val bind = bind

    private fun sqxxAdapterClick() {

        bind.laysqxxZ.setOnClickListener {
            if (bind.sqxxZ.tag != null && bind.sqxxZ.tag.toString() == "1") {
                setCheckedState(false, bind.sqxxZImg)
                setViewTag("0", bind.sqxxZ)
            } else {
                setCheckedState(true, bind.sqxxZImg)
                setViewTag("1", bind.sqxxZ)
            }
            sqxxAllCheckState()
            fragment.setCheckedLayer()
        }

        bind.laysqxxP.setOnClickListener {
            if (bind.sqxxP.tag != null && bind.sqxxP.tag.toString() == "1") {
                setCheckedState(false, bind.sqxxPImg)
                setViewTag("0", bind.sqxxP)
            } else {
                setCheckedState(true, bind.sqxxPImg)
                setViewTag("1", bind.sqxxP)
            }
            sqxxAllCheckState()
            fragment.setCheckedLayer()
        }

        bind.laysqxxL.setOnClickListener {
            if (bind.sqxxL.tag != null && bind.sqxxL.tag.toString() == "1") {
                setCheckedState(false, bind.sqxxLImg)
                setViewTag("0", bind.sqxxL)
            } else {
                setCheckedState(true, bind.sqxxLImg)
                setViewTag("1", bind.sqxxL)
            }
            sqxxAllCheckState()
            fragment.setCheckedLayer()
        }

        bind.laysqxxCxq.setOnClickListener {
            if (bind.sqxxCxq.tag != null && bind.sqxxCxq.tag.toString() == "1") {
                setCheckedState(false, bind.sqxxCxqImg)
                setViewTag("0", bind.sqxxCxq)
            } else {
                setCheckedState(true, bind.sqxxCxqImg)
                setViewTag("1", bind.sqxxCxq)
            }
            sqxxAllCheckState()
            fragment.setCheckedLayer()
        }

        bind.laysqxxCzc.setOnClickListener {
            if (bind.sqxxCzc.tag != null && bind.sqxxCzc.tag.toString() == "1") {
                setCheckedState(false, bind.sqxxCzcImg)
                setViewTag("0", bind.sqxxCzc)
            } else {
                setCheckedState(true, bind.sqxxCzcImg)
                setViewTag("1", bind.sqxxCzc)
            }
            sqxxAllCheckState()
            fragment.setCheckedLayer()
        }

        bind.laysqxxZc.setOnClickListener {
            if (bind.sqxxZc.tag != null && bind.sqxxZc.tag.toString() == "1") {
                setCheckedState(false, bind.sqxxZcImg)
                setViewTag("0", bind.sqxxZc)
            } else {
                setCheckedState(true, bind.sqxxZcImg)
                setViewTag("1", bind.sqxxZc)
            }
            sqxxAllCheckState()
            fragment.setCheckedLayer()
        }

        bind.laysqxxWsj.setOnClickListener {
            if (bind.sqxxWsj.tag != null && bind.sqxxWsj.tag.toString() == "1") {
                setCheckedState(false, bind.sqxxWsjImg)
                setViewTag("0", bind.sqxxWsj)
            } else {
                setCheckedState(true, bind.sqxxWsjImg)
                setViewTag("1", bind.sqxxWsj)
            }
            sqxxAllCheckState()
            fragment.setCheckedLayer()
        }

    }

    private fun fqxxAdapterClick() {

        bind.layfqxxAll.setOnClickListener {
            if (bind.fqxxAll.tag != null && bind.fqxxAll.tag.toString() == "1") {
                setViewTag(
                    "0",
                    bind.fqxxAll,
                    bind.fqxxZeroSix,
                    bind.fqxxSeven,
                    bind.fqxxEightNine,
                    bind.fqxxTenEleven,
                    bind.fqxxTwelve
                )
                setCheckedState(
                    false,
                    bind.fqxxAllImg,
                    bind.fqxxZeroSixImg,
                    bind.fqxxSevenImg,
                    bind.fqxxEightNineImg,
                    bind.fqxxTenElevenImg,
                    bind.fqxxTwelveImg
                )
            } else {
                setViewTag(
                    "1",
                    bind.fqxxAll,
                    bind.fqxxZeroSix,
                    bind.fqxxSeven,
                    bind.fqxxEightNine,
                    bind.fqxxTenEleven,
                    bind.fqxxTwelve
                )
                setCheckedState(
                    true,
                    bind.fqxxAllImg,
                    bind.fqxxZeroSixImg,
                    bind.fqxxSevenImg,
                    bind.fqxxEightNineImg,
                    bind.fqxxTenElevenImg,
                    bind.fqxxTwelveImg
                )
            }
            fragment.setCheckedLayer()
        }

        bind.layfqxxZeroSix.setOnClickListener {
            if (bind.fqxxZeroSix.tag != null && bind.fqxxZeroSix.tag.toString() == "1") {
                setCheckedState(false, bind.fqxxZeroSixImg)
                setViewTag("0", bind.fqxxZeroSix)
            } else {
                setCheckedState(true, bind.fqxxZeroSixImg)
                setViewTag("1", bind.fqxxZeroSix)
            }
            fqxxAllCheckState()
            fragment.setCheckedLayer()
        }

    }

}
