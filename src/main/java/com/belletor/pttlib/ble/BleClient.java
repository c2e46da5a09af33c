/*
 * Common set of Bluetooth LE operations that a backend implements. Every method has a default
 * body, so an implementation overrides only the calls it supports. Calls it does not override
 * report failure: boolean methods return false, getServices returns null and void methods do
 * nothing. Callers should therefore read false or null as "not done" rather than expect an
 * exception.
 */
package com.belletor.pttlib.ble;

import java.util.ArrayList;

/**
 * 蓝牙后端（Android 原生 BleDriver / 三星 SDK BluetoothLeManager）的操作；两个后端各自实现其中一部分
 */
public interface BleClient {
    default boolean requestMtu(int mtu, String address) { return false; }

    default boolean connect(String address) { return false; }

    default boolean requestRead(String address, GattCharacteristicWrapper characteristic) { return false; }

    default boolean requestWrite(String address, GattCharacteristicWrapper characteristic, String message) { return false; }

    default void startScan() { }

    default void stopScan() { }

    default void disconnect(String address) { }

    default boolean readCharacteristic(String address, GattCharacteristicWrapper characteristic) { return false; }

    /**
     * The default returns null rather than an empty list, so callers must null-check before
     * iterating. Each element wraps one service of the device.
     */
    default ArrayList<BleDeviceInfo> getServices(String address) { return null; }

    default boolean setNotification(String address, GattCharacteristicWrapper characteristic) { return false; }

    default boolean discoverServices(String address) { return false; }

    default boolean requestConnect(String address) { return false; }

    default boolean writeCharacteristic(String address, GattCharacteristicWrapper characteristic) { return false; }

    default void enable() { }

    default void disable() { }

    /**
     * Denies by default; permissionType and permission are not read by the default body.
     */
    default boolean checkPermission(int permissionType, String permission) { return false; }

    default boolean connectDevice(String address) { return false; }

    default boolean writeCharacteristic(String address, GattCharacteristicWrapper characteristic, String message) { return false; }

    default boolean startNotify(String address, GattCharacteristicWrapper characteristic) { return false; }

    default boolean subscribeCharacteristic(String address, GattCharacteristicWrapper characteristic) { return false; }

    default boolean cancelConnect(String address) { return false; }

    default boolean cancelSubscribe(String address, GattCharacteristicWrapper characteristic) { return false; }

    default boolean connectGatt(String address) { return false; }
}
