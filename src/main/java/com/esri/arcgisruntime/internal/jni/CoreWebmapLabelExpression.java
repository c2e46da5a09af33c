/*
 * Wraps a native web map label expression, created empty or from an expression string, or adopted
 * from an existing handle through fromHandle.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreWebmapLabelExpression extends com.esri.arcgisruntime.internal.jni.CoreLabelExpression {

	private static native long nativeCreate();

	private static native long nativeCreateWithExpression(String expression);

	public CoreWebmapLabelExpression() {
		super();

		handle = nativeCreate();
	}

	public static CoreWebmapLabelExpression fromHandle(long handle) {
		com.esri.arcgisruntime.internal.jni.CoreWebmapLabelExpression ret = null;

		if (handle != 0) {
			ret = new com.esri.arcgisruntime.internal.jni.CoreWebmapLabelExpression();
			// The no-arg constructor has already made a native object, so that one is destroyed
			// before the given handle replaces it.
			if (ret.handle != 0) {
				nativeDestroy(ret.handle);
			}
			ret.handle = handle;
		}

		return ret;
	}

	public CoreWebmapLabelExpression(String expression) {
		super();

		handle = nativeCreateWithExpression(expression);
	}

}
