package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Java wrapper of a native display filter with a name and a where clause.
 */
public  class CoreDisplayFilter implements Identifiable
{

	static {
		// Runs once when the class is first initialized, so the environment is set up before any
		// native method here is called.
		ArcGISRuntimeEnvironment.initialize();
	}

	/**
	 * <div class="apiref">This native reference is for internal use only.</div>
	 */
	protected long handle;

	private volatile Long mInstanceId;

	protected CoreDisplayFilter() {
		// Prevent direct construction
	}

	/**
	 * @param handle The value to convert to internal Java data type
	 * @return Java representation of type, or null for a zero handle
	 */
	public static CoreDisplayFilter fromHandle(long handle) {
		CoreDisplayFilter instance = null;
		if (handle != 0) {
			// Always wraps in the base class, whatever the native type. Use fromTypedHandle to get
			// CoreScaleRangeDisplayFilter when the type calls for it.
			instance = new CoreDisplayFilter();
			if (instance.handle != 0) {
				nativeDestroy(instance.handle);
			}
			instance.handle = handle;
		}
		return instance;
	}

	/**
	 * Wraps a native handle in the class that matches its native object type.
	 * 
	 * @param handle The value to convert to internal Java data type
	 * @return Java representation of type, or null for a zero handle
	 */
	public static CoreDisplayFilter fromTypedHandle(long handle) {
		CoreDisplayFilter instance = null;
		if (handle != 0) {
			DisplayFilterType objectType = DisplayFilterType.fromValue(nativeGetObjectType(handle));
			switch (objectType) {
				case DISPLAYFILTER:
					// A plain display filter is wrapped by fromHandle. Any type other than these
					// two throws.
					instance = fromHandle(handle);
					break;
				case SCALERANGEDISPLAYFILTER:
					instance = CoreScaleRangeDisplayFilter.fromHandle(handle);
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

	/**
	 * @return the name of the filter
	 */
	public String getName() {
		String name = null;
		byte[] nameBytes = nativeGetName(getHandle());
		if (nameBytes != null) {
			try {
				// Null bytes from the native side give a null name.
				name = new String(nameBytes, "UTF-8");
			}
			catch (UnsupportedEncodingException ex) {
				throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, ex);
			}
		}
		return name;
	}

	/**
	 * @return the native object type
	 */
	public DisplayFilterType getObjectType() {
		return DisplayFilterType.fromValue(nativeGetObjectType(getHandle()));
	}

	/***************************** INTERNAL *****************************/

	@Override
	protected void finalize() throws Throwable {
		try {
			// Exceptions from dispose are printed, not rethrown, and super.finalize still runs.
			dispose();
		}
		catch (Exception ex) {
			System.err.println("Error - exception thrown in finalizer of CoreDisplayFilter.\n" + ex.getMessage());
			ex.printStackTrace();
		}
		finally {
			super.finalize();
		}
	}

	protected static native void nativeDestroy(long handle);

	private static native long nativeGetInstanceId(long nativeHandle);

	private static native byte[] nativeGetName(long nativeHandle);

	private static native int nativeGetObjectType(long handle);

	/**
	 * @return the where clause of the filter
	 */
	public String getWhereClause() {
		String whereClause = null;
		byte[] whereClauseBytes = nativeGetWhereClause(getHandle());
		if (whereClauseBytes != null) {
			try {
				whereClause = new String(whereClauseBytes, "UTF-8");
			}
			catch (UnsupportedEncodingException ex) {
				throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, ex);
			}
		}
		return whereClause;
	}

	/**
	 * DisplayFilter constructor.
	 */
	public CoreDisplayFilter(String name, String whereClause) {
		super();
		// Both strings are passed as Java Strings, while values read back arrive as UTF-8 bytes.
		handle = nativeCreateWithWhereClause(name, whereClause);
	}

	private static native long nativeCreateWithWhereClause(String name, String whereClause);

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

	/**
	 * @return the id of the filter
	 */
	public String getFilterId() {
		String filterId = null;
		byte[] filterIdBytes = nativeGetFilterId(getHandle());
		if (filterIdBytes != null) {
			try {
				filterId = new String(filterIdBytes, "UTF-8");
			}
			catch (UnsupportedEncodingException ex) {
				throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, ex);
			}
		}
		return filterId;
	}

	/**
	 * @param name the new name of the filter
	 */
	public void setName(String name) {
		nativeSetName(getHandle(), name);
	}

	/**
	 * @param whereClause the new where clause of the filter
	 */
	public void setWhereClause(String whereClause) {
		nativeSetWhereClause(getHandle(), whereClause);
	}

	private static native byte[] nativeGetFilterId(long nativeHandle);

	private static native byte[] nativeGetWhereClause(long nativeHandle);

	private static native void nativeSetName(long nativeHandle, String name);

	private static native void nativeSetWhereClause(long nativeHandle, String whereClause);
}
