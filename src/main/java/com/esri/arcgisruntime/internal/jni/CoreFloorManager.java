package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Java wrapper that owns one native floor manager handle. The handle is destroyed at most once,
 * when the wrapper is finalized, and only after every registered native callback has been removed.
 * Listeners are held only weakly, so a caller that wants events must keep its own reference to the
 * listener.
 */
public class CoreFloorManager implements Identifiable, Loadable2 {
  protected long handle;
  /**
   * Guards dispose so the native destroy runs no more than once, even if dispose is reached again.
   */
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);
  private WeakReference<DoneLoadingListener> mDoneLoadingCallbackListener;
  /**
   * Each callback handle is 0 while no native callback of that kind is registered. A nonzero value
   * must be passed back to the matching destroy call together with this.handle.
   */
  private long mDoneLoadingCallbackHandle;
  private WeakReference<LoadStatusChangedListener2> mLoadStatusChangedCallbackListener;
  private long mLoadStatusChangedCallbackHandle;
  private WeakReference<RequestRequiredListener> mRequestRequiredCallbackListener;
  private long mRequestRequiredCallbackHandle;
  /**
   * Filled on the first request and reused afterwards. It is volatile so a value stored by one
   * thread is seen by others.
   */
  private volatile Long mInstanceId;
  
  static {
    // initialize the runtime environment before any native call is made
    ArcGISRuntimeEnvironment.initialize();
  }
  
  /**
   * Instances are made through fromHandle.
   */
  protected CoreFloorManager() {
  }
  
  private static native void nativeCancelLoad(long handle);
  
  protected static native void nativeDestroy(long handle);
  
  private static native void nativeDestroyFloorManagerDoneLoadingCallback(long nativeHandle, long callbackHandle);
  
  private static native void nativeDestroyFloorManagerLoadStatusChangedCallback(long nativeHandle, long callbackHandle);
  
  private static native void nativeDestroyFloorManagerRequestRequiredCallback(long nativeHandle, long callbackHandle);
  
  private static native long nativeGetFacilities(long handle);
  
  private static native long nativeGetFacilityLayer(long handle);
  
  private static native long nativeGetInstanceId(long handle);
  
  private static native long nativeGetLevelLayer(long handle);
  
  private static native long nativeGetLevels(long handle);
  
  private static native long nativeGetLoadError(long handle);
  
  private static native int nativeGetLoadStatus(long handle);
  
  private static native long nativeGetSiteLayer(long handle);
  
  private static native long nativeGetSites(long handle);
  
  private static native void nativeLoad(long handle);
  
  private static native void nativeRetryLoad(long handle);
  
  private static native long nativeSetDoneLoadingCallback(long nativeHandle, Object listener);
  
  private static native long nativeSetLoadStatusChangedCallback(long handle, Object listener);
  
  private static native long nativeSetRequestRequiredCallback(long nativeHandle, Object listener);
  
  /**
   * Returns null for a 0 handle. Otherwise the new wrapper takes the handle and destroys it when
   * finalized, so one handle must not be given to two wrappers or destroyed elsewhere.
   */
  public static CoreFloorManager fromHandle(long nativeHandle) {
    CoreFloorManager result = null;
    if (nativeHandle != 0) {
      result = new CoreFloorManager();
      // if there's a handle stored currently, destroy it
      if (result.handle != 0) {
        nativeDestroy(result.handle);
      }
      // set our handle to the given one
      result.handle = nativeHandle;
    }
    return result;
  }

  /**
   * Cancels the loading process.
   */
  @Override
  public void cancelLoad() {
    nativeCancelLoad(getHandle());
  }
  
  /**
   * Destroys the Native DoneLoadingEvent callback instance.
   */
  private void destroyDoneLoadingCallback() {
    if (this.mDoneLoadingCallbackHandle != 0) {
      // This passes this.handle, so it must run while the handle is still valid. dispose relies on
      // this order.
      nativeDestroyFloorManagerDoneLoadingCallback(this.handle, this.mDoneLoadingCallbackHandle);
      this.mDoneLoadingCallbackHandle = 0;
      // The listener is dropped too. A late event reaching onDoneLoading then finds no listener
      // and only destroys the error.
      this.mDoneLoadingCallbackListener = null;
    }
  }

  /**
   * Clears the callbacks and destroys the native instance.
   */
  private void dispose() {
    // only run on the first dispose call
    if (mDisposed.compareAndSet(false, true)) {
      // clear the callbacks
      clearCallbacks();
      // if we hold a handle to a native object, destroy that native object
      if (getHandle() != 0) {
        // The callbacks were removed above while this handle was still live, because their destroy
        // calls take this.handle.
        nativeDestroy(getHandle());
      }
      // now invalidate our handle
      this.handle = 0;
    }
  }
  
  /**
   * Destroys the Native LoadStatusChangedEvent callback instance.
   */
  private void destroyLoadStatusChangedCallback() {
    if (this.mLoadStatusChangedCallbackHandle != 0) {
      nativeDestroyFloorManagerLoadStatusChangedCallback(this.handle, this.mLoadStatusChangedCallbackHandle);
      this.mLoadStatusChangedCallbackHandle = 0;
      this.mLoadStatusChangedCallbackListener = null;
    }
  }
  
  /**
   * Destroys the Native RequestRequiredEvent callback instance.
   */
  private void destroyRequestRequiredCallback() {
    if (this.mRequestRequiredCallbackHandle != 0) {
      nativeDestroyFloorManagerRequestRequiredCallback(this.handle, this.mRequestRequiredCallbackHandle);
      this.mRequestRequiredCallbackHandle = 0;
      this.mRequestRequiredCallbackListener = null;
    }
  }

  @Override
  public Long getInstanceId() {
    if (this.mInstanceId == null) {
      this.mInstanceId = nativeGetInstanceId(getHandle());
    }
    return mInstanceId;
  }

  /**
   * Loads the floor manager.
   */
  @Override
  public void load() {
    nativeLoad(getHandle());
  }

  /**
   * Retries loading.
   */
  @Override
  public void retryLoad() {
    nativeRetryLoad(getHandle());
  }
  
  @Override
  protected void finalize() throws Throwable {
    // An exception from dispose is printed rather than rethrown, and super.finalize still runs.
    try {
      dispose();
    } catch (Exception exc) {
      System.err.println("Error - exception thrown in finalizer of CoreFloorManager.\n" + exc.getMessage());
      exc.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  @Override
  public CoreError getLoadError() {
    // Each call asks native code again; nothing is cached on the Java side.
    return CoreError.createFromHandle(nativeGetLoadError(getHandle()));
  }

  @Override
  public LoadStatus2 getLoadStatus() {
    return LoadStatus2.fromValue(nativeGetLoadStatus(getHandle()));
  }
  
  public CoreArray getFacilities() {
    return CoreArray.createFromHandle(nativeGetFacilities(getHandle()));
  }

  public CoreLayer getFacilityLayer() {
    return CoreLayer.createFromHandle(nativeGetFacilityLayer(getHandle()));
  }

  /**
   * Becomes 0 once the wrapper has been disposed.
   */
  public long getHandle() {
    return handle;
  }

  public CoreLayer getLevelLayer() {
    return CoreLayer.createFromHandle(nativeGetLevelLayer(getHandle()));
  }

  public CoreArray getLevels() {
    return CoreArray.createFromHandle(nativeGetLevels(getHandle()));
  }

  public CoreLayer getSiteLayer() {
    return CoreLayer.createFromHandle(nativeGetSiteLayer(getHandle()));
  }

  public CoreArray getSites() {
    return CoreArray.createFromHandle(nativeGetSites(getHandle()));
  }

  /**
   * Handles the DoneLoading event.
   * 
   * @param handle
   *          the handle to the error from loading, or a 0 handle if there were no errors.
   */
  protected void onDoneLoading(long handle) {
    // The error is wrapped before the listener lookup so it can be destroyed when nobody takes it.
    // When a listener is present, it receives the error and its cleanup is left to that listener.
    CoreError error = CoreError.createFromHandle(handle);
    DoneLoadingListener listener = null;
    if (this.mDoneLoadingCallbackListener != null) {
      // The listener may already have been garbage collected. In that case get returns null and
      // the event is treated as unheard.
      listener = this.mDoneLoadingCallbackListener.get();
    }
    if (listener != null) {
      listener.onDoneLoading(error);
    } else if (error != null) { // if no one is listening, still do a destroy on the error itself
      error.destroy();
    }
  }

  /**
   * Handles the LoadStatusChanged events.
   */
  protected void onLoadStatusChanged(int status) {
    // The status arrives as a plain int, so nothing needs releasing when no listener is set.
    LoadStatusChangedListener2 listener = null;
    if (this.mLoadStatusChangedCallbackListener != null) {
      listener = this.mLoadStatusChangedCallbackListener.get();
    }
    if (listener != null) {
      listener.onLoadStatusChanged(LoadStatus2.fromValue(status));
    }
  }

  /**
   * Handles the RequestRequired event.
   * 
   * @param handle
   *          the handle to the CoreRequest.
   */
  protected void onRequestRequired(long handle) {
    // Same ownership rule as onDoneLoading: the request is destroyed here only when no listener
    // receives it.
    CoreRequest request = CoreRequest.createFromHandle(handle);
    RequestRequiredListener listener = null;
    if (this.mRequestRequiredCallbackListener != null) {
      listener = this.mRequestRequiredCallbackListener.get();
    }
    if (listener != null) {
      listener.onRequestRequired(request);
    } else if (request != null) { // if no one is listening, still do a destroy on the request itself
      request.destroy();
    }
  }

  @Override
  public void setDoneLoadingCallback(DoneLoadingListener listener) {
    // first destroy any outstanding, set regardless of listener being null or not.
    destroyDoneLoadingCallback();
    // The wrapper itself, not the listener, is handed to native code. Native events come back
    // through onDoneLoading, which then resolves the weak reference. Passing null only removes the
    // previous registration.
    if (listener != null) {
      this.mDoneLoadingCallbackListener = new WeakReference<>(listener);

      // register the native callback and give it a reference to the Java wrapper as well.
      // The reference to the wrapper should allow us to respond to calls to the DoneLoadingListener's methods
      this.mDoneLoadingCallbackHandle = nativeSetDoneLoadingCallback(this.handle, this);
    }
  }

  @Override
  public void setLoadStatusChangedCallback(LoadStatusChangedListener2 listener) {
    // first destroy any outstanding, set regardless of listener being null or not.
    destroyLoadStatusChangedCallback();
    if (listener != null) {
      this.mLoadStatusChangedCallbackListener = new WeakReference<>(listener);

      // register the native callback and give it a reference to the Java wrapper as well.
      // The reference to the wrapper should allow us to respond to calls to the LoadStatusChangedListener's methods
      this.mLoadStatusChangedCallbackHandle = nativeSetLoadStatusChangedCallback(this.handle, this);
    }
  }

  @Override
  public void setRequestRequiredCallback(RequestRequiredListener listener) {
    // first destroy any outstanding, set regardless of listener being null or not.
    destroyRequestRequiredCallback();
    if (listener != null) {
      this.mRequestRequiredCallbackListener = new WeakReference<>(listener);

      // register the native callback and give it a reference to the Java wrapper as well.
      // The reference to the wrapper should allow us to respond to calls to the RequestRequiredListener's methods
      this.mRequestRequiredCallbackHandle = nativeSetRequestRequiredCallback(this.handle, this);
    }
  }

  /**
   * Clears all callbacks
   */
  private void clearCallbacks() {
    // Each destroy call does nothing when its handle is 0, so calling this more than once is
    // harmless.
    destroyDoneLoadingCallback();
    destroyLoadStatusChangedCallback();
    destroyRequestRequiredCallback();
  }
}
