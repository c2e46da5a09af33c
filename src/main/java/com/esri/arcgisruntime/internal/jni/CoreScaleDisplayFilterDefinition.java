/*
 * Wraps a native display filter definition built from a vector of filters; fromHandle adopts an
 * existing handle and returns null for zero.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreScaleDisplayFilterDefinition extends CoreDisplayFilterDefinition {
  private CoreScaleDisplayFilterDefinition() {}
  
  /**
   * The check on the newly built object's handle releases any native object the no-argument
   * constructor created before the given handle is adopted.
   */
  public static CoreScaleDisplayFilterDefinition fromHandle(long handle) {
    CoreScaleDisplayFilterDefinition coreScaleDisplayFilterDefinition;
    if (handle != 0L) {
      coreScaleDisplayFilterDefinition = new CoreScaleDisplayFilterDefinition();
      if (coreScaleDisplayFilterDefinition.handle != 0L)
        nativeDestroy(coreScaleDisplayFilterDefinition.handle); 
      coreScaleDisplayFilterDefinition.handle = handle;
    } else {
      coreScaleDisplayFilterDefinition = null;
    } 
    return coreScaleDisplayFilterDefinition;
  }
  
  public CoreVector getFilters() {
    return CoreVector.fromHandle(nativeGetFilters(getHandle()));
  }
  
  /**
   * A null vector becomes a zero handle passed to nativeCreateWithFilters, so the null case is
   * left to native code.
   */
  public CoreScaleDisplayFilterDefinition(CoreVector filters) {
    this.handle = nativeCreateWithFilters((filters != null) ? filters.getHandle() : 0L);
  }
  
  private static native long nativeCreateWithFilters(long filtersHandle);
  
  private static native long nativeGetFilters(long handle);
}
