/*
 * Wraps a native label-expression object held by its handle, and reads and writes the expression
 * text through native calls. fromNativeHandle asks the native side for the object's type and
 * builds the matching subclass wrapper, so callers get the web map, Arcade or simple kind. The
 * wrapper owns its handle: dispose, run from the finalizer, destroys the native object at most
 * once and then zeroes the handle.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreLabelExpression {

  /**
   * Address of the native object; 0 means none is held, as after dispose.
   */
  protected long handle;

  static {
    // Runs when the class loads, before any of its native methods can be called.
    ArcGISRuntimeEnvironment.initialize();
  }

  protected CoreLabelExpression() {

  }

  public static CoreLabelExpression fromNativeHandle(long handle) {
   CoreLabelExpression value;

    // A 0 handle yields null. Any type other than the three handled below throws
    // UnsupportedOperationException instead of returning a base wrapper.
    if (handle != 0)
    {
    NativeObjectType objectType = NativeObjectType.fromValue(nativeGetObjectType(handle));
    switch (objectType)
    {
        case WEBMAPLABELEXPRESSION:
        value = CoreWebmapLabelExpression.fromHandle(handle);
        break;
        case ARCADELABELEXPRESSION:
        value = CoreArcadeLabelExpression.fromHandle(handle);
        break;
        case SIMPLELABELEXPRESSION:
        value = CoreSimpleLabelExpression.fromHandle(handle);
        break;
      default:

        throw new UnsupportedOperationException("Unable to create Java wrapper for handle of type: " + objectType.toString());
    }
    }
    else {
      value = null;
    }

    return value;
  }

  public String getExpression() {
    String value = null;
    byte[] fulfilledFuture = nativeGetExpression(getHandle());
    if (fulfilledFuture!= null)
    {
      try
      {
        // The native side returns UTF-8 bytes, and a null array leaves the result null. Every JVM
        // supports UTF-8, so the catch below is there only because the exception is checked.
        value = new String(fulfilledFuture, "UTF-8");
      }
      catch (UnsupportedEncodingException e)
      {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return value;
  }

  public long getHandle() {
    return handle;
  }

  public NativeObjectType getObjectType() {
    return NativeObjectType.fromValue(nativeGetObjectType(getHandle()));
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch(Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreLabelExpression.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
   }

  /**
   * Property - The string expression.
   * @param  expression  Input value
  */
  public void setExpression(String expression) {
    nativeSetExpression(getHandle(), expression);
    return;
  }

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  private void dispose() {
    // compareAndSet lets only the first call, from any thread, destroy the native object, so it is
    // never destroyed twice.
    if (this.mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
    nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }


  protected static native void nativeDestroy(long handle);

  private static native int nativeGetObjectType(long handle);

  private static native byte[] nativeGetExpression(long expression);

  private static native void nativeSetExpression(long handle, String input);
}
