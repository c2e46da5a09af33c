/*
 * Wraps a native display filter that holds minimum and maximum scale values, which are read and
 * written through the handle with native getters and setters.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreScaleRangeDisplayFilter extends CoreDisplayFilter {
  private CoreScaleRangeDisplayFilter() {}
  
  /**
   * Zero yields null; otherwise a wrapper built with the private constructor takes ownership of
   * the given handle, after releasing any handle that constructor set.
   */
  public static CoreScaleRangeDisplayFilter fromHandle(long handle) {
    CoreScaleRangeDisplayFilter coreScaleRangeDisplayFilter;
    if (handle != 0L) {
      coreScaleRangeDisplayFilter = new CoreScaleRangeDisplayFilter();
      if (coreScaleRangeDisplayFilter.handle != 0L)
        nativeDestroy(coreScaleRangeDisplayFilter.handle); 
      coreScaleRangeDisplayFilter.handle = handle;
    } else {
      coreScaleRangeDisplayFilter = null;
    } 
    return coreScaleRangeDisplayFilter;
  }
  
  /**
   * Setters write straight to the native object; Java keeps no copy, so the getters always read
   * the native value.
   */
  public void setMaxScale(double maxScale) {
    nativeSetMaxScale(getHandle(), maxScale);
  }
  
  public void setMinScale(double minScale) {
    nativeSetMinScale(getHandle(), minScale);
  }
  
  public double getMaxScale() {
    return nativeGetMaxScale(getHandle());
  }
  
  public double getMinScale() {
    return nativeGetMinScale(getHandle());
  }
  
  /**
   * firstText, secondText, firstScale and secondScale are passed straight to native code in that
   * order, and Java does not check the two scales against each other.
   */
  public CoreScaleRangeDisplayFilter(String firstText, String secondText, double firstScale, double secondScale) {
    this.handle = nativeCreateWithScaleRange(firstText, secondText, firstScale, secondScale);
  }
  
  private static native long nativeCreateWithScaleRange(String firstText, String secondText, double firstScale, double secondScale);
  
  private static native double nativeGetMaxScale(long handle);
  
  private static native double nativeGetMinScale(long handle);
  
  private static native void nativeSetMaxScale(long handle, double maxScale);
  
  private static native void nativeSetMinScale(long handle, double minScale);
}
