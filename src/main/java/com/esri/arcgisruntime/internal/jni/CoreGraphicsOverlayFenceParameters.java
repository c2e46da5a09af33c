/*
 * Java wrapper for a native fence-parameters object built from a graphics overlay, optionally with
 * a buffer distance. Each public constructor creates the native object and keeps its handle, and
 * getGraphicsOverlay wraps the overlay handle that native code returns for it. fromHandle adopts
 * an existing handle, so fromHandle(0L) gives null rather than an empty wrapper.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreGraphicsOverlayFenceParameters extends CoreFenceParameters {

  private CoreGraphicsOverlayFenceParameters() {
  }

  // Wraps an existing native handle; a zero handle gives null.
  public static CoreGraphicsOverlayFenceParameters fromHandle(long nativeHandle) {
    CoreGraphicsOverlayFenceParameters parameters;
    if (nativeHandle != 0L) {
      parameters = new CoreGraphicsOverlayFenceParameters();
      // Frees any handle the freshly built instance already holds, so adopting nativeHandle cannot
      // leave an earlier native object without an owner.
      if (parameters.handle != 0L) {
        nativeDestroy(parameters.handle);
      }
      parameters.handle = nativeHandle;
    } else {
      parameters = null;
    }
    return parameters;
  }

  public CoreGraphicsOverlay getGraphicsOverlay() {
    return CoreGraphicsOverlay.fromHandle(nativeGetGraphicsOverlay(getHandle()));
  }

  private static native long nativeCreateWithGraphicsOverlay(long graphicsOverlay);

  private static native long nativeCreateWithGraphicsOverlayAndBufferDistance(long graphicsOverlay, double bufferDistance);

  private static native long nativeGetGraphicsOverlay(long handle);

  public CoreGraphicsOverlayFenceParameters(CoreGraphicsOverlay graphicsOverlay) {
    // A null overlay is passed as handle 0, here and in the buffer-distance constructor.
    handle = nativeCreateWithGraphicsOverlay(graphicsOverlay != null ? graphicsOverlay.getHandle() : 0L);
  }

  public CoreGraphicsOverlayFenceParameters(CoreGraphicsOverlay graphicsOverlay,
      double bufferDistance) {
    handle = nativeCreateWithGraphicsOverlayAndBufferDistance(
        graphicsOverlay != null ? graphicsOverlay.getHandle() : 0L, bufferDistance);
  }
}
