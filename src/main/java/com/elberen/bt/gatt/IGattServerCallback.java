/*
 * Defines a Binder callback contract of nine methods and the Stub/Proxy pair that carries those
 * calls between processes. A holder of an IBinder gets an IGattServerCallback from
 * Stub.asInterface, which returns the implementation itself when it lives in the same process and
 * a Proxy otherwise. Each Proxy method packs its arguments into a pooled Parcel behind an
 * interface token, sends it with a fixed transaction code and blocks for the reply.
 * Stub.onTransact checks the token, unpacks the fields in the same order and calls the matching
 * abstract method on the subclass. Write order, read order, codes and the descriptor string must
 * match on both sides, or arguments arrive shifted or the token check fails.
 */
package com.elberen.bt.gatt;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.RemoteException;

/**
 * Implemented on the receiving side by extending Stub; callers use it through asInterface. Every
 * method can throw RemoteException when it is called through a Proxy and the transaction fails.
 */
public abstract interface IGattServerCallback
        extends IInterface {
    /**
     * Sent as transaction code 2. A null value array survives the trip as null, because
     * writeByteArray and createByteArray carry a length marker for null.
     */
    public abstract void onValueChanged(String device, int first, byte[] value)
            throws RemoteException;

    /**
     * Sent as code 7. On the wire, third comes before the two flags, unlike onDescriptorWrite, and
     * value is written last after the optional uuid2.
     */
    public abstract void onExtendedWrite(String device, int first, int second, int third, boolean flag, boolean flag2, int fourth, int fifth, ParcelUuid uuid, int sixth, ParcelUuid uuid2, byte[] value)
            throws RemoteException;

    /**
     * Sent as code 8, in the same layout as onExtendedWrite except that one more optional uuid3
     * comes before the byte array.
     */
    public abstract void onExtendedRead(String device, int first, int second, int third, boolean flag, boolean flag2, int fourth, int fifth, ParcelUuid uuid, int sixth, ParcelUuid uuid2, ParcelUuid uuid3, byte[] value)
            throws RemoteException;

    /**
     * Sent as code 6. The flag is written between second and third, and the three ParcelUuid
     * values each carry their own presence marker, so any of them may be null.
     */
    public abstract void onDescriptorWrite(String device, int first, int second, boolean flag, int third, int fourth, ParcelUuid uuid, int fifth, ParcelUuid uuid2, ParcelUuid uuid3)
            throws RemoteException;

    /**
     * Sent as code 9, the shortest of the device-addressed calls: a string, an int and a flag
     * encoded as 0 or 1.
     */
    public abstract void onNotify(String device, int first, boolean flag)
            throws RemoteException;

    /**
     * Sent as code 5, with the same layout as onDescriptorWrite minus the trailing uuid3.
     */
    public abstract void onDescriptorRead(String device, int first, int second, boolean flag, int third, int fourth, ParcelUuid uuid, int fifth, ParcelUuid uuid2)
            throws RemoteException;

    /**
     * Sent as code 4. The first argument travels as a single byte, not widened to an int.
     */
    public abstract void reportService(byte first, int second, int third, ParcelUuid uuid)
            throws RemoteException;

    /**
     * Sent as code 3: two bytes, the flag as an int, then the string.
     */
    public abstract void reportPairDetail(byte first, byte second, boolean flag, String text)
            throws RemoteException;

    /**
     * Sent as code 1, the only method whose payload is two raw bytes and nothing else.
     */
    public abstract void reportPair(byte first, byte second)
            throws RemoteException;

    /**
     * Base for the receiving side: a subclass supplies the nine methods, and this class turns
     * incoming transactions into calls on them.
     */
    public static abstract class Stub
            extends Binder
            implements IGattServerCallback {

        /**
         * Registering this object under the descriptor is what lets queryLocalInterface in
         * asInterface find it when caller and receiver share a process.
         */
        public Stub() {
            attachInterface(this, "com.elberen.bt.gatt.IBluetoothGattServerCallback");
        }

        /**
         * Returns null for a null binder, so callers must handle a missing callback themselves.
         */
        public static IGattServerCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // The descriptor must equal the one passed to attachInterface in the constructor, or a
            // same-process binder is not recognised and is wrapped in a Proxy.
            IInterface localInterface = binder.queryLocalInterface("com.elberen.bt.gatt.IBluetoothGattServerCallback");
            // A local match is returned as is, so calls go straight to the implementation with no
            // marshalling and no RemoteException from the transport.
            if ((localInterface != null) && ((localInterface instanceof IGattServerCallback))) {
                return (IGattServerCallback) localInterface;
            }
            // Any other binder, remote or local under another descriptor, gets a new Proxy on each
            // call; nothing is cached.
            return new Proxy(binder);
        }

        /**
         * Lets the Stub itself be handed out wherever an IBinder is needed for this callback.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Runs on the receiving side for each incoming transaction. It returns true once a known
         * code is handled and writes an empty no-exception reply, which the Proxy's readException
         * consumes.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // Codes this switch does not list are passed to Binder, so an unknown code is not
                // silently accepted here.
                default:
                    return super.onTransact(code, data, reply, flags);
                // This branch answers with the descriptor string and reads no arguments, so the
                // token check is skipped.
                case 1598968902:
                    reply.writeString("com.elberen.bt.gatt.IBluetoothGattServerCallback");
                    return true;
                case 1:
                    // enforceInterface reads the token the Proxy wrote first and throws if it
                    // names another interface; it must run before any argument is read.
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGattServerCallback");
                    // Java evaluates arguments left to right, so the first byte read becomes
                    // first, matching the order reportPair writes them.
                    reportPair(data.readByte(), data.readByte());
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGattServerCallback");
                    // Here too, left-to-right evaluation keeps the string, int and byte array in
                    // the order onValueChanged writes them.
                    onValueChanged(data.readString(), data.readInt(), data.createByteArray());
                    reply.writeNoException();
                    return true;
                case 3: {
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGattServerCallback");
                    byte first = data.readByte();
                    byte second = data.readByte();
                    // Booleans travel as ints; any non-zero value reads as true, though the Proxy
                    // only ever writes 0 or 1.
                    boolean flag = data.readInt() != 0;
                    reportPairDetail(first, second, flag, data.readString());
                    reply.writeNoException();
                    return true;
                }
                case 4: {
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGattServerCallback");
                    byte first = data.readByte();
                    int second = data.readInt();
                    int third = data.readInt();
                    // Each optional ParcelUuid is preceded by a marker int: 0 gives null and no
                    // further bytes are read, otherwise the UUID follows. Reading the marker and
                    // body in a different order than the Proxy wrote them would shift every later
                    // field.
                    ParcelUuid uuid = data.readInt() != 0 ? ParcelUuid.CREATOR.createFromParcel(data) : null;
                    reportService(first, second, third, uuid);
                    reply.writeNoException();
                    return true;
                }
                case 5: {
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGattServerCallback");
                    String device = data.readString();
                    int first = data.readInt();
                    int second = data.readInt();
                    // In the descriptor read and write layouts the flag sits after second, so it
                    // has to be read at this point and not later.
                    boolean flag = data.readInt() != 0;
                    int third = data.readInt();
                    int fourth = data.readInt();
                    ParcelUuid uuid = data.readInt() != 0 ? ParcelUuid.CREATOR.createFromParcel(data) : null;
                    int fifth = data.readInt();
                    ParcelUuid uuid2 = data.readInt() != 0 ? ParcelUuid.CREATOR.createFromParcel(data) : null;
                    // Nine fields for code 5, read in the same order onDescriptorRead writes them.
                    onDescriptorRead(device, first, second, flag, third, fourth, uuid, fifth, uuid2);
                    reply.writeNoException();
                    return true;
                }
                case 6: {
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGattServerCallback");
                    String device = data.readString();
                    int first = data.readInt();
                    int second = data.readInt();
                    boolean flag = data.readInt() != 0;
                    int third = data.readInt();
                    int fourth = data.readInt();
                    ParcelUuid uuid = data.readInt() != 0 ? ParcelUuid.CREATOR.createFromParcel(data) : null;
                    int fifth = data.readInt();
                    ParcelUuid uuid2 = data.readInt() != 0 ? ParcelUuid.CREATOR.createFromParcel(data) : null;
                    // uuid3 is the only extra field for code 6 compared with code 5, and it comes
                    // after uuid2.
                    ParcelUuid uuid3 = data.readInt() != 0 ? ParcelUuid.CREATOR.createFromParcel(data) : null;
                    onDescriptorWrite(device, first, second, flag, third, fourth, uuid, fifth, uuid2, uuid3);
                    reply.writeNoException();
                    return true;
                }
                case 7: {
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGattServerCallback");
                    String device = data.readString();
                    int first = data.readInt();
                    int second = data.readInt();
                    int third = data.readInt();
                    // The extended layouts read three ints before the two flags, unlike the
                    // descriptor layouts.
                    boolean flag = data.readInt() != 0;
                    boolean flag2 = data.readInt() != 0;
                    int fourth = data.readInt();
                    int fifth = data.readInt();
                    ParcelUuid uuid = data.readInt() != 0 ? ParcelUuid.CREATOR.createFromParcel(data) : null;
                    int sixth = data.readInt();
                    ParcelUuid uuid2 = data.readInt() != 0 ? ParcelUuid.CREATOR.createFromParcel(data) : null;
                    // The byte array is read inside the argument list, and Java evaluates that
                    // list left to right, so it is still consumed after uuid2 and after every
                    // field before it.
                    onExtendedWrite(device, first, second, third, flag, flag2, fourth, fifth, uuid, sixth, uuid2, data.createByteArray());
                    reply.writeNoException();
                    return true;
                }
                case 8: {
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGattServerCallback");
                    String device = data.readString();
                    int first = data.readInt();
                    int second = data.readInt();
                    int third = data.readInt();
                    boolean flag = data.readInt() != 0;
                    boolean flag2 = data.readInt() != 0;
                    int fourth = data.readInt();
                    int fifth = data.readInt();
                    ParcelUuid uuid = data.readInt() != 0 ? ParcelUuid.CREATOR.createFromParcel(data) : null;
                    int sixth = data.readInt();
                    ParcelUuid uuid2 = data.readInt() != 0 ? ParcelUuid.CREATOR.createFromParcel(data) : null;
                    ParcelUuid uuid3 = data.readInt() != 0 ? ParcelUuid.CREATOR.createFromParcel(data) : null;
                    // For code 8 the array follows uuid3, so it must be read only after all three
                    // optional UUIDs.
                    byte[] value = data.createByteArray();
                    onExtendedRead(device, first, second, third, flag, flag2, fourth, fifth, uuid, sixth, uuid2, uuid3, value);
                    reply.writeNoException();
                    return true;
                }
                case 9: {
                    data.enforceInterface("com.elberen.bt.gatt.IBluetoothGattServerCallback");
                    String device = data.readString();
                    int first = data.readInt();
                    // Example: onNotify called through a Proxy with first 5 and flag true writes
                    // the token, the string, 5 and 1; this case reads them back, and the 1 becomes
                    // true.
                    boolean flag = data.readInt() != 0;
                    onNotify(device, first, flag);
                    reply.writeNoException();
                    return true;
                }
            }
        }

        /**
         * Sending side used when the implementation is in another process. Each method marshals
         * its arguments and performs one blocking transaction.
         */
        private static class Proxy
                implements IGattServerCallback {
            /**
             * Binder supplied to asInterface; every call is sent through it and asBinder hands it
             * back.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void onDescriptorRead(String device, int first, int second, boolean flag, int third, int fourth, ParcelUuid uuid, int fifth, ParcelUuid uuid2)
                    throws RemoteException {
                // Both Parcels come from a pool and must be recycled, which the finally block does
                // even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token has to be written first because the Stub's enforceInterface reads
                    // it before anything else.
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGattServerCallback");
                    data.writeString(device);
                    data.writeInt(first);
                    data.writeInt(second);
                    // The flag is written as 1 or 0 because the Stub reads an int and compares it
                    // with zero.
                    data.writeInt(flag ? 1 : 0);
                    data.writeInt(third);
                    data.writeInt(fourth);
                    // A 1 marker followed by the UUID, or a lone 0 for null, is the layout the
                    // Stub's conditional createFromParcel expects.
                    if (uuid != null) {
                        data.writeInt(1);
                        uuid.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(fifth);
                    if (uuid2 != null) {
                        data.writeInt(1);
                        uuid2.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flags 0 makes this a two-way call: the thread blocks until the receiver's
                    // method returns and the reply is filled in.
                    this.mRemote.transact(5, data, reply, 0);
                    // Rethrows an exception that the receiver wrote into the reply; with
                    // writeNoException it returns normally.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onDescriptorWrite(String device, int first, int second, boolean flag, int third, int fourth, ParcelUuid uuid, int fifth, ParcelUuid uuid2, ParcelUuid uuid3)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGattServerCallback");
                    data.writeString(device);
                    data.writeInt(first);
                    data.writeInt(second);
                    data.writeInt(flag ? 1 : 0);
                    data.writeInt(third);
                    data.writeInt(fourth);
                    if (uuid != null) {
                        data.writeInt(1);
                        uuid.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(fifth);
                    if (uuid2 != null) {
                        data.writeInt(1);
                        uuid2.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The third marker-plus-UUID block is what turns the code 5 layout into the
                    // code 6 layout.
                    if (uuid3 != null) {
                        data.writeInt(1);
                        uuid3.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    this.mRemote.transact(6, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onExtendedRead(String device, int first, int second, int third, boolean flag, boolean flag2, int fourth, int fifth, ParcelUuid uuid, int sixth, ParcelUuid uuid2, ParcelUuid uuid3, byte[] value)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGattServerCallback");
                    data.writeString(device);
                    data.writeInt(first);
                    data.writeInt(second);
                    data.writeInt(third);
                    // The two flags come after third here, mirroring the order cases 7 and 8 read
                    // them.
                    data.writeInt(flag ? 1 : 0);
                    data.writeInt(flag2 ? 1 : 0);
                    data.writeInt(fourth);
                    data.writeInt(fifth);
                    if (uuid != null) {
                        data.writeInt(1);
                        uuid.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(sixth);
                    if (uuid2 != null) {
                        data.writeInt(1);
                        uuid2.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (uuid3 != null) {
                        data.writeInt(1);
                        uuid3.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The byte array has to be the last field for code 8, since the Stub reads it
                    // after uuid3.
                    data.writeByteArray(value);
                    // Code 8 here and code 7 in onExtendedWrite must stay paired with the matching
                    // cases; swapping them would make the Stub expect uuid3 where the byte array
                    // starts.
                    this.mRemote.transact(8, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onExtendedWrite(String device, int first, int second, int third, boolean flag, boolean flag2, int fourth, int fifth, ParcelUuid uuid, int sixth, ParcelUuid uuid2, byte[] value)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGattServerCallback");
                    data.writeString(device);
                    data.writeInt(first);
                    data.writeInt(second);
                    data.writeInt(third);
                    data.writeInt(flag ? 1 : 0);
                    data.writeInt(flag2 ? 1 : 0);
                    data.writeInt(fourth);
                    data.writeInt(fifth);
                    if (uuid != null) {
                        data.writeInt(1);
                        uuid.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(sixth);
                    if (uuid2 != null) {
                        data.writeInt(1);
                        uuid2.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeByteArray(value);
                    // Code 7 takes no uuid3, so the byte array follows uuid2 directly.
                    this.mRemote.transact(7, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onNotify(String device, int first, boolean flag)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGattServerCallback");
                    data.writeString(device);
                    data.writeInt(first);
                    data.writeInt(flag ? 1 : 0);
                    // Like every Proxy call it blocks for the reply, so the caller waits until
                    // onNotify has run on the receiver.
                    this.mRemote.transact(9, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onValueChanged(String device, int first, byte[] value)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGattServerCallback");
                    data.writeString(device);
                    data.writeInt(first);
                    data.writeByteArray(value);
                    // The return inside the try still runs the finally block, so both Parcels are
                    // recycled.
                    this.mRemote.transact(2, data, reply, 0);
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void reportPair(byte first, byte second) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGattServerCallback");
                    // The bytes are written without widening, and the Stub reads them back with
                    // readByte.
                    data.writeByte(first);
                    data.writeByte(second);
                    this.mRemote.transact(1, data, reply, 0);
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void reportPairDetail(byte first, byte second, boolean flag, String text) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGattServerCallback");
                    data.writeByte(first);
                    data.writeByte(second);
                    // The flag goes in as an int between the two bytes and the string, matching
                    // case 3's read order.
                    data.writeInt(flag ? 1 : 0);
                    data.writeString(text);
                    this.mRemote.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void reportService(byte first, int second, int third, ParcelUuid uuid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.elberen.bt.gatt.IBluetoothGattServerCallback");
                    // The first argument is written as a byte but second and third as ints, the
                    // same mixed widths case 4 reads.
                    data.writeByte(first);
                    data.writeInt(second);
                    data.writeInt(third);
                    if (uuid != null) {
                        data.writeInt(1);
                        uuid.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The marker int written above tells case 4 whether a UUID follows, so a null
                    // uuid reaches reportService as null.
                    this.mRemote.transact(4, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
