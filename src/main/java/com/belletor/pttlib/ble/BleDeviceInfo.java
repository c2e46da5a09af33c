/*
 * Wraps a platform GATT service and looks up characteristics in it by UUID. Each match is returned
 * inside a GattCharacteristicWrapper, and null comes back when there is no match.
 */
package com.belletor.pttlib.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.UUID;

/**
 * 设备上的一个 GATT 服务
 */
public class BleDeviceInfo {
    private BluetoothGattService service;

    public BleDeviceInfo(BluetoothGattService service) {
        this.service = service;
    }

    /**
     * This constructor stores nothing, so service stays null and getCharacteristic returns null
     * for every UUID.
     */
    public BleDeviceInfo(com.b.a.a.a.a.h service) {
    }

    public GattCharacteristicWrapper getCharacteristic(UUID uuid) {
        if (service == null)
            return null;
        BluetoothGattCharacteristic c = service.getCharacteristic(uuid);
        return c == null ? null : new GattCharacteristicWrapper(c);
    }
}
