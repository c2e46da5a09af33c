// Stand-in for the Samsung BLE GATT SDK (obfuscated package com.b.a.a.a.a), a device SDK that no registry serves.
// Plain stand-in: called members only; the SDK is absent on this device, so the profile never connects.
package com.b.a.a.a.a;

/** GATT descriptor: keeps its characteristic and value. */
public class e {
    public static final byte[] a = {0x01, 0x00};
    public static final byte[] b = {0x02, 0x00};
    public static final byte[] c = {0x00, 0x00};

    private final d characteristic;
    private byte[] value;

    public e(d characteristic) {
        this.characteristic = characteristic;
    }

    public d a() { return characteristic; }

    public byte[] c() { return value; }

    public boolean a(byte[] value) {
        this.value = value;
        return true;
    }
}
