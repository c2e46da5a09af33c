/*
 * Wraps native fence parameters built from a feature table and paired with a where clause, an area
 * of interest and a buffer distance. The constructors store the native handle created from the
 * table, and fromHandle adopts an existing one; CoreFenceParameters.wrap calls fromHandle for the
 * feature type. Getters and setters forward the handle to static native methods.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;

public class CoreFeatureFenceParameters extends CoreFenceParameters {
  private CoreFeatureFenceParameters() {
  }

  /**
   * A handle of 0 gives null; a nonzero one is adopted after any handle the fresh wrapper already
   * holds is destroyed.
   */
  public static CoreFeatureFenceParameters fromHandle(long handle) {
    CoreFeatureFenceParameters fenceParameters;
    if (handle != 0) {
      fenceParameters = new CoreFeatureFenceParameters();
      if (fenceParameters.getHandle() != 0) {
        nativeDestroy(fenceParameters.getHandle());
      }
      fenceParameters.handle = handle;
    } else {
      fenceParameters = null;
    }
    return fenceParameters;
  }

  public void setAreaOfInterest(CoreGeometry geometry) {
    nativeSetAreaOfInterest(getHandle(), geometry != null ? geometry.getHandle() : 0);
  }

  public CoreGeometry getAreaOfInterest() {
    return CoreGeometry.wrap(nativeGetAreaOfInterest(getHandle()));
  }

  public CoreFeatureTable getFeatureTable() {
    return CoreFeatureTable.fromHandle(nativeGetFeatureTable(getHandle()));
  }

  /**
   * Native code returns the clause as UTF-8 bytes, and null bytes give a null string. Every Java
   * platform must support UTF-8, so the catch that rethrows as ArcGISRuntimeException is not
   * expected to run.
   */
  public String getWhereClause() {
    byte[] data = nativeGetWhereClause(getHandle());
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

  public CoreFeatureFenceParameters(CoreFeatureTable featureTable) {
    handle = nativeCreateWithFeatureTable(featureTable != null ? featureTable.getHandle() : 0);
  }

  /**
   * The Java string is passed straight through; only the getter decodes bytes.
   */
  public void setWhereClause(String whereClause) {
    nativeSetWhereClause(getHandle(), whereClause);
  }

  public CoreFeatureFenceParameters(CoreFeatureTable featureTable, double bufferDistance) {
    handle = nativeCreateWithFeatureTableAndBufferDistance(
        featureTable != null ? featureTable.getHandle() : 0, bufferDistance);
  }

  private static native long nativeCreateWithFeatureTable(long featureTable);
  
  private static native long nativeCreateWithFeatureTableAndBufferDistance(long featureTable, double bufferDistance);

  private static native long nativeGetAreaOfInterest(long coreHandle);

  private static native long nativeGetFeatureTable(long coreHandle);

  private static native byte[] nativeGetWhereClause(long coreHandle);
  
  private static native void nativeSetAreaOfInterest(long coreHandle, long geometry);

  private static native void nativeSetWhereClause(long coreHandle, String whereClause);

}
