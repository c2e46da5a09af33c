/*
 * Wraps a native function trace result, adding to the base trace result a getter for its function
 * outputs, read as a native array handle and wrapped by CoreArray.fromHandle, which gives null for
 * 0.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreUtilityFunctionTraceResult extends com.esri.arcgisruntime.internal.jni.CoreUtilityTraceResult {

	private static native long nativeGetFunctionOutputs(long handle);

	private CoreUtilityFunctionTraceResult() {
		super();
	}

	/**
	 * Adopts an existing native result handle; 0 gives null.
	 */
	public static CoreUtilityFunctionTraceResult fromHandle(long handle) {
		CoreUtilityFunctionTraceResult ret = null;

		if (handle != 0) {
			ret = new CoreUtilityFunctionTraceResult();
			if (ret.handle != 0) {
				com.esri.arcgisruntime.internal.jni.CoreUtilityTraceResult.nativeDestroy(ret.handle);
			}
			ret.handle = handle;
		}

		return ret;
	}

	public CoreArray getFunctionOutputs() {
		CoreArray ret = null;

		final long handle = nativeGetFunctionOutputs(getHandle());
		ret = CoreArray.fromHandle(handle);

		return ret;
	}

}
