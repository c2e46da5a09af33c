// Stand-in for the Samsung BLE GATT SDK (obfuscated package com.b.a.a.a.a), a device SDK that no registry serves.
// Plain stand-in: called members only; the SDK is absent on this device, so the profile never connects.
package com.b.a.a.a.a;

import android.bluetooth.BluetoothDevice;

/** GATT callback. */
public abstract class c {
    public void a(BluetoothDevice device, int state) { }

    public void a(BluetoothDevice device, int status, int state) { }

    public void a(BluetoothDevice device, int rssi, byte[] scanRecord) { }

    public void a(d characteristic, int status) { }

    public void b(d characteristic, int status) { }

    public void a(int status) { }

    public void a(e descriptor, int status) { }

    public void b(e descriptor, int status) { }

    public void a(d characteristic) { }
}
