package com.esri.arcgisruntime.internal.jni;

/**
 * Geotrigger feed fed by a location data source, with an optional Arcade filter.
 */
public class CoreLocationGeotriggerFeed extends CoreGeotriggerFeed {

  public CoreLocationGeotriggerFeed() {
    // Creates a new native feed. fromHandle destroys that feed again when it adopts an existing
    // handle.
    handle = nativeCreate();
  }

  public static CoreLocationGeotriggerFeed fromHandle(long handle) {
    CoreLocationGeotriggerFeed value;

    // A zero handle gives null rather than an empty wrapper.
    if (handle != 0)
    {
      value = new CoreLocationGeotriggerFeed();
      // Discard the native object made by the constructor before taking over the given handle.
      if (value.handle != 0) {CoreGeotriggerFeed.nativeDestroy(value.handle);}
      value.handle = handle;
    }
    else {
      value = null;
    }

    return value;
  }

  /**
   * Property - The Arcade expression for the filter.
   * @param  filter  Input value
  */
  public void setFilter(CoreArcadeExpression filter) {
    long filterHandle;
    // A null filter is sent to native code as handle 0.
    if ( filter != null) {filterHandle = filter.getHandle();}
    else { filterHandle = 0;}
    nativeSetFilter(getHandle(), filterHandle);
    return;
  }

  /**
   * Property - The Arcade expression for the filter.
  */
  public CoreArcadeExpression getFilter() {
    CoreArcadeExpression result = CoreArcadeExpression.fromHandle(nativeGetFilter(getHandle()));
    return result;
  }

  /**
   * Property - The LocationDataSource to be used by the feed.
  */
  public CoreLocationDataSource getLocationDataSource() {
    CoreLocationDataSource result = CoreLocationDataSource.fromNativeHandle(nativeGetLocationDataSource(getHandle()));
    return result;
  }

  /**
   * Property - The LocationDataSource to be used by the feed.
   * @param  dataSource  Input value
  */
  public void setLocationDataSource(CoreLocationDataSource dataSource) {
    long dataSourceHandle;
    // A null data source is sent as handle 0.
    if ( dataSource != null) {dataSourceHandle = dataSource.getHandle();}
    else { dataSourceHandle = 0;}
    nativeSetLocationDataSource(getHandle(), dataSourceHandle);
    return;
  }

  /**
   * Builds the native feed around the given source in one step. A null source is passed as 0.
   */
  public CoreLocationGeotriggerFeed(CoreLocationDataSource dataSource) {
    long dataSourceHandle;
    if ( dataSource != null) {dataSourceHandle = dataSource.getHandle();}
    else { dataSourceHandle = 0;}
    handle = nativeCreateWithLocationDataSource(dataSourceHandle);
  }


  private static native long nativeCreate();

  private static native void nativeSetFilter(long handle, long filterHandle);

  private static native long nativeGetFilter(long handle);

  private static native long nativeGetLocationDataSource(long handle);

  private static native void nativeSetLocationDataSource(long handle, long dataSourceHandle);

  private static native long nativeCreateWithLocationDataSource(long dataSourceHandle);

}
