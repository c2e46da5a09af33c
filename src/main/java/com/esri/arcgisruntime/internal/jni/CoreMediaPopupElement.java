/*
 * Wraps a native media popup element and exposes its title, description and media list through
 * native calls keyed by the inherited handle. Strings come back as UTF-8 bytes and are decoded,
 * and a null array stays null. The media list comes back as a handle that is wrapped in a
 * CoreVector.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;

public class CoreMediaPopupElement extends CorePopupElement {

  private CoreMediaPopupElement() {

  }

  public static CoreMediaPopupElement fromHandle(long handle) {
    CoreMediaPopupElement value;

    // A 0 handle gives null. Otherwise the wrapper adopts the handle, and any native object left
    // by construction is destroyed first so the wrapper owns only the adopted one.
    if (handle != 0)
    {
      value = new CoreMediaPopupElement();
      if (value.handle != 0) {CorePopupElement.nativeDestroy(value.handle);}
      value.handle = handle;
    }
    else {
      value = null;
    }

    return value;
  }

  /**
   * Property - The description for a PopupMedia element.
   * @param  description  Input value
  */
  public void setDescription(String description) {
    nativeSetDescription(getHandle(), description);
    return;
  }

  /**
   * Property - The description for a PopupMedia element.
  */
  public String getDescription() {
    String value = null;
    byte[] fulfilledFuture = nativeGetDescription(getHandle());
    if (fulfilledFuture!= null)
    {
      try
      {
        // Decodes the native UTF-8 bytes, and a null array leaves the result null. Every JVM
        // supports UTF-8, so the catch only satisfies the checked exception.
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
   * The media for the popup element.
  */
  public CoreVector getMedia() {
    CoreVector result = CoreVector.fromHandle(nativeGetMedia(getHandle()));
    return result;
  }

  /**
   * Property - The title for the PopupMedia element.
  */
  public String getTitle() {
    String value = null;
    byte[] fulfilledFuture = nativeGetTitle(getHandle());
    if (fulfilledFuture!= null)
    {
      try
      {
        // Same decoding as getDescription: the title bytes are read as UTF-8, and null stays null.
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
   * Initializes a PopupMediaElement.
   * @param  media The Media property.
   */
  public CoreMediaPopupElement(CoreArray media) {
    // A null media array reaches the native create call as handle 0.
    handle = nativeCreateWithPopupMedia(media != null ? media.getHandle() : 0);
  }

  /**
   * Property - The title for the PopupMedia element.
   * @param  title  Input value
  */
  public void setTitle(String title) {
    nativeSetTitle(getHandle(), title);
    return;
  }


  private static native long nativeCreateWithPopupMedia(long media);

  private static native void nativeSetDescription(long handle, String description);

  private static native byte[] nativeGetDescription(long handle);

  private static native long nativeGetMedia(long handle);

  private static native byte[] nativeGetTitle(long handle);

  private static native void nativeSetTitle(long handle, String title);

}
