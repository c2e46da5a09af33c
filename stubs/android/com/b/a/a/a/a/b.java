// Stand-in for the Samsung BLE GATT SDK (obfuscated package com.b.a.a.a.a), a device SDK that no registry serves.
// Plain stand-in: called members only; the SDK is absent on this device, so the profile never connects.
package com.b.a.a.a.a;

import android.bluetooth.BluetoothProfile;
import android.content.Context;

/** Profile factory. */
public class b {
    /** Asks for the GATT profile; without the vendor service the listener is never called. */
    public static boolean a(Context context, BluetoothProfile.ServiceListener listener, int profile) {
        return false;
    }
}
