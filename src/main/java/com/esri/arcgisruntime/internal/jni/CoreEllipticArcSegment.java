/*
 * Wraps a native elliptic arc segment behind a long handle, so Java code can build arcs three ways
 * and read back their geometry. The two public constructors store whatever handle the native
 * create call returns. The static factories instead pass that handle to wrap, so a zero result
 * becomes null. Each getter forwards the current handle to a static native method and converts the
 * result; point results go through CorePoint.fromHandle. A null point or spatial reference
 * argument is sent to native code as handle 0.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreEllipticArcSegment extends CoreSegment {

  private CoreEllipticArcSegment() {
  }

  /**
   * Builds a circular arc from a center, one radius and start and end angles. As with the other
   * factory, a native result of 0 yields null rather than a wrapper.
   */
  public static CoreEllipticArcSegment fromCenterRadiusAngles(CorePoint centerPoint, double radius, double startAngle, double endAngle, CoreSpatialReference spatialReference) {
    return CoreEllipticArcSegment.wrap(nativeCreateCircularEllipticArcWithCenterRadiusAndAngles(centerPoint != null ? centerPoint.getHandle() : 0, radius, startAngle, endAngle, spatialReference != null ? spatialReference.getHandle() : 0));
  }

  /**
   * Adopts an existing native handle, and handle 0 returns null. Any handle the fresh wrapper
   * already holds is released first, so the object ends up owning only the given one.
   */
  public static CoreEllipticArcSegment wrap(long handle) {
    CoreEllipticArcSegment ellipticArcSegment;
    if (handle != 0) {
      ellipticArcSegment = new CoreEllipticArcSegment();
      if (ellipticArcSegment.getHandle() != 0) {
        nativeDestroy(ellipticArcSegment.getHandle());
      }
      ellipticArcSegment.handle = handle;
    } else {
      ellipticArcSegment = null;
    }
    return ellipticArcSegment;
  }

  public CorePoint getCenterPoint() {
    return CorePoint.fromHandle(nativeGetCenterPoint(getHandle()));
  }

  public double getCentralAngle() {
    return nativeGetCentralAngle(getHandle());
  }

  public double getEndAngle() {
    return nativeGetEndAngle(getHandle());
  }

  public boolean isCircular() {
    return nativeGetIsCircular(getHandle());
  }

  public boolean getIsCounterClockwise() {
    return nativeGetIsCounterClockwise(getHandle());
  }

  public double getMinorMajorRatio() {
    return nativeGetMinorMajorRatio(getHandle());
  }

  public double getRotationAngle() {
    return nativeGetRotationAngle(getHandle());
  }

  public double getSemiMajorAxis() {
    return nativeGetSemiMajorAxis(getHandle());
  }

  public double getSemiMinorAxis() {
    return nativeGetSemiMinorAxis(getHandle());
  }

  public double getStartAngle() {
    return nativeGetStartAngle(getHandle());
  }

  /**
   * Unlike the factories, the constructors store the returned handle as is, including 0, without
   * turning it into null.
   */
  public CoreEllipticArcSegment(CorePoint centerPoint, double semiMajorAxis, double semiMinorAxis, double rotationAngle, double startAngle, double endAngle, CoreSpatialReference spatialReference) {
    handle = nativeCreateWithCenter(centerPoint != null ? centerPoint.getHandle() : 0, semiMajorAxis, semiMinorAxis, rotationAngle, startAngle, endAngle, spatialReference != null ? spatialReference.getHandle() : 0);
  }

  /**
   * Defines the arc by its two endpoints plus central angle, minor or major choice, direction,
   * axis ratio and rotation, rather than by a center.
   */
  public CoreEllipticArcSegment(CorePoint startPoint, CorePoint endPoint, double centralAngle,
      boolean isMinor, boolean isCounterClockwise, double ratio, double rotation, CoreSpatialReference spatialReference) {
    handle = nativeCreateWithStartAndEndpoints(startPoint != null ? startPoint.getHandle() : 0, endPoint != null ? endPoint.getHandle() : 0, centralAngle, isMinor, isCounterClockwise, ratio, rotation, spatialReference != null ? spatialReference.getHandle() : 0);
  }

  /**
   * Forwards three point handles plus the spatial reference, with a null for any of them becoming
   * handle 0. A failed creation returns null through wrap.
   */
  public static CoreEllipticArcSegment fromStartEndInterior(CorePoint startPoint, CorePoint endPoint, CorePoint interiorPoint, CoreSpatialReference spatialReference){
    return CoreEllipticArcSegment.wrap(nativeCreateCircularEllipticArcWithStartEndAndInterior(startPoint != null ? startPoint.getHandle() : 0, endPoint != null ? endPoint.getHandle() : 0, interiorPoint != null ? interiorPoint.getHandle() : 0, spatialReference != null ? spatialReference.getHandle() : 0));
  }
  
  private static native long nativeCreateCircularEllipticArcWithCenterRadiusAndAngles(long centerPoint, double radius, double startAngle, double endAngle, long spatialReference);

  private static native long nativeGetCenterPoint(long coreHandle);

  private static native double nativeGetCentralAngle(long coreHandle);

  private static native double nativeGetEndAngle(long coreHandle);

  private static native boolean nativeGetIsCircular(long coreHandle);

  private static native boolean nativeGetIsCounterClockwise(long coreHandle);

  private static native double nativeGetMinorMajorRatio(long coreHandle);

  private static native double nativeGetRotationAngle(long coreHandle);

  private static native double nativeGetSemiMajorAxis(long coreHandle);

  private static native double nativeGetSemiMinorAxis(long coreHandle);

  private static native double nativeGetStartAngle(long coreHandle);

  private static native long nativeCreateWithCenter(long centerPoint, double semiMajorAxis, double semiMinorAxis, double rotationAngle, double startAngle, double endAngle, long spatialReference);

  private static native long nativeCreateWithStartAndEndpoints(long startPoint, long endPoint, double centralAngle, boolean isMinor, boolean isCounterClockwise, double ratio, double rotation, long spatialReference);

  private static native long nativeCreateCircularEllipticArcWithStartEndAndInterior(long startPoint, long endPoint, long interiorPoint, long spatialReference);

}
