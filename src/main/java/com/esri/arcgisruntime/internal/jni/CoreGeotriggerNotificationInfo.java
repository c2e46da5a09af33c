/*
 * Wraps a native geotrigger notification. It exposes the message and its properties, the actions,
 * the feed entity id and location that triggered it, and the monitor that raised it. Strings come
 * from native code as UTF-8 byte arrays, and other values come as handles wrapped by their
 * classes' fromHandle methods. The native object can be freed explicitly with release or left for
 * finalize. Whichever of the two runs second does nothing.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreGeotriggerNotificationInfo {
    /**
     * Shared guard for release and finalize, so nativeDestroy runs once.
     */
    private final AtomicBoolean mDisposed;

    static {
        ArcGISRuntimeEnvironment.initialize();
    }

    protected CoreGeotriggerNotificationInfo() {
        mDisposed = new AtomicBoolean(false);
    }

    /**
     * Returns null for 0. A FENCEGEOTRIGGERNOTIFICATIONINFO handle becomes a
     * CoreFenceGeotriggerNotificationInfo, and any other type throws
     * UnsupportedOperationException.
     */
    public static CoreGeotriggerNotificationInfo fromHandle(long handle) {
        CoreGeotriggerNotificationInfo coreObject;
        if (handle != 0) {
            final GeotriggerNotificationObjectType objectType = GeotriggerNotificationObjectType.fromValue(nativeGetObjectType(handle));
            switch (objectType) {
                case FENCEGEOTRIGGERNOTIFICATIONINFO: {
                    coreObject = CoreFenceGeotriggerNotificationInfo.wrap(handle);
                    break;
                }
                default: {
                    throw new UnsupportedOperationException("Unable to create Java wrapper for handle of type: " + objectType.toString());
                }
            }
        } else {
            coreObject = null;
        }
        return coreObject;
    }

    /**
     * compareAndSet lets only the first of release or finalize destroy the native object; the
     * handle is then zeroed.
     */
    private void dispose() {
        if (mDisposed.compareAndSet(false, true)) {
            if (getHandle() != 0) {
                nativeDestroy(getHandle());
            }
            this.handle = 0;
        }
    }

    public CoreArray getActions(){
        return CoreArray.fromHandle(
            nativeGetActions(getHandle())
        );
    }

    public String getFeedEntityId(){
        byte[] _feedEntityId;
        String feedEntityId;
        // A null byte array gives a null id; otherwise the bytes are decoded as UTF-8.
        _feedEntityId = nativeGetFeedEntityId(getHandle());
        if (_feedEntityId != null) {
            try {
                feedEntityId = new String(_feedEntityId, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 support is required on every Java platform, so this branch wraps a checked
                // exception that the standard charset does not raise.
                throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
            }
        } else {
            feedEntityId = null;
        }
        return feedEntityId;
    }

    public CoreLocation getFeedLocation(){
        return CoreLocation.fromHandle(
            nativeGetFeedLocation(getHandle())
        );
    }

    /**
     * Each call wraps the returned handle in a new CoreGeotriggerMonitor. That wrapper has no
     * callbacks and is a different Java object from the one that delivered this notification.
     */
    public CoreGeotriggerMonitor getGeotriggerMonitor(){
        return CoreGeotriggerMonitor.fromHandle(
            nativeGetGeotriggerMonitor(getHandle())
        );
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            dispose();
        } catch (Exception e) {
            System.err.println("Error - exception thrown in finalizer of CoreGeotriggerNotificationInfo.\n" + e.getMessage());
            e.printStackTrace();
        } finally {
            super.finalize();
        }
    }

    public long getHandle() {
        return handle;
    }

    public String getMessage(){
        byte[] _message;
        String message;
        // Decoded like the feed entity id; a null array yields null.
        _message = nativeGetMessage(getHandle());
        if (_message != null) {
            try {
                message = new String(_message, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
            }
        } else {
            message = null;
        }
        return message;
    }

    public CoreDictionary getMessageProperties(){
        return CoreDictionary.fromHandle(
            nativeGetMessageProperties(getHandle())
        );
    }

    /**
     * Read from native code on each call, matching the type fromHandle used to pick the subclass.
     */
    public GeotriggerNotificationObjectType getObjectType(){
        return GeotriggerNotificationObjectType.fromValue(
            nativeGetObjectType(getHandle())
        );
    }

    /**
     * Frees the native notification immediately, and later accessors pass handle 0.
     * CoreGeotriggerMonitor calls this when no listener takes a notification.
     */
    public void release(){
        dispose();
    }

    protected static native void nativeDestroy(long handle);

    private static native long nativeGetActions(long arg);
    private static native byte[] nativeGetFeedEntityId(long arg);
    private static native long nativeGetFeedLocation(long arg);
    private static native long nativeGetGeotriggerMonitor(long arg);
    private static native byte[] nativeGetMessage(long arg);
    private static native long nativeGetMessageProperties(long arg);
    private static native int nativeGetObjectType(long arg);

    /**
     * Native notification pointer; 0 for none or after release.
     */
    protected long handle;
}
