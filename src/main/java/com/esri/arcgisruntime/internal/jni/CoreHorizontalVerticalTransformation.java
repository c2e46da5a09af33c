/*
 * Java wrapper for a native horizontal-plus-vertical datum transformation made from one step or an
 * array of steps. Constructors store the handle native code creates, getSteps wraps the returned
 * step array, and fromHandle adopts an existing handle.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreHorizontalVerticalTransformation extends CoreDatumTransformation {

  private CoreHorizontalVerticalTransformation() {
  }

  // Wraps an existing native handle; a zero handle gives null.
  public static CoreHorizontalVerticalTransformation fromHandle(long nativeHandle) {
    CoreHorizontalVerticalTransformation transformation;
    if (nativeHandle != 0L) {
      transformation = new CoreHorizontalVerticalTransformation();
      // Releases a handle the empty instance may already hold before adopting the given one; a 0
      // argument never reaches here and yields null.
      if (transformation.handle != 0L) {
        nativeDestroy(transformation.handle);
      }
      transformation.handle = nativeHandle;
    } else {
      transformation = null;
    }
    return transformation;
  }

  private static native long nativeCreateWithStep(long step);

  private static native long nativeCreateWithSteps(long steps);

  private static native long nativeGetSteps(long handle);

  public CoreArray getSteps() {
    return CoreArray.fromHandle(nativeGetSteps(getHandle()));
  }

  public CoreHorizontalVerticalTransformation(CoreHorizontalVerticalTransformationStep step) {
    // A null step, like a null steps array below, is sent as handle 0.
    handle = nativeCreateWithStep(step != null ? step.getHandle() : 0L);
  }

  public CoreHorizontalVerticalTransformation(CoreArray steps) {
    handle = nativeCreateWithSteps(steps != null ? steps.getHandle() : 0L);
  }
}
