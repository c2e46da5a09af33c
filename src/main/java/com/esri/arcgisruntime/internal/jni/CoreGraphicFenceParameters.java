/*
 * Java wrapper for a native fence-parameters object built from a set of graphics, a buffer
 * distance, or both. Each public constructor asks native code to create the object and stores the
 * returned handle, and getGraphics reads the graphics back through that handle as a CoreVector.
 * fromHandle instead adopts a handle created elsewhere, returning null for 0.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreGraphicFenceParameters extends CoreFenceParameters {

  private CoreGraphicFenceParameters() {
  }

  // Wraps an existing native handle; a zero handle gives null.
  public static CoreGraphicFenceParameters fromHandle(long nativeHandle) {
    CoreGraphicFenceParameters parameters;
    if (nativeHandle != 0L) {
      parameters = new CoreGraphicFenceParameters();
      // The private constructor sets no handle, so this only frees a handle the new object already
      // holds before the given one replaces it, keeping it from being lost.
      if (parameters.handle != 0L) {
        nativeDestroy(parameters.handle);
      }
      parameters.handle = nativeHandle;
    } else {
      parameters = null;
    }
    return parameters;
  }

  public CoreVector getGraphics() {
    return CoreVector.fromHandle(nativeGetGraphics(getHandle()));
  }

  private static native long nativeCreateWithBufferDistance(double bufferDistance);

  private static native long nativeCreateWithGraphics(long graphics);

  private static native long nativeCreateWithGraphicsAndBufferDistance(long graphics, double bufferDistance);

  private static native long nativeGetGraphics(long handle);

  public CoreGraphicFenceParameters(double bufferDistance) {
    handle = nativeCreateWithBufferDistance(bufferDistance);
  }

  public CoreGraphicFenceParameters(CoreArray graphics) {
    // A null graphics array is sent to native code as handle 0; the two-argument constructor below
    // follows the same rule.
    handle = nativeCreateWithGraphics(graphics != null ? graphics.getHandle() : 0L);
  }

  public CoreGraphicFenceParameters(CoreArray graphics, double bufferDistance) {
    handle = nativeCreateWithGraphicsAndBufferDistance(graphics != null ? graphics.getHandle() : 0L,
        bufferDistance);
  }
}
