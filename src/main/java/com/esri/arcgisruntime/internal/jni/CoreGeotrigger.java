/*
 * Wraps a native geotrigger, held as a long handle, so Java code can read and set its name and
 * message expression and read its feed, identifier, type and requested actions. Each accessor
 * passes the current handle to a static native method. Returned handles are turned into Java
 * objects through the matching class's fromHandle. The static fromHandle factory picks the
 * concrete wrapper subclass from the native object type. The native object is destroyed at most
 * once, when the wrapper is finalized, and the handle reads 0 from then on.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreGeotrigger implements Identifiable {
    /**
     * Guards dispose so that nativeDestroy runs at most once, even if dispose is entered more than
     * once.
     */
    private final AtomicBoolean mDisposed;

    static {
        // Initializes the runtime environment when the class is first loaded, before any of its
        // native methods can be called.
        ArcGISRuntimeEnvironment.initialize();
    }

    /**
     * Leaves handle at its default of 0 until it is assigned.
     */
    protected CoreGeotrigger() {
        mDisposed = new AtomicBoolean(false);
    }

    /**
     * Returns null for a 0 handle. Otherwise it asks native code for the object type and delegates
     * to the subclass wrapper, so a FENCEGEOTRIGGER handle becomes a CoreFenceGeotrigger. Any
     * other type throws UnsupportedOperationException instead of falling back to a base wrapper.
     */
    public static CoreGeotrigger fromHandle(long handle) {
        CoreGeotrigger coreObject;
        if (handle != 0) {
            final GeotriggerObjectType objectType = GeotriggerObjectType.fromValue(nativeGetObjectType(handle));
            switch (objectType) {
                case FENCEGEOTRIGGER: {
                    coreObject = CoreFenceGeotrigger.wrap(handle);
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

    public CoreGeotriggerFeed getFeed(){
        return CoreGeotriggerFeed.fromHandle(
            nativeGetFeed(getHandle())
        );
    }

    public String getGeotriggerId(){
        byte[] _geotriggerId;
        String geotriggerId;
        // Native code returns the identifier as a byte array that is decoded as UTF-8. A null
        // array gives a null string rather than an empty one.
        _geotriggerId = nativeGetGeotriggerId(getHandle());
        if (_geotriggerId != null) {
            try {
                geotriggerId = new String(_geotriggerId, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Every Java platform is required to support UTF-8, so this wraps a checked
                // exception that the standard charset does not raise.
                throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
            }
        } else {
            geotriggerId = null;
        }
        return geotriggerId;
    }

    /**
     * Filled on the first getInstanceId call and reused afterwards. It is volatile so that a value
     * stored by one thread is visible to others.
     */
    private volatile Long mInstanceId;

    @Override
    public Long getInstanceId() {
        if (mInstanceId == null) {
            mInstanceId = nativeGetInstanceId(getHandle());
        }
        return mInstanceId;
    }

    public long getHandle() {
        return handle;
    }

    public CoreArcadeExpression getMessageExpression(){
        return CoreArcadeExpression.fromHandle(
            nativeGetMessageExpression(getHandle())
        );
    }

    /**
     * Disposes the native object when the wrapper is collected. Exceptions are printed rather than
     * rethrown so that super.finalize still runs.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            dispose();
        } catch (Exception e) {
            System.err.println("Error - exception thrown in finalizer of CoreGeotrigger.\n" + e.getMessage());
            e.printStackTrace();
        } finally {
            super.finalize();
        }
    }

    public String getName(){
        byte[] _name;
        String name;
        // Decoded the same way as the geotrigger id; a null array from native code yields null.
        _name = nativeGetName(getHandle());
        if (_name != null) {
            try {
                name = new String(_name, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
            }
        } else {
            name = null;
        }
        return name;
    }

    /**
     * Asks native code on every call, so this reports the same type that fromHandle used to choose
     * the wrapper class.
     */
    public GeotriggerObjectType getObjectType(){
        return GeotriggerObjectType.fromValue(
            nativeGetObjectType(getHandle())
        );
    }

    public CoreVector getRequestedActions(){
        return CoreVector.fromHandle(
            nativeGetRequestedActions(getHandle())
        );
    }

    public void setMessageExpression(CoreArcadeExpression value){
        // A null expression is passed to native code as handle 0.
        nativeSetMessageExpression(getHandle(), (value != null ? value.getHandle() : 0));
    }

    public void setName(String value){
        // The getter receives UTF-8 bytes, but the setter passes the Java String to native code
        // directly.
        nativeSetName(getHandle(), value);
    }

    /**
     * compareAndSet flips mDisposed before anything else, so a second call does nothing. The
     * handle is zeroed afterwards, so later accessors pass 0 instead of a destroyed pointer.
     */
    private void dispose() {
        if (mDisposed.compareAndSet(false, true)) {
            if (getHandle() != 0) {
                nativeDestroy(getHandle());
            }
            this.handle = 0;
        }
    }

    protected static native void nativeDestroy(long handle);

    private static native long nativeGetFeed(long arg);
    private static native byte[] nativeGetGeotriggerId(long arg);
    private static native long nativeGetInstanceId(long arg);
    private static native long nativeGetMessageExpression(long arg);
    private static native byte[] nativeGetName(long arg);
    private static native int nativeGetObjectType(long arg);
    private static native long nativeGetRequestedActions(long arg);
    private static native void nativeSetMessageExpression(long arg, long value);
    private static native void nativeSetName(long arg, String value);

    /**
     * Native geotrigger pointer; 0 means none or already destroyed. It is protected so that
     * subclass wrappers can assign it.
     */
    protected long handle;
}
