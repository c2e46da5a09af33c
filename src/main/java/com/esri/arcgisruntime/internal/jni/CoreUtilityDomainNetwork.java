/*
 * Wraps a native domain-network object held by a long handle, reading its name, alias, id, tier
 * settings, tiers, tier groups and network sources through static native calls that take that
 * handle. Every getter goes through getHandle, so after dispose they pass 0 to the native side.
 * Object results come back as new handles wrapped by the matching fromHandle, which yields null
 * for a 0 handle. The native object is released by dispose, which the finalizer runs when the
 * wrapper is collected.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreUtilityDomainNetwork implements com.esri.arcgisruntime.internal.jni.Identifiable {

	/**
	 * Native pointer for this wrapper; 0 means none, either never set or already released by
	 * dispose.
	 */
	protected long handle;
	/**
	 * Cache for getInstanceId; null until the first call reads the id from the native side.
	 */
	private volatile Long mInstanceId;
	/**
	 * Flipped by the first dispose so that nativeDestroy runs at most once for this wrapper.
	 */
	private final java.util.concurrent.atomic.AtomicBoolean mDisposed = new java.util.concurrent.atomic.AtomicBoolean(
			false);

	static {
		// Runs the runtime setup when the class loads, before any of its native methods can be
		// called.
		com.esri.arcgisruntime.ArcGISRuntimeEnvironment.initialize();
	}

	protected CoreUtilityDomainNetwork() {
	}

	/**
	 * Adopts an existing native handle, which dispose will later destroy; a 0 handle yields null
	 * rather than a wrapper with nothing behind it.
	 */
	public static CoreUtilityDomainNetwork fromHandle(long handle) {
		CoreUtilityDomainNetwork ret = null;

		if (handle != 0) {
			ret = new CoreUtilityDomainNetwork();
			if (ret.handle != 0) {
				nativeDestroy(ret.handle);
			}
			ret.handle = handle;
		}

		return ret;
	}

	private static native long nativeGetNetworkSources(long handle);

	private static native byte[] nativeGetAlias(long handle);

	private static native long nativeGetTierGroups(long handle);

	private static native int nativeGetTierType(long handle);

	private static native byte[] nativeGetName(long handle);

	private static native int nativeGetDomainNetworkId(long handle);

	private static native long nativeGetTierGroup(long handle, String tierGroupName);

	private static native long nativeGetTiers(long handle);

	private static native int nativeGetSubnetworkControllerType(long handle);

	private static native long nativeGetTier(long handle, String tierName);

	private static native long nativeGetInstanceId(long handle);

	private static native boolean nativeGetIsStructureNetwork(long handle);

	public String getAlias() {
		String ret = null;

		// The native side returns UTF-8 bytes; a null array leaves the result null instead of an
		// empty string.
		byte[] rawBytes = nativeGetAlias(getHandle());
		try {
			if (rawBytes != null) {
				ret = new String(rawBytes, "UTF-8");
			}
		} catch (java.io.UnsupportedEncodingException e) {
			// Turns a decoding failure into the runtime's own exception type, keeping the original
			// as the cause.
			throw new com.esri.arcgisruntime.ArcGISRuntimeException(
					ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
					com.esri.arcgisruntime.ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
		}
		return ret;
	}

	public int getDomainNetworkId() {
		int ret = 0;

		ret = nativeGetDomainNetworkId(getHandle());

		return ret;
	}

	@Override
	public Long getInstanceId() {
		// The first call asks the native side and caches the id; later calls return the cached
		// value without a native call.
		if (mInstanceId == null) {
			long handle = getHandle();
			mInstanceId = nativeGetInstanceId(handle);
		}
		return mInstanceId;
	}

	public long getHandle() {
		long ret = 0;

		ret = handle;

		return ret;
	}

	public boolean isStructureNetwork() {
		boolean ret = false;

		ret = nativeGetIsStructureNetwork(getHandle());

		return ret;
	}

	/**
	 * Releases the native object when the wrapper is garbage collected; an exception from dispose
	 * is printed, not thrown, and super.finalize still runs.
	 */
	@Override
	protected void finalize() throws Throwable {
		try {
			dispose();
		} catch (Exception e) {
			System.err.println("Error - exception thrown in finalizer of CoreUtilityDomainNetwork.\n" + e.getMessage());
			e.printStackTrace();
		} finally {
			super.finalize();
		}
	}

	protected static native void nativeDestroy(long handle);

	public String getName() {
		String ret = null;

		final byte[] nameBytes = nativeGetName(getHandle());
		try {
			if (nameBytes != null) {
				ret = new String(nameBytes, "UTF-8");
			}
		} catch (final java.io.UnsupportedEncodingException e) {
			throw new com.esri.arcgisruntime.ArcGISRuntimeException(
					ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
					com.esri.arcgisruntime.ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
		}

		return ret;
	}

	public CoreArray getNetworkSources() {
		CoreArray ret = null;

		final long handle = nativeGetNetworkSources(getHandle());
		// A 0 array handle from the native side gives null here, not an empty array.
		ret = CoreArray.fromHandle(handle);

		return ret;
	}

	public SubnetworkControllerType getSubnetworkControllerType() {
		SubnetworkControllerType ret = null;

		int val = nativeGetSubnetworkControllerType(getHandle());
		// The native int is mapped to the enum through fromValue; getTierType does the same with
		// TierType.
		ret = SubnetworkControllerType.fromValue(val);

		return ret;
	}

	public CoreArray getTierGroups() {
		CoreArray ret = null;

		final long handle = nativeGetTierGroups(getHandle());
		ret = CoreArray.fromHandle(handle);

		return ret;
	}

	public TierType getTierType() {
		TierType ret = null;

		int val = nativeGetTierType(getHandle());
		ret = TierType.fromValue(val);

		return ret;
	}

	public CoreArray getTiers() {
		CoreArray ret = null;

		final long handle = nativeGetTiers(getHandle());
		ret = CoreArray.fromHandle(handle);

		return ret;
	}

	/**
	 * Looks up a tier group by name; if the native call returns 0 the result is null. getTier
	 * below works the same way.
	 */
	public CoreUtilityTierGroup getTierGroup(String tierGroupName) {
		CoreUtilityTierGroup ret = null;

		long handle = nativeGetTierGroup(getHandle(), tierGroupName);
		ret = CoreUtilityTierGroup.fromHandle(handle);

		return ret;
	}

	public CoreUtilityTier getTier(String tierName) {
		CoreUtilityTier ret = null;

		long handle = nativeGetTier(getHandle(), tierName);
		ret = CoreUtilityTier.fromHandle(handle);

		return ret;
	}

	private void dispose() {
		// compareAndSet succeeds only for the first caller, so a second dispose, from code or the
		// finalizer, skips the destroy.
		if (mDisposed.compareAndSet(false, true)) {
			if (getHandle() != 0) {
				nativeDestroy(getHandle());
			}
			// Zeroing the handle makes later getHandle calls return 0.
			handle = 0;
		}
	}

}
