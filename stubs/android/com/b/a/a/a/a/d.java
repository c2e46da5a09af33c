// Stand-in for the Samsung BLE GATT SDK (obfuscated package com.b.a.a.a.a), a device SDK that no registry serves.
// Plain stand-in: called members only; the SDK is absent on this device, so the profile never connects.
package com.b.a.a.a.a;

import java.util.UUID;

/** GATT characteristic: keeps its uuid and value. */
public class d {
    private final UUID uuid;
    private byte[] value;

    public d(UUID uuid) {
        this.uuid = uuid;
    }

    public e a(UUID descriptorUuid) { return null; }

    public UUID b() { return uuid; }

    public byte[] f() { return value; }

    public boolean a(byte[] value) {
        this.value = value;
        return true;
    }
}
