/*
 * Wraps a native tier object held by a long handle, reading its name, rank, topology type and two
 * trace configurations through static native calls that take the handle. Configuration results are
 * new handles wrapped by CoreUtilityTraceConfiguration.fromHandle, so a 0 handle gives null. The
 * instance id is read once and cached. The native object is destroyed at most once, by dispose,
 * which the finalizer calls; afterwards the handle is 0.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreUtilityTier implements com.esri.arcgisruntime.internal.jni.Identifiable {

	/**
	 * Native pointer; 0 means unset or already released.
	 */
	protected long handle;
	private volatile Long mInstanceId;
	private final java.util.concurrent.atomic.AtomicBoolean mDisposed = new java.util.concurrent.atomic.AtomicBoolean(
			false);

	static {
		com.esri.arcgisruntime.ArcGISRuntimeEnvironment.initialize();
	}

	protected CoreUtilityTier() {
	}

	/**
	 * Adopts an existing native handle for this wrapper to own; 0 gives null.
	 */
	public static CoreUtilityTier fromHandle(long handle) {
		CoreUtilityTier ret = null;

		if (handle != 0) {
			ret = new CoreUtilityTier();
			if (ret.handle != 0) {
				nativeDestroy(ret.handle);
			}
			ret.handle = handle;
		}

		return ret;
	}

	private static native long nativeGetDefaultTraceConfiguration(long handle);

	private static native long nativeGetInstanceId(long handle);

	private static native byte[] nativeGetName(long handle);

	private static native int nativeGetRank(long handle);

	private static native int nativeGetTopologyType(long handle);

	private static native long nativeGetTraceConfiguration(long handle);

	public CoreUtilityTraceConfiguration getDefaultTraceConfiguration() {
		CoreUtilityTraceConfiguration ret = null;

		// Reads the default configuration; getTraceConfiguration below reads the other one the
		// same way.
		final long handle = nativeGetDefaultTraceConfiguration(getHandle());
		ret = CoreUtilityTraceConfiguration.fromHandle(handle);

		return ret;
	}

	public long getHandle() {
		long ret = 0;

		ret = handle;

		return ret;
	}

	@Override
	public Long getInstanceId() {
		// Computed on the first call and cached; later calls skip the native lookup.
		if (mInstanceId == null) {
			long handle = getHandle();
			mInstanceId = nativeGetInstanceId(handle);
		}
		return mInstanceId;
	}

	public String getName() {
		String ret = null;

		byte[] rawBytes = nativeGetName(getHandle());
		try {
			// A null byte array from the native side leaves the name null; otherwise it is decoded
			// as UTF-8.
			if (rawBytes != null) {
				ret = new String(rawBytes, "UTF-8");
			}
		} catch (java.io.UnsupportedEncodingException e) {
			throw new com.esri.arcgisruntime.ArcGISRuntimeException(
					ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
					com.esri.arcgisruntime.ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
		}
		return ret;
	}

	public int getRank() {
		int ret = 0;

		ret = nativeGetRank(getHandle());

		return ret;
	}

	/**
	 * Runs dispose on collection; an exception is printed rather than thrown, and super.finalize
	 * still runs.
	 */
	@Override
	protected void finalize() throws Throwable {
		try {
			dispose();
		} catch (Exception e) {
			System.err.println("Error - exception thrown in finalizer of CoreUtilityTier.\n" + e.getMessage());
			e.printStackTrace();
		} finally {
			super.finalize();
		}
	}

	protected static native void nativeDestroy(long handle);

	public TopologyType getTopologyType() {
		TopologyType ret = null;

		int val = nativeGetTopologyType(getHandle());
		// The native int is mapped to the enum through fromValue.
		ret = TopologyType.fromValue(val);

		return ret;
	}

	public CoreUtilityTraceConfiguration getTraceConfiguration() {
		CoreUtilityTraceConfiguration ret = null;

		final long handle = nativeGetTraceConfiguration(getHandle());
		ret = CoreUtilityTraceConfiguration.fromHandle(handle);

		return ret;
	}

	private void dispose() {
		// compareAndSet lets only the first call destroy the handle, so repeated calls or the
		// finalizer do not free it twice.
		if (mDisposed.compareAndSet(false, true)) {
			if (getHandle() != 0) {
				nativeDestroy(getHandle());
			}
			handle = 0;
		}
	}

}
