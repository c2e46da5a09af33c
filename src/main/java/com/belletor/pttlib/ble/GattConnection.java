package com.belletor.pttlib.ble;

import android.bluetooth.BluetoothGatt;

/**
 * 一个 GATT 连接；state：0 断开，1 连接中，2 已连接
 */
public class GattConnection {
    public BluetoothGatt gatt;
    public int state;

    public GattConnection(BluetoothGatt gatt, int state) {
        this.gatt = gatt;
        this.state = state;
    }
}
