/*
 * Wraps a native geometry trace result and exposes its multipoint, polygon and polyline. Each
 * getter reads a geometry handle from the native side and wraps it with that geometry type's
 * fromHandle, so a 0 handle gives null. Instances come only from fromHandle, since the constructor
 * is private.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreUtilityGeometryTraceResult extends com.esri.arcgisruntime.internal.jni.CoreUtilityTraceResult {

	private static native long nativeGetMultipoint(long handle);

	private static native long nativeGetPolygon(long handle);

	private static native long nativeGetPolyline(long handle);

	private CoreUtilityGeometryTraceResult() {
		super();
	}

	/**
	 * Adopts an existing native result handle; 0 gives null, so callers must check before use.
	 */
	public static CoreUtilityGeometryTraceResult fromHandle(long handle) {
		CoreUtilityGeometryTraceResult ret = null;

		if (handle != 0) {
			ret = new CoreUtilityGeometryTraceResult();
			if (ret.handle != 0) {
				com.esri.arcgisruntime.internal.jni.CoreUtilityTraceResult.nativeDestroy(ret.handle);
			}
			ret.handle = handle;
		}

		return ret;
	}

	public CoreMultipoint getMultipoint() {
		CoreMultipoint ret = null;

		final long handle = nativeGetMultipoint(getHandle());
		ret = CoreMultipoint.fromHandle(handle);

		return ret;
	}

	public CorePolygon getPolygon() {
		CorePolygon ret = null;

		final long handle = nativeGetPolygon(getHandle());
		ret = CorePolygon.fromHandle(handle);

		return ret;
	}

	public CorePolyline getPolyline() {
		CorePolyline ret = null;

		final long handle = nativeGetPolyline(getHandle());
		ret = CorePolyline.fromHandle(handle);

		return ret;
	}

}
