/*
 * Adapts a native raster request handle into a CoreRequest subclass; fromHandle returns null for
 * zero and otherwise stores the handle, releasing any handle the constructor created.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreRasterRequest extends CoreRequest {
  private CoreRasterRequest() {}
  
  public static CoreRasterRequest fromHandle(long handle) {
    CoreRasterRequest coreRasterRequest;
    if (handle != 0L) {
      coreRasterRequest = new CoreRasterRequest();
      if (coreRasterRequest.handle != 0L)
        nativeDestroy(coreRasterRequest.handle); 
      coreRasterRequest.handle = handle;
    } else {
      coreRasterRequest = null;
    } 
    return coreRasterRequest;
  }
}
