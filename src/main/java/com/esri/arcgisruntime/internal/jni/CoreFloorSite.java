/*
 * Wraps a native floor-site object, held by its handle, and exposes its facilities, geometry, name
 * and site id through static native calls. Wrappers come only from fromHandle, which adopts the
 * given handle. Text values arrive as UTF-8 byte arrays and are decoded here. The native object is
 * released once, through dispose, when the wrapper is finalized.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreFloorSite implements Identifiable {
  protected long handle;
  /**
   * Lets dispose run its body at most once, so nativeDestroy is never called twice on the same
   * handle.
   */
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);
  /**
   * Stays null until the first getInstanceId call, which then caches the native id; volatile so
   * other threads see the cached value, though two racing first calls may each fetch it.
   */
  private volatile Long mInstanceId;
  
  static {
    // initialize the runtime environment before any native call is made
    ArcGISRuntimeEnvironment.initialize();
  }

  protected CoreFloorSite() {
  }
  
  private static native long nativeGetFacilities(long handle);

  protected static native void nativeDestroy(long handle);
  
  private static native long nativeGetGeometry(long handle);

  private static native long nativeGetInstanceId(long handle);
  
  private static native byte[] nativeGetName(long handle);
  
  private static native byte[] nativeGetSiteId(long handle);
  
  public static CoreFloorSite fromHandle(long nativeHandle) {
    CoreFloorSite result = null;
    // A zero handle gives null instead of a wrapper, so callers must check the result for null.
    if (nativeHandle != 0) {
      result = new CoreFloorSite();
      // if there's a handle stored currently, destroy it
      if (result.handle != 0) {
        nativeDestroy(result.handle);
      }
      // set our handle to the given one
      result.handle = nativeHandle;
    }
    return result;
  }

  public CoreArray getFacilities() {
    return CoreArray.createFromHandle(nativeGetFacilities(getHandle()));
  }

  public CoreGeometry getGeometry() {
    return CoreGeometry.createFromHandle(nativeGetGeometry(getHandle()));
  }

  @Override
  public Long getInstanceId() {
    if (this.mInstanceId == null) {
      this.mInstanceId = nativeGetInstanceId(getHandle());
    }
    return mInstanceId;
  }

  public long getHandle() {
    return handle;
  }

  /**
   * @return the name
   */
  public String getName() {
    // A null byte array from native code yields a null name, not an empty string.
    byte[] nameBytes = nativeGetName(getHandle());
    String name = null;
    if (nameBytes != null) {
      try {
        // Java platforms must support UTF-8, so the catch below exists only to handle the checked
        // exception.
        name = new String(nameBytes, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
            ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return name;
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      // Errors from dispose are printed rather than rethrown, so super.finalize still runs in the
      // finally block.
      dispose();
    } catch (Exception exc) {
      System.err.println("Error - exception thrown in finalizer of CoreFloorSite.\n" + exc.getMessage());
      exc.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  /**
   * @return the siteId
   */
  public String getSiteId() {
    byte[] siteIdBytes = nativeGetSiteId(getHandle());
    String siteId = null;
    if (siteIdBytes != null) {
      try {
        siteId = new String(siteIdBytes, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
            ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return siteId;
  }

  /**
   * Destroys the native instance.
   */
  private void dispose() {
    // only run on the first dispose call
    if (mDisposed.compareAndSet(false, true)) {
      // if we hold a handle to a native object, destroy that native object
      if (getHandle() != 0) {
        // The handle is zeroed afterwards, so getHandle returns 0 for a disposed wrapper.
        nativeDestroy(getHandle());
      }
      // now invalidate our handle
      this.handle = 0;
    }
  }
}
