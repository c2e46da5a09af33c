/*
 * Wraps a native location data source built from a route tracker and another location data source,
 * or adopts an existing handle through fromHandle.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreRouteTrackerLocationDataSource extends CoreLocationDataSource {
  private CoreRouteTrackerLocationDataSource() {}
  
  public static CoreRouteTrackerLocationDataSource fromHandle(long handle) {
    CoreRouteTrackerLocationDataSource coreRouteTrackerLocationDataSource;
    if (handle != 0L) {
      coreRouteTrackerLocationDataSource = new CoreRouteTrackerLocationDataSource();
      if (coreRouteTrackerLocationDataSource.handle != 0L)
        nativeDestroy(coreRouteTrackerLocationDataSource.handle); 
      coreRouteTrackerLocationDataSource.handle = handle;
    } else {
      coreRouteTrackerLocationDataSource = null;
    } 
    return coreRouteTrackerLocationDataSource;
  }
  
  /**
   * A null argument is passed to native code as a zero handle rather than failing in Java; the new
   * object's handle comes from nativeCreateWithRouteTracker.
   */
  public CoreRouteTrackerLocationDataSource(CoreRouteTracker routeTracker, CoreLocationDataSource locationDataSource) {
    this.handle = nativeCreateWithRouteTracker((routeTracker != null) ? routeTracker.getHandle() : 0L, (locationDataSource != null) ? locationDataSource.getHandle() : 0L);
  }
  
  private static native long nativeCreateWithRouteTracker(long routeTrackerHandle, long locationDataSourceHandle);
}
