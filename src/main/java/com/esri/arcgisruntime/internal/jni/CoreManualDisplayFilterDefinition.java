package com.esri.arcgisruntime.internal.jni;

/**
 * Display filter definition whose active filter is chosen explicitly from a list of available
 * filters.
 */
public class CoreManualDisplayFilterDefinition extends CoreDisplayFilterDefinition {

  /**
   * Private. Instances come only from fromHandle or the filter constructor.
   */
  private CoreManualDisplayFilterDefinition() {

  }

  public static CoreManualDisplayFilterDefinition fromHandle(long handle) {
    CoreManualDisplayFilterDefinition value;

    // A zero handle gives null.
    if (handle != 0)
    {
      value = new CoreManualDisplayFilterDefinition();
      // Destroys any native object already held by the fresh wrapper before it adopts the given
      // handle.
      if (value.handle != 0) {CoreDisplayFilterDefinition.nativeDestroy(value.handle);}
      value.handle = handle;
    }
    else {
      value = null;
    }

    return value;
  }

  /**
   * Property - The currently active display filter.
   * @param  activeFilter  Input value
  */
  public void setActiveFilter(CoreDisplayFilter activeFilter) {
    long activeFilterHandle;
    // Passing null sends handle 0 to native code.
    if ( activeFilter != null) {activeFilterHandle = activeFilter.getHandle();}
    else { activeFilterHandle = 0;}
    nativeSetActiveFilter(getHandle(), activeFilterHandle);
    return;
  }

  /**
   * Property - The currently active display filter.
  */
  public CoreDisplayFilter getActiveFilter() {
    CoreDisplayFilter result = CoreDisplayFilter.fromTypedHandle(nativeGetActiveFilter(getHandle()));
    return result;
  }

  /**
   * Property - The display filters available to this definition.
  */
  public CoreVector getAvailableFilters() {
    CoreVector result = CoreVector.fromHandle(nativeGetAvailableFilters(getHandle()));
    return result;
  }

  /**
   * Initializes a ManualDisplayFilterDefinition with the provided activeFilter and availableFilters.
   * @param  activeFilter The display filter to set as the active filter.
   * @param  availableFilters A collection of display filters to set as availableFilters.
   */
  public CoreManualDisplayFilterDefinition(CoreDisplayFilter activeFilter, CoreVector availableFilters) {
    long activeFilterHandle;
    if ( activeFilter != null) {activeFilterHandle = activeFilter.getHandle();}
    else { activeFilterHandle = 0;}
    // Either argument may be null, and each null becomes handle 0.
    handle = nativeCreateWithFilters(activeFilterHandle, availableFilters != null ? availableFilters.getHandle() : 0);
  }


  private static native void nativeSetActiveFilter(long handle, long activeFilterHandle);

  private static native long nativeGetActiveFilter(long handle);

  private static native long nativeGetAvailableFilters(long handle);

  private static native long nativeCreateWithFilters(long activeFilter, long availableFilters);

}
