/*
 * Read-only wrapper over a native notification raised by a fence geotrigger, giving the fence's
 * geo-element, geometry, id and notification type. Object results are wrapped from the returned
 * handles, the id is decoded from UTF-8 bytes, and the type is rebuilt from its int value.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;

public class CoreFenceGeotriggerNotificationInfo extends CoreGeotriggerNotificationInfo {
  private CoreFenceGeotriggerNotificationInfo() {
  }

  /**
   * Handle 0 yields null; otherwise the fresh wrapper adopts the handle after releasing any handle
   * it held.
   */
  public static CoreFenceGeotriggerNotificationInfo wrap(long handle) {
    CoreFenceGeotriggerNotificationInfo fenceGeotriggerNotificationInfo;
    if (handle != 0) {
      fenceGeotriggerNotificationInfo = new CoreFenceGeotriggerNotificationInfo();
      if (fenceGeotriggerNotificationInfo.getHandle() != 0) {
        nativeDestroy(fenceGeotriggerNotificationInfo.getHandle());
      }
      fenceGeotriggerNotificationInfo.handle = handle;
    } else {
      fenceGeotriggerNotificationInfo = null;
    }
    return fenceGeotriggerNotificationInfo;
  }

  public CoreElement getFenceGeoElement() {
    return CoreElement.wrap(nativeGetFenceGeoElement(getHandle()));
  }

  public CoreGeometry getFenceGeometry() {
    return CoreGeometry.wrap(nativeGetFenceGeometry(getHandle()));
  }

  /**
   * A null byte array from native code gives null; otherwise the bytes are decoded as UTF-8. The
   * unexpected encoding failure is rethrown as ArcGISRuntimeException.
   */
  public String getFenceId() {
    byte[] data = nativeGetFenceId(getHandle());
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

  public NotificationType getFenceNotificationType() {
    return NotificationType.fromValue(nativeGetFenceNotificationType(getHandle()));
  }

  private static native long nativeGetFenceGeoElement(long coreHandle);

  private static native long nativeGetFenceGeometry(long coreHandle);

  private static native byte[] nativeGetFenceId(long coreHandle);

  private static native int nativeGetFenceNotificationType(long coreHandle);

}
