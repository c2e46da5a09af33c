/*
 * Defines a synchronous Binder IPC contract for a Bluetooth GATT service, with both ends of the
 * transport in one place. The Proxy turns each interface call into a Parcel that starts with an
 * interface descriptor and carries a fixed transaction code. Stub.onTransact reads the same fields
 * in the same order and calls the abstract method that a service subclass supplies. Clients get an
 * IGattService from Stub.asInterface, which returns a matching local object when the binder has
 * one and otherwise wraps the binder in a Proxy. Each proxy method and the stub case with its code
 * must change together, because fields carry no names and one shift in order or type misreads
 * every field after it.
 */
package com.app.bluetooth.gatt;

import android.bluetooth.BluetoothDevice;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.RemoteException;

import com.elberen.bt.gatt.IGattServerCallback;

import java.util.List;

/**
 * Each of the 31 methods maps to its own transaction code from 1 to 31. Every argument is
 * marshalled by hand: client id bytes, address strings, ints, nullable ParcelUuids, booleans and
 * byte arrays. A new parameter therefore needs matching edits in the Proxy method and in the
 * onTransact case for that code.
 */
public interface IGattService extends IInterface {
    /**
     * Transaction code 29. After the descriptor the parcel holds only the client id byte.
     */
    void clearScanCache(byte clientId) throws RemoteException;

    /**
     * Code 26. The layout is client id, then a presence marker and the UUID, then the int, and
     * case 26 reads them back in that order.
     */
    void connectDevice(byte clientId, ParcelUuid uuid, int value) throws RemoteException;

    /**
     * Code 22. The layout is client id followed by the address string.
     */
    void discoverServices(byte clientId, String address) throws RemoteException;

    /**
     * Code 27. The parcel carries only the client id.
     */
    void disconnectAll(byte clientId) throws RemoteException;

    /**
     * Code 10. The layout is client id then address, the same as codes 9, 16, 18 and 22.
     */
    void disconnectDevice(byte clientId, String address) throws RemoteException;

    /**
     * Code 1, and the only call whose reply carries data beyond the exception status: a typed list
     * of BluetoothDevice built from the returned parcel. It is one of three methods with no client
     * id; the other two are the callback registrations.
     */
    List<BluetoothDevice> getDevicesByState(int[] states) throws RemoteException;

    /**
     * Code 25. The nullable UUID comes before the two ints here, while setScanFilter and
     * setConnectionParams put it after them.
     */
    void readCharacteristic(byte clientId, ParcelUuid uuid, int value, int secondValue) throws RemoteException;

    /**
     * Code 9. The layout is client id then address.
     */
    void readDeviceName(byte clientId, String address) throws RemoteException;

    /**
     * Code 18. The layout is client id then address.
     */
    void readRemoteRssi(byte clientId, String address) throws RemoteException;

    /**
     * Code 5. The layout is a nullable UUID, then the callback sent as a strong binder so the
     * remote side can call back into this process.
     */
    void registerCallback(ParcelUuid uuid, IGattCallback callback) throws RemoteException;

    /**
     * Code 19. The layout matches registerCallback, but the binder is read back as a server
     * callback type.
     */
    void registerServerCallback(ParcelUuid uuid, IGattServerCallback callback)
            throws RemoteException;

    /**
     * Code 16. The layout is client id then address.
     */
    void removeBond(byte clientId, String address) throws RemoteException;

    /**
     * Code 23. All three ints are written before the nullable UUID.
     */
    void setAdvertiseData(byte clientId, int value, int secondValue, int thirdValue, ParcelUuid uuid)
            throws RemoteException;

    /**
     * Code 4. The boolean is sent as an int.
     */
    void setAutoConnect(byte clientId, boolean enabled) throws RemoteException;

    /**
     * Code 28. Its wire layout is identical to setScanFilter (code 24): client id, two ints,
     * nullable UUID. Only the transaction code tells the two apart.
     */
    void setConnectionParams(byte clientId, int value, int secondValue, ParcelUuid uuid) throws RemoteException;

    /**
     * Code 8. The name string sits in the same slot that the address takes in other calls.
     */
    void setDeviceName(byte clientId, String name) throws RemoteException;

    /**
     * Code 21. Codes 7, 17 and 21 share the layout client id, address string, then the boolean as
     * an int.
     */
    void setIndicateEnabled(byte clientId, String address, boolean enabled) throws RemoteException;

    /**
     * Code 7. The layout is client id, address, then the boolean as an int.
     */
    void setNameEnabled(byte clientId, String address, boolean enabled) throws RemoteException;

    /**
     * Code 17. The layout is client id, address, then the boolean as an int.
     */
    void setNotifyEnabled(byte clientId, String address, boolean enabled) throws RemoteException;

    /**
     * Code 2. The layout is client id then the boolean as an int.
     */
    void setScanEnabled(byte clientId, boolean enabled) throws RemoteException;

    /**
     * Code 3. This is the code 2 layout followed by a typed array of ParcelUuid.
     */
    void setScanEnabledWithUuids(byte clientId, boolean enabled, ParcelUuid[] uuids)
            throws RemoteException;

    /**
     * Code 24. The layout is client id, two ints, then the nullable UUID.
     */
    void setScanFilter(byte clientId, int value, int secondValue, ParcelUuid uuid) throws RemoteException;

    /**
     * Code 11. The order is client id, address, two ints, nullable uuid, thirdValue, nullable
     * secondUuid, then the option byte last.
     */
    void startMultiAdvertising(byte clientId, String address, int value, int secondValue, ParcelUuid uuid,
            int thirdValue, ParcelUuid secondUuid, byte option) throws RemoteException;

    /**
     * Code 12. This is the code 11 layout with fourthValue added after secondUuid and the payload
     * byte array added after option.
     */
    void startMultiAdvertisingWithData(byte clientId, String address, int value, int secondValue,
            ParcelUuid uuid, int thirdValue, ParcelUuid secondUuid, int fourthValue, byte option, byte[] payload)
            throws RemoteException;

    /**
     * Code 13. This is the code 11 layout with a third nullable UUID placed between secondUuid and
     * option.
     */
    void startMultiAdvertisingWithTwoUuids(byte clientId, String address, int value, int secondValue,
            ParcelUuid uuid, int thirdValue, ParcelUuid secondUuid, ParcelUuid thirdUuid, byte option)
            throws RemoteException;

    /**
     * Code 14. This is the code 13 layout with fourthValue after thirdUuid and the payload after
     * option.
     */
    void startMultiAdvertisingWithTwoUuidsAndData(byte clientId, String address, int value, int secondValue,
            ParcelUuid uuid, int thirdValue, ParcelUuid secondUuid, ParcelUuid thirdUuid, int fourthValue,
            byte option, byte[] payload) throws RemoteException;

    /**
     * Code 20. The parcel carries only the client id.
     */
    void startScan(byte clientId) throws RemoteException;

    /**
     * Code 15. It shares the code 11 prefix up to secondUuid but ends with the flag as an int
     * instead of an option byte.
     */
    void startScanWithFlag(byte clientId, String address, int value, int secondValue, ParcelUuid uuid,
            int thirdValue, ParcelUuid secondUuid, boolean flag) throws RemoteException;

    /**
     * Code 31. This is the code 15 layout with the payload byte array appended after the flag.
     */
    void startScanWithFlagAndData(byte clientId, String address, int value, int secondValue, ParcelUuid uuid,
            int thirdValue, ParcelUuid secondUuid, boolean flag, byte[] payload) throws RemoteException;

    /**
     * Code 6. The parcel carries only the client id.
     */
    void stopScan(byte clientId) throws RemoteException;

    /**
     * Code 30. The order is client id, address, three ints, then the payload byte array.
     */
    void writeCharacteristic(byte clientId, String address, int value, int secondValue, int thirdValue,
            byte[] payload) throws RemoteException;

    /**
     * Server side of the contract: a service extends Stub, implements the 31 methods and hands out
     * the binder. onTransact decodes each incoming parcel on the binder thread and calls those
     * methods. asInterface gives clients a typed view of any binder for this descriptor.
     */
    public static abstract class Stub extends Binder implements IGattService {

        /**
         * Client side: every method marshals its arguments into a fresh parcel and blocks in
         * transact until the remote side replies. Its only state is the remote binder, so calls on
         * one proxy share nothing else.
         */
        private static class Proxy implements IGattService {
            /**
             * Set once in the constructor and never reassigned; every method transacts on it.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            /**
             * Returns the wrapped remote binder, so passing this proxy on as an IInterface sends
             * the original remote binder rather than a new local one.
             */
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Code 29 matches case 29 in onTransact; that case reads one byte and dispatches.
             */
            public void clearScanCache(byte clientId) throws RemoteException {
                // Every proxy method follows this pattern. Obtain two pooled parcels and write the
                // descriptor first so the stub's enforceInterface can check it. Write the
                // arguments, then transact with flags 0 so the caller waits for the reply. Finally
                // call readException to surface any error the remote side reported.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGatt");
                    data.writeByte(clientId);
                    this.mRemote.transact(29, data, reply, 0);
                    // Consumes the status that the stub writes with writeNoException and throws if
                    // the remote side reported an exception instead. It must come before any reply
                    // data is read.
                    reply.readException();
                } finally {
                    // Recycling in finally returns both pooled parcels even when transact throws
                    // RemoteException, for example because the remote process has died.
                    reply.recycle();
                    data.recycle();
                }
            }

            public void connectDevice(byte clientId, ParcelUuid uuid, int value)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGatt");
                    data.writeByte(clientId);
                    // Nullable parcelable convention used for every UUID argument: a marker int of
                    // 1 followed by the UUID's own fields, or a marker of 0 alone. For example, a
                    // null uuid adds only one 4-byte int, and the stub sees 0 and passes null to
                    // connectDevice.
                    if (uuid != null) {
                        data.writeInt(1);
                        uuid.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(value);
                    // The int follows the UUID here, so the stub must read the marker and UUID
                    // before reading value.
                    this.mRemote.transact(26, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void discoverServices(byte clientId, String address)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGatt");
                    data.writeByte(clientId);
                    // The address is written as a string and read back with readString in case 22.
                    data.writeString(address);
                    this.mRemote.transact(22, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void disconnectAll(byte clientId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGatt");
                    data.writeByte(clientId);
                    this.mRemote.transact(27, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void disconnectDevice(byte clientId, String address)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGatt");
                    data.writeByte(clientId);
                    data.writeString(address);
                    this.mRemote.transact(10, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public List<BluetoothDevice> getDevicesByState(int[] states)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGatt");
                    // States go as a length-prefixed int array; case 1 rebuilds it with
                    // createIntArray.
                    data.writeIntArray(states);
                    this.mRemote.transact(1, data, reply, 0);
                    reply.readException();
                    // Read only after readException succeeds, because the stub writes the list
                    // after the status. The list is fully built from the reply before finally
                    // recycles that parcel.
                    return reply.createTypedArrayList(BluetoothDevice.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void readCharacteristic(byte clientId, ParcelUuid uuid,
                    int value, int secondValue) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGatt");
                    data.writeByte(clientId);
                    // The UUID marker comes right after the client id here, unlike setScanFilter,
                    // where two ints come first.
                    if (uuid != null) {
                        data.writeInt(1);
                        uuid.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Both fields are plain ints, so swapping their order on either side would not
                    // fail. The two values would simply reach readCharacteristic swapped.
                    data.writeInt(value);
                    data.writeInt(secondValue);
                    this.mRemote.transact(25, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void readDeviceName(byte clientId, String address)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGatt");
                    data.writeByte(clientId);
                    data.writeString(address);
                    this.mRemote.transact(9, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void readRemoteRssi(byte clientId, String address)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGatt");
                    data.writeByte(clientId);
                    data.writeString(address);
                    this.mRemote.transact(18, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void registerCallback(ParcelUuid uuid, IGattCallback callback)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGatt");
                    // No client id is written for this call, so the first field after the
                    // descriptor is the UUID marker, and case 5 reads it first.
                    if (uuid != null) {
                        data.writeInt(1);
                        uuid.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Only the callback's binder crosses processes. A null callback is sent as a
                    // null binder, not with a marker int.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(5, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void registerServerCallback(ParcelUuid uuid,
                    IGattServerCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGatt");
                    if (uuid != null) {
                        data.writeInt(1);
                        uuid.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Same layout as registerCallback. The code 19 case turns the binder into a
                    // server callback instead.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(19, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void removeBond(byte clientId, String address) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGatt");
                    data.writeByte(clientId);
                    data.writeString(address);
                    // Code 16 is read by case 16 as byte then string.
                    this.mRemote.transact(16, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setAdvertiseData(byte clientId, int value, int secondValue,
                    int thirdValue, ParcelUuid uuid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGatt");
                    data.writeByte(clientId);
                    // All three ints precede the UUID marker, and case 23 reads them in the same
                    // order before checking the marker.
                    data.writeInt(value);
                    data.writeInt(secondValue);
                    data.writeInt(thirdValue);
                    if (uuid != null) {
                        data.writeInt(1);
                        uuid.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    this.mRemote.transact(23, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setAutoConnect(byte clientId, boolean enabled)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGatt");
                    data.writeByte(clientId);
                    // Booleans have no field type of their own here: true is sent as 1 and false
                    // as 0. The stub treats any nonzero int as true.
                    data.writeInt(enabled ? 1 : 0);
                    this.mRemote.transact(4, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setConnectionParams(byte clientId, int value, int secondValue,
                    ParcelUuid uuid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGatt");
                    data.writeByte(clientId);
                    data.writeInt(value);
                    data.writeInt(secondValue);
                    if (uuid != null) {
                        data.writeInt(1);
                        uuid.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The layout is identical to setScanFilter; only code 28 versus 24 picks which
                    // method the stub calls.
                    this.mRemote.transact(28, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setDeviceName(byte clientId, String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGatt");
                    data.writeByte(clientId);
                    // Written with writeString, so case 8 reads it back with readString, just as
                    // other cases read an address.
                    data.writeString(name);
                    this.mRemote.transact(8, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setIndicateEnabled(byte clientId, String address, boolean enabled)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGatt");
                    data.writeByte(clientId);
                    data.writeString(address);
                    // The boolean goes after the address; case 21 reads byte, string, int.
                    data.writeInt(enabled ? 1 : 0);
                    this.mRemote.transact(21, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setNameEnabled(byte clientId, String address, boolean enabled)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGatt");
                    data.writeByte(clientId);
                    data.writeString(address);
                    data.writeInt(enabled ? 1 : 0);
                    // Code 7 shares the layout of codes 17 and 21, so a wrong code here would
                    // silently call one of the other toggles.
                    this.mRemote.transact(7, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setNotifyEnabled(byte clientId, String address, boolean enabled)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGatt");
                    data.writeByte(clientId);
                    data.writeString(address);
                    data.writeInt(enabled ? 1 : 0);
                    // Code 17 is read back by case 17 as byte, string, int.
                    this.mRemote.transact(17, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setScanEnabled(byte clientId, boolean enabled)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGatt");
                    data.writeByte(clientId);
                    data.writeInt(enabled ? 1 : 0);
                    // Code 2 is read back by case 2 as byte then int.
                    this.mRemote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setScanEnabledWithUuids(byte clientId, boolean enabled,
                    ParcelUuid[] uuids) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGatt");
                    data.writeByte(clientId);
                    data.writeInt(enabled ? 1 : 0);
                    // Written as a length followed by each UUID with flags 0. Case 3 rebuilds it
                    // with createTypedArray(ParcelUuid.CREATOR).
                    data.writeTypedArray(uuids, 0);
                    this.mRemote.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setScanFilter(byte clientId, int value, int secondValue,
                    ParcelUuid uuid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGatt");
                    data.writeByte(clientId);
                    data.writeInt(value);
                    data.writeInt(secondValue);
                    if (uuid != null) {
                        data.writeInt(1);
                        uuid.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 24 is read by case 24 as byte, two ints, then the UUID marker.
                    this.mRemote.transact(24, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void startMultiAdvertising(byte clientId, String address,
                    int value, int secondValue, ParcelUuid uuid, int thirdValue,
                    ParcelUuid secondUuid, byte option) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGatt");
                    data.writeByte(clientId);
                    data.writeString(address);
                    data.writeInt(value);
                    data.writeInt(secondValue);
                    // Each of the two UUIDs carries its own marker. For example, with uuid set and
                    // secondUuid null, the sequence is marker 1, uuid fields, thirdValue, marker
                    // 0, then the option byte.
                    if (uuid != null) {
                        data.writeInt(1);
                        uuid.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(thirdValue);
                    if (secondUuid != null) {
                        data.writeInt(1);
                        secondUuid.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The option byte must stay last, because case 11 reads it after the second
                    // UUID marker.
                    data.writeByte(option);
                    this.mRemote.transact(11, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void startMultiAdvertisingWithData(byte clientId, String address,
                    int value, int secondValue, ParcelUuid uuid, int thirdValue,
                    ParcelUuid secondUuid, int fourthValue, byte option,
                    byte[] payload) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGatt");
                    data.writeByte(clientId);
                    data.writeString(address);
                    data.writeInt(value);
                    data.writeInt(secondValue);
                    if (uuid != null) {
                        data.writeInt(1);
                        uuid.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(thirdValue);
                    if (secondUuid != null) {
                        data.writeInt(1);
                        secondUuid.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // fourthValue sits between secondUuid and option, which is the only layout
                    // difference from code 11 apart from the trailing payload.
                    data.writeInt(fourthValue);
                    data.writeByte(option);
                    // The payload goes last as a length-prefixed byte array, which case 12 reads
                    // with createByteArray.
                    data.writeByteArray(payload);
                    this.mRemote.transact(12, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void startMultiAdvertisingWithTwoUuids(byte clientId, String address,
                    int value, int secondValue, ParcelUuid uuid, int thirdValue,
                    ParcelUuid secondUuid, ParcelUuid thirdUuid,
                    byte option) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGatt");
                    data.writeByte(clientId);
                    data.writeString(address);
                    data.writeInt(value);
                    data.writeInt(secondValue);
                    if (uuid != null) {
                        data.writeInt(1);
                        uuid.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(thirdValue);
                    if (secondUuid != null) {
                        data.writeInt(1);
                        secondUuid.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // A third independent marker: any mix of present and null UUIDs is allowed,
                    // and each is decoded on its own.
                    if (thirdUuid != null) {
                        data.writeInt(1);
                        thirdUuid.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeByte(option);
                    this.mRemote.transact(13, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void startMultiAdvertisingWithTwoUuidsAndData(byte clientId, String address,
                    int value, int secondValue, ParcelUuid uuid, int thirdValue,
                    ParcelUuid secondUuid, ParcelUuid thirdUuid, int fourthValue,
                    byte option, byte[] payload) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGatt");
                    data.writeByte(clientId);
                    data.writeString(address);
                    data.writeInt(value);
                    data.writeInt(secondValue);
                    if (uuid != null) {
                        data.writeInt(1);
                        uuid.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(thirdValue);
                    if (secondUuid != null) {
                        data.writeInt(1);
                        secondUuid.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (thirdUuid != null) {
                        data.writeInt(1);
                        thirdUuid.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // fourthValue after thirdUuid, then option, then payload; case 14 reads them
                    // in this order.
                    data.writeInt(fourthValue);
                    data.writeByte(option);
                    data.writeByteArray(payload);
                    this.mRemote.transact(14, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void startScan(byte clientId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGatt");
                    data.writeByte(clientId);
                    // Code 20 is read back by case 20 as the client id only.
                    this.mRemote.transact(20, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void startScanWithFlag(byte clientId, String address, int value,
                    int secondValue, ParcelUuid uuid, int thirdValue,
                    ParcelUuid secondUuid, boolean flag) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGatt");
                    data.writeByte(clientId);
                    data.writeString(address);
                    data.writeInt(value);
                    data.writeInt(secondValue);
                    if (uuid != null) {
                        data.writeInt(1);
                        uuid.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(thirdValue);
                    if (secondUuid != null) {
                        data.writeInt(1);
                        secondUuid.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The flag as an int takes the final slot where code 11 has an option byte, so
                    // these layouts differ only in this last field.
                    data.writeInt(flag ? 1 : 0);
                    this.mRemote.transact(15, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void startScanWithFlagAndData(byte clientId, String address,
                    int value, int secondValue, ParcelUuid uuid, int thirdValue,
                    ParcelUuid secondUuid, boolean flag, byte[] payload)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGatt");
                    data.writeByte(clientId);
                    data.writeString(address);
                    data.writeInt(value);
                    data.writeInt(secondValue);
                    if (uuid != null) {
                        data.writeInt(1);
                        uuid.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(thirdValue);
                    if (secondUuid != null) {
                        data.writeInt(1);
                        secondUuid.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(flag ? 1 : 0);
                    // The payload follows the flag; this is the highest code in the contract, 31.
                    data.writeByteArray(payload);
                    this.mRemote.transact(31, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void stopScan(byte clientId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGatt");
                    data.writeByte(clientId);
                    // Code 6 is read back by case 6 as the client id only.
                    this.mRemote.transact(6, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void writeCharacteristic(byte clientId, String address,
                    int value, int secondValue, int thirdValue, byte[] payload)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGatt");
                    data.writeByte(clientId);
                    data.writeString(address);
                    data.writeInt(value);
                    data.writeInt(secondValue);
                    data.writeInt(thirdValue);
                    // The payload is last after three ints; case 30 reads byte, string, three
                    // ints, then createByteArray.
                    data.writeByteArray(payload);
                    this.mRemote.transact(30, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * A null binder yields null. Otherwise the binder is asked for a local object registered
         * under the descriptor, and if one exists and implements this interface it is returned as
         * is, so calls skip parceling. Any other binder is wrapped in a new Proxy, with one new
         * proxy per call.
         */
        public static IGattService asInterface(IBinder binder) {
            if (binder == null)
                return null;
            IInterface iInterface = binder.queryLocalInterface("com.elberen.bt.gatt.IBluetoothGatt");
            if (iInterface != null && iInterface instanceof IGattService)
                return (IGattService)iInterface;
            return new Proxy(binder);
        }

        /**
         * Each case checks the descriptor, reads the fields in exactly the order the matching
         * proxy method wrote them, calls the abstract method, and writes the success status.
         * Returning true tells Binder the code was handled. If the implementation throws, the
         * status write and return in that case are not reached.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // These locals are shared by all cases. Each case assigns every local it uses before
            // reading it, so no value carries over from one case to another.
            byte clientId;
            String address;
            int value;
            int secondValue;
            int thirdValue;
            int fourthValue;
            ParcelUuid uuid;
            ParcelUuid secondUuid;
            ParcelUuid thirdUuid;
            ParcelUuid[] uuids;
            boolean enabled;
            byte option;
            byte[] payload;
            IGattServerCallback serverCallback;
            IGattCallback callback;
            switch (code) {
                default:
                    // Codes this interface does not define are handed to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
                case 1598968902:
                    // Interface descriptor query
                    reply.writeString("com.elberen.bt.gatt.IBluetoothGatt");
                    return true;
                // Cases are listed from 31 down, but the order has no effect on dispatch, which is
                // by code value.
                case 31:
                    // Rejects a parcel whose leading token is not this descriptor, before any
                    // argument is read.
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGatt");
                    clientId = data.readByte();
                    address = data.readString();
                    value = data.readInt();
                    secondValue = data.readInt();
                    // Any nonzero marker counts as present, which matches the 1 the proxy writes,
                    // and 0 yields null.
                    if (data.readInt() != 0) {
                        uuid = ParcelUuid.CREATOR.createFromParcel(data);
                    } else {
                        uuid = null;
                    }
                    thirdValue = data.readInt();
                    if (data.readInt() != 0) {
                        secondUuid = ParcelUuid.CREATOR.createFromParcel(data);
                    } else {
                        secondUuid = null;
                    }
                    // The flag is decoded into the shared enabled local: false unless the int is
                    // nonzero, so 1 becomes true and 0 stays false.
                    enabled = false;
                    if (data.readInt() != 0)
                        enabled = true;
                    // The payload is read last, matching the write order in
                    // startScanWithFlagAndData.
                    payload = data.createByteArray();
                    startScanWithFlagAndData(clientId, address, value, secondValue, uuid, thirdValue, secondUuid, enabled, payload);
                    // Written only after the call returns normally; the proxy's readException
                    // consumes it.
                    reply.writeNoException();
                    return true;
                case 30:
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGatt");
                    clientId = data.readByte();
                    address = data.readString();
                    value = data.readInt();
                    secondValue = data.readInt();
                    thirdValue = data.readInt();
                    // Reads three ints then the payload, mirroring writeCharacteristic.
                    payload = data.createByteArray();
                    writeCharacteristic(clientId, address, value, secondValue, thirdValue, payload);
                    reply.writeNoException();
                    return true;
                case 29:
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGatt");
                    clientId = data.readByte();
                    // Code 29 carries only the client id.
                    clearScanCache(clientId);
                    reply.writeNoException();
                    return true;
                case 28:
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGatt");
                    clientId = data.readByte();
                    value = data.readInt();
                    secondValue = data.readInt();
                    // In case 28 the UUID marker comes after both ints.
                    if (data.readInt() != 0) {
                        uuid = ParcelUuid.CREATOR.createFromParcel(data);
                    } else {
                        uuid = null;
                    }
                    setConnectionParams(clientId, value, secondValue, uuid);
                    reply.writeNoException();
                    return true;
                case 27:
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGatt");
                    clientId = data.readByte();
                    disconnectAll(clientId);
                    reply.writeNoException();
                    return true;
                case 26:
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGatt");
                    clientId = data.readByte();
                    // Code 26 has the UUID before the int, so the marker is read right after the
                    // client id.
                    if (data.readInt() != 0) {
                        uuid = ParcelUuid.CREATOR.createFromParcel(data);
                    } else {
                        uuid = null;
                    }
                    value = data.readInt();
                    connectDevice(clientId, uuid, value);
                    reply.writeNoException();
                    return true;
                case 25:
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGatt");
                    clientId = data.readByte();
                    // Code 25 also puts the UUID first, then reads two ints.
                    if (data.readInt() != 0) {
                        uuid = ParcelUuid.CREATOR.createFromParcel(data);
                    } else {
                        uuid = null;
                    }
                    value = data.readInt();
                    secondValue = data.readInt();
                    readCharacteristic(clientId, uuid, value, secondValue);
                    reply.writeNoException();
                    return true;
                case 24:
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGatt");
                    clientId = data.readByte();
                    // Case 24 reads two ints before the marker, the mirror of setScanFilter.
                    value = data.readInt();
                    secondValue = data.readInt();
                    if (data.readInt() != 0) {
                        uuid = ParcelUuid.CREATOR.createFromParcel(data);
                    } else {
                        uuid = null;
                    }
                    setScanFilter(clientId, value, secondValue, uuid);
                    reply.writeNoException();
                    return true;
                case 23:
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGatt");
                    clientId = data.readByte();
                    value = data.readInt();
                    secondValue = data.readInt();
                    thirdValue = data.readInt();
                    // Case 23 reads the marker only after all three ints.
                    if (data.readInt() != 0) {
                        uuid = ParcelUuid.CREATOR.createFromParcel(data);
                    } else {
                        uuid = null;
                    }
                    setAdvertiseData(clientId, value, secondValue, thirdValue, uuid);
                    reply.writeNoException();
                    return true;
                case 22:
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGatt");
                    clientId = data.readByte();
                    // Address for discoverServices.
                    address = data.readString();
                    discoverServices(clientId, address);
                    reply.writeNoException();
                    return true;
                case 21:
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGatt");
                    clientId = data.readByte();
                    address = data.readString();
                    // Boolean decode for code 21, where a nonzero int means true.
                    enabled = false;
                    if (data.readInt() != 0)
                        enabled = true;
                    setIndicateEnabled(clientId, address, enabled);
                    reply.writeNoException();
                    return true;
                case 20:
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGatt");
                    clientId = data.readByte();
                    startScan(clientId);
                    reply.writeNoException();
                    return true;
                case 19:
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGatt");
                    // Code 19 has no client id, so the first read after the descriptor is the UUID
                    // marker.
                    if (data.readInt() != 0) {
                        uuid = ParcelUuid.CREATOR.createFromParcel(data);
                    } else {
                        uuid = null;
                    }
                    // The raw binder is turned into a typed server callback, so the implementation
                    // can call back across processes through it.
                    serverCallback = IGattServerCallback.Stub.asInterface(data.readStrongBinder());
                    registerServerCallback(uuid, serverCallback);
                    reply.writeNoException();
                    return true;
                case 18:
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGatt");
                    clientId = data.readByte();
                    address = data.readString();
                    // Address for readRemoteRssi.
                    readRemoteRssi(clientId, address);
                    reply.writeNoException();
                    return true;
                case 17:
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGatt");
                    clientId = data.readByte();
                    address = data.readString();
                    // Boolean decode for code 17.
                    enabled = false;
                    if (data.readInt() != 0)
                        enabled = true;
                    setNotifyEnabled(clientId, address, enabled);
                    reply.writeNoException();
                    return true;
                case 16:
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGatt");
                    clientId = data.readByte();
                    // Address for removeBond.
                    address = data.readString();
                    removeBond(clientId, address);
                    reply.writeNoException();
                    return true;
                case 15:
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGatt");
                    clientId = data.readByte();
                    address = data.readString();
                    value = data.readInt();
                    secondValue = data.readInt();
                    if (data.readInt() != 0) {
                        uuid = ParcelUuid.CREATOR.createFromParcel(data);
                    } else {
                        uuid = null;
                    }
                    thirdValue = data.readInt();
                    // The second marker is read after thirdValue, matching startScanWithFlag.
                    if (data.readInt() != 0) {
                        secondUuid = ParcelUuid.CREATOR.createFromParcel(data);
                    } else {
                        secondUuid = null;
                    }
                    enabled = false;
                    if (data.readInt() != 0)
                        enabled = true;
                    startScanWithFlag(clientId, address, value, secondValue, uuid, thirdValue, secondUuid, enabled);
                    reply.writeNoException();
                    return true;
                case 14:
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGatt");
                    clientId = data.readByte();
                    address = data.readString();
                    value = data.readInt();
                    secondValue = data.readInt();
                    if (data.readInt() != 0) {
                        uuid = ParcelUuid.CREATOR.createFromParcel(data);
                    } else {
                        uuid = null;
                    }
                    thirdValue = data.readInt();
                    if (data.readInt() != 0) {
                        secondUuid = ParcelUuid.CREATOR.createFromParcel(data);
                    } else {
                        secondUuid = null;
                    }
                    // Code 14 reads a third marker after the second UUID.
                    if (data.readInt() != 0) {
                        thirdUuid = ParcelUuid.CREATOR.createFromParcel(data);
                    } else {
                        thirdUuid = null;
                    }
                    // fourthValue, option and payload follow the third UUID in that order.
                    fourthValue = data.readInt();
                    option = data.readByte();
                    payload = data.createByteArray();
                    startMultiAdvertisingWithTwoUuidsAndData(clientId, address, value, secondValue, uuid, thirdValue, secondUuid, thirdUuid, fourthValue, option, payload);
                    reply.writeNoException();
                    return true;
                case 13:
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGatt");
                    clientId = data.readByte();
                    address = data.readString();
                    value = data.readInt();
                    secondValue = data.readInt();
                    if (data.readInt() != 0) {
                        uuid = ParcelUuid.CREATOR.createFromParcel(data);
                    } else {
                        uuid = null;
                    }
                    thirdValue = data.readInt();
                    if (data.readInt() != 0) {
                        secondUuid = ParcelUuid.CREATOR.createFromParcel(data);
                    } else {
                        secondUuid = null;
                    }
                    if (data.readInt() != 0) {
                        thirdUuid = ParcelUuid.CREATOR.createFromParcel(data);
                    } else {
                        thirdUuid = null;
                    }
                    // Option is the last field for code 13; there is no payload.
                    option = data.readByte();
                    startMultiAdvertisingWithTwoUuids(clientId, address, value, secondValue, uuid, thirdValue, secondUuid, thirdUuid, option);
                    reply.writeNoException();
                    return true;
                case 12:
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGatt");
                    clientId = data.readByte();
                    address = data.readString();
                    value = data.readInt();
                    secondValue = data.readInt();
                    if (data.readInt() != 0) {
                        uuid = ParcelUuid.CREATOR.createFromParcel(data);
                    } else {
                        uuid = null;
                    }
                    thirdValue = data.readInt();
                    if (data.readInt() != 0) {
                        secondUuid = ParcelUuid.CREATOR.createFromParcel(data);
                    } else {
                        secondUuid = null;
                    }
                    // fourthValue precedes option and payload for code 12.
                    fourthValue = data.readInt();
                    option = data.readByte();
                    payload = data.createByteArray();
                    startMultiAdvertisingWithData(clientId, address, value, secondValue, uuid, thirdValue, secondUuid, fourthValue, option, payload);
                    reply.writeNoException();
                    return true;
                case 11:
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGatt");
                    clientId = data.readByte();
                    address = data.readString();
                    value = data.readInt();
                    secondValue = data.readInt();
                    if (data.readInt() != 0) {
                        uuid = ParcelUuid.CREATOR.createFromParcel(data);
                    } else {
                        uuid = null;
                    }
                    thirdValue = data.readInt();
                    if (data.readInt() != 0) {
                        secondUuid = ParcelUuid.CREATOR.createFromParcel(data);
                    } else {
                        secondUuid = null;
                    }
                    // Option is the last field for code 11.
                    option = data.readByte();
                    startMultiAdvertising(clientId, address, value, secondValue, uuid, thirdValue, secondUuid, option);
                    reply.writeNoException();
                    return true;
                case 10:
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGatt");
                    clientId = data.readByte();
                    address = data.readString();
                    // Address for disconnectDevice.
                    disconnectDevice(clientId, address);
                    reply.writeNoException();
                    return true;
                case 9:
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGatt");
                    clientId = data.readByte();
                    address = data.readString();
                    readDeviceName(clientId, address);
                    reply.writeNoException();
                    return true;
                case 8:
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGatt");
                    clientId = data.readByte();
                    address = data.readString();
                    // The string passed here is the name that setDeviceName's proxy wrote; it is
                    // held in the address local only because locals are shared across cases.
                    setDeviceName(clientId, address);
                    reply.writeNoException();
                    return true;
                case 7:
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGatt");
                    clientId = data.readByte();
                    address = data.readString();
                    // Boolean decode for code 7.
                    enabled = false;
                    if (data.readInt() != 0)
                        enabled = true;
                    setNameEnabled(clientId, address, enabled);
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGatt");
                    clientId = data.readByte();
                    // Code 6 carries only the client id.
                    stopScan(clientId);
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGatt");
                    if (data.readInt() != 0) {
                        uuid = ParcelUuid.CREATOR.createFromParcel(data);
                    } else {
                        uuid = null;
                    }
                    // Turns the binder read from the parcel into a typed callback for the
                    // implementation.
                    callback = IGattCallback.Stub.asInterface(data.readStrongBinder());
                    registerCallback(uuid, callback);
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGatt");
                    clientId = data.readByte();
                    // Boolean decode for code 4.
                    enabled = false;
                    if (data.readInt() != 0)
                        enabled = true;
                    setAutoConnect(clientId, enabled);
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGatt");
                    clientId = data.readByte();
                    enabled = false;
                    if (data.readInt() != 0)
                        enabled = true;
                    // Rebuilds the UUID array that setScanEnabledWithUuids wrote with
                    // writeTypedArray.
                    uuids = data.createTypedArray(ParcelUuid.CREATOR);
                    setScanEnabledWithUuids(clientId, enabled, uuids);
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGatt");
                    clientId = data.readByte();
                    // Boolean decode for code 2.
                    enabled = false;
                    if (data.readInt() != 0)
                        enabled = true;
                    setScanEnabled(clientId, enabled);
                    reply.writeNoException();
                    return true;
                // Case 1 breaks out of the switch instead of returning, so the code after the
                // switch handles only code 1.
                case 1:
                    break;
            }
            data.enforceInterface("com.elberen.bt.gatt.IBluetoothGatt");
            // Rebuilds the states array written by the proxy's writeIntArray.
            int[] states = data.createIntArray();
            List<BluetoothDevice> list = getDevicesByState(states);
            reply.writeNoException();
            // The list is written after the status, because the proxy calls readException before
            // createTypedArrayList.
            reply.writeTypedList(list);
            return true;
        }
    }
}
