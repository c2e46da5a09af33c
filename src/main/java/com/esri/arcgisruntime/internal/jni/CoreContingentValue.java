package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Java wrapper of a native contingent value.
 */
public  class CoreContingentValue implements Identifiable
{

	static {
		// Runs once when the class is first initialized, so the environment is set up before any
		// native method of this class can be called.
		ArcGISRuntimeEnvironment.initialize();
	}

	/**
	 * <div class="apiref">This native reference is for internal use only.</div>
	 */
	protected long handle;

	private volatile Long mInstanceId;

	protected CoreContingentValue() {
		// Prevent direct construction
	}

	/**
	 * Wraps a native handle in the subclass that matches its native object type.
	 * 
	 * @param handle The value to convert to internal Java data type
	 * @return Java representation of type, or null for a zero handle
	 */
	public static CoreContingentValue fromHandle(long handle) {
		CoreContingentValue instance = null;
		if (handle != 0) {
			// The native type picks the subclass. A type without a case below throws instead of
			// falling back to a base wrapper.
			ContingentValueType objectType = ContingentValueType.fromValue(nativeGetObjectType(handle));
			switch (objectType) {
				case CONTINGENTANYVALUE:
					instance = CoreContingentAnyValue.fromHandle(handle);
					break;
				case CONTINGENTCODEDVALUE:
					instance = CoreContingentCodedValue.fromHandle(handle);
					break;
				case CONTINGENTNULLVALUE:
					instance = CoreContingentNullValue.fromHandle(handle);
					break;
				case CONTINGENTRANGEVALUE:
					instance = CoreContingentRangeValue.fromHandle(handle);
					break;
				default:
					throw new UnsupportedOperationException("Unable to create Java wrapper for handle of type: " + objectType.toString());
			}
		}
		return instance;
	}

	/**
	 * @return Native pointer to this object
	 */
	public long getHandle() {
		return handle;
	}

	/**
	 * @return the native object type
	 */
	public ContingentValueType getObjectType() {
		return ContingentValueType.fromValue(nativeGetObjectType(getHandle()));
	}

	/**
	 * @return the native instance id, fetched once and then cached
	 */
	@Override
	public Long getInstanceId(){
		// This is not synchronized: concurrent first calls may each query the native side, and the
		// last write wins.
		if(mInstanceId == null){
			mInstanceId = nativeGetInstanceId(getHandle());
		}
		return mInstanceId;
	}


	/***************************** INTERNAL *****************************/

	@Override
	protected void finalize() throws Throwable {
		// Exceptions from dispose are printed, not rethrown, and super.finalize still runs.
		try {
			dispose();
		}
		catch (Exception ex) {
			System.err.println("Error - exception thrown in finalizer of CoreContingentValue.\n" + ex.getMessage());
			ex.printStackTrace();
		}
		finally {
			super.finalize();
		}
	}

	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	/**
	 * Destroys the native object once.
	 */
	private void dispose() {
		// compareAndSet lets only the first caller destroy the native object. After that,
		// getHandle returns 0.
		if (mDisposed.compareAndSet(false, true)) {
			if (getHandle() != 0) {
				nativeDestroy(getHandle());
			}
			handle = 0;
		}
	}

	private static native long nativeGetInstanceId(long nativeHandle);

	protected static native void nativeDestroy(long handle);

	private static native int nativeGetObjectType(long handle);
}
