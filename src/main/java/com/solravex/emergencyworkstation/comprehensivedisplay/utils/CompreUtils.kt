/*
 * Drives the layer filter panel of the comprehensive display by registering click and check
 * callbacks on its views. It keeps every "all" indicator in step with its items. Two kinds of
 * state are kept. Plain views store checked state in their tag as "1" or "0", and a paired
 * ImageView shows the checked or uncheck drawable; the swxx, yqtj, sqxx and fqxx groups work this
 * way. GisBoxView boxes (the fxtl group and the yjpc tree) are read with getIsCheck and written
 * with setCheck. Parent callbacks push a state down with setGisBoxState, and child callbacks pull
 * it back up level by level with setBoxCheckState. Every handler ends with
 * fragment.setCheckedLayer(), called only after all states have been updated.
 */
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

// Wires the click listeners of the layer check boxes on the comprehensive display
// and their check callbacks, and hands each group of child boxes to its helper.
class CompreUtils(
    val fragment: FragmentComprehensivDisplay,
    val bind: FragmentComprehensivDisplayBinding
) {



    /**
     * Registers every handler of the panel, so it must run once the binding's views exist. Each
     * View.setOnClickListener call here replaces any earlier click listener on the same view.
     */
    fun setTlListener() {
        //1.水务信息
        bind.swxxAll.setOnClickListener { onSwxxAllClick(it) }
        // Each item handler flips only its own tag and image, then recomputes the swxxAll
        // indicator from the four items.
        bind.swxxZx.setOnClickListener { onSwxxZxClick(it) }
        bind.swxxLx.setOnClickListener { onSwxxLxClick(it) }
        bind.swxxGj.setOnClickListener { onSwxxGjClick(it) }
        bind.swxxGz.setOnClickListener { onSwxxGzClick(it) }
        //2.疫情信息
        bind.yqxxAll.setOnClickListener { onYqxxAllClick(it) }
        // Same pattern for the eight yqtj items, which feed the yqxxAll indicator.
        bind.yqtjWy.setOnClickListener { onYqtjWyClick(it) }
        bind.yqtjXy.setOnClickListener { onYqtjXyClick(it) }
        bind.yqtjZy.setOnClickListener { onYqtjZyClick(it) }
        bind.yqtjDy.setOnClickListener { onYqtjDyClick(it) }
        bind.yqtjBy.setOnClickListener { onYqtjByClick(it) }
        bind.yqtjDby.setOnClickListener { onYqtjDbyClick(it) }
        bind.yqtjTdby.setOnClickListener { onYqtjTdbyClick(it) }
        bind.yqtjDlsqjy.setOnClickListener { onYqtjDlsqjyClick(it) }
        //3.社区信息
        bind.sqxxAll.setOnClickListener { onSqxxAllClick(it) }
        // The sqxx items are wired inline inside sqxxAdapterClick. fqxxAdapterClick wires fqxxAll
        // and fqxxZeroSix, and the other four fqxx items are wired on the following lines.
        sqxxAdapterClick()
        fqxxAdapterClick()
        bind.fqxxSeven.setOnClickListener { toggleFqxxSeven(it) }
        bind.fqxxEightNine.setOnClickListener { toggleFqxxEightNine(it) }
        bind.fqxxTenEleven.setOnClickListener { toggleFqxxTenEleven(it) }
        bind.fqxxTwelve.setOnClickListener { toggleFqxxTwelve(it) }
        // Copies fxtlAll's current state, read after the click, to all eleven children. If fxtlAll
        // reads true, all eleven are set true.
        bind.fxtlAll.setOnClickListener {
            setGisBoxState(bind.fxtlAll.getIsCheck(), *arrayOf(
            bind.fxtlYld,
            bind.fxtlXctd,
            bind.fxtlWf,
            bind.fxtlWzk,
            bind.fxtlDzzhyhd,
            bind.fxtlZjgd,
            bind.fxtlSd,
            bind.fxtlByhl,
            bind.fxtlSk,
            bind.fxtlMt,
            bind.fxtlDw
        ))
            // Runs after the children are updated so the fragment sees the final combination.
            fragment.setCheckedLayer()
        }
        // Does the same push-down when the box reports a state through its callback, using the
        // reported bol rather than reading the box.
        bind.fxtlAll.setListenerState(object : GisBoxView.CheckStateBakc {
            override fun check(bol: Boolean) {
                setGisBoxState(
                    bol, *arrayOf(
                        bind.fxtlYld,
                        bind.fxtlXctd,
                        bind.fxtlWf,
                        bind.fxtlWzk,
                        bind.fxtlDzzhyhd,
                        bind.fxtlZjgd,
                        bind.fxtlSd,
                        bind.fxtlByhl,
                        bind.fxtlSk,
                        bind.fxtlMt,
                        bind.fxtlDw
                    )
                )
                fragment.setCheckedLayer()
            }
        })
        //6.应急盘查
        bind.yjpcAll.setOnClickListener { setGisBoxState(bind.yjpcAll.getIsCheck(), *arrayOf(bind.yjpcCzt, bind.jznl)); fragment.setCheckedLayer() }
        // Pushes bol to the whole yjpc tree: the two mid-level boxes, their seven groups and all
        // forty-nine boxes below yjpcAll, counted across the eight calls.
        bind.yjpcAll.setListenerState(object :GisBoxView.CheckStateBakc{
            override fun check(bol: Boolean) {
                // First call sets yjpcCzt with its four groups and jznl with its three groups,
                // nine boxes in all.
                setGisBoxState(bol, *arrayOf(bind.yjpcCzt, bind.fwss,bind.hxfczt,bind.fmksczt,bind.mkczt,
                bind.jznl, bind.zfjznldc, bind.qyshjznl,bind.xzyshzzjznl))
                // The remaining calls set the leaves, one array per group: fwss's nine, hxfczt's
                // three, fmksczt's three, mkczt's one, zfjznldc's ten, qyshjznl's three and
                // xzyshzzjznl's two.
                setGisBoxState(bol, *arrayOf(bind.xx, bind.ylwsjg,bind.tgzsfwjg,bind.ggwhcs,bind.lyjq,
                    bind.xjfd,bind.tycg,bind.zjhdcs,bind.dxcs))
                setGisBoxState(bol, *arrayOf(bind.hgyq, bind.qyjcxx,bind.jyjqjqz))
                setGisBoxState(bol, *arrayOf(bind.jsfjsdxksczt, bind.jfxjsltksczt, bind.wkkczt))
                setGisBoxState(bol, *arrayOf(bind.mk))
                setGisBoxState(bol, *arrayOf(
                    bind.zfzhglnl, bind.zfzzhqy,bind.slxfdyzb,bind.hkhlzdyzb,bind.dzzyjydyzb,
                    bind.kssdjydyzb,bind.whyqjydyzb, bind.hsjydyzb,bind.jzwzcbk, bind.yjbncs
                ))
                setGisBoxState(bol, *arrayOf(    bind.dxqyjydw, bind.bxyzbxqy,bind.shzzjznl))
                setGisBoxState(bol, *arrayOf(     bind.sqjznl, bind.xzjznl))
                // Called once after all forty-nine boxes are set, not once per box.
                fragment.setCheckedLayer()
            }
        })
        //应急盘查 次子集1
        bind.yjpcCzt.setOnClickListener { setBoxCheckState(bind.yjpcAll, *arrayOf(bind.yjpcCzt, bind.jznl)) }
        // When yjpcCzt reports bol, its four groups and their sixteen leaves take that state.
        // yjpcAll is then re-derived from yjpcCzt and jznl.
        bind.yjpcCzt.setListenerState(object :GisBoxView.CheckStateBakc{
            override fun check(bol: Boolean) {
                setGisBoxState(bol, *arrayOf(bind.fwss, bind.hxfczt,bind.fmksczt,bind.mkczt))
                setGisBoxState(bol, *arrayOf(bind.xx, bind.ylwsjg,bind.tgzsfwjg,bind.ggwhcs,bind.lyjq,
                    bind.xjfd,bind.tycg,bind.zjhdcs,bind.dxcs))
                setGisBoxState(bol, *arrayOf(bind.hgyq, bind.qyjcxx,bind.jyjqjqz))
                setGisBoxState(bol, *arrayOf(bind.jsfjsdxksczt, bind.jfxjsltksczt, bind.wkkczt))
                setGisBoxState(bol, *arrayOf(bind.mk))


                // Re-derivation comes last so it reads the final states. With bol true and jznl
                // unchecked, yjpcAll ends unchecked.
                setBoxCheckState(bind.yjpcAll, *arrayOf(bind.yjpcCzt, bind.jznl))
                fragment.setCheckedLayer()
            }
        })

        //次子集 2
        bind.fwss.setOnClickListener { setBoxCheckState(bind.yjpcCzt, *arrayOf(bind.fwss, bind.hxfczt,bind.fmksczt,bind.mkczt)) }
        // When fwss reports bol, its nine leaves take that state. Then yjpcCzt and yjpcAll are
        // re-derived bottom-up.
        bind.fwss.setListenerState(object:GisBoxView.CheckStateBakc{
            override fun check(bol: Boolean) {
                setGisBoxState(bol, *arrayOf(bind.xx, bind.ylwsjg,bind.tgzsfwjg,bind.ggwhcs,bind.lyjq,
                    bind.xjfd,bind.tycg,bind.zjhdcs,bind.dxcs))
                // yjpcCzt must be recomputed before yjpcAll, because yjpcAll reads yjpcCzt's
                // state.
                setBoxCheckState(bind.yjpcCzt, *arrayOf(bind.fwss, bind.hxfczt,bind.fmksczt,bind.mkczt))
                setBoxCheckState(bind.yjpcAll, *arrayOf(bind.yjpcCzt, bind.jznl))
                fragment.setCheckedLayer()

            }
        })

        // Same click rule as fwss: re-derive yjpcCzt from its four groups.
        bind.hxfczt.setOnClickListener { setBoxCheckState(bind.yjpcCzt, *arrayOf(bind.fwss, bind.hxfczt,bind.fmksczt,bind.mkczt)) }
        // Propagates bol to hxfczt's three leaves, then re-derives yjpcCzt and yjpcAll in that
        // order.
        bind.hxfczt.setListenerState(object:GisBoxView.CheckStateBakc{
            override fun check(bol: Boolean) {
                setGisBoxState(bol, *arrayOf(bind.hgyq, bind.qyjcxx,bind.jyjqjqz))
                setBoxCheckState(bind.yjpcCzt, *arrayOf(bind.fwss, bind.hxfczt,bind.fmksczt,bind.mkczt))
                setBoxCheckState(bind.yjpcAll, *arrayOf(bind.yjpcCzt, bind.jznl))
                fragment.setCheckedLayer()
            }
        })

        // Click re-derives yjpcCzt from the same four groups.
        bind.fmksczt.setOnClickListener { setBoxCheckState(bind.yjpcCzt, *arrayOf(bind.fwss, bind.hxfczt,bind.fmksczt,bind.mkczt)) }
        // Propagates bol to fmksczt's three leaves before re-deriving the two ancestors.
        bind.fmksczt.setListenerState(object:GisBoxView.CheckStateBakc{
            override fun check(bol: Boolean) {
                setGisBoxState(bol, *arrayOf(bind.jsfjsdxksczt, bind.jfxjsltksczt, bind.wkkczt))
                setBoxCheckState(bind.yjpcCzt, *arrayOf(bind.fwss, bind.hxfczt,bind.fmksczt,bind.mkczt))
                setBoxCheckState(bind.yjpcAll, *arrayOf(bind.yjpcCzt, bind.jznl))
                fragment.setCheckedLayer()
            }
        })

        // Click re-derives yjpcCzt from the same four groups.
        bind.mkczt.setOnClickListener { setBoxCheckState(bind.yjpcCzt, *arrayOf(bind.fwss, bind.hxfczt,bind.fmksczt,bind.mkczt)) }
        // mkczt has a single leaf, mk, so its state and mkczt's move together.
        bind.mkczt.setListenerState(object:GisBoxView.CheckStateBakc{
            override fun check(bol: Boolean) {
                setGisBoxState(bol, *arrayOf(bind.mk))
                setBoxCheckState(bind.yjpcCzt, *arrayOf(bind.fwss, bind.hxfczt,bind.fmksczt,bind.mkczt))
                setBoxCheckState(bind.yjpcAll, *arrayOf(bind.yjpcCzt, bind.jznl))
                fragment.setCheckedLayer()
            }
        })


        //次子集1 2
        bind.jznl.setOnClickListener { setBoxCheckState(bind.yjpcAll, *arrayOf(bind.yjpcCzt, bind.jznl)) }
        // When jznl reports bol, its three groups and their fifteen leaves (10 + 3 + 2) take that
        // state. yjpcAll is then re-derived.
        bind.jznl.setListenerState(object :GisBoxView.CheckStateBakc{
            override fun check(bol: Boolean) {
                setGisBoxState(bol, *arrayOf(bind.zfjznldc, bind.qyshjznl,bind.xzyshzzjznl))
                setGisBoxState(bol, *arrayOf(    bind.zfzhglnl, bind.zfzzhqy,bind.slxfdyzb,bind.hkhlzdyzb,bind.dzzyjydyzb,
                    bind.kssdjydyzb,bind.whyqjydyzb, bind.hsjydyzb,bind.jzwzcbk, bind.yjbncs))
                setGisBoxState(bol, *arrayOf(    bind.dxqyjydw, bind.bxyzbxqy,bind.shzzjznl))
                setGisBoxState(bol, *arrayOf(     bind.sqjznl, bind.xzjznl))

                // yjpcAll depends only on yjpcCzt and jznl, so the leaf updates above do not
                // affect this result directly.
                setBoxCheckState(bind.yjpcAll, *arrayOf(bind.yjpcCzt, bind.jznl))
                fragment.setCheckedLayer()
            }
        })

        // Clicking a jznl group re-derives jznl from zfjznldc, qyshjznl and xzyshzzjznl.
        bind.zfjznldc.setOnClickListener { setBoxCheckState(bind.jznl, *arrayOf(bind.zfjznldc, bind.qyshjznl,bind.xzyshzzjznl)) }
        // Pushes bol to zfjznldc's ten leaves, then re-derives jznl and yjpcAll bottom-up.
        bind.zfjznldc.setListenerState(object:GisBoxView.CheckStateBakc{
            override fun check(bol: Boolean) {
                setGisBoxState(bol, *arrayOf( bind.zfzhglnl, bind.zfzzhqy,bind.slxfdyzb,bind.hkhlzdyzb,bind.dzzyjydyzb,
                    bind.kssdjydyzb,bind.whyqjydyzb, bind.hsjydyzb,bind.jzwzcbk, bind.yjbncs))

                setBoxCheckState(bind.jznl, *arrayOf(bind.zfjznldc, bind.qyshjznl,bind.xzyshzzjznl))
                setBoxCheckState(bind.yjpcAll, *arrayOf(bind.yjpcCzt, bind.jznl))
                fragment.setCheckedLayer()
            }
        })
        // Click re-derives jznl from its three groups.
        bind.qyshjznl.setOnClickListener { setBoxCheckState(bind.jznl, *arrayOf(bind.zfjznldc, bind.qyshjznl,bind.xzyshzzjznl)) }
        // Pushes bol to the three leaves, then re-derives only yjpcAll. jznl itself is re-derived
        // by the click listener above.
        bind.qyshjznl.setListenerState(object:GisBoxView.CheckStateBakc{
            override fun check(bol: Boolean) {
                setGisBoxState(bol, *arrayOf(    bind.dxqyjydw, bind.bxyzbxqy,bind.shzzjznl))

                setBoxCheckState(bind.yjpcAll, *arrayOf(bind.yjpcCzt, bind.jznl))
                fragment.setCheckedLayer()
            }
        })
        // Click re-derives jznl from its three groups.
        bind.xzyshzzjznl.setOnClickListener { setBoxCheckState(bind.jznl, *arrayOf(bind.zfjznldc, bind.qyshjznl,bind.xzyshzzjznl)) }
        // Pushes bol to the two leaves sqjznl and xzjznl, then re-derives yjpcAll.
        bind.xzyshzzjznl.setListenerState(object:GisBoxView.CheckStateBakc{
            override fun check(bol: Boolean) {
                setGisBoxState(bol, *arrayOf(     bind.sqjznl, bind.xzjznl))

                setBoxCheckState(bind.yjpcAll, *arrayOf(bind.yjpcCzt, bind.jznl))
                fragment.setCheckedLayer()
            }
        })


        // Each fxtl child gets a callback that re-derives fxtlAll from all eleven children.
        setFxChildClick(*arrayOf(
            bind.fxtlYld,
            bind.fxtlXctd,
            bind.fxtlWf,
            bind.fxtlWzk,
            bind.fxtlDzzhyhd,
            bind.fxtlZjgd,
            bind.fxtlSd ,
            bind.fxtlByhl,
            bind.fxtlSk,
            bind.fxtlMt,
            bind.fxtlDw
        ))

        // Leaf callbacks for the fwss group, which walk up through fwss, yjpcCzt and yjpcAll.
        setffssChildClick(*arrayOf(
            bind.xx, bind.ylwsjg,bind.tgzsfwjg,bind.ggwhcs,bind.lyjq, bind.xjfd,bind.tycg,bind.zjhdcs,bind.dxcs
        ))

        // Leaf callbacks for the hxfczt group.
        setwxhxpzrzhChildClick(*arrayOf(bind.hgyq, bind.qyjcxx,bind.jyjqjqz))


        // Leaf callbacks for the fmksczt group.
        fmkszrzhChildClick(*arrayOf(bind.jsfjsdxksczt, bind.jfxjsltksczt, bind.wkkczt))

        // The mkczt group has only the mk leaf.
        mkszrzhChildListener(*arrayOf(bind.mk))

        // Leaf callbacks for zfjznldc's ten boxes.
        zfjznldcChildListener(*arrayOf(
            bind.zfzhglnl, bind.zfzzhqy,bind.slxfdyzb,bind.hkhlzdyzb,bind.dzzyjydyzb,
            bind.kssdjydyzb,bind.whyqjydyzb, bind.hsjydyzb,bind.jzwzcbk, bind.yjbncs))

        // Leaf callbacks for qyshjznl's three boxes.
        qyyshzzjznlChildListener(*arrayOf(bind.dxqyjydw, bind.bxyzbxqy,bind.shzzjznl))
        // Order within the array does not matter, since each leaf gets the same callback.
        xzyshzzChildListener(*arrayOf(bind.xzjznl, bind.sqjznl))

    }

    // Click handlers that toggle the checked state of the filter items; a view tag of "1" marks an item as checked.

    private fun onSwxxAllClick(it: View) {
        // A null tag counts as unchecked, so the first click on a fresh view checks the whole
        // group. With tag "1", all five tags become "0" and all five images show uncheck.
        if (bind.swxxAll.tag != null && bind.swxxAll.tag.toString() == "1") {
            setViewTag("0", bind.swxxAll, bind.swxxZx, bind.swxxLx, bind.swxxGj, bind.swxxGz)
            setCheckedState(false, bind.swxxAllImg, bind.swxxZxImg, bind.swxxLxImg, bind.swxxGjImg, bind.swxxGzImg)
        } else {
            setViewTag("1", bind.swxxAll, bind.swxxZx, bind.swxxLx, bind.swxxGj, bind.swxxGz)
            setCheckedState(true, bind.swxxAllImg, bind.swxxZxImg, bind.swxxLxImg, bind.swxxGjImg, bind.swxxGzImg)
        }
        // Runs on both branches, after tags and images agree.
        fragment.setCheckedLayer()
    }

    /**
     * Toggles only swxxZx. swxxCheckState must run before setCheckedLayer so the all tag is
     * current when the fragment reads it.
     */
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

    /**
     * Same toggle as swxxZx, applied to swxxLx.
     */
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

    /**
     * Same toggle, applied to swxxGj.
     */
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

    /**
     * Same toggle, applied to swxxGz.
     */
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

    /**
     * Writes the same value to nine tags and nine images. The image list names the same views in a
     * different order, which has no effect because each image gets the same drawable.
     */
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
        // Called after the whole group is updated.
        fragment.setCheckedLayer()
    }

    // 舆情统计 勾选框的点击事件, tag 为 "1" 表示已选中
    private fun onYqtjWyClick(view: View) {
        // Toggles one item. yqxxAllCheckState then sets yqxxAll to "1" only if all eight items are
        // checked.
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

    /**
     * Same toggle, applied to yqtjXy.
     */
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

    /**
     * Same toggle, applied to yqtjZy.
     */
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

    /**
     * Same toggle, applied to yqtjDy.
     */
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

    /**
     * Same toggle, applied to yqtjBy.
     */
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

    /**
     * Same toggle, applied to yqtjDby.
     */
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

    /**
     * Same toggle, applied to yqtjTdby.
     */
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

    /**
     * Same toggle, applied to yqtjDlsqjy.
     */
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
        // Covers the all view plus seven items. A null tag falls through to the select-all branch.
        if (bind.sqxxAll.tag != null && bind.sqxxAll.tag.toString() == "1") {
            // 取消选中的状态
            setViewTag("0", bind.sqxxAll, bind.sqxxZ, bind.sqxxP, bind.sqxxL, bind.sqxxCxq, bind.sqxxCzc, bind.sqxxZc, bind.sqxxWsj)
            // 修改为取消选中的样式
            setCheckedState(false, bind.sqxxAllImg, bind.sqxxZImg, bind.sqxxPImg, bind.sqxxLImg, bind.sqxxCxqImg, bind.sqxxCzcImg, bind.sqxxZcImg, bind.sqxxWsjImg)
        } else { // 点击选中
            // Tags and images are set together so AppUtils.isChecked and the drawables stay in
            // agreement.
            setViewTag("1", bind.sqxxAll, bind.sqxxZ, bind.sqxxP, bind.sqxxL, bind.sqxxCxq, bind.sqxxCzc, bind.sqxxZc, bind.sqxxWsj)
            setCheckedState(true, bind.sqxxAllImg, bind.sqxxZImg, bind.sqxxPImg, bind.sqxxLImg, bind.sqxxCxqImg, bind.sqxxCzcImg, bind.sqxxZcImg, bind.sqxxWsjImg)
        }
        fragment.setCheckedLayer() // 确定图层 是否加载
    }

    // Click listeners that toggle the check state of the individual sqxx and fqxx items and
    // refresh the related tags, images and layer. A view tag of "1" marks an item as checked.

    private fun sqxxAdapterClick() {

        // Each sqxx item toggles its own tag and image. sqxxAllCheckState then re-derives sqxxAll
        // from all seven items.
        bind.sqxxZ.setOnClickListener {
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

        // Same toggle, applied to sqxxP.
        bind.sqxxP.setOnClickListener {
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

        // Same toggle, applied to sqxxL.
        bind.sqxxL.setOnClickListener {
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

        // Same toggle, applied to sqxxCxq.
        bind.sqxxCxq.setOnClickListener {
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

        // Same toggle, applied to sqxxCzc.
        bind.sqxxCzc.setOnClickListener {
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

        // Same toggle, applied to sqxxZc.
        bind.sqxxZc.setOnClickListener {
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

        // Same toggle, applied to sqxxWsj.
        bind.sqxxWsj.setOnClickListener {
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

        // Toggles fqxxAll and its five items as one unit, six tags and six images.
        bind.fqxxAll.setOnClickListener {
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

        // Item toggle for fqxxZeroSix, followed by recomputing fqxxAll from the five items.
        bind.fqxxZeroSix.setOnClickListener {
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


    /**
     * Same toggle for fqxxSeven. With the other four items checked, checking this one turns
     * fqxxAll to "1".
     */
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

    /**
     * Same toggle, applied to fqxxEightNine.
     */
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

    /**
     * Same toggle, applied to fqxxTenEleven.
     */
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

    /**
     * Same toggle, applied to fqxxTwelve.
     */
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


    /**
     * Visibility toggle: GONE becomes VISIBLE, and anything else, including INVISIBLE, becomes
     * GONE.
     */
    private fun toggleFxtlLayout(view: View) {
        if (bind.fxtlLayout.visibility == View.GONE) {
            bind.fxtlLayout.visibility = View.VISIBLE
        } else {
            bind.fxtlLayout.visibility = View.GONE
        }
    }
    /**
     * Same visibility toggle for yjpcLayout.
     */
    private fun toggleYjpcLayout(view: View) {
        if (bind.yjpcLayout.visibility == View.GONE) {
            bind.yjpcLayout.visibility = View.VISIBLE
        } else {
            bind.yjpcLayout.visibility = View.GONE
        }
    }
    /**
     * Same visibility toggle for cztLayout.
     */
    private fun toggleCztLayout(view: View) {
        if (bind.cztLayout.visibility == View.GONE) {
            bind.cztLayout.visibility = View.VISIBLE
        } else {
            bind.cztLayout.visibility = View.GONE
        }
    }
    /**
     * Same visibility toggle for fwssLayout.
     */
    private fun toggleFwssLayout(view: View) {
        if (bind.fwssLayout.visibility == View.GONE) {
            bind.fwssLayout.visibility = View.VISIBLE
        } else {
            bind.fwssLayout.visibility = View.GONE
        }
    }
    /**
     * Same visibility toggle for hxfcztLayout.
     */
    private fun toggleHxfcztLayout(view: View) {
        if (bind.hxfcztLayout.visibility == View.GONE) {
            bind.hxfcztLayout.visibility = View.VISIBLE
        } else {
            bind.hxfcztLayout.visibility = View.GONE
        }
    }
    /**
     * Same visibility toggle for fmkscztLayout.
     */
    private fun toggleFmkscztLayout(view: View) {
        if (bind.fmkscztLayout.visibility == View.GONE) {
            bind.fmkscztLayout.visibility = View.VISIBLE
        } else {
            bind.fmkscztLayout.visibility = View.GONE
        }
    }
    /**
     * Same visibility toggle for mkcztLayout.
     */
    private fun toggleMkcztLayout(view: View) {
        if (bind.mkcztLayout.visibility == View.GONE) {
            bind.mkcztLayout.visibility = View.VISIBLE
        } else {
            bind.mkcztLayout.visibility = View.GONE
        }
    }
    /**
     * Same visibility toggle for jznlLayout.
     */
    private fun toggleJznlLayout(view: View) {
        if (bind.jznlLayout.visibility == View.GONE) {
            bind.jznlLayout.visibility = View.VISIBLE
        } else {
            bind.jznlLayout.visibility = View.GONE
        }
    }
    /**
     * Same visibility toggle for zfjznldcLayout.
     */
    private fun toggleZfjznldcLayout(view: View) {
        if (bind.zfjznldcLayout.visibility == View.GONE) {
            bind.zfjznldcLayout.visibility = View.VISIBLE
        } else {
            bind.zfjznldcLayout.visibility = View.GONE
        }
    }
    /**
     * Same visibility toggle for qyshjznlLayout.
     */
    private fun toggleQyshjznlLayout(view: View) {
        if (bind.qyshjznlLayout.visibility == View.GONE) {
            bind.qyshjznlLayout.visibility = View.VISIBLE
        } else {
            bind.qyshjznlLayout.visibility = View.GONE
        }
    }
    /**
     * Same visibility toggle for xzyshzzjznlLayout.
     */
    private fun toggleXzyshzzjznlLayout(view: View) {
        if (bind.xzyshzzjznlLayout.visibility == View.GONE) {
            bind.xzyshzzjznlLayout.visibility = View.VISIBLE
        } else {
            bind.xzyshzzjznlLayout.visibility = View.GONE
        }
    }

    /**
     * The tag is the only place the plain-view groups keep their checked state. Callers pair this
     * with setCheckedState so the picture matches.
     */
    private fun setViewTag(tag: String, vararg views: View) {
        views.forEach {
            it.tag = tag
        }
    }

    /**
     * Changes only drawables, never tags. Passing no image views does nothing.
     */
    private fun setCheckedState(isChecked: Boolean, vararg imageViews: ImageView) {
        imageViews.forEach {
            if (isChecked) {
                it.setImageDrawable(ResourceUtils.getDrawable(R.drawable.checked))
            } else {
                it.setImageDrawable(ResourceUtils.getDrawable(R.drawable.uncheck))
            }
        }
    }

    /**
     * swxxAll becomes "1" only when all four items pass AppUtils.isChecked. With Zx, Lx and Gj
     * checked and Gz not, it becomes "0".
     */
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

    /**
     * Public so code outside this class can set boxes too. Each box gets setCheck in array order,
     * and an empty array changes nothing.
     */
    fun setGisBoxState(isChecked: Boolean, vararg boxs: GisBoxView) {
        boxs.forEach {
            it.setCheck(isChecked)
        }
    }

    /**
     * Requires all five fqxx items. The all indicator's tag and image are always rewritten, even
     * when unchanged.
     */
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

    /**
     * Requires all seven sqxx items before marking sqxxAll.
     */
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


    /**
     * 油气箱全选按钮状态
     */
    private fun yqxxAllCheckState() {
        // The nested checks amount to an AND over the eight yqtj items. Only the innermost branch
        // sets "1", and it returns early to skip the reset below.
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
        // Reached whenever any item test fails.
        bind.yqxxAll.tag = "0"
        setCheckedState(false, bind.yqxxAllImg)
    }

    // 组员是否都被选中
    private fun setBoxCheckState(group: GisBoxView, vararg childs: GisBoxView) {
        // Starts true and drops to false on any unchecked child. Children (true, false) give
        // false, and an empty child list leaves the group checked.
        var check = true
        childs.forEach {
            if (!it.getIsCheck()) {
                check = false
                // return@forEach only ends the current lambda call, so the loop goes on. That
                // cannot change the result, because check never returns to true.
                return@forEach
            }
        }
        // setCheck is called even when the group's state already matches.
        group.setCheck(check)
    }

    /**
     * Ignores bol and reads every box instead. It re-derives xzyshzzjznl, then jznl, then yjpcAll,
     * each level after the one it depends on.
     */
    private fun xzyshzzChildListener(vararg boxs: GisBoxView) {
        boxs.forEach {
            it.setListenerState(object : GisBoxView.CheckStateBakc{
                override fun check(bol: Boolean) {
                    setBoxCheckState(
                        bind.xzyshzzjznl,
                        bind.xzjznl,
                        bind.sqjznl
                    )

                    // jznl must be recomputed before yjpcAll, since yjpcAll reads it.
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

    /**
     * Leaf callback for qyshjznl's three boxes, walking up through qyshjznl, jznl and yjpcAll.
     */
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

    /**
     * Leaf callback for zfjznldc's ten boxes. One unchecked leaf unchecks zfjznldc, jznl and
     * yjpcAll.
     */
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

    /**
     * mkczt has only mk, so mkczt simply mirrors mk before yjpcCzt and yjpcAll are re-derived.
     */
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

    // Child click wiring for several check box groups and the logic that keeps the "all" box in step with its children.

    private fun setwxhxpzrzhChildClick(vararg boxs: GisBoxView) {
        // Leaf callback for hxfczt's three boxes, recomputing three levels bottom-up.
        boxs.forEach {
            it.setListenerState(object : GisBoxView.CheckStateBakc {
                override fun check(bol: Boolean) {
                    setBoxCheckState(bind.hxfczt, bind.hgyq, bind.qyjcxx, bind.jyjqjqz)
                    setBoxCheckState(bind.yjpcCzt, bind.fwss, bind.hxfczt, bind.fmksczt, bind.mkczt)
                    setBoxCheckState(bind.yjpcAll, bind.yjpcCzt, bind.jznl)
                    fragment.setCheckedLayer()
                }
            })
        }
    }

    /**
     * Public. fxtlAll is checked only if all eleven fxtl children are checked, tested in a
     * different order than the arrays above but over the same set.
     */
    fun fxtcCheckState() {
        if (bind.fxtlYld.getIsCheck() && bind.fxtlWf.getIsCheck() && bind.fxtlWzk.getIsCheck() && bind.fxtlXctd.getIsCheck() && bind.fxtlDzzhyhd.getIsCheck() && bind.fxtlZjgd.getIsCheck() && bind.fxtlSk.getIsCheck() && bind.fxtlSd.getIsCheck() && bind.fxtlByhl.getIsCheck() && bind.fxtlMt.getIsCheck() && bind.fxtlDw.getIsCheck()) {
            bind.fxtlAll.setCheck(true)
        } else {
            bind.fxtlAll.setCheck(false)
        }
    }

    /**
     * Leaf callback for fwss's nine boxes, re-deriving fwss, yjpcCzt and yjpcAll in that order.
     */
    private fun setffssChildClick(vararg boxs: GisBoxView) {
        boxs.forEach {
            it.setListenerState(object : GisBoxView.CheckStateBakc {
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

    /**
     * fxtl has no middle level, so its children only refresh fxtlAll before the layer update.
     */
    private fun setFxChildClick(vararg boxs: GisBoxView) {
        boxs.forEach {
            it.setListenerState(object : GisBoxView.CheckStateBakc {
                override fun check(bol: Boolean) {
                    fxtcCheckState()
                    fragment.setCheckedLayer()
                }
            })
        }
    }

    /**
     * Leaf callback for fmksczt's three boxes, recomputing fmksczt, then yjpcCzt, then yjpcAll.
     */
    private fun fmkszrzhChildClick(vararg boxs: GisBoxView) {
        boxs.forEach {
            it.setListenerState(object : GisBoxView.CheckStateBakc {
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
