package com.solravex.emergencyworkstation.comprehensivedisplay.utils

import com.selvenor.view.GisBoxView
import com.solravex.emergencyworkstation.comprehensivedisplay.FragmentComprehensivDisplay
import com.solravex.emergencyworkstation.databinding.FragmentComprehensivDisplayBinding

// Wires the click listeners of the layer check boxes on the comprehensive display
// and their check callbacks, and hands each group of child boxes to its helper.
class CompreUtils(
    val fragment: FragmentComprehensivDisplay,
    val bind: FragmentComprehensivDisplayBinding
) {



    fun setTlListener() {
        //1.水务信息
        bind.swxxAll.setOnClickListener { setGisBoxState(it.isChecked, arrayOf(
            bind.swxxZx, bind.swxxLx, bind.swxxGj, bind.swxxGz
        ))}
        bind.swxxZx.setOnClickListener { setBoxCheckState(bind.swxxAll, arrayOf(bind.swxxZx, bind.swxxLx, bind.swxxGj, bind.swxxGz)) }
        bind.swxxLx.setOnClickListener { setBoxCheckState(bind.swxxAll, arrayOf(bind.swxxZx, bind.swxxLx, bind.swxxGj, bind.swxxGz)) }
        bind.swxxGj.setOnClickListener { setBoxCheckState(bind.swxxAll, arrayOf(bind.swxxZx, bind.swxxLx, bind.swxxGj, bind.swxxGz)) }
        bind.swxxGz.setOnClickListener { setBoxCheckState(bind.swxxAll, arrayOf(bind.swxxZx, bind.swxxLx, bind.swxxGj, bind.swxxGz)) }
        //2.疫情信息
        bind.yqxxAll.setOnClickListener { setGisBoxState(it.isChecked, arrayOf(
            bind.yqtjWy,
            bind.yqtjXy,
            bind.yqtjZy,
            bind.yqtjDy,
            bind.yqtjBy,
            bind.yqtjDby,
            bind.yqtjTdby,
            bind.yqtjDlsqjy
        ))}
        bind.yqtjWy.setOnClickListener { setBoxCheckState(bind.yqxxAll, arrayOf(
            bind.yqtjWy,
            bind.yqtjXy,
            bind.yqtjZy,
            bind.yqtjDy,
            bind.yqtjBy,
            bind.yqtjDby,
            bind.yqtjTdby,
            bind.yqtjDlsqjy
        ))}
        bind.yqtjXy.setOnClickListener { setBoxCheckState(bind.yqxxAll, arrayOf(
            bind.yqtjWy,
            bind.yqtjXy,
            bind.yqtjZy,
            bind.yqtjDy,
            bind.yqtjBy,
            bind.yqtjDby,
            bind.yqtjTdby,
            bind.yqtjDlsqjy
        )) }
        bind.yqtjZy.setOnClickListener { setBoxCheckState(bind.yqxxAll, arrayOf(
            bind.yqtjWy,
            bind.yqtjXy,
            bind.yqtjZy,
            bind.yqtjDy,
            bind.yqtjBy,
            bind.yqtjDby,
            bind.yqtjTdby,
            bind.yqtjDlsqjy
        )) }
        bind.yqtjDy.setOnClickListener { setBoxCheckState(bind.yqxxAll, arrayOf(
            bind.yqtjWy,
            bind.yqtjXy,
            bind.yqtjZy,
            bind.yqtjDy,
            bind.yqtjBy,
            bind.yqtjDby,
            bind.yqtjTdby,
            bind.yqtjDlsqjy
        )) }
        bind.yqtjBy.setOnClickListener { setBoxCheckState(bind.yqxxAll, arrayOf(
            bind.yqtjWy,
            bind.yqtjXy,
            bind.yqtjZy,
            bind.yqtjDy,
            bind.yqtjBy,
            bind.yqtjDby,
            bind.yqtjTdby,
            bind.yqtjDlsqjy
        )) }
        bind.yqtjDby.setOnClickListener { setBoxCheckState(bind.yqxxAll, arrayOf(
            bind.yqtjWy,
            bind.yqtjXy,
            bind.yqtjZy,
            bind.yqtjDy,
            bind.yqtjBy,
            bind.yqtjDby,
            bind.yqtjTdby,
            bind.yqtjDlsqjy
        )) }
        bind.yqtjTdby.setOnClickListener { setBoxCheckState(bind.yqxxAll, arrayOf(
            bind.yqtjWy,
            bind.yqtjXy,
            bind.yqtjZy,
            bind.yqtjDy,
            bind.yqtjBy,
            bind.yqtjDby,
            bind.yqtjTdby,
            bind.yqtjDlsqjy
        )) }
        bind.yqtjDlsqjy.setOnClickListener { setBoxCheckState(bind.yqxxAll, arrayOf(
            bind.yqtjWy,
            bind.yqtjXy,
            bind.yqtjZy,
            bind.yqtjDy,
            bind.yqtjBy,
            bind.yqtjDby,
            bind.yqtjTdby,
            bind.yqtjDlsqjy
        )) }
        //3.社区信息
        bind.sqxxAll.setOnClickListener { setGisBoxState(it.isChecked, arrayOf(
            bind.sqxxZ, bind.sqxxP, bind.sqxxL, bind.sqxxCxq, bind.sqxxCzc, bind.sqxxZc, bind.sqxxWsj
        ))}

        bind.sqxxZ.setOnClickListener { setBoxCheckState(bind.sqxxAll, arrayOf(
            bind.sqxxZ, bind.sqxxP, bind.sqxxL, bind.sqxxCxq, bind.sqxxCzc, bind.sqxxZc, bind.sqxxWsj
        )) }
        bind.sqxxP.setOnClickListener { setBoxCheckState(bind.sqxxAll, arrayOf(bind.sqxxZ, bind.sqxxP, bind.sqxxL, bind.sqxxCxq, bind.sqxxCzc, bind.sqxxZc, bind.sqxxWsj)) }
        bind.sqxxL.setOnClickListener { setBoxCheckState(bind.sqxxAll, arrayOf(bind.sqxxZ, bind.sqxxP, bind.sqxxL, bind.sqxxCxq, bind.sqxxCzc, bind.sqxxZc, bind.sqxxWsj)) }
        bind.sqxxCxq.setOnClickListener { setBoxCheckState(bind.sqxxAll, arrayOf(bind.sqxxZ, bind.sqxxP, bind.sqxxL, bind.sqxxCxq, bind.sqxxCzc, bind.sqxxZc, bind.sqxxWsj)) }
        bind.sqxxCzc.setOnClickListener { setBoxCheckState(bind.sqxxAll, arrayOf(bind.sqxxZ, bind.sqxxP, bind.sqxxL, bind.sqxxCxq, bind.sqxxCzc, bind.sqxxZc, bind.sqxxWsj)) }
        bind.sqxxZc.setOnClickListener { setBoxCheckState(bind.sqxxAll, arrayOf(bind.sqxxZ, bind.sqxxP, bind.sqxxL, bind.sqxxCxq, bind.sqxxCzc, bind.sqxxZc, bind.sqxxWsj)) }
        bind.sqxxWsj.setOnClickListener { setBoxCheckState(bind.sqxxAll, arrayOf(bind.sqxxZ, bind.sqxxP, bind.sqxxL, bind.sqxxCxq, bind.sqxxCzc, bind.sqxxZc, bind.sqxxWsj)) }
        bind.fqxxAll.setOnClickListener { setGisBoxState(it.isChecked, arrayOf(
            bind.fqxxZeroSix,
            bind.fqxxSeven,
            bind.fqxxEightNine,
            bind.fqxxTenEleven,
            bind.fqxxTwelve
        ))}
        bind.fqxxZeroSix.setOnClickListener { setBoxCheckState(bind.fqxxAll, arrayOf(
            bind.fqxxZeroSix,
            bind.fqxxSeven,
            bind.fqxxEightNine,
            bind.fqxxTenEleven,
            bind.fqxxTwelve
        )) }
        bind.fqxxSeven.setOnClickListener { setBoxCheckState(bind.fqxxAll, arrayOf(
            bind.fqxxZeroSix,
            bind.fqxxSeven,
            bind.fqxxEightNine,
            bind.fqxxTenEleven,
            bind.fqxxTwelve
        )) }
        bind.fqxxEightNine.setOnClickListener { setBoxCheckState(bind.fqxxAll, arrayOf(
            bind.fqxxZeroSix,
            bind.fqxxSeven,
            bind.fqxxEightNine,
            bind.fqxxTenEleven,
            bind.fqxxTwelve
        )) }
        bind.fqxxTenEleven.setOnClickListener { setBoxCheckState(bind.fqxxAll, arrayOf(
            bind.fqxxZeroSix,
            bind.fqxxSeven,
            bind.fqxxEightNine,
            bind.fqxxTenEleven,
            bind.fqxxTwelve
        )) }
        bind.fqxxTwelve.setOnClickListener { setBoxCheckState(bind.fqxxAll, arrayOf(
            bind.fqxxZeroSix,
            bind.fqxxSeven,
            bind.fqxxEightNine,
            bind.fqxxTenEleven,
            bind.fqxxTwelve
        )) }
        bind.fxtlAll.setOnClickListener {
            setGisBoxState(it.isChecked, arrayOf(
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
            fragment.setCheckedLayer()
        }
        bind.fxtlAll.setListenerState(object : GisBoxView.CheckStateBakc {
            override fun check(bol: Boolean) {
                setGisBoxState(
                    bol, arrayOf(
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
        bind.yjpcAll.setOnClickListener { setGisBoxState(it.isChecked, arrayOf(bind.yjpcCzt, bind.jznl)); fragment.setCheckedLayer() }
        bind.yjpcAll.setListenerState(object :GisBoxView.CheckStateBakc{
            override fun check(bol: Boolean) {
                setGisBoxState(bol, arrayOf(bind.yjpcCzt, bind.fwss,bind.hxfczt,bind.fmksczt,bind.mkczt,
                bind.jznl, bind.zfjznldc, bind.qyshjznl,bind.xzyshzzjznl))
                setGisBoxState(bol, arrayOf(bind.xx, bind.ylwsjg,bind.tgzsfwjg,bind.ggwhcs,bind.lyjq,
                    bind.xjfd,bind.tycg,bind.zjhdcs,bind.dxcs))
                setGisBoxState(bol, arrayOf(bind.hgyq, bind.qyjcxx,bind.jyjqjqz))
                setGisBoxState(bol, arrayOf(bind.jsfjsdxksczt, bind.jfxjsltksczt, bind.wkkczt))
                setGisBoxState(bol, arrayOf(bind.mk))
                setGisBoxState(bol, arrayOf(
                    bind.zfzhglnl, bind.zfzzhqy,bind.slxfdyzb,bind.hkhlzdyzb,bind.dzzyjydyzb,
                    bind.kssdjydyzb,bind.whyqjydyzb, bind.hsjydyzb,bind.jzwzcbk, bind.yjbncs
                ))
                setGisBoxState(bol, arrayOf(    bind.dxqyjydw, bind.bxyzbxqy,bind.shzzjznl))
                setGisBoxState(bol, arrayOf(     bind.sqjznl, bind.xzjznl))
                fragment.setCheckedLayer()
            }
        })
        //应急盘查 次子集1
        bind.yjpcCzt.setOnClickListener { setBoxCheckState(bind.yjpcAll, arrayOf(bind.yjpcCzt, bind.jznl)) }
        bind.yjpcCzt.setListenerState(object :GisBoxView.CheckStateBakc{
            override fun check(bol: Boolean) {
                setGisBoxState(bol, arrayOf(bind.fwss, bind.hxfczt,bind.fmksczt,bind.mkczt))
                setGisBoxState(bol, arrayOf(bind.xx, bind.ylwsjg,bind.tgzsfwjg,bind.ggwhcs,bind.lyjq,
                    bind.xjfd,bind.tycg,bind.zjhdcs,bind.dxcs))
                setGisBoxState(bol, arrayOf(bind.hgyq, bind.qyjcxx,bind.jyjqjqz))
                setGisBoxState(bol, arrayOf(bind.jsfjsdxksczt, bind.jfxjsltksczt, bind.wkkczt))
                setGisBoxState(bol, arrayOf(bind.mk))


                setBoxCheckState(bind.yjpcAll, arrayOf(bind.yjpcCzt, bind.jznl))
                fragment.setCheckedLayer()
            }
        })

        //次子集 2
        bind.fwss.setOnClickListener { setBoxCheckState(bind.yjpcCzt, arrayOf(bind.fwss, bind.hxfczt,bind.fmksczt,bind.mkczt)) }
        bind.fwss.setListenerState(object:GisBoxView.CheckStateBakc{
            override fun check(bol: Boolean) {
                setGisBoxState(bol, arrayOf(bind.xx, bind.ylwsjg,bind.tgzsfwjg,bind.ggwhcs,bind.lyjq,
                    bind.xjfd,bind.tycg,bind.zjhdcs,bind.dxcs))
                setBoxCheckState(bind.yjpcCzt, arrayOf(bind.fwss, bind.hxfczt,bind.fmksczt,bind.mkczt))
                setBoxCheckState(bind.yjpcAll, arrayOf(bind.yjpcCzt, bind.jznl))
                fragment.setCheckedLayer()

            }
        })

        bind.hxfczt.setOnClickListener { setBoxCheckState(bind.yjpcCzt, arrayOf(bind.fwss, bind.hxfczt,bind.fmksczt,bind.mkczt)) }
        bind.hxfczt.setListenerState(object:GisBoxView.CheckStateBakc{
            override fun check(bol: Boolean) {
                setGisBoxState(bol, arrayOf(bind.hgyq, bind.qyjcxx,bind.jyjqjqz))
                setBoxCheckState(bind.yjpcCzt, arrayOf(bind.fwss, bind.hxfczt,bind.fmksczt,bind.mkczt))
                setBoxCheckState(bind.yjpcAll, arrayOf(bind.yjpcCzt, bind.jznl))
                fragment.setCheckedLayer()
            }
        })

        bind.fmksczt.setOnClickListener { setBoxCheckState(bind.yjpcCzt, arrayOf(bind.fwss, bind.hxfczt,bind.fmksczt,bind.mkczt)) }
        bind.fmksczt.setListenerState(object:GisBoxView.CheckStateBakc{
            override fun check(bol: Boolean) {
                setGisBoxState(bol, arrayOf(bind.jsfjsdxksczt, bind.jfxjsltksczt, bind.wkkczt))
                setBoxCheckState(bind.yjpcCzt, arrayOf(bind.fwss, bind.hxfczt,bind.fmksczt,bind.mkczt))
                setBoxCheckState(bind.yjpcAll, arrayOf(bind.yjpcCzt, bind.jznl))
                fragment.setCheckedLayer()
            }
        })

        bind.mkczt.setOnClickListener { setBoxCheckState(bind.yjpcCzt, arrayOf(bind.fwss, bind.hxfczt,bind.fmksczt,bind.mkczt)) }
        bind.mkczt.setListenerState(object:GisBoxView.CheckStateBakc{
            override fun check(bol: Boolean) {
                setGisBoxState(bol, arrayOf(bind.mk))
                setBoxCheckState(bind.yjpcCzt, arrayOf(bind.fwss, bind.hxfczt,bind.fmksczt,bind.mkczt))
                setBoxCheckState(bind.yjpcAll, arrayOf(bind.yjpcCzt, bind.jznl))
                fragment.setCheckedLayer()
            }
        })


        //次子集1 2
        bind.jznl.setOnClickListener { setBoxCheckState(bind.yjpcAll, arrayOf(bind.yjpcCzt, bind.jznl)) }
        bind.jznl.setListenerState(object :GisBoxView.CheckStateBakc{
            override fun check(bol: Boolean) {
                setGisBoxState(bol, arrayOf(bind.zfjznldc, bind.qyshjznl,bind.xzyshzzjznl))
                setGisBoxState(bol, arrayOf(    bind.zfzhglnl, bind.zfzzhqy,bind.slxfdyzb,bind.hkhlzdyzb,bind.dzzyjydyzb,
                    bind.kssdjydyzb,bind.whyqjydyzb, bind.hsjydyzb,bind.jzwzcbk, bind.yjbncs))
                setGisBoxState(bol, arrayOf(    bind.dxqyjydw, bind.bxyzbxqy,bind.shzzjznl))
                setGisBoxState(bol, arrayOf(     bind.sqjznl, bind.xzjznl))

                setBoxCheckState(bind.yjpcAll, arrayOf(bind.yjpcCzt, bind.jznl))
                fragment.setCheckedLayer()
            }
        })

        bind.zfjznldc.setOnClickListener { setBoxCheckState(bind.jznl, arrayOf(bind.zfjznldc, bind.qyshjznl,bind.xzyshzzjznl)) }
        bind.zfjznldc.setListenerState(object:GisBoxView.CheckStateBakc{
            override fun check(bol: Boolean) {
                setGisBoxState(bol, arrayOf( bind.zfzhglnl, bind.zfzzhqy,bind.slxfdyzb,bind.hkhlzdyzb,bind.dzzyjydyzb,
                    bind.kssdjydyzb,bind.whyqjydyzb, bind.hsjydyzb,bind.jzwzcbk, bind.yjbncs))

                setBoxCheckState(bind.jznl, arrayOf(bind.zfjznldc, bind.qyshjznl,bind.xzyshzzjznl))
                setBoxCheckState(bind.yjpcAll, arrayOf(bind.yjpcCzt, bind.jznl))
                fragment.setCheckedLayer()
            }
        })
        bind.qyshjznl.setOnClickListener { setBoxCheckState(bind.jznl, arrayOf(bind.zfjznldc, bind.qyshjznl,bind.xzyshzzjznl)) }
        bind.qyshjznl.setListenerState(object:GisBoxView.CheckStateBakc{
            override fun check(bol: Boolean) {
                setGisBoxState(bol, arrayOf(    bind.dxqyjydw, bind.bxyzbxqy,bind.shzzjznl))

                setBoxCheckState(bind.yjpcAll, arrayOf(bind.yjpcCzt, bind.jznl))
                fragment.setCheckedLayer()
            }
        })
        bind.xzyshzzjznl.setOnClickListener { setBoxCheckState(bind.jznl, arrayOf(bind.zfjznldc, bind.qyshjznl,bind.xzyshzzjznl)) }
        bind.xzyshzzjznl.setListenerState(object:GisBoxView.CheckStateBakc{
            override fun check(bol: Boolean) {
                setGisBoxState(bol, arrayOf(     bind.sqjznl, bind.xzjznl))

                setBoxCheckState(bind.yjpcAll, arrayOf(bind.yjpcCzt, bind.jznl))
                fragment.setCheckedLayer()
            }
        })


        setFxChildClick(arrayOf(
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

        setffssChildClick(arrayOf(
            bind.xx, bind.ylwsjg,bind.tgzsfwjg,bind.ggwhcs,bind.lyjq, bind.xjfd,bind.tycg,bind.zjhdcs,bind.dxcs
        ))

        setwxhxpzrzhChildClick(arrayOf(bind.hgyq, bind.qyjcxx,bind.jyjqjqz))


        fmkszrzhChildClick(arrayOf(bind.jsfjsdxksczt, bind.jfxjsltksczt, bind.wkkczt))

        mkszrzhChildListener(arrayOf(bind.mk))

        zfjznldcChildListener(arrayOf(
            bind.zfzhglnl, bind.zfzzhqy,bind.slxfdyzb,bind.hkhlzdyzb,bind.dzzyjydyzb,
            bind.kssdjydyzb,bind.whyqjydyzb, bind.hsjydyzb,bind.jzwzcbk, bind.yjbncs))

        qyyshzzjznlChildListener(arrayOf(bind.dxqyjydw, bind.bxyzbxqy,bind.shzzjznl))
        xzyshzzChildListener(arrayOf(bind.xzjznl, bind.sqjznl))

    }

}
