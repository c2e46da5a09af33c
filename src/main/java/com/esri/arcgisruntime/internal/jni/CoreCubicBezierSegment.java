package com.esri.arcgisruntime.internal.jni;

/**
 * A CoreSegment that represents a cubic bezier curve.
 */
public  class CoreCubicBezierSegment extends CoreSegment
{

	private CoreCubicBezierSegment() {
		// Prevent direct construction
	}

	/**
	 * @param handle The value to convert to internal Java data type
	 * @return Java representation of type, or null for a zero handle
	 */
	public static CoreCubicBezierSegment fromHandle(long handle) {
		CoreCubicBezierSegment instance = null;
		if (handle != 0) {
			instance = new CoreCubicBezierSegment();
			if (instance.handle != 0) {
				nativeDestroy(instance.handle);
			}
			instance.handle = handle;
		}
		return instance;
	}

	/**
	 * @return the first control point
	 */
	public CorePoint getControlPoint1() {
		return CorePoint.fromHandle(nativeGetControlPoint1(getHandle()));
	}

	/**
	 * @return the second control point
	 */
	public CorePoint getControlPoint2() {
		return CorePoint.fromHandle(nativeGetControlPoint2(getHandle()));
	}

	public CoreCubicBezierSegment(CorePoint startControlPoint, CorePoint startPoint, CorePoint endControlPoint, CorePoint endPoint, CoreSpatialReference spatialReference) {
		super();
		// The native call takes the points in curve order: start, start control, end control, end.
		// That differs from this constructor's parameter order. A null point or spatial reference
		// is passed as handle 0.
		handle = nativeCreate((startPoint != null) ? startPoint.getHandle() : 0, (startControlPoint != null) ? startControlPoint.getHandle() : 0, (endControlPoint != null) ? endControlPoint.getHandle() : 0, (endPoint != null) ? endPoint.getHandle() : 0, (spatialReference != null) ? spatialReference.getHandle() : 0);
	}

	private static native long nativeCreate(long controlPoint1, long controlPoint2, long controlPoint3, long controlPoint4, long spatialReference);

	private static native long nativeGetControlPoint1(long nativeHandle);

	private static native long nativeGetControlPoint2(long nativeHandle);
}
