package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;

/**
 * Feature table backed by an OGC API Features service. It is filled through populateFromService.
 */
public class CoreOGCFeatureCollectionTable extends CoreFeatureTable {

  /**
   * Private. Instances come from fromHandle or the public constructors.
   */
  private CoreOGCFeatureCollectionTable() {

  }

  public static CoreOGCFeatureCollectionTable fromHandle(long handle) {
    CoreOGCFeatureCollectionTable value;

    // A zero handle gives null.
    if (handle != 0)
    {
      value = new CoreOGCFeatureCollectionTable();
      // Destroys any native object on the new wrapper before it adopts the given handle.
      if (value.handle != 0) {CoreFeatureTable.nativeDestroy(value.handle);}
      value.handle = handle;
    }
    else {
      value = null;
    }

    return value;
  }

  /**
   * Indicates whether to populate the entire feature collection table all features for the table at once, or populate them on-demand.
  */
  public FeatureRequestMode getFeatureRequestMode() {
    // The native int is mapped back to the enum through fromValue.
    FeatureRequestMode value = FeatureRequestMode.fromValue(nativeGetFeatureRequestMode(getHandle()));
    return value;
  }

  /**
   * The URL of the FeatureCollectionTable.
  */
  public String getURL() {
    String value = null;
    byte[] fulfilledFuture = nativeGetURL(getHandle());
    // A null array from native code yields null for the URL.
    if (fulfilledFuture!= null)
    {
      try
      {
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
   * Indicates whether to populate the entire feature collection table all features for the table at once, or populate them on-demand.
   * @param  value  Input value
  */
  public void setFeatureRequestMode(FeatureRequestMode value) {
    // value must not be null, because getValue() is called on it before the native call.
    nativeSetFeatureRequestMode(getHandle(), value.getValue());
    return;
  }

  /**
   * Initializes an OGCFeatureCollectionTable using an OGC API Features collection info.
   */
  public CoreOGCFeatureCollectionTable(CoreOGCFeatureCollectionInfo featureCollectionInfo) {
    // A null collection info is passed as handle 0.
    handle = nativeCreateWithFeatureCollectionInfo(featureCollectionInfo != null ? featureCollectionInfo.getHandle() : 0);
  }

  /**
   * Populates the feature collection table from the target service asynchronously.
   * @param  parameters Optional. Optional parameters used to populate the feature collection table with a subset of features. Leave null to fetch all available features.
   * @param  outFields `true` to fetch all fields, `false` otherwise.
   * @param  geoRestrictions Optional. Leave null for no restriction.
   */
  public CoreTask populateFromService(CoreQueryParameters parameters, boolean outFields, CoreVector geoRestrictions) {
    // Null parameters and null geoRestrictions are each sent as handle 0. The returned task tracks
    // the asynchronous populate.
    CoreTask result = CoreTask.fromHandle(nativePopulateFromService(getHandle(), parameters != null ? parameters.getHandle() : 0, outFields, geoRestrictions != null ? geoRestrictions.getHandle() : 0));
    return result;
  }

  /**
   * Creates an OGCFeatureCollectionTable using an OGC API Features service URL and table name.
   * @param  url The URL to an OGC API Features service.
   * @param  tableName The name to give to the feature collection table.
   */
  public CoreOGCFeatureCollectionTable(String url, String tableName) {
    // Both strings are handed to native code unchanged. No null check is done here.
    handle = nativeCreateWithURLAndTableName(url, tableName);
  }


  private static native long nativeCreateWithURLAndTableName(String url, String tableName);

  private static native int nativeGetFeatureRequestMode(long handle);

  private static native byte[] nativeGetURL(long handle);

  private static native void nativeSetFeatureRequestMode(long handle, int mode);

  private static native long nativeCreateWithFeatureCollectionInfo(long featureCollectionInfo);

  private static native long nativePopulateFromService(long handle, long parameters, boolean outFields, long geoRestrictions);

}
