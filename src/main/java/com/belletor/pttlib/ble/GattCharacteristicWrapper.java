/*
 * Wraps one GATT characteristic from one of three BLE backends behind a single interface. The
 * constructor used records the backend and sets only the matching field. getUuid, setValue and
 * getValue then dispatch on that record to the matching object.
 */
package com.belletor.pttlib.ble;

import android.bluetooth.BluetoothGattCharacteristic;

import com.belletor.pttlib.service.InterpttService;

import java.util.UUID;

public class GattCharacteristicWrapper {
    /**
     * ANDROID unless one of the other two constructors overwrites it; nothing changes it after
     * construction.
     */
    private InterpttService.BleBackend backend = InterpttService.BleBackend.ANDROID;
    private BluetoothGattCharacteristic characteristic;
    private com.a.a.a.d broadcomCharacteristic;
    private com.b.a.a.a.a.d samsungCharacteristic;
    /**
     * Only the BluetoothGattCharacteristic constructor sets it, through resetDescription; the
     * other constructors leave it null.
     */
    private String description;

    public GattCharacteristicWrapper(BluetoothGattCharacteristic characteristic) {
        setCharacteristic(characteristic);
        resetDescription();
    }

    public GattCharacteristicWrapper(com.a.a.a.d characteristic) {
        backend = InterpttService.BleBackend.BROADCOM;
        setBroadcomCharacteristic(characteristic);
    }

    public GattCharacteristicWrapper(
            com.b.a.a.a.a.d characteristic) {
        backend = InterpttService.BleBackend.SAMSUNG;
        setSamsungCharacteristic(characteristic);
    }

    private void resetDescription() {
        this.description = "Unknown characteristic";
    }

    /**
     * Returns null for a backend value that none of the branches handles.
     */
    public UUID getUuid() {
        if (backend == InterpttService.BleBackend.ANDROID)
            return getCharacteristic().getUuid();
        if (backend == InterpttService.BleBackend.BROADCOM)
            return getBroadcomCharacteristic().b();
        if (backend == InterpttService.BleBackend.SAMSUNG)
            return getSamsungCharacteristic().b();
        else
            return null;
    }

    protected void setCharacteristic(BluetoothGattCharacteristic characteristic) {
        this.characteristic = characteristic;
    }

    protected void setBroadcomCharacteristic(com.a.a.a.d characteristic) {
        this.broadcomCharacteristic = characteristic;
    }

    protected void setSamsungCharacteristic(com.b.a.a.a.a.d characteristic) {
        this.samsungCharacteristic = characteristic;
    }

    /**
     * Converts with the platform default charset, then uses the byte[] overload.
     */
    public boolean setValue(String value) {
        return setValue(value.getBytes());
    }

    /**
     * Returns whatever the matching backend object reports, or false for an unhandled backend.
     */
    public boolean setValue(byte[] value) {
        if (backend == InterpttService.BleBackend.ANDROID)
            return getCharacteristic().setValue(value);
        if (backend == InterpttService.BleBackend.SAMSUNG)
            return samsungCharacteristic.a(value);
        if (backend == InterpttService.BleBackend.BROADCOM)
            return broadcomCharacteristic.a(value);
        return false;
    }

    protected BluetoothGattCharacteristic getCharacteristic() {
        return characteristic;
    }

    protected com.a.a.a.d getBroadcomCharacteristic() {
        return broadcomCharacteristic;
    }

    public byte[] getValue() {
        if (backend == InterpttService.BleBackend.ANDROID)
            return getCharacteristic().getValue();
        if (backend == InterpttService.BleBackend.SAMSUNG)
            return samsungCharacteristic.f();
        if (backend == InterpttService.BleBackend.BROADCOM)
            return broadcomCharacteristic.f();
        else
            return null;
    }

    protected com.b.a.a.a.a.d getSamsungCharacteristic() {
        return samsungCharacteristic;
    }
}
