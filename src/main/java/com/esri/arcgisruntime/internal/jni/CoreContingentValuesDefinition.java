package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Java wrapper of a native contingent values definition, which is loadable and holds the field groups.
 */
public  class CoreContingentValuesDefinition implements Loadable2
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

	protected CoreContingentValuesDefinition() {
		// Prevent direct construction
	}

	/**
	 * @param handle The value to convert to internal Java data type
	 * @return Java representation of type, or null for a zero handle
	 */
	public static CoreContingentValuesDefinition fromHandle(long handle) {
		CoreContingentValuesDefinition instance = null;
		if (handle != 0) {
			instance = new CoreContingentValuesDefinition();
			if (instance.handle != 0) {
				nativeDestroy(instance.handle);
			}
			// The wrapper now holds this handle, and dispose destroys it when the wrapper is
			// finalized.
			instance.handle = handle;
		}
		return instance;
	}

	/**
	 * @return Groups of fields
	 */
	public CoreArray getFieldGroups() {
		return CoreArray.fromHandle(nativeGetFieldGroups(getHandle()));
	}

	/**
	 * @return Native pointer to this object
	 */
	public long getHandle() {
		return handle;
	}

	/**
	 * Cancels an async load (if in progress).
	 */
	@Override
	public void cancelLoad() {
		nativeCancelLoad(getHandle());
	}

	/**
	 * Begins loading the object.
	 */
	@Override
	public void load() {
		nativeLoad(getHandle());
	}

	/**
	 * Retries loading the object.
	 */
	@Override
	public void retryLoad() {
		nativeRetryLoad(getHandle());
	}

	/***************************** INTERNAL *****************************/

	@Override
	protected void finalize() throws Throwable {
		try {
			dispose();
		}
		catch (Exception ex) {
			System.err.println("Error - exception thrown in finalizer of CoreContingentValuesDefinition.\n" + ex.getMessage());
			ex.printStackTrace();
		}
		finally {
			super.finalize();
		}
	}

	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	/**
	 * Clears the callbacks and destroys the native object once.
	 */
	private void dispose() {
		if (mDisposed.compareAndSet(false, true)) {
			// Callbacks are removed first because each clear call passes the native handle. Doing
			// it after nativeDestroy would hand a destroyed object to the native side.
			clearCallbacks();
			if (getHandle() != 0) {
				nativeDestroy(getHandle());
			}
			handle = 0;
		}
	}

	/**
	 * Gets the load error.
	 * 
	 * @return Error details if load failed.
	 */
	@Override
	public CoreError getLoadError() {
		return CoreError.fromHandle(nativeGetLoadError(getHandle()));
	}

	/**
	 * Gets the load status.
	 * 
	 * @return Load status.
	 */
	@Override
	public LoadStatus2 getLoadStatus() {
		return LoadStatus2.fromValue(nativeGetLoadStatus(getHandle()));
	}

	private static native void nativeCancelLoad(long nativeHandle);

	protected static native void nativeDestroy(long handle);

	private static native long nativeGetFieldGroups(long handle);

	private static native long nativeGetLoadError(long nativeHandle);

	private static native int nativeGetLoadStatus(long nativeHandle);

	private static native void nativeLoad(long nativeHandle);

	private static native void nativeRetryLoad(long nativeHandle);

	/**
	 * Call back to perform operation on DoneLoading.
	 * 
	 * @param errorHandle native handle to error that occurred during loading if one exists, zero if no error.
	 */
	protected void onDoneLoading(long errorHandle) {
		CoreError error = CoreError.fromHandle(errorHandle);
		// The listener is only weakly held and may already be collected. In that case the event is
		// not delivered.
		DoneLoadingListener listener = (mDoneLoadingCallbackListener != null) ? mDoneLoadingCallbackListener.get() : null;
		if (listener != null) {
			listener.doneLoading(error);
		}
		else if (error != null) {
			// With no listener to hand it to, the error is disposed here so its native object is
			// released.
			error.dispose();
		}
	}

	/**
	 * Call back to perform operation on LoadStatusChanged.
	 * @param loadStatus native value of the load status.
	 */
	protected void onLoadStatusChanged(int loadStatus) {
		LoadStatusChangedListener2 listener = (mLoadStatusChangedCallbackListener != null) ? mLoadStatusChangedCallbackListener.get() : null;
		if (listener != null) {
			listener.loadStatusChanged(LoadStatus2.fromValue(loadStatus));
		}    }

	/**
	 * Call back to perform operation on RequestRequired.
	 * 
	 * @param requestHandle native handle to Request.
	 */
	protected void onRequestRequired(long requestHandle) {
		CoreRequest request = CoreRequest.fromHandle(requestHandle);
		RequestRequiredListener listener = (mRequestRequiredCallbackListener != null) ? mRequestRequiredCallbackListener.get() : null;
		if (listener != null) {
			listener.requestRequired(request);
		}
		else if (request != null) {
			// Likewise, without a listener the request is disposed here instead of being passed
			// on.
			request.dispose();
		}
	}

	private static native long nativeSetDoneLoadingCallback(long nativeHandle, Object listener);

	private WeakReference<DoneLoadingListener> mDoneLoadingCallbackListener;

	private long mDoneLoadingCallbackHandle;

	private void clearDoneLoadingCallback() {
		// A zero callback handle means nothing is registered, so clearing twice does nothing. The
		// listener reference is dropped together with the native callback.
		if (mDoneLoadingCallbackHandle != 0) {
			nativeDestroyContingentValuesDefinitionDoneLoadingCallback(handle, mDoneLoadingCallbackHandle);
			mDoneLoadingCallbackHandle = 0;
			mDoneLoadingCallbackListener = null;
		}
	}

	private static native long nativeSetLoadStatusChangedCallback(long nativeHandle, Object listener);

	private WeakReference<LoadStatusChangedListener2> mLoadStatusChangedCallbackListener;

	private long mLoadStatusChangedCallbackHandle;

	private void clearLoadStatusChangedCallback() {
		if (mLoadStatusChangedCallbackHandle != 0) {
			nativeDestroyContingentValuesDefinitionLoadStatusChangedCallback(handle, mLoadStatusChangedCallbackHandle);
			mLoadStatusChangedCallbackHandle = 0;
			mLoadStatusChangedCallbackListener = null;
		}
	}

	private static native long nativeSetRequestRequiredCallback(long nativeHandle, Object listener);

	private WeakReference<RequestRequiredListener> mRequestRequiredCallbackListener;

	private long mRequestRequiredCallbackHandle;

	private void clearRequestRequiredCallback() {
		if (mRequestRequiredCallbackHandle != 0) {
			nativeDestroyContingentValuesDefinitionRequestRequiredCallback(handle, mRequestRequiredCallbackHandle);
			mRequestRequiredCallbackHandle = 0;
			mRequestRequiredCallbackListener = null;
		}
	}

	private static native void nativeDestroyContingentValuesDefinitionDoneLoadingCallback(long nativeHandle, long callbackHandle);

	private static native void nativeDestroyContingentValuesDefinitionLoadStatusChangedCallback(long nativeHandle, long callbackHandle);

	private static native void nativeDestroyContingentValuesDefinitionRequestRequiredCallback(long nativeHandle, long callbackHandle);

	/**
	 * Sets a listener to be called when loading has completed.
	 * <p>
	 * The listener is held by a weak reference.
	 * @param listener listener to be invoked with notification of completion.
	 */
	@Override
	public void setDoneLoadingListener(DoneLoadingListener listener) {
		// Any earlier callback is removed first, so at most one native done-loading callback
		// exists. A null listener only clears.
		clearDoneLoadingCallback();
		if (listener != null) {
			mDoneLoadingCallbackListener = new WeakReference<DoneLoadingListener>(listener);
			// The native side gets this wrapper, not the listener. The listener is reached only
			// through the weak reference, so it must be kept alive elsewhere.
			mDoneLoadingCallbackHandle = nativeSetDoneLoadingCallback(handle, this);
		}
	}

	/**
	 * Sets a listener to be called when LoadStatus changes.
	 * <p>
	 * The listener is held by a weak reference.
	 * @param listener listener to be invoked with the new load status.
	 */
	@Override
	public void setLoadStatusChangedListener(LoadStatusChangedListener2 listener) {
		clearLoadStatusChangedCallback();
		if (listener != null) {
			mLoadStatusChangedCallbackListener = new WeakReference<LoadStatusChangedListener2>(listener);
			// Same pattern as the done-loading listener: the old callback is cleared, and null
			// leaves none registered.
			mLoadStatusChangedCallbackHandle = nativeSetLoadStatusChangedCallback(handle, this);
		}    }

	/**
	 * Sets a listener to be called when a Request is required.
	 * <p>
	 * The listener is held by a weak reference.
	 * @param listener listener to be invoked with Request.
	 */
	@Override
	public void setRequestRequiredListener(RequestRequiredListener listener) {
		clearRequestRequiredCallback();
		if (listener != null) {
			mRequestRequiredCallbackListener = new WeakReference<RequestRequiredListener>(listener);
			// Same pattern: one registration at a time, and the listener is held only weakly.
			mRequestRequiredCallbackHandle = nativeSetRequestRequiredCallback(handle, this);
		}
	}

	private void clearCallbacks() {
		clearDoneLoadingCallback();
		clearLoadStatusChangedCallback();
		clearRequestRequiredCallback();
	}
}
