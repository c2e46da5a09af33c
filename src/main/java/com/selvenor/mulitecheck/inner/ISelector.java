package com.selvenor.mulitecheck.inner;

import android.content.Context;

/**
 * Results arrive through OnSelectorListener, not a return value; type picks dictionary or region
 * lookup.
 */
public interface ISelector {
    /**
     * 支持的类型：
     * 1. 字典类型
     * 2. 全球省市县三级联动
     *
     * @param context
     * @param title        标题
     * @param type         类型
     * @param selectorCode 字典类型code或者是省市县的查询标记
     * @param leftText     左边文本，如：省，市，区
     * @param rightText    右边文本，如：市，区，街道
     * @param listener     结果监听
     */
    void showSelector(Context context, String title, int type, String selectorCode, String leftText, String rightText, OnSelectorListener listener);
}
