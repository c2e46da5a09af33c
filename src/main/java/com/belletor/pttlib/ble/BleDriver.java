/*
 * Drives Android's BLE GATT client for InterpttService: it scans, opens a connection, and runs MTU
 * requests, reads, writes, notification setup and service discovery on the BluetoothGatt stored
 * per address in connections. The request methods (requestRead, requestWrite, requestConnect)
 * never touch the GATT; they only queue a BleTask on the service, while readCharacteristic,
 * writeCharacteristic, setNotification and discoverServices act on it directly. Every gattCallback
 * method clears service.bleBusy, and most hand their outcome back to the service. The static
 * writeInProgress and pendingWrites fields refuse a new write to LibConstants.T3_TX_UUID while the
 * previous one has not completed, and the state number in each connection entry steers
 * reconnection.
 */
package com.belletor.pttlib.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;

import com.belletor.pttlib.LibConstants;
import com.belletor.pttlib.ble.BleTask.TaskType;
import com.belletor.pttlib.service.InterpttService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;

public class BleDriver implements BleClient, BleCallback {
    /**
     * Static, so shared by every BleDriver. It is set just before a write to T3_TX_UUID and
     * cleared when onCharacteristicWrite reports that UUID, when the write call fails, when the
     * pending count passes 200, and by connect, disconnect, startScan and a STATE_CONNECTED
     * callback. A disconnection sets it true, so TX writes are refused until one of those resets
     * runs.
     */
    public static boolean writeInProgress = false;
    /**
     * Counts writeCharacteristic calls since the last reset. Every onCharacteristicWrite,
     * connection callback, connect, disconnect and startScan puts it back to 0.
     */
    public static int pendingWrites = 0;
    /**
     * Throughput sampling for the LE speed log, updated only while service.getIsLeSpeed() is true;
     * packetCount and bytesSent are floats but hold whole counts.
     */
    long speedStartTime = 0;
    float bytesSent = 0;
    float packetCount = 0;
    private InterpttService service;
    private final Handler handler;
    private BluetoothAdapter adapter;
    /**
     * Maps an address to a GattConnection whose state is 1 after connectGatt, 2 once the first
     * connection callback succeeds, and 0 after a disconnection. It stays null when the device
     * lacks BLE, because the constructor returns before creating it.
     */
    private Map<String, GattConnection> connections;

    private BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, final int rssi, byte[] scanRecord) {
            // Each advertisement is forwarded unfiltered to the service, with 0 as the last
            // argument.
            service.onLeDeviceFound(device, rssi, scanRecord, 0);
        }
    };

    private BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            String address = gatt.getDevice().getAddress();
            // Values pushed by the device arrive here and go to the service with the UUID as a
            // string.
            service.bleBusy = false;
            service.onBleDataReceived(address, characteristic.getUuid().toString(), characteristic.getValue());
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic, int status) {
            service.log("audio_ble", "onCharacteristicRead");
            String
                    address
                    =
                    gatt.getDevice()
                            .getAddress();
            service.bleBusy = false;
            // On failure the service only gets a false READ_CHARACTERISTIC result, without the
            // value.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                service.onBleTaskResult(address, TaskType.READ_CHARACTERISTIC, false);
                return;
            } else
                service.log("audio_ble", "onCharacteristicReading");
            service.onBleCharacteristicRead(gatt.getDevice().getAddress(), characteristic.getUuid(), status, characteristic.getValue());
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic, int status) {
            // Any write completion, whatever its UUID or status, resets the pending counter.
            pendingWrites = 0;
            service.bleBusy = false;

            // Completions for the TX characteristic only reopen the write gate and are not
            // reported to the service, even on failure. Other UUIDs report failure through
            // onBleTaskResult and success through onBleCharacteristicWrite.
            if (characteristic.getUuid().equals(LibConstants.T3_TX_UUID))
                writeInProgress = false;
            else {
                String address = gatt.getDevice().getAddress();
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    service.onBleTaskResult(address, TaskType.WRITE_CHARACTERISTIC, false);
                    return;
                }
                service.onBleCharacteristicWrite(gatt.getDevice().getAddress(), characteristic.getUuid(), status);
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            String address = gatt.getDevice().getAddress();
            service.bleBusy = false;
            GattConnection connection = connections.get(address);
            service.log("audio_ble", "onConnectionStateChange");
            // Callbacks for addresses no longer in connections, such as entries removed by connect
            // or disconnect, are ignored.
            if (connection == null) return;
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                service.log("audio_ble", "STATE_CONNECTED");
                pendingWrites = 0;
                writeInProgress = false;
                // A bonded device waits 1600 ms before service discovery is queued; an unbonded
                // one gets it at once.
                boolean updated = gatt.getDevice().getBondState() == BluetoothDevice.BOND_BONDED;
                int delay = updated ? 1600 : 0;
                // State 0 means this GATT was disconnected earlier and kept. That can only happen
                // when shouldKeepGatt() was true, because otherwise the entry was removed. Such a
                // reconnection skips discovery: it prepares the service and queues a fresh
                // CONNECT_GATT after 500 ms.
                if (connection.state == 0) {
                    service.log("audio_ble", "re auto connect");
                    service.prepareReconnect();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            service.addBleTask(new BleTask(TaskType.CONNECT_GATT, address));
                        }
                    }, 500);
                } else {
                    service.log("audio_ble", "first connect");
                    // Any state other than 0 takes this path; 2 records that the link is up.
                    connection.state = 2;
                    connections.put(address, connection);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            service.addBleTask(new BleTask(TaskType.DISCOVER_SERVICE, address));
                        }
                    }, delay);
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Handled for any status. State 0 lets a kept GATT take the reconnect path above,
                // and writeInProgress true refuses TX writes until a reset.
                connection.state = 0;
                connections.put(address, connection);
                pendingWrites = 0;
                writeInProgress = true;
                // Unless the service keeps the GATT, it is closed, the thread running the callback
                // sleeps 200 ms, and the entry is dropped, so the next link needs a full connect.
                if (!service.shouldKeepGatt()) {
                    if (connections.containsKey(address) && gatt != null) {
                        gatt.close();
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                        }
                        connections.remove(address);
                    }
                }
                // The service is told of the drop whether or not the GATT was kept.
                service.onBleDisconnected(address);
            }

        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt,
                                      BluetoothGattDescriptor descriptor, int status) {
            String address = gatt.getDevice().getAddress();
            service.log("blelib", "onDescriptorWrite " + address + " status " + status);
            service.log("audio_ble", "onDescriptorWrite");
            service.bleBusy = false;
            // The descriptor write is matched to the service's current task to tell enabling from
            // disabling. For any other task type, including CHARACTERISTIC_INDICATION, nothing is
            // reported beyond clearing bleBusy.
            BleTask task = service.getCurrentBleTask();
            if (task.type == TaskType.NOTIFICATION_RX ||
                    task.type == TaskType.NOTIFICATION_KEY ||
                    task.type == TaskType.CHARACTERISTIC_STOP_NOTIFICATION) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    // Failures are reported under CHARACTERISTIC_NOTIFICATION, not under the
                    // task's own type.
                    service.onBleTaskResult(address, TaskType.CHARACTERISTIC_NOTIFICATION, false);
                    return;
                }
                service.bleBusy = false;
                // The boolean tells the service whether notifications were turned on (true) or off
                // (false).
                if (task.type == TaskType.NOTIFICATION_RX || task.type == TaskType.NOTIFICATION_KEY)
                    service.onBleDataReceived(address, descriptor.getCharacteristic().getUuid().toString(), true, status);
                else {

                    service.onBleDataReceived(address, descriptor.getCharacteristic().getUuid().toString(), false, status);
                }

            }


        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            service.bleBusy = false;
            // A failed MTU change is dropped without telling the service.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                service.log("audio_ble", "onMtuChanged=" + mtu);
                service.onBleMtuChanged(mtu);
            }

        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            service.log("audio_ble", "onServicesDiscovered");
            service.bleBusy = false;
            if (status == BluetoothGatt.GATT_SUCCESS) {
                service.log("audio_ble", "onServicesDiscovered BBB");
                service.onBleServicesDiscovered(gatt.getDevice().getAddress());
            } else {
                // A discovery failure becomes a false DISCOVER_SERVICE task result.
                String address = gatt.getDevice().getAddress();
                service.onBleTaskResult(address, TaskType.DISCOVER_SERVICE, false);
            }
        }
    };

    /**
     * The no-argument Handler is bound to the Looper of the constructing thread, so the delayed
     * tasks posted from the connection callback run there. Without BLE support the constructor
     * reports it and returns before adapter and connections are set. A null adapter is reported,
     * but the map is still created, and connect then refuses to run.
     */
    public BleDriver(InterpttService service) {
        this.service = service;
        this.handler = new Handler();

        if (!this.service.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            this.service.onBleNotSupported();
            return;
        }
        final BluetoothManager bluetoothManager =
                (BluetoothManager) this.service.getSystemService(this.service.BLUETOOTH_SERVICE);
        adapter = bluetoothManager.getAdapter();
        if (adapter == null) {
            this.service.onBluetoothUnavailable();
        }
        connections = new HashMap<String, GattConnection>();
    }

    /**
     * Returns false when there is no GATT for the address. True only means the request was sent;
     * the agreed size arrives later in onMtuChanged.
     */
    @Override
    public boolean requestMtu(int mtu, String address) {
        if (connections.isEmpty()) return false;
        final BluetoothGatt gatt;
        if (connections.get(address) != null)
            gatt = connections.get(address).gatt;
        else
            return false;
        if (gatt == null) return false;
        return gatt.requestMtu(mtu);
    }

    /**
     * Opens a GATT to the address after closing all others, so at most one connection is held.
     * Auto-connect mode is used only when the service accepts the device name and
     * LibConstants.BLE_AUTO_CONNECT is set, and the service is told which mode was chosen. The new
     * entry gets state 1, and results arrive in onConnectionStateChange.
     */
    @Override
    public boolean connect(String address) {
        service.log("audio_ble", "connect androidble");
        // Connecting starts with an open write gate and zero pending writes.
        pendingWrites = 0;
        writeInProgress = false;
        if (adapter == null || address == null) {
            Log.w("blelib", "BluetoothAdapter not initialized or unspecified address.");
            return false;
        }
        // Close every existing connection before opening a new one
        Iterator<Map.Entry<String, GattConnection>> iterator = connections.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, GattConnection> entry = iterator.next();
            if (entry.getKey() != null) {
                BluetoothGatt oldGatt = entry.getValue().gatt;
                oldGatt.disconnect();
                oldGatt.close();
                iterator.remove();
                // Each closed GATT is followed by a 200 ms pause on the calling thread.
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                }
            }
        }
        BluetoothDevice device = adapter.getRemoteDevice(address);
        if (device == null) {
            Log.w("blelib", "Device not found.  Unable to connect.");
            return false;
        }
        service.log("audio_ble", "connectGatt ing");
        BluetoothGatt gatt;
        if (service.isAutoConnectDevice(device.getName()) && LibConstants.BLE_AUTO_CONNECT) {
            service.setBleAutoConnect(true);
            gatt = device.connectGatt(service, true, gattCallback);
            service.log("audio_ble", "auto connect true");
        } else {
            service.setBleAutoConnect(false);
            gatt = device.connectGatt(service, false, gattCallback);
            service.log("audio_ble", "auto connect false");
        }
        // A null GATT leaves no entry, so later calls for this address return false.
        if (gatt == null) {
            connections.remove(address);
            return false;
        }
        connections.put(address, new GattConnection(gatt, 1));
        return true;
    }

    /**
     * Only checks that a GATT and a characteristic exist, then queues a READ_CHARACTERISTIC task
     * under the GATT's own device address; true means queued, not read.
     */
    @Override
    public boolean requestRead(String address, GattCharacteristicWrapper characteristic) {
        service.log("audio_ble", "requestReadCharacteristic");
        if (connections.isEmpty()) return false;
        final BluetoothGatt gatt;

        if (connections.get(address) != null)
            gatt = connections.get(address).gatt;
        else
            return false;
        if (gatt == null) {
            return false;
        }
        if (characteristic == null) {
            return false;
        }
        service.addBleTask(new BleTask(TaskType.READ_CHARACTERISTIC, gatt.getDevice().getAddress(), characteristic));
        return true;
    }

    /**
     * Works like requestRead but queues WRITE_CHARACTERISTIC carrying the message; no GATT write
     * happens here.
     */
    @Override
    public boolean requestWrite(String address, GattCharacteristicWrapper characteristic, String message) {
        if (connections.isEmpty()) return false;
        final BluetoothGatt gatt;

        if (connections.get(address) != null)
            gatt = connections.get(address).gatt;
        else
            return false;
        if (gatt == null) {
            return false;
        }
        service.log("audio_ble", "requestWriteCharacteristic");
        if (gatt == null || characteristic == null) {
            return false;
        }
        service.addBleTask(new BleTask(TaskType.WRITE_CHARACTERISTIC, gatt.getDevice().getAddress(), characteristic, message));
        return true;

    }

    /**
     * Starting a scan also clears the write gate and counter. Results go to scanCallback until
     * stopScan passes the same callback.
     */
    @Override
    public void startScan() {
        pendingWrites = 0;
        writeInProgress = false;
        adapter.startLeScan(scanCallback);
    }

    @Override
    public void stopScan() {
        service.log("audio_ble", "stopScan");
        adapter.stopLeScan(scanCallback);
    }

    /**
     * The address argument is not used: every connection is disconnected, given 200 ms, closed and
     * removed. Because the entries are gone, any later state callback for them finds no entry and
     * is ignored.
     */
    @Override
    public void disconnect(String address) {
        service.log("audio_ble", "disconnect");
        pendingWrites = 0;
        writeInProgress = false;
        Iterator<Map.Entry<String, GattConnection>> iterator = connections.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, GattConnection> entry = iterator.next();
            String addr = entry.getKey();
            if (addr != null) {
                BluetoothGatt gatt = entry.getValue().gatt;

                gatt.disconnect();
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {

                }
                gatt.close();
                iterator.remove();
            }
        }
    }

    /**
     * Reads directly on the GATT. The value is delivered to onCharacteristicRead; false means
     * there is no GATT or the read could not be started.
     */
    @Override
    public boolean readCharacteristic(String address, GattCharacteristicWrapper characteristic) {
        service.log("audio_ble", "readCharacteristic");
        if (connections.isEmpty()) return false;
        final BluetoothGatt gatt;
        if (connections.get(address) != null)
            gatt = connections.get(address).gatt;
        else
            return false;
        if (gatt == null) return false;

        return gatt.readCharacteristic(characteristic.getCharacteristic());
    }

    /**
     * Returns null rather than an empty list when there is no GATT. The list reflects what the
     * GATT has discovered so far, so it is empty before discovery finishes.
     */
    @Override
    public ArrayList<BleDeviceInfo> getServices(String address) {
        if (connections.isEmpty()) return null;
        final BluetoothGatt gatt;
        if (connections.get(address) != null)
            gatt = connections.get(address).gatt;
        else
            return null;
        if (gatt == null) return null;
        ArrayList<BleDeviceInfo> services = new ArrayList<BleDeviceInfo>();
        for (BluetoothGattService service : gatt.getServices()) {
            services.add(new BleDeviceInfo(service));
        }
        return services;

    }

    /**
     * Behaviour comes from the service's current BleTask, not from the arguments: every type
     * except CHARACTERISTIC_STOP_NOTIFICATION enables local delivery. The client configuration
     * descriptor gets the notification value for NOTIFICATION_KEY and NOTIFICATION_RX, the
     * indication value for CHARACTERISTIC_INDICATION, and the disable value for anything else. The
     * descriptor write completes in onDescriptorWrite.
     */
    @Override
    public boolean setNotification(String address, GattCharacteristicWrapper characteristic) {
        BleTask task = service.getCurrentBleTask();
        service.log("audio_ble", "characteristicNotification");
        if (connections.isEmpty()) return false;
        final BluetoothGatt gatt;
        if (connections.get(address) != null)
            gatt = connections.get(address).gatt;
        else
            return false;
        if (gatt == null) return false;
        if (gatt == null || characteristic == null) {
            return false;
        }
        boolean enable = (task.type != TaskType.CHARACTERISTIC_STOP_NOTIFICATION);
        BluetoothGattCharacteristic characteristic2 = characteristic.getCharacteristic();

        // The local setting alone does not change what the device sends; the descriptor write
        // below does that, so both steps are needed.
        if (!gatt.setCharacteristicNotification(characteristic2, enable)) {
            return false;
        }
        BluetoothGattDescriptor clientConfig = characteristic2.getDescriptor(InterpttService.CLIENT_CONFIG_DESCRIPTOR);
        if (clientConfig == null)
            return false;

        if (!clientConfig.setValue((task.type == TaskType.NOTIFICATION_KEY || task.type == TaskType.NOTIFICATION_RX) ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                : (task.type == TaskType.CHARACTERISTIC_INDICATION) ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)) {
            return false;
        }
        return gatt.writeDescriptor(clientConfig);
    }

    /**
     * If discovery cannot be started, every connection is torn down through disconnect, which
     * ignores the address. Results arrive in onServicesDiscovered.
     */
    @Override
    public boolean discoverServices(String address) {
        service.log("audio_ble", "discoverServices");
        if (connections.isEmpty()) return false;
        final BluetoothGatt gatt;
        if (connections.get(address) != null)
            gatt = connections.get(address).gatt;
        else
            return false;
        if (gatt == null) return false;
        final boolean result = gatt.discoverServices();
        if (!result) {
            disconnect(address);
        }
        return result;
    }

    /**
     * Clears bleBusy, then queues CONNECT_GATT; it always returns true.
     */
    @Override
    public boolean requestConnect(String address) {
        service.bleBusy = false;
        service.addBleTask(new BleTask(TaskType.CONNECT_GATT, address));
        return true;
    }

    /**
     * The wrapper's value must already be set, since only the characteristic is handed to the
     * GATT. Writes to T3_TX_UUID are refused while one is in progress; other UUIDs are written
     * without that gate.
     */
    @Override
    public boolean writeCharacteristic(String address, GattCharacteristicWrapper characteristic) {
        if (connections == null) return false;
        if (connections.get(address) == null) return false;
        if (connections.isEmpty()) return false;
        final BluetoothGatt gatt;
        try {
            if (connections.get(address) != null)
                gatt = connections.get(address).gatt;
            else
                return false;
            if (gatt == null) return false;
        } catch (Exception e) {
            return false;
        }
        if (gatt == null) return false;


        // If 201 calls happen with no onCharacteristicWrite in between, the counter passes 200, is
        // reset to 0 and the gate is reopened, so a missing completion blocks at most 200 further
        // calls.
        pendingWrites++;
        if (pendingWrites > 200) {
            pendingWrites = 0;
            writeInProgress = false;
        }
        if (characteristic.getUuid().equals(LibConstants.T3_TX_UUID)) {
            if (writeInProgress)
                return false;
            // The gate is closed before the write call and reopened if the call fails at once.
            writeInProgress = true;
            if (gatt.writeCharacteristic(characteristic.getCharacteristic())) {
                String hexString = new String(Hex.encodeHex(characteristic.getValue()));
                if(service.getIsLeSpeed()){
                    bytesSent+=characteristic.getValue().length;
                    long curtime = System.currentTimeMillis(); // Get current time
                    // The first packet of a sample sets the start time and zeroes bytesSent,
                    // dropping its own bytes. Packets 2 to 301 are summed, and on the 301st the
                    // rate is logged: for example, 300 packets of 20 bytes (6000 bytes) over 3000
                    // ms log 2.0. An elapsed time of 0 yields Infinity rather than an exception.
                    if(packetCount==0){

                        speedStartTime = curtime;
                        bytesSent=0;
                    }
                    packetCount++;
                    if(packetCount>300){
                        float elapsed_time = curtime - speedStartTime;
                        // Bytes per millisecond, i.e. about kB/s
                        float bandwidth = bytesSent / elapsed_time;
                        String bandwidthTxt = "BLE speed:"+String.valueOf (bandwidth)+"k/s";
                        service.log("leSpeedTest",bandwidthTxt);
                        packetCount=0;
                        bytesSent=0;
                    }
                }
                return true;

            } else {
                service.log("audio_ble", "outData: failed");
                writeInProgress = false;
                return false;
            }
        } else
            return gatt.writeCharacteristic(characteristic.getCharacteristic());


    }
}
