/*
 * Value object describing one Bluetooth step. type selects the operation and address the device.
 * characteristic and message are filled in only for the operations that use them.
 */
package com.belletor.pttlib.ble;

/**
 * 蓝牙任务，按顺序逐个执行
 */
public class BleTask {
    public enum TaskType {
        CONNECT_GATT, DISCOVER_SERVICE, READ_CHARACTERISTIC, WRITE_CHARACTERISTIC, NOTIFICATION_RX, NOTIFICATION_KEY,
        CHARACTERISTIC_NOTIFICATION, CHARACTERISTIC_INDICATION, CHARACTERISTIC_STOP_NOTIFICATION
    }

    public TaskType type;
    public String address;
    public GattCharacteristicWrapper characteristic;
    public String message;

    /**
     * The shorter constructors pass null for the missing parts, so a CONNECT_GATT task built from
     * just an address has a null characteristic and a null message.
     */
    public BleTask(TaskType type, String address) {
        this(type, address, null, null);
    }

    public BleTask(TaskType type, String address, GattCharacteristicWrapper characteristic) {
        this(type, address, characteristic, null);
    }

    public BleTask(TaskType type, String address, GattCharacteristicWrapper characteristic, String message) {
        this.type = type;
        this.address = address;
        this.characteristic = characteristic;
        this.message = message;
    }
}
