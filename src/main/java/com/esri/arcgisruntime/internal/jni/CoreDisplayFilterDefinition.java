package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A class to define the behavior of a display filter.
 */
public  class CoreDisplayFilterDefinition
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

	protected CoreDisplayFilterDefinition() {
		// Prevent direct construction
	}

	/**
	 * Wraps a native handle in the subclass that matches its native object type.
	 * 
	 * @param handle The value to convert to internal Java data type
	 * @return Java representation of type, or null for a zero handle
	 */
	public static CoreDisplayFilterDefinition fromHandle(long handle) {
		CoreDisplayFilterDefinition instance = null;
		if (handle != 0) {
			// There is no case for a plain definition. Only manual and scale definitions get a
			// wrapper, and any other type throws.
			DisplayFilterDefinitionType objectType = DisplayFilterDefinitionType.fromValue(nativeGetObjectType(handle));
			switch (objectType) {
				case MANUALDISPLAYFILTERDEFINITION:
					instance = CoreManualDisplayFilterDefinition.fromHandle(handle);
					break;
				case SCALEDISPLAYFILTERDEFINITION:
					instance = CoreScaleDisplayFilterDefinition.fromHandle(handle);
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
	public DisplayFilterDefinitionType getObjectType() {
		return DisplayFilterDefinitionType.fromValue(nativeGetObjectType(getHandle()));
	}

	/***************************** INTERNAL *****************************/

	@Override
	protected void finalize() throws Throwable {
		try {
			dispose();
		}
		catch (Exception ex) {
			System.err.println("Error - exception thrown in finalizer of CoreDisplayFilterDefinition.\n" + ex.getMessage());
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
		// compareAndSet makes nativeDestroy run at most once, even if dispose is reached twice.
		// The handle reads 0 afterward.
		if (mDisposed.compareAndSet(false, true)) {
			if (getHandle() != 0) {
				nativeDestroy(getHandle());
			}
			handle = 0;
		}
	}

	protected static native void nativeDestroy(long handle);

	private static native int nativeGetObjectType(long handle);
}
