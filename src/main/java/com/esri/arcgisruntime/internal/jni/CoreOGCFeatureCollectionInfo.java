package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Wraps a native OGC API Features collection info and reads its id, title, description and extent
 * through native calls on its handle. Strings come back as UTF-8 bytes and are decoded, and null
 * stays null. The extent comes back as a handle wrapped in a CoreEnvelope. The instance id is
 * fetched once and cached for Identifiable. The wrapper owns its handle, and the finalizer
 * destroys the native object at most once.
 */
public class CoreOGCFeatureCollectionInfo implements Identifiable {

  protected long handle;

  static {
    // Runs on class load, before any native method of this class can be called.
    ArcGISRuntimeEnvironment.initialize();
  }

  protected CoreOGCFeatureCollectionInfo() {

  }

  public static CoreOGCFeatureCollectionInfo fromHandle(long handle) {
    CoreOGCFeatureCollectionInfo value;

    // A 0 handle gives null. The protected constructor leaves the handle at 0, so nothing is
    // destroyed before the given handle is adopted.
    if (handle != 0)
    {
      value = new CoreOGCFeatureCollectionInfo();
      if (value.handle != 0) {nativeDestroy(value.handle);}
      value.handle = handle;
    }
    else {
      value = null;
    }

    return value;
  }

  /**
   * The id of the OGCFeatureCollectionInfo.
  */
  public String getCollectionId() {
    String value = null;
    byte[] fulfilledFuture = nativeGetCollectionId(getHandle());
    if (fulfilledFuture!= null)
    {
      try
      {
        // Every JVM supports UTF-8, so the catch only satisfies the checked exception. A null
        // array from native leaves the result null.
        value = new String(fulfilledFuture, "UTF-8");
      }
      catch (UnsupportedEncodingException e)
      {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return value;
  }

  /**
   * The description of the OGCFeatureCollectionInfo.
  */
  public String getDescription() {
    String value = null;
    byte[] fulfilledFuture = nativeGetDescription(getHandle());
    if (fulfilledFuture!= null)
    {
      try
      {
        value = new String(fulfilledFuture, "UTF-8");
      }
      catch (UnsupportedEncodingException e)
      {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return value;
  }

  /**
   * volatile, so a value cached by one thread is seen by others. Two threads racing on the first
   * call may each query native code, and the last write stays.
   */
  private volatile Long mInstanceId;

  @Override
  public Long getInstanceId() {
    if (mInstanceId == null) {
      mInstanceId = nativeGetInstanceId(getHandle());
    }
    return mInstanceId;
  }

  /**
   * The Extent of the OGCFeatureCollectionInfo.
  */
  public CoreEnvelope getExtent() {
    CoreEnvelope result = CoreEnvelope.fromHandle(nativeGetExtent(getHandle()));
    return result;
  }

  public long getHandle() {
    return handle;
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      // Exceptions from dispose are printed rather than thrown, and super.finalize still runs in
      // the finally block.
      dispose();
    } catch(Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreOGCFeatureCollectionInfo.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
   }

  /**
   * The title of the OGCFeatureCollectionInfo.
  */
  public String getTitle() {
    String value = null;
    byte[] fulfilledFuture = nativeGetTitle(getHandle());
    if (fulfilledFuture!= null)
    {
      try
      {
        value = new String(fulfilledFuture, "UTF-8");
      }
      catch (UnsupportedEncodingException e)
      {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return value;
  }

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  private void dispose() {
    // Only the first call destroys the native object. The handle is then zeroed, so later native
    // calls receive 0 instead of the old address.
    if (this.mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
    nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }


  protected static native void nativeDestroy(long handle);

  private static native byte[] nativeGetCollectionId(long infoHandle);

  private static native byte[] nativeGetDescription(long infoHandle);

  private static native long nativeGetInstanceId(long infoHandle);

  private static native long nativeGetExtent(long infoHandle);

  private static native byte[] nativeGetTitle(long infoHandle);

}
