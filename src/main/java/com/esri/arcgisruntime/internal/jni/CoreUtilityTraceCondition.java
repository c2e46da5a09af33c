/*
 * Base wrapper for native trace conditions, owning the handle and its release. fromHandle reads
 * the native object type and builds the matching subclass wrapper, so callers get an OR, AND,
 * category or attribute comparison object from a bare handle. dispose destroys the native object
 * at most once, and the finalizer calls it on collection.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreUtilityTraceCondition {

	protected long handle;
	private final java.util.concurrent.atomic.AtomicBoolean mDisposed = new java.util.concurrent.atomic.AtomicBoolean(
			false);

	static {
		com.esri.arcgisruntime.ArcGISRuntimeEnvironment.initialize();
	}

	protected CoreUtilityTraceCondition() {
	}

	private static native int nativeGetObjectType(long handle);

	public static CoreUtilityTraceCondition fromHandle(long handle) {
		// Typed as UtilityTraceExpression because each branch yields a subclass of it; it is
		// returned as this base type.
		UtilityTraceExpression ret = null;

		if (handle != 0) {
			// Asks the native side which kind of condition the handle holds before choosing a
			// wrapper.
			final UtilityObjectType objType = UtilityObjectType
					.fromValue(CoreUtilityTraceCondition.nativeGetObjectType(handle));
			switch (objType) {
			case UTILITYTRACEORCONDITION:
				ret = CoreUtilityTraceOrCondition.fromHandle(handle);
				break;
			case UTILITYTRACEANDCONDITION:
				ret = CoreUtilityTraceAndCondition.fromHandle(handle);
				break;
			case UTILITYCATEGORYCOMPARISON:
				ret = CoreUtilityCategoryComparison.fromHandle(handle);
				break;
			case UTILITYNETWORKATTRIBUTECOMPARISON:
				ret = CoreUtilityNetworkAttributeComparison.fromHandle(handle);
				break;
			// Any other object type throws, so this method never returns a base-class wrapper for
			// a nonzero handle.
			default:
				throw new java.lang.UnsupportedOperationException(
						"Unable to create Java wrapper for handle of type: " + objType.toString());
			}
		}

		return ret;
	}

	public long getHandle() {
		long ret = 0;

		ret = handle;

		return ret;
	}

	public UtilityObjectType getObjectType() {
		UtilityObjectType ret = null;

		// Reads the type of this wrapper's own handle, mapped to the enum.
		int val = nativeGetObjectType(getHandle());
		ret = UtilityObjectType.fromValue(val);

		return ret;
	}

	@Override
	protected void finalize() throws Throwable {
		try {
			dispose();
		} catch (Exception e) {
			System.err.println(
					"Error - exception thrown in finalizer of CoreUtilityTraceCondition.\n" + e.getMessage());
			e.printStackTrace();
		} finally {
			super.finalize();
		}
	}

	protected static native void nativeDestroy(long handle);

	private void dispose() {
		// compareAndSet guards the destroy so that it runs only on the first call; the handle is
		// then set to 0.
		if (mDisposed.compareAndSet(false, true)) {
			if (getHandle() != 0) {
				nativeDestroy(getHandle());
			}
			handle = 0;
		}
	}

}
