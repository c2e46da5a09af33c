/*
 * Wraps a native popup element that lists fields, with an optional title and description. It is
 * built from a CoreArray of fields, while getFields returns the stored fields as a CoreVector. The
 * title and description are set as Java strings and read back by decoding native UTF-8 bytes, with
 * null bytes giving null.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;

public class CoreFieldsPopupElement extends CorePopupElement {
  private CoreFieldsPopupElement() {
  }

  /**
   * Returns null for handle 0; otherwise adopts the handle once the new wrapper has released any
   * handle it already held.
   */
  public static CoreFieldsPopupElement wrap(long handle) {
    CoreFieldsPopupElement fieldsPopupElement;
    if (handle != 0) {
      fieldsPopupElement = new CoreFieldsPopupElement();
      if (fieldsPopupElement.getHandle() != 0) {
        nativeDestroy(fieldsPopupElement.getHandle());
      }
      fieldsPopupElement.handle = handle;
    } else {
      fieldsPopupElement = null;
    }
    return fieldsPopupElement;
  }

  public void setDescription(String description) {
    nativeSetDescription(getHandle(), description);
  }

  /**
   * The title and description getters share this decoding: null bytes mean no value. An encoding
   * failure, not expected since Java always supports UTF-8, is rethrown as ArcGISRuntimeException.
   */
  public String getDescription() {
    byte[] data = nativeGetDescription(getHandle());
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

  public CoreVector getFields() {
    return CoreVector.fromHandle(nativeGetFields(getHandle()));
  }

  public String getTitle() {
    byte[] data = nativeGetTitle(getHandle());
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

  /**
   * A null array is sent to native code as handle 0.
   */
  public CoreFieldsPopupElement(CoreArray fields) {
    handle = nativeCreateWithPopupFields(fields != null ? fields.getHandle() : 0);
  }

  public void setTitle(String title) {
    nativeSetTitle(getHandle(), title);
  }

  private static native long nativeCreateWithPopupFields(long fields);

  private static native byte[] nativeGetDescription(long coreHandle);

  private static native long nativeGetFields(long coreHandle);

  private static native byte[] nativeGetTitle(long coreHandle);

  private static native void nativeSetDescription(long coreHandle, String description);

  private static native void nativeSetTitle(long coreHandle, String title);

}
