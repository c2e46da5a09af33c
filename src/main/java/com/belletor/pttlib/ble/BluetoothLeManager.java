/*
 * Maps the BleClient interface onto a profile object that arrives later through a
 * BluetoothProfile.ServiceListener, and passes that profile's callbacks on to InterpttService.
 * Reads, writes and GATT connects are not run here but queued as BleTask objects on the service.
 * Connect, disconnect, subscribe and service listing call the profile at once. Characteristic and
 * descriptor callbacks take the device address from the service's current task, so they assume the
 * pending task is the one that caused the event. profile is null until onServiceConnected runs, so
 * most methods must wait for it.
 */
package com.belletor.pttlib.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

import com.belletor.pttlib.service.InterpttService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BluetoothLeManager implements BleClient, BleCallback {
    private InterpttService service;
    /**
     * Set by serviceListener when the profile connects and cleared when it disconnects; enable and
     * disable check it for null, the other methods do not.
     */
    private com.b.a.a.a.a.a profile;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Tracks whether enable last reached the profile, so repeated enable or disable calls each
     * reach the profile at most once per toggle.
     */
    private boolean connecting;

    public BluetoothLeManager(InterpttService service) {
        super();
        this.service = service;
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Without an adapter the profile is never requested, so profile stays null for the life of
        // this object.
        if (bluetoothAdapter == null) {
            this.service.onBluetoothUnsupported();
            return;
        }
        // The profile arrives later through serviceListener, so nothing that needs profile can run
        // until then.
        com.b.a.a.a.a.b.a(this.service, serviceListener, 7);
    }

    @Override
    public void enable() {
        if (connecting) {
            return;
        }
        // Leaving connecting false here means a later enable, once the profile has connected,
        // still goes through.
        if (profile == null) {
            connecting = false;
            return;
        }
        connecting = true;
        profile.a();
    }

    /**
     * Returns true for every permission without looking at its arguments.
     */
    @Override
    public boolean checkPermission(int permissionType, String permission) {
        return true;
    }

    @Override
    public boolean connectDevice(String macAddress) {
        // getRemoteDevice throws IllegalArgumentException for a malformed MAC address.
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(macAddress);
        return profile.a(device, false);
    }

    @Override
    public boolean readCharacteristic(String macAddress, GattCharacteristicWrapper characteristic) {
        // true only means the task was queued; a failed read is reported later by the callback
        // through onTaskResult.
        service.addTask(new BleTask(BleTask.TaskType.READ_CHARACTERISTIC, macAddress, characteristic));
        return true;
    }

    @Override
    public boolean writeCharacteristic(String macAddress, GattCharacteristicWrapper characteristic,
            String data) {
        service.addTask(new BleTask(BleTask.TaskType.WRITE_CHARACTERISTIC, macAddress, characteristic, data));
        return true;
    }

    @Override
    public void disable() {
        // Mirrors enable: it only acts after a successful enable, and it clears the flag before
        // calling the profile.
        if (!connecting) {
            return;
        }
        if (null == profile) {
            return;
        }
        connecting = false;
        profile.b();
    }

    @Override
    public void disconnect(String macAddress) {
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(macAddress);
        profile.a(device);
    }

    @Override
    public boolean startNotify(String macAddress, GattCharacteristicWrapper characteristic) {
        return profile.a(characteristic.getSamsungCharacteristic());
    }

    @Override
    public ArrayList<BleDeviceInfo> getServices(String macAddress) {
        // Each entry the profile returns is wrapped in a BleDeviceInfo; if there are none, an
        // empty list is returned.
        ArrayList<BleDeviceInfo> deviceList = new ArrayList<BleDeviceInfo>();
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(macAddress);
        List<com.b.a.a.a.a.h> tmp2 = profile.c(device);
        for (com.b.a.a.a.a.h t : tmp2) {
            BleDeviceInfo d = new BleDeviceInfo(t);
            deviceList.add(d);
        }
        return deviceList;
    }

    @Override
    public boolean subscribeCharacteristic(String macAddress,
            GattCharacteristicWrapper characteristic) {
        com.b.a.a.a.a.d tmp = characteristic.getSamsungCharacteristic();
        // Subscribing takes two steps: enable on the characteristic, then the client config
        // descriptor, found by CLIENT_CONFIG_UUID, goes to the profile. If either step fails or
        // the descriptor is missing, the result is false.
        if (!profile.a(tmp, true)) {
            return false;
        }

        com.b.a.a.a.a.e descriptor = tmp.a(InterpttService.CLIENT_CONFIG_UUID);
        if (null == descriptor) {
            return false;
        }

        return profile.a(descriptor);
    }

    @Override
    public boolean cancelConnect(String macAddress) {
        return profile.b(bluetoothAdapter.getRemoteDevice(macAddress));
    }

    @Override
    public boolean cancelSubscribe(String macAddress, GattCharacteristicWrapper characteristic) {
        return profile.b(characteristic.getSamsungCharacteristic());
    }

    @Override
    public boolean connectGatt(String macAddress) {

        // Like reads and writes, the connect runs when the service takes this task from its queue.
        service.addTask(new BleTask(BleTask.TaskType.CONNECT_GATT, macAddress));
        return true;
    }

    private final BluetoothProfile.ServiceListener serviceListener = new BluetoothProfile.ServiceListener() {

        @Override
        public void onServiceDisconnected(int arg0) {
            // With profile null, enable returns early and the connection callback ignores events
            // until the profile connects again.
            profile = null;
        }

        @Override
        public void onServiceConnected(int arg0, BluetoothProfile arg1) {
            profile = (com.b.a.a.a.a.a) arg1;
            // The callback is registered as soon as the profile exists, so every event below is
            // routed into this class.
            profile.a(gattCallback);
        }
    };

    /**
     * 底层回调
     */
    private final com.b.a.a.a.a.c gattCallback = new com.b.a.a.a.a.c() {

        @Override
        public void a(BluetoothDevice device, int state) {
            String mac = device.getAddress();
            // A nonzero state counts as failure: the device is disconnected and the pending
            // service discovery is reported as failed.
            if (0 != state) {
                disconnect(mac);
                service.onDisconnected(mac);
                service.onTaskResult(mac, ((BleTask.TaskType) null).DISCOVER_SERVICE, false);
                return;
            } else {
                service.onServicesDiscovered(device.getAddress());
            }
        }

        @Override
        public void a(BluetoothDevice device, int status, int state) {
            // Events arriving after the profile has gone are dropped.
            if (null == profile) {
                return;
            }

            // A nonzero status means an error whatever the state. State 2 counts as connected and
            // queues service discovery, whose result comes back through the first callback. State
            // 0 counts as disconnected, and other states are ignored.
            if (status != 0) {
                disconnect(device.getAddress());
                service.onDisconnected(device.getAddress());
            } else if (2 == state) {
                service.onConnected(device);
                service.addTask(new BleTask(BleTask.TaskType.DISCOVER_SERVICE, device.getAddress()));
            } else if (0 == state) {
                service.onDisconnected(device.getAddress());
                disconnect(device.getAddress());
            }
        }

        @Override
        public void a(BluetoothDevice device, int rssi, byte[] scanRecord) {
            service.onDeviceFound(device, rssi, scanRecord, 0);
        }

        @Override
        public void a(com.b.a.a.a.a.d characteristic, int status) {
            // The address comes from the current task, not the event, so it is correct only while
            // that task is this read.
            String mac = service.getCurrentTask().address;

            if (0 != status) {
                service.onTaskResult(mac, BleTask.TaskType.READ_CHARACTERISTIC, false);
                return;
            }

            service.onCharacteristicRead(mac, characteristic.b(), status, characteristic.f());
        }

        @Override
        public void b(com.b.a.a.a.a.d characteristic, int status) {
            String mac = service.getCurrentTask().address;

            // Same pattern as the read callback: the address comes from the current task, and a
            // nonzero status fails the write task.
            if (0 != status) {
                service.onTaskResult(mac, BleTask.TaskType.WRITE_CHARACTERISTIC, false);
                return;
            }

            service.onCharacteristicWrite(mac, characteristic.b(), status);
        }

        @Override
        public void a(int status) {

        }

        @Override
        public void b(com.b.a.a.a.a.e descriptor, int status) {
            BleTask task = service.getCurrentTask();
            String mac = task.address;
            // Descriptor results that do not belong to a subscribe or unsubscribe task are
            // ignored.
            if (task.type != BleTask.TaskType.CHARACTERISTIC_NOTIFICATION
                    && task.type != BleTask.TaskType.CHARACTERISTIC_INDICATION
                    && task.type != BleTask.TaskType.CHARACTERISTIC_STOP_NOTIFICATION) {
                return;
            }

            if (status != 0) {
                service.onTaskResult(mac, task.type, false);
                return;
            }

            // CHARACTERISTIC_NOTIFICATION reports notifications on, CHARACTERISTIC_INDICATION
            // reports indications, and CHARACTERISTIC_STOP_NOTIFICATION reports notifications off.
            if (task.type == BleTask.TaskType.CHARACTERISTIC_NOTIFICATION) {
                service.onNotificationSet(mac, descriptor.a().b().toString(), true, status);
            } else if (task.type == BleTask.TaskType.CHARACTERISTIC_INDICATION) {
                service.onIndicationSet(mac, descriptor.a().b().toString(), status);
            } else {
                service.onNotificationSet(mac, descriptor.a().b().toString(), false, status);
            }
        }

        @Override
        public void a(com.b.a.a.a.a.e descriptor, int status) {
            BleTask task = service.getCurrentTask();
            String mac = task.address;
            byte[] value = descriptor.c();
            byte[] find = null;

            // The constant to compare against is chosen by task type, in the same three-way order
            // as the callback above.
            if (task.type == BleTask.TaskType.CHARACTERISTIC_NOTIFICATION) {
                find = com.b.a.a.a.a.e.a;
            } else if (task.type == BleTask.TaskType.CHARACTERISTIC_INDICATION) {
                find = com.b.a.a.a.a.e.b;
            } else {
                find = com.b.a.a.a.a.e.c;
            }

            // If the descriptor already holds the wanted value, success is reported straight away
            // and nothing more is sent to the profile.
            if (Arrays.equals(value, find)) {
                if (task.type == BleTask.TaskType.CHARACTERISTIC_NOTIFICATION) {
                    service.onNotificationSet(mac, descriptor.a().b().toString(), true, status);
                } else if (task.type == BleTask.TaskType.CHARACTERISTIC_INDICATION) {
                    service.onIndicationSet(mac, descriptor.a().b().toString(), status);
                } else {
                    service.onNotificationSet(mac, descriptor.a().b().toString(), false, status);
                }
                return;
            }

            // If descriptor.a(find) returns false, the task is reported as failed, but
            // profile.b(descriptor) still runs after that.
            if (!descriptor.a(find)) {
                service.onTaskResult(mac, task.type, false);
            }
            profile.b(descriptor);
        }

        @Override
        public void a(com.b.a.a.a.a.d characteristic) {
            Log.d("blelib", "onCharacteristicChanged");
            // The address comes from getCurrentAddress, not the task queue, so every change is
            // credited to that address whatever task is pending.
            String mac = service.getCurrentAddress();
            service.onCharacteristicChanged(mac, characteristic.b().toString(), characteristic.f());

        }

    };

}
