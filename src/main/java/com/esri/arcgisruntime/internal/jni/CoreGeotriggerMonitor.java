/*
 * Wraps a native geotrigger monitor, which is built from a geotrigger, started with startAsync and
 * stopped with stop. It reports notifications, status changes and warnings back to Java. For each
 * event kind, a setter keeps the listener in a WeakReference and registers this object natively,
 * receiving a callback handle in return. Native code later calls the matching protected on...
 * method, which wraps the argument and forwards it while the listener is still reachable. Setting
 * or replacing a listener first destroys the earlier registration. dispose, run from finalize,
 * removes all three registrations before destroying the monitor itself.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreGeotriggerMonitor implements Identifiable {
    /**
     * Guards dispose so that callbacks are cleared and the native monitor is destroyed only once.
     */
    private final AtomicBoolean mDisposed;
    /**
     * Weak references keep this monitor from holding listeners alive. Once a listener is
     * collected, its events are dropped and any wrapped argument is released.
     */
    private WeakReference<GeotriggerNotificationEventListener> mGeotriggerNotificationEventCallbackListener;
    private WeakReference<StatusChangedListener> mStatusChangedCallbackListener;
    private WeakReference<WarningChangedListener> mWarningChangedCallbackListener;

    static {
        ArcGISRuntimeEnvironment.initialize();
    }

    /**
     * Used by fromHandle. It starts with no callbacks registered and a handle of 0.
     */
    protected CoreGeotriggerMonitor() {
        mDisposed = new AtomicBoolean(false);
        mGeotriggerNotificationEventCallbackHandle = 0;
        mStatusChangedCallbackHandle = 0;
        mWarningChangedCallbackHandle = 0;
    }

    /**
     * Wraps an existing native monitor handle in a new Java object, or returns null for 0. The new
     * wrapper has no callbacks registered.
     */
    public static CoreGeotriggerMonitor fromHandle(long handle) {
        CoreGeotriggerMonitor coreObject;
        if (handle != 0) {
            coreObject = new CoreGeotriggerMonitor();
            if (coreObject.handle != 0) {
                nativeDestroy(coreObject.handle);
            }
            coreObject.handle = handle;
        } else {
            coreObject = null;
        }
        return coreObject;
    }

    /**
     * Does nothing when no notification callback is registered. Otherwise it unregisters the
     * callback using the monitor handle, which must still be valid at that point.
     */
    private void clearGeotriggerNotificationEventCallback() {
        if (mGeotriggerNotificationEventCallbackHandle != 0) {
            nativeDestroyGeotriggerMonitorGeotriggerNotificationEventCallback(handle, mGeotriggerNotificationEventCallbackHandle);
            mGeotriggerNotificationEventCallbackHandle = 0;
            mGeotriggerNotificationEventCallbackListener = null;
        }
    }

    /**
     * Callbacks are cleared before nativeDestroy because each clear passes the monitor handle to
     * native code. After the handle is zeroed, that would no longer work.
     */
    private void dispose() {
        if (mDisposed.compareAndSet(false, true)) {
            clearCallbacks();
            if (getHandle() != 0) {
                nativeDestroy(getHandle());
            }
            handle = 0;
        }
    }

    /**
     * Same pattern as the notification clear: it is a no-op while mStatusChangedCallbackHandle is
     * 0.
     */
    private void clearStatusChangedCallback() {
        if (mStatusChangedCallbackHandle != 0) {
            nativeDestroyGeotriggerMonitorStatusChangedCallback(handle, mStatusChangedCallbackHandle);
            mStatusChangedCallbackHandle = 0;
            mStatusChangedCallbackListener = null;
        }
    }

    private void clearWarningChangedCallback() {
        if (mWarningChangedCallbackHandle != 0) {
            nativeDestroyGeotriggerMonitorWarningChangedCallback(handle, mWarningChangedCallbackHandle);
            mWarningChangedCallbackHandle = 0;
            mWarningChangedCallbackListener = null;
        }
    }

    /**
     * Cached after the first native lookup; volatile so that other threads see the stored value.
     */
    private volatile Long mInstanceId;

    @Override
    public Long getInstanceId() {
        if (mInstanceId == null) {
            mInstanceId = nativeGetInstanceId(getHandle());
        }
        return mInstanceId;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            dispose();
        } catch (Exception e) {
            System.err.println("Error - exception thrown in finalizer of CoreGeotriggerMonitor.\n" + e.getMessage());
            e.printStackTrace();
        } finally {
            super.finalize();
        }
    }

    /**
     * Wraps the native geotrigger through CoreGeotrigger.fromHandle, which throws for geotrigger
     * types other than fence.
     */
    public CoreGeotrigger getGeotrigger(){
        return CoreGeotrigger.fromHandle(
            nativeGetGeotrigger(getHandle())
        );
    }

    public long getHandle() {
        return handle;
    }

    public GeotriggerMonitorStatus getStatus(){
        return GeotriggerMonitorStatus.fromValue(
            nativeGetStatus(getHandle())
        );
    }

    public CoreError getWarning(){
        return CoreError.fromHandle(
            nativeGetWarning(getHandle())
        );
    }

    public CoreTask startAsync() {
        // Starts monitoring natively and wraps the returned task handle.
        return CoreTask.fromHandle(nativeStartAsync(getHandle()));
    }

    public void stop(){
        nativeStop(getHandle());
    }

    // Invoked from native code; the notification is released if no listener takes it.
    protected void onGeotriggerNotificationEvent(long arg) {
        // The notification is wrapped before the listener check so it can be released when nobody
        // receives it. When a listener is present, it is not released here.
        final CoreGeotriggerNotificationInfo value = CoreGeotriggerNotificationInfo.fromHandle(arg);
        // Read into a local once, so a concurrent setter cannot swap the reference between the
        // null check and get.
        final WeakReference<GeotriggerNotificationEventListener> listenerRef = mGeotriggerNotificationEventCallbackListener;
        final GeotriggerNotificationEventListener listener = listenerRef != null ? listenerRef.get() : null;
        if (listener != null) {
            listener.onGeotriggerNotificationEvent(value);
        } else if (value != null) {
            value.release();
        }
    }

    /**
     * Status arrives as an int and is mapped with GeotriggerMonitorStatus.fromValue only when a
     * listener is reachable. No native object is wrapped, so nothing needs releasing.
     */
    protected void onStatusChanged(int arg) {
        final WeakReference<StatusChangedListener> listenerRef = mStatusChangedCallbackListener;
        final StatusChangedListener listener = listenerRef != null ? listenerRef.get() : null;
        if (listener != null) {
            listener.onStatusChanged(GeotriggerMonitorStatus.fromValue(arg));
        }
    }

    protected void onWarningChanged(long arg) {
        // Handled the same way as notifications: the error is released here only when no listener
        // is reachable.
        final CoreError value = CoreError.fromHandle(arg);
        final WeakReference<WarningChangedListener> listenerRef = mWarningChangedCallbackListener;
        final WarningChangedListener listener = listenerRef != null ? listenerRef.get() : null;
        if (listener != null) {
            listener.onWarningChanged(value);
        } else if (value != null) {
            value.release();
        }
    }

    /**
     * Creates a new native monitor for the given geotrigger; a null geotrigger is passed as handle
     * 0.
     */
    public CoreGeotriggerMonitor(CoreGeotrigger geotrigger) {
        mDisposed = new AtomicBoolean(false);
        mGeotriggerNotificationEventCallbackHandle = 0;
        mStatusChangedCallbackHandle = 0;
        mWarningChangedCallbackHandle = 0;
        handle = nativeCreateWithGeotrigger(geotrigger != null ? geotrigger.getHandle() : 0);
    }

    public void setGeotriggerNotificationEventCallback(GeotriggerNotificationEventListener listener){
        // Clearing first means at most one notification registration exists at a time, and passing
        // null only removes it.
        clearGeotriggerNotificationEventCallback();
        if (listener != null) {
            mGeotriggerNotificationEventCallbackListener = new WeakReference<>(listener);
            // Native code receives this object so it can later call onGeotriggerNotificationEvent
            // on it. The returned handle is what the clear method unregisters.
            mGeotriggerNotificationEventCallbackHandle = nativeSetGeotriggerNotificationEventCallback(handle, this);
        }
    }

    /**
     * Same replace-then-register order as the notification setter, for status changes.
     */
    public void setStatusChangedCallback(StatusChangedListener listener){
        clearStatusChangedCallback();
        if (listener != null) {
            mStatusChangedCallbackListener = new WeakReference<>(listener);
            mStatusChangedCallbackHandle = nativeSetStatusChangedCallback(handle, this);
        }
    }

    /**
     * Same replace-then-register order, for warnings; passing null only clears.
     */
    public void setWarningChangedCallback(WarningChangedListener listener){
        clearWarningChangedCallback();
        if (listener != null) {
            mWarningChangedCallbackListener = new WeakReference<>(listener);
            mWarningChangedCallbackHandle = nativeSetWarningChangedCallback(handle, this);
        }
    }

    /**
     * Clears all three registrations; dispose calls this while the handle is still nonzero.
     */
    private void clearCallbacks(){
        clearGeotriggerNotificationEventCallback();
        clearStatusChangedCallback();
        clearWarningChangedCallback();
    }

    private static native long nativeCreateWithGeotrigger(long geotrigger);
    protected static native void nativeDestroy(long handle);
    private static native void nativeDestroyGeotriggerMonitorGeotriggerNotificationEventCallback(long arg, long callback);
    private static native void nativeDestroyGeotriggerMonitorStatusChangedCallback(long arg, long callback);
    private static native void nativeDestroyGeotriggerMonitorWarningChangedCallback(long arg, long callback);
    private static native long nativeGetGeotrigger(long arg);
    private static native long nativeGetInstanceId(long arg);
    private static native int nativeGetStatus(long arg);
    private static native long nativeGetWarning(long arg);
    private static native long nativeSetGeotriggerNotificationEventCallback(long arg, Object self);
    private static native long nativeSetStatusChangedCallback(long arg, Object self);
    private static native long nativeSetWarningChangedCallback(long arg, Object self);
    private static native long nativeStartAsync(long arg);
    private static native void nativeStop(long arg);

    /**
     * Native monitor pointer; 0 for none or after dispose.
     */
    protected long handle;
    /**
     * Native callback registration handle; 0 means no callback is registered, which is the value
     * each clear method tests.
     */
    private long mGeotriggerNotificationEventCallbackHandle;
    private long mStatusChangedCallbackHandle;
    private long mWarningChangedCallbackHandle;
}
