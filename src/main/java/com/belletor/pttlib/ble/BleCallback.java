package com.belletor.pttlib.ble;

/**
 * 蓝牙后端从底层收到事件后回调服务（回调都直接调用 InterpttService）
 */
public interface BleCallback {
}
