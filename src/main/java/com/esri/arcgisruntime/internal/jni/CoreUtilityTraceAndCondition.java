/*
 * Wraps a native trace condition joining two trace expressions with logical AND. The public
 * constructor builds it from the handles of both sides; fromHandle adopts an existing handle. Each
 * side is read back as a handle and rebuilt by CoreUtilityTraceCondition.fromHandle, which picks
 * the subclass from the native object type.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreUtilityTraceAndCondition extends com.esri.arcgisruntime.internal.jni.UtilityTraceExpression {

	private static native long nativeCreateWithTraceConditions(long leftExpression, long rightExpression);

	private static native long nativeGetLeftExpression(long handle);

	private static native long nativeGetRightExpression(long handle);

	private CoreUtilityTraceAndCondition() {
		super();
	}

	public static CoreUtilityTraceAndCondition fromHandle(long handle) {
		CoreUtilityTraceAndCondition ret = null;

		if (handle != 0) {
			ret = new CoreUtilityTraceAndCondition();
			if (ret.handle != 0) {
				com.esri.arcgisruntime.internal.jni.CoreUtilityTraceCondition.nativeDestroy(ret.handle);
			}
			ret.handle = handle;
		}

		return ret;
	}

	public UtilityTraceExpression getLeftExpression() {
		UtilityTraceExpression ret = null;

		final long handle = nativeGetLeftExpression(getHandle());
		// Dispatch through the base fromHandle means the side comes back as an OR, AND or
		// comparison wrapper, or null for a 0 handle.
		ret = (UtilityTraceExpression) CoreUtilityTraceCondition.fromHandle(handle);

		return ret;
	}

	public UtilityTraceExpression getRightExpression() {
		UtilityTraceExpression ret = null;

		final long handle = nativeGetRightExpression(getHandle());
		ret = (UtilityTraceExpression) CoreUtilityTraceCondition.fromHandle(handle);

		return ret;
	}

	public CoreUtilityTraceAndCondition(UtilityTraceExpression leftExpression,
			UtilityTraceExpression rightExpression) {
		super();

		// A null side is passed to the native side as handle 0.
		long leftExpressionHandle = leftExpression != null ? leftExpression.getHandle() : 0;
		long rightExpressionHandle = rightExpression != null ? rightExpression.getHandle() : 0;
		handle = nativeCreateWithTraceConditions(leftExpressionHandle, rightExpressionHandle);
	}

}
