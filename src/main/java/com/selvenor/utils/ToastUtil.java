package com.selvenor.utils;

import com.hjq.toast.ToastUtils;

public class ToastUtil {
    /**
     * All toasts go through here to com.hjq.toast.ToastUtils.
     */
    public static void show(String message){
        ToastUtils.show(message);
    }
}
