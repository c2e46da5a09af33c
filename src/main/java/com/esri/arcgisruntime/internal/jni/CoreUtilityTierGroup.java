/*
 * Wraps a native tier group held by a long handle, reading its name and its tiers, either all as a
 * native array or one by name. Returned handles are wrapped by the matching fromHandle, which
 * gives null for 0. The instance id is read once and cached, and the native object is released at
 * most once by dispose, which the finalizer calls.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreUtilityTierGroup implements com.esri.arcgisruntime.internal.jni.Identifiable {

	protected long handle;
	private volatile Long mInstanceId;
	private final java.util.concurrent.atomic.AtomicBoolean mDisposed = new java.util.concurrent.atomic.AtomicBoolean(
			false);

	static {
		com.esri.arcgisruntime.ArcGISRuntimeEnvironment.initialize();
	}

	protected CoreUtilityTierGroup() {
	}

	/**
	 * Adopts an existing handle for this wrapper to own; 0 gives null.
	 */
	public static CoreUtilityTierGroup fromHandle(long handle) {
		CoreUtilityTierGroup ret = null;

		if (handle != 0) {
			ret = new CoreUtilityTierGroup();
			if (ret.handle != 0) {
				nativeDestroy(ret.handle);
			}
			ret.handle = handle;
		}

		return ret;
	}

	private static native byte[] nativeGetName(long handle);

	private static native long nativeGetInstanceId(long handle);

	private static native long nativeGetTiers(long handle);

	private static native long nativeGetTier(long handle, String tierName);

	public long getHandle() {
		long ret = 0;

		ret = handle;

		return ret;
	}

	public String getName() {
		String ret = null;

		byte[] rawBytes = nativeGetName(getHandle());
		try {
			// A null byte array leaves the name null; otherwise it is decoded as UTF-8.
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

	@Override
	public Long getInstanceId() {
		// First call reads the id from the native side; later calls return the cached value.
		if (mInstanceId == null) {
			long handle = getHandle();
			mInstanceId = nativeGetInstanceId(handle);
		}
		return mInstanceId;
	}

	/**
	 * Releases the native object on collection; an exception from dispose is printed, not
	 * rethrown.
	 */
	@Override
	protected void finalize() throws Throwable {
		try {
			dispose();
		} catch (Exception e) {
			System.err
					.println("Error - exception thrown in finalizer of CoreUtilityTierGroup.\n" + e.getMessage());
			e.printStackTrace();
		} finally {
			super.finalize();
		}
	}

	protected static native void nativeDestroy(long handle);

	public CoreArray getTiers() {
		CoreArray ret = null;

		final long handle = nativeGetTiers(getHandle());
		ret = CoreArray.fromHandle(handle);

		return ret;
	}

	public CoreUtilityTier getTier(String tierName) {
		CoreUtilityTier ret = null;

		// If no handle comes back, that is 0, the result is null rather than a wrapper.
		long handle = nativeGetTier(getHandle(), tierName);
		ret = CoreUtilityTier.fromHandle(handle);

		return ret;
	}

	private void dispose() {
		// Only the first call passes compareAndSet, so the handle is destroyed once and then set
		// to 0.
		if (mDisposed.compareAndSet(false, true)) {
			if (getHandle() != 0) {
				nativeDestroy(getHandle());
			}
			handle = 0;
		}
	}

}
