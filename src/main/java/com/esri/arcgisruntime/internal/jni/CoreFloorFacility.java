/*
 * Wraps a native floor facility handle and frees it at most once, exposing its id, name, geometry,
 * levels and owning site. Strings arrive as UTF-8 bytes and are decoded, with null bytes giving
 * null; objects come back as handles and are wrapped by the matching class. The instance id is
 * fetched once and cached. dispose, run from finalize, destroys the native object and zeroes the
 * handle, so later native calls receive 0.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreFloorFacility implements Identifiable {
  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  protected CoreFloorFacility() {
  }

  /**
   * Handle 0 yields null; otherwise the new wrapper adopts the handle after releasing any handle
   * it already held.
   */
  public static CoreFloorFacility wrap(long handle) {
    CoreFloorFacility floorFacility;
    if (handle != 0) {
      floorFacility = new CoreFloorFacility();
      if (floorFacility.getHandle() != 0) {
        CoreFloorFacility.nativeDestroy(floorFacility.getHandle());
      }
      floorFacility.handle = handle;
    } else {
      floorFacility = null;
    }
    return floorFacility;
  }

  public String getFacilityId() {
    byte[] data = nativeGetFacilityId(getHandle());
    String string = null;
    if (data != null) {
      try {
        string = new String(data, "UTF-8");
      } catch (UnsupportedEncodingException unsupportedEncodingException) {
        ErrorCode errorCode = ErrorCode.COMMONUSERDEFINEDFAILURE;
        throw new ArcGISRuntimeException(errorCode.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, unsupportedEncodingException);
      }
    }
    return string;
  }

  public CoreGeometry getGeometry() {
    return CoreGeometry.wrap(nativeGetGeometry(getHandle()));
  }

  @Override
  public Long getInstanceId() {
    // The first call asks native code and caches the boxed result, and later calls return the
    // cache without a native call. Two threads racing on the first call can both fetch the id; the
    // volatile field publishes the stored value to other threads.
    if (mInstanceId == null) {
      mInstanceId = nativeGetInstanceId(getHandle());
    }
    return mInstanceId;
  }

  public long getHandle() {
    return handle;
  }

  public CoreArray getLevels() {
    return CoreArray.fromHandle(nativeGetLevels(getHandle()));
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      // Any exception from dispose is printed rather than propagated, and super.finalize still
      // runs in the finally block.
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreFloorFacility.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  public String getName() {
    byte[] data = nativeGetName(getHandle());
    String string = null;
    if (data != null) {
      try {
        string = new String(data, "UTF-8");
      } catch (UnsupportedEncodingException unsupportedEncodingException) {
        ErrorCode errorCode = ErrorCode.COMMONUSERDEFINEDFAILURE;
        throw new ArcGISRuntimeException(errorCode.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, unsupportedEncodingException);
      }
    }
    return string;
  }

  public CoreFloorSite getSite() {
    return CoreFloorSite.fromHandle(nativeGetSite(getHandle()));
  }

  protected static native void nativeDestroy(long coreHandle);

  protected long handle;
  private volatile Long mInstanceId;
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  private void dispose() {
    // Only the first caller wins compareAndSet, so the native object is destroyed at most once.
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      handle = 0;

    }
  }

  private static native byte[] nativeGetFacilityId(long coreHandle);

  private static native long nativeGetGeometry(long coreHandle);

  private static native long nativeGetInstanceId(long coreHandle);

  private static native long nativeGetLevels(long coreHandle);

  private static native byte[] nativeGetName(long coreHandle);

  private static native long nativeGetSite(long coreHandle);
}
