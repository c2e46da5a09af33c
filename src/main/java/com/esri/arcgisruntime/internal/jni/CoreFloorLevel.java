/*
 * Wraps a native floor level handle, exposing its id, names, level number, vertical order,
 * geometry, owning facility and a visibility flag, which is the only property it can change.
 * Getters forward the handle to static native methods and wrap or decode the results. String
 * properties arrive as UTF-8 bytes and become Java strings, with null bytes giving null. The
 * instance id is cached after its first fetch, and finalize calls dispose, which destroys the
 * native object at most once and resets the handle to 0.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreFloorLevel implements Identifiable {
  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  protected CoreFloorLevel() {
  }

  /**
   * A 0 handle gives null; otherwise a fresh wrapper releases any handle it holds and takes
   * ownership of the given one.
   */
  public static CoreFloorLevel wrap(long handle) {
    CoreFloorLevel floorLevel;
    if (handle != 0) {
      floorLevel = new CoreFloorLevel();
      if (floorLevel.getHandle() != 0) {
        CoreFloorLevel.nativeDestroy(floorLevel.getHandle());
      }
      floorLevel.handle = handle;
    } else {
      floorLevel = null;
    }
    return floorLevel;
  }

  /**
   * The facility comes back as a new CoreFloorFacility wrapper around the returned handle, or as
   * null when native code returns 0.
   */
  public CoreFloorFacility getFacility() {
    return CoreFloorFacility.wrap(nativeGetFacility(getHandle()));
  }

  public CoreGeometry getGeometry() {
    return CoreGeometry.wrap(nativeGetGeometry(getHandle()));
  }

  @Override
  public Long getInstanceId() {
    // The id is cached lazily: native code is read on the first call only, and the volatile field
    // makes the stored value visible across threads. Racing first calls may each read it.
    if (mInstanceId == null) {
      mInstanceId = nativeGetInstanceId(getHandle());
    }
    return mInstanceId;
  }

  public long getHandle() {
    return handle;
  }

  public boolean getIsVisible() {
    return nativeGetIsVisible(getHandle());
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreFloorLevel.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  /**
   * Decodes the same way as the other string getters: null bytes map to null, and the unexpected
   * encoding failure becomes an ArcGISRuntimeException.
   */
  public String getLevelId() {
    byte[] data = nativeGetLevelId(getHandle());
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

  public int getLevelNumber() {
    return nativeGetLevelNumber(getHandle());
  }

  public String getLongName() {
    byte[] data = nativeGetLongName(getHandle());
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

  public String getShortName() {
    byte[] data = nativeGetShortName(getHandle());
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

  public int getVerticalOrder() {
    return nativeGetVerticalOrder(getHandle());
  }

  /**
   * The new flag is stored natively; getIsVisible reads it back from there, not from Java state.
   */
  public void setIsVisible(boolean isVisible) {
    nativeSetIsVisible(getHandle(), isVisible);
  }

  protected static native void nativeDestroy(long coreHandle);

  protected long handle;
  private volatile Long mInstanceId;
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  private void dispose() {
    // compareAndSet ensures that only one dispose call destroys the handle. Zeroing the handle
    // afterwards makes later getters pass 0 to native code.
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      handle = 0;

    }
  }

  private static native long nativeGetFacility(long coreHandle);

  private static native long nativeGetGeometry(long coreHandle);

  private static native long nativeGetInstanceId(long coreHandle);

  private static native boolean nativeGetIsVisible(long coreHandle);

  private static native byte[] nativeGetLevelId(long coreHandle);

  private static native int nativeGetLevelNumber(long coreHandle);

  private static native byte[] nativeGetLongName(long coreHandle);

  private static native byte[] nativeGetShortName(long coreHandle);

  private static native int nativeGetVerticalOrder(long coreHandle);

  private static native void nativeSetIsVisible(long coreHandle, boolean isVisible);
}
