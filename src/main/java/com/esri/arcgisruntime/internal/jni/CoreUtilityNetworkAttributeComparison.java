/*
 * Wraps a native trace condition that compares a network attribute, through a comparison operator,
 * with either a second network attribute or a fixed element value. The two public constructors
 * build the native object from their arguments' handles, while fromHandle adopts one that already
 * exists. Getters read the operator, the attributes and the value back from the native object,
 * wrapping each returned handle.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreUtilityNetworkAttributeComparison
		extends com.esri.arcgisruntime.internal.jni.UtilityTraceExpression {

	private static native long nativeCreateWithAttribute(long attribute, int comparisonOperator,
			long otherAttribute);

	private static native long nativeCreateWithValue(long attribute, int comparisonOperator, long value);

	private static native int nativeGetComparisonOperator(long handle);

	private static native long nativeGetNetworkAttribute(long handle);

	private static native long nativeGetOtherNetworkAttribute(long handle);

	private static native long nativeGetValue(long handle);

	private CoreUtilityNetworkAttributeComparison() {
		super();
	}

	/**
	 * Adopts an existing native condition handle; 0 gives null.
	 */
	public static CoreUtilityNetworkAttributeComparison fromHandle(long handle) {
		CoreUtilityNetworkAttributeComparison ret = null;

		if (handle != 0) {
			ret = new CoreUtilityNetworkAttributeComparison();
			if (ret.handle != 0) {
				com.esri.arcgisruntime.internal.jni.CoreUtilityTraceCondition.nativeDestroy(ret.handle);
			}
			ret.handle = handle;
		}

		return ret;
	}

	public ComparisonOperator getComparisonOperator() {
		ComparisonOperator ret = null;

		final int val = nativeGetComparisonOperator(getHandle());
		// The native int is turned into the enum through fromValue.
		ret = ComparisonOperator.fromValue(val);

		return ret;
	}

	public CoreUtilityNetworkAttribute getNetworkAttribute() {
		CoreUtilityNetworkAttribute ret = null;

		final long handle = nativeGetNetworkAttribute(getHandle());
		ret = CoreUtilityNetworkAttribute.fromHandle(handle);

		return ret;
	}

	/**
	 * Returns null when the native call yields a 0 handle; getValue below behaves the same way.
	 */
	public CoreUtilityNetworkAttribute getOtherNetworkAttribute() {
		CoreUtilityNetworkAttribute ret = null;

		final long handle = nativeGetOtherNetworkAttribute(getHandle());
		ret = CoreUtilityNetworkAttribute.fromHandle(handle);

		return ret;
	}

	public CoreElement getValue() {
		CoreElement ret = null;

		final long handle = nativeGetValue(getHandle());
		ret = CoreElement.fromHandle(handle);

		return ret;
	}

	public CoreUtilityNetworkAttributeComparison(CoreUtilityNetworkAttribute attribute,
			ComparisonOperator comparisonOperator, CoreUtilityNetworkAttribute otherAttribute) {
		super();

		// A null attribute is passed to the native side as handle 0.
		long attributeHandle = attribute != null ? attribute.getHandle() : 0;
		long otherAttributeHandle = otherAttribute != null ? otherAttribute.getHandle() : 0;
		// comparisonOperator is dereferenced here, so a null operator throws NullPointerException
		// before any native object is made.
		handle = nativeCreateWithAttribute(attributeHandle, comparisonOperator.getValue(), otherAttributeHandle);
	}

	public CoreUtilityNetworkAttributeComparison(CoreUtilityNetworkAttribute attribute,
			ComparisonOperator comparisonOperator, CoreElement value) {
		super();

		long attributeHandle = attribute != null ? attribute.getHandle() : 0;
		long valueHandle = value != null ? value.getHandle() : 0;
		// Same mapping as the constructor above, with the value element in place of a second
		// attribute.
		handle = nativeCreateWithValue(attributeHandle, comparisonOperator.getValue(), valueHandle);
	}

}
