/*
 * Binder plumbing for a callback interface that declares no methods beyond those of IInterface.
 * Stub registers itself under the descriptor string. asInterface turns any IBinder into an
 * IGattCallback, and Proxy only hands back the remote binder.
 */
package com.app.bluetooth.gatt;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * GATT 客户端回调（由 IGattService.registerCallback 登记）
 */
public interface IGattCallback extends IInterface {

    public static abstract class Stub extends Binder implements IGattCallback {
        private static final String DESCRIPTOR = "com.elberen.bt.gatt.IBluetoothGattCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IGattCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface finds an object only when the binder lives in this process and
            // was attached under the same descriptor. In that case the object is used directly.
            // Otherwise the binder is wrapped in Proxy.
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface instanceof IGattCallback) {
                return (IGattCallback) localInterface;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IGattCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
