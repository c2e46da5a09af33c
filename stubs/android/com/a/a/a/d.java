// Stand-in for the Broadcom BLE SDK's GATT characteristic (obfuscated com.a.a.a.d), a device SDK that no registry serves.
// Plain stand-in: called members only; keeps its uuid and value.
package com.a.a.a;

import java.util.UUID;

public class d {
    private final UUID uuid;
    private byte[] value;

    public d(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID b() { return uuid; }

    public byte[] f() { return value; }

    public boolean a(byte[] value) {
        this.value = value;
        return true;
    }
}
