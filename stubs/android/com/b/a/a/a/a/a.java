// Stand-in for the Samsung BLE GATT SDK (obfuscated package com.b.a.a.a.a), a device SDK that no registry serves.
// Plain stand-in: called members only; the SDK is absent on this device, so the profile never connects.
package com.b.a.a.a.a;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;

import java.util.ArrayList;
import java.util.List;

/** GATT profile. */
public class a implements BluetoothProfile {
    public void a() { }

    public void b() { }

    public void a(c callback) { }

    public boolean a(BluetoothDevice device, boolean autoConnect) { return false; }

    public void a(BluetoothDevice device) { }

    public boolean b(BluetoothDevice device) { return false; }

    public List<h> c(BluetoothDevice device) { return new ArrayList<h>(); }

    public boolean a(d characteristic) { return false; }

    public boolean b(d characteristic) { return false; }

    public boolean a(d characteristic, boolean enable) { return false; }

    public boolean a(e descriptor) { return false; }

    public boolean b(e descriptor) { return false; }

    @Override
    public List<BluetoothDevice> getConnectedDevices() { return new ArrayList<BluetoothDevice>(); }

    @Override
    public int getConnectionState(BluetoothDevice device) { return STATE_DISCONNECTED; }

    public android.bluetooth.BluetoothAdapter getAdapter() { return null; }

    public void onServiceConnected(android.os.IBinder service) { }

    public void onServiceDisconnected() { }

    @Override
    public List<BluetoothDevice> getDevicesMatchingConnectionStates(int[] states) { return new ArrayList<BluetoothDevice>(); }
}
