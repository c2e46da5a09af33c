/*
 * Base wrapper for a native popup element handle. fromHandle asks native code for the element's
 * object type and passes the handle to the matching subclass factory, and finalization releases
 * the native object once.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CorePopupElement {
  protected long handle;
  
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);
  
  protected static native void nativeDestroy(long handle);
  
  private static native int nativeGetObjectType(long handle);
  
  static {
    ArcGISRuntimeEnvironment.initialize();
  }
  
  protected CorePopupElement() {}
  
  // Wraps the native handle in the subclass that matches its object type.
  public static CorePopupElement fromHandle(long handle) {
    CorePopupElement corePopupElement;
    // A zero handle yields null without any native call; for example, an ATTACHMENTSPOPUPELEMENT
    // type is routed to CoreAttachmentsPopupElement.fromHandle with the same handle.
    if (handle != 0L) {
      PopupObjectType popupObjectType = PopupObjectType.fromValue(nativeGetObjectType(handle));
      switch (popupObjectType) {
        case ATTACHMENTSPOPUPELEMENT:
          corePopupElement = CoreAttachmentsPopupElement.fromHandle(handle);
          break;
        case EXPRESSIONPOPUPELEMENT:
          corePopupElement = CoreExpressionPopupElement.fromHandle(handle);
          break;
        case FIELDSPOPUPELEMENT:
          corePopupElement = CoreFieldsPopupElement.fromHandle(handle);
          break;
        case MEDIAPOPUPELEMENT:
          corePopupElement = CoreMediaPopupElement.fromHandle(handle);
          break;
        case TEXTPOPUPELEMENT:
          corePopupElement = CoreTextPopupElement.fromHandle(handle);
          break;
        // Any type outside the five listed element kinds throws UnsupportedOperationException
        // naming the type, instead of returning a generic wrapper.
        default:
          throw new UnsupportedOperationException("Unable to create Java wrapper for handle of type: " + popupObjectType.toString());
      } 
    } else {
      corePopupElement = null;
    } 
    return corePopupElement;
  }
  
  public long getHandle() {
    return this.handle;
  }
  
  public PopupObjectType getObjectType() {
    return PopupObjectType.fromValue(nativeGetObjectType(getHandle()));
  }
  
  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception exception) {
      System.err.println("Error - exception thrown in finalizer of CorePopupElement.\n" + exception.getMessage());
      exception.printStackTrace();
    } finally {
      super.finalize();
    } 
  }
  
  /**
   * compareAndSet guards against a second release; the native object is destroyed only when the
   * handle is non-zero, and the handle is zeroed afterwards.
   */
  private void dispose() {
    if (this.mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0L)
        nativeDestroy(getHandle()); 
      this.handle = 0L;
    } 
  }
}
