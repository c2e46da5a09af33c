package com.selvenor.mulitecheck.inner;

/**
 * 描    述：选择器的结果监听（见 ISelector.showSelector）
 */
public interface OnSelectorListener {
}
