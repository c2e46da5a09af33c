/*
 * Base wrapper for native fence parameters: it owns a native handle, maps handles to the right
 * subclass, and releases the native object at most once. The static block initializes the runtime
 * environment before any native method of the class runs. wrap reads the native object type and
 * hands the handle to the matching subclass factory. dispose, reached from finalize, destroys the
 * handle and resets it to 0.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreFenceParameters {
  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  protected CoreFenceParameters() {
  }

  public static CoreFenceParameters wrap(long handle) {
    CoreFenceParameters fenceParameters;
    if (handle != 0) {
      // Feature, graphic and graphics-overlay parameters each get their own wrapper. Any other
      // type throws UnsupportedOperationException instead of returning a base object.
      ObjectType objectType = ObjectType.fromValue(CoreFenceParameters.nativeGetObjectType(handle));
      switch (objectType) {
        case FEATUREFENCEPARAMETERS:
          fenceParameters = CoreFeatureFenceParameters.fromHandle(handle);
          break;
        case GRAPHICFENCEPARAMETERS:
          fenceParameters = CoreGraphicFenceParameters.fromHandle(handle);
          break;
        case GRAPHICSOVERLAYFENCEPARAMETERS:
          fenceParameters = CoreGraphicsOverlayFenceParameters.fromHandle(handle);
          break;
        default:
          throw new UnsupportedOperationException("Unable to create Java wrapper for handle of type: " + objectType.toString());
      }
    } else {
      fenceParameters = null;
    }
    return fenceParameters;
  }

  /**
   * The result goes through wrap, so the caller gets whichever subclass the native type calls for,
   * or null for a 0 handle.
   */
  public static CoreFenceParameters fromGeoElement(CoreElement geoElement, double bufferDistance) {
    return wrap(nativeCreateFromGeoElement(geoElement != null ? geoElement.getHandle() : 0, bufferDistance));
  }

  public double getBufferDistance() {
    return nativeGetBufferDistance(getHandle());
  }

  public long getHandle() {
    return handle;
  }

  public ObjectType getObjectType() {
    return ObjectType.fromValue(nativeGetObjectType(getHandle()));
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreFenceParameters.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  protected static native void nativeDestroy(long coreHandle);

  protected long handle;
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  private void dispose() {
    // compareAndSet lets only the first caller destroy the handle, so a second dispose never frees
    // it again.
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      handle = 0;

    }
  }

  private static native long nativeCreateFromGeoElement(long geoElement, double bufferDistance);

  private static native double nativeGetBufferDistance(long coreHandle);

  private static native int nativeGetObjectType(long coreHandle);
}
