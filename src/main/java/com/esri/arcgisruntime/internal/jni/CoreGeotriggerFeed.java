/*
 * Wraps a native geotrigger feed handle and exposes its object type. The static fromHandle turns a
 * raw handle into the matching subclass wrapper. The native object is destroyed at most once, from
 * finalize.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreGeotriggerFeed {
    private final AtomicBoolean mDisposed;

    static {
        ArcGISRuntimeEnvironment.initialize();
    }

    protected CoreGeotriggerFeed() {
        mDisposed = new AtomicBoolean(false);
    }

    /**
     * Returns null for 0. A LOCATIONGEOTRIGGERFEED handle is handed to
     * CoreLocationGeotriggerFeed.fromHandle, and any other type throws
     * UnsupportedOperationException.
     */
    public static CoreGeotriggerFeed fromHandle(long handle) {
        CoreGeotriggerFeed coreObject;
        if (handle != 0) {
            final GeotriggerFeedObjectType objectType = GeotriggerFeedObjectType.fromValue(nativeGetObjectType(handle));
            switch (objectType) {
                case LOCATIONGEOTRIGGERFEED: {
                    coreObject = CoreLocationGeotriggerFeed.fromHandle(handle);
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

    public long getHandle() {
        return handle;
    }

    public GeotriggerFeedObjectType getObjectType(){
        return GeotriggerFeedObjectType.fromValue(
            nativeGetObjectType(getHandle())
        );
    }

    /**
     * Exceptions from dispose are printed, not thrown, so that super.finalize still runs.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            dispose();
        } catch (Exception e) {
            System.err.println("Error - exception thrown in finalizer of CoreGeotriggerFeed.\n" + e.getMessage());
            e.printStackTrace();
        } finally {
            super.finalize();
        }
    }

    /**
     * Only the first call destroys the native feed; the handle is then set to 0 so it cannot be
     * passed on again.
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

    private static native int nativeGetObjectType(long arg);

    /**
     * Native feed pointer; 0 before assignment and after dispose.
     */
    protected long handle;
}
