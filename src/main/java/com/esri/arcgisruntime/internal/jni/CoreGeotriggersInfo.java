/*
 * Wraps a native loadable object that holds a list of geotriggers. It implements the Loadable2
 * load, retry and cancel operations, load status and error queries, and three load callbacks.
 * getGeotriggers returns the native geotrigger collection as a CoreVector. Each callback setter
 * keeps its listener through a WeakReference and registers this object natively. Native code then
 * calls onDoneLoading, onLoadStatusChanged or onRequestRequired, which forward to a reachable
 * listener and otherwise release any wrapped argument. Finalization clears all callbacks before
 * destroying the native object, once.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreGeotriggersInfo implements Loadable2 {
    /**
     * Guards dispose so that the callbacks are cleared and the native object is destroyed only
     * once.
     */
    private final AtomicBoolean mDisposed;
    /**
     * Weak references keep this object from holding listeners alive. A collected listener means
     * the events are dropped and owned arguments are released.
     */
    private WeakReference<DoneLoadingListener> mDoneLoadingCallbackListener;
    private WeakReference<LoadStatusChangedListener2> mLoadStatusChangedCallbackListener;
    private WeakReference<RequestRequiredListener> mRequestRequiredCallbackListener;

    static {
        ArcGISRuntimeEnvironment.initialize();
    }

    /**
     * Used by fromHandle; it starts with handle 0 and no callbacks registered.
     */
    protected CoreGeotriggersInfo() {
        mDisposed = new AtomicBoolean(false);
        mDoneLoadingCallbackHandle = 0;
        mLoadStatusChangedCallbackHandle = 0;
        mRequestRequiredCallbackHandle = 0;
    }

    /**
     * Wraps an existing native handle in a new object with no callbacks, or returns null for 0.
     */
    public static CoreGeotriggersInfo fromHandle(long handle) {
        CoreGeotriggersInfo coreObject;
        if (handle != 0) {
            coreObject = new CoreGeotriggersInfo();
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
     * No-op while no done-loading callback is registered. Otherwise it unregisters the callback
     * using the object handle, so it must run before that handle is destroyed.
     */
    private void clearDoneLoadingCallback() {
        if (mDoneLoadingCallbackHandle != 0) {
            nativeDestroyGeotriggersInfoDoneLoadingCallback(handle, mDoneLoadingCallbackHandle);
            mDoneLoadingCallbackHandle = 0;
            mDoneLoadingCallbackListener = null;
        }
    }

    /**
     * clearCallbacks must come before nativeDestroy, because each clear passes the still-valid
     * handle to native code.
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

    @Override
    public void cancelLoad() {
        // Returns nothing; progress is read with getLoadStatus and getLoadError or received
        // through the registered callbacks.
        nativeCancelLoad(getHandle());
    }

    /**
     * Same guard on a 0 registration handle as the done-loading clear.
     */
    private void clearLoadStatusChangedCallback() {
        if (mLoadStatusChangedCallbackHandle != 0) {
            nativeDestroyGeotriggersInfoLoadStatusChangedCallback(handle, mLoadStatusChangedCallbackHandle);
            mLoadStatusChangedCallbackHandle = 0;
            mLoadStatusChangedCallbackListener = null;
        }
    }

    @Override
    public void load() {
        // Starts loading natively; like cancelLoad and retryLoad, it returns no result.
        nativeLoad(getHandle());
    }

    private void clearRequestRequiredCallback() {
        if (mRequestRequiredCallbackHandle != 0) {
            nativeDestroyGeotriggersInfoRequestRequiredCallback(handle, mRequestRequiredCallbackHandle);
            mRequestRequiredCallbackHandle = 0;
            mRequestRequiredCallbackListener = null;
        }
    }

    @Override
    public void retryLoad() {
        nativeRetryLoad(getHandle());
    }

    /**
     * Exceptions from dispose are printed instead of thrown, so super.finalize still runs.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            dispose();
        } catch (Exception e) {
            System.err.println("Error - exception thrown in finalizer of CoreGeotriggersInfo.\n" + e.getMessage());
            e.printStackTrace();
        } finally {
            super.finalize();
        }
    }

    @Override
    public CoreError getLoadError() {
        return CoreError.fromHandle(nativeGetLoadError(getHandle()));
    }

    @Override
    public LoadStatus2 getLoadStatus() {
        // Maps the native int status with LoadStatus2.fromValue on every call.
        return LoadStatus2.fromValue(nativeGetLoadStatus(getHandle()));
    }

    public CoreVector getGeotriggers(){
        return CoreVector.fromHandle(
            nativeGetGeotriggers(getHandle())
        );
    }

    public long getHandle() {
        return handle;
    }

    // Invoked from native code; the error is released if no listener takes it.
    protected void onDoneLoading(long arg) {
        // The error is wrapped before the listener check so it can be released when no listener is
        // reachable; otherwise it is handed over unreleased.
        final CoreError value = CoreError.fromHandle(arg);
        // Copied to a local once, so a concurrent setter cannot change the reference between the
        // null check and get.
        final WeakReference<DoneLoadingListener> listenerRef = mDoneLoadingCallbackListener;
        final DoneLoadingListener listener = listenerRef != null ? listenerRef.get() : null;
        if (listener != null) {
            listener.onDoneLoading(value);
        } else if (value != null) {
            value.release();
        }
    }

    /**
     * The status is a plain int, so no native object is wrapped and nothing needs releasing when
     * the listener is gone.
     */
    protected void onLoadStatusChanged(int arg) {
        final WeakReference<LoadStatusChangedListener2> listenerRef = mLoadStatusChangedCallbackListener;
        final LoadStatusChangedListener2 listener = listenerRef != null ? listenerRef.get() : null;
        if (listener != null) {
            listener.onLoadStatusChanged(LoadStatus2.fromValue(arg));
        }
    }

    protected void onRequestRequired(long arg) {
        // Handled like the done-loading error: the request is released here only when no listener
        // is reachable.
        final CoreRequest value = CoreRequest.fromHandle(arg);
        final WeakReference<RequestRequiredListener> listenerRef = mRequestRequiredCallbackListener;
        final RequestRequiredListener listener = listenerRef != null ? listenerRef.get() : null;
        if (listener != null) {
            listener.onRequestRequired(value);
        } else if (value != null) {
            value.release();
        }
    }

    @Override
    public void setDoneLoadingCallback(DoneLoadingListener listener) {
        // Removing the old registration first keeps at most one done-loading callback; passing
        // null only clears it.
        clearDoneLoadingCallback();
        if (listener != null) {
            mDoneLoadingCallbackListener = new WeakReference<>(listener);
            // Native code keeps this object so it can call onDoneLoading on it, and the returned
            // handle is what the clear method later unregisters.
            mDoneLoadingCallbackHandle = nativeSetDoneLoadingCallback(handle, this);
        }
    }

    @Override
    public void setLoadStatusChangedCallback(LoadStatusChangedListener2 listener) {
        // Same replace-then-register order, for load status changes.
        clearLoadStatusChangedCallback();
        if (listener != null) {
            mLoadStatusChangedCallbackListener = new WeakReference<>(listener);
            mLoadStatusChangedCallbackHandle = nativeSetLoadStatusChangedCallback(handle, this);
        }
    }

    @Override
    public void setRequestRequiredCallback(RequestRequiredListener listener) {
        // Same replace-then-register order, for requests that need to be made.
        clearRequestRequiredCallback();
        if (listener != null) {
            mRequestRequiredCallbackListener = new WeakReference<>(listener);
            mRequestRequiredCallbackHandle = nativeSetRequestRequiredCallback(handle, this);
        }
    }

    /**
     * Clears all three registrations; dispose calls this before the handle is destroyed.
     */
    private void clearCallbacks(){
        clearDoneLoadingCallback();
        clearLoadStatusChangedCallback();
        clearRequestRequiredCallback();
    }

    private static native void nativeCancelLoad(long arg);
    protected static native void nativeDestroy(long handle);
    private static native void nativeDestroyGeotriggersInfoDoneLoadingCallback(long arg, long callback);
    private static native void nativeDestroyGeotriggersInfoLoadStatusChangedCallback(long arg, long callback);
    private static native void nativeDestroyGeotriggersInfoRequestRequiredCallback(long arg, long callback);
    private static native long nativeGetGeotriggers(long arg);
    private static native long nativeGetLoadError(long arg);
    private static native int nativeGetLoadStatus(long arg);
    private static native void nativeLoad(long arg);
    private static native void nativeRetryLoad(long arg);
    private static native long nativeSetDoneLoadingCallback(long arg, Object self);
    private static native long nativeSetLoadStatusChangedCallback(long arg, Object self);
    private static native long nativeSetRequestRequiredCallback(long arg, Object self);

    /**
     * Native object pointer; 0 for none or after dispose.
     */
    protected long handle;
    /**
     * Native callback registration handles; 0 means no callback is registered, which is the value
     * the clear methods test.
     */
    private long mDoneLoadingCallbackHandle;
    private long mLoadStatusChangedCallbackHandle;
    private long mRequestRequiredCallbackHandle;
}
