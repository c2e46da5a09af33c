/*
 * Wraps a native OGC feature service object, held as a long handle, and forwards loading, cancel,
 * retry and property reads to static native methods. Three optional listeners are kept through
 * weak references, and each registration also creates a native callback handle that routes events
 * back into the matching on* method of this object. Setting a listener first tears down the
 * previous native callback, so each instance has at most one callback of each kind. Disposal, run
 * from the finalizer, destroys the callback handles before the service handle they were registered
 * on, then zeroes the handle.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreOGCFeatureService implements CoreLoadable {
  protected long handle;
  
  /**
   * Flips to true on the first dispose call; compareAndSet there makes the teardown run once, even
   * if dispose is reached from several threads.
   */
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);
  
  /**
   * Native handle of the registered done-loading callback; zero means none is registered, which
   * the dispose helpers test before destroying it.
   */
  private long mDoneLoadingCallbackHandle;
  
  /**
   * Held weakly, so a listener with no other strong reference can be collected; its events are
   * then dropped or released in onDoneLoading.
   */
  private WeakReference<DoneLoadingListener> mDoneLoadingCallbackListener;
  
  private long mLoadStatusChangedCallbackHandle;
  
  private WeakReference<LoadStatusChangedListener> mLoadStatusChangedCallbackListener;
  
  private long mRequestRequiredCallbackHandle;
  
  private WeakReference<RequestRequiredListener> mRequestRequiredCallbackListener;
  
  private static native void nativeCancelLoad(long handle);
  
  private static native long nativeCreateWithURL(String url);
  
  protected static native void nativeDestroy(long handle);
  
  private static native void nativeDestroyOGCFeatureServiceDoneLoadingCallback(long handle, long callbackHandle);
  
  private static native void nativeDestroyOGCFeatureServiceLoadStatusChangedCallback(long handle, long callbackHandle);
  
  private static native void nativeDestroyOGCFeatureServiceRequestRequiredCallback(long handle, long callbackHandle);
  
  private static native long nativeGetCustomParameters(long handle);
  
  private static native long nativeGetLoadError(long handle);
  
  private static native int nativeGetLoadStatus(long handle);
  
  private static native long nativeGetServiceInfo(long handle);
  
  private static native byte[] nativeGetURL(long handle);
  
  private static native void nativeLoad(long handle);
  
  private static native void nativeRetryLoad(long handle);
  
  private static native long nativeSetDoneLoadingCallback(long handle, Object callbackTarget);
  
  private static native long nativeSetLoadStatusChangedCallback(long handle, Object callbackTarget);
  
  private static native long nativeSetRequestRequiredCallback(long handle, Object callbackTarget);
  
  static {
    ArcGISRuntimeEnvironment.initialize();
  }
  
  protected CoreOGCFeatureService() {}
  
  /**
   * Destroys the native callback on the current service handle and clears both fields, so a second
   * call does nothing; the two helpers below follow the same pattern.
   */
  private void disposeDoneLoadingCallback() {
    if (this.mDoneLoadingCallbackHandle != 0L) {
      nativeDestroyOGCFeatureServiceDoneLoadingCallback(this.handle, this.mDoneLoadingCallbackHandle);
      this.mDoneLoadingCallbackHandle = 0L;
      this.mDoneLoadingCallbackListener = null;
    } 
  }
  
  private void disposeLoadStatusChangedCallback() {
    if (this.mLoadStatusChangedCallbackHandle != 0L) {
      nativeDestroyOGCFeatureServiceLoadStatusChangedCallback(this.handle, this.mLoadStatusChangedCallbackHandle);
      this.mLoadStatusChangedCallbackHandle = 0L;
      this.mLoadStatusChangedCallbackListener = null;
    } 
  }
  
  private void disposeRequestRequiredCallback() {
    if (this.mRequestRequiredCallbackHandle != 0L) {
      nativeDestroyOGCFeatureServiceRequestRequiredCallback(this.handle, this.mRequestRequiredCallbackHandle);
      this.mRequestRequiredCallbackHandle = 0L;
      this.mRequestRequiredCallbackListener = null;
    } 
  }
  
  /**
   * Replaces any earlier done-loading listener, and passing null only removes it. This object, not
   * the listener, is handed to native code as the callback target, and native code later calls
   * onDoneLoading.
   */
  @Override
  public void setDoneLoadingListener(DoneLoadingListener listener) {
    disposeDoneLoadingCallback();
    if (listener != null) {
      this.mDoneLoadingCallbackListener = new WeakReference<DoneLoadingListener>(listener);
      this.mDoneLoadingCallbackHandle = nativeSetDoneLoadingCallback(this.handle, this);
    } 
  }
  
  @Override
  public void cancelLoad() {
    nativeCancelLoad(getHandle());
  }
  
  @Override
  public void load() {
    nativeLoad(getHandle());
  }
  
  @Override
  public void retryLoad() {
    nativeRetryLoad(getHandle());
  }
  
  /**
   * Runs dispose when the object is collected; any exception is printed to standard error rather
   * than thrown, and super.finalize runs in the finally block either way.
   */
  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception exception) {
      System.err.println("Error - exception thrown in finalizer of CoreOGCFeatureService.\n" + exception.getMessage());
      exception.printStackTrace();
    } finally {
      super.finalize();
    } 
  }
  
  @Override
  public CoreError getLoadError() {
    return CoreError.fromHandle(nativeGetLoadError(getHandle()));
  }
  
  @Override
  public LoadStatus getLoadStatus() {
    return LoadStatus.fromValue(nativeGetLoadStatus(getHandle()));
  }
  
  public CoreDictionary getCustomParameters() {
    return CoreDictionary.fromHandle(nativeGetCustomParameters(getHandle()));
  }
  
  public long getHandle() {
    return this.handle;
  }
  
  public CoreOGCFeatureServiceInfo getServiceInfo() {
    return CoreOGCFeatureServiceInfo.fromHandle(nativeGetServiceInfo(getHandle()));
  }
  
  /**
   * Native code returns the URL as a byte array that is decoded as UTF-8. A null array yields
   * null, and a decoding failure is rethrown as ArcGISRuntimeException with the
   * user-defined-failure code.
   */
  public String getURL() {
    byte[] urlBytes = nativeGetURL(getHandle());
    if (urlBytes != null)
      try {
        return new String(urlBytes, "UTF-8");
      } catch (UnsupportedEncodingException unsupportedEncodingException) {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, unsupportedEncodingException);
      }  
    return null;
  }
  
  // Invoked from native code; releases the error if no listener takes it.
  protected void onDoneLoading(long errorHandle) {
    DoneLoadingListener doneLoadingListener;
    // The error is wrapped before the listener check so that its native resource can still be
    // released when no listener receives it.
    CoreError coreError = CoreError.fromHandle(errorHandle);
    WeakReference<DoneLoadingListener> listenerReference = this.mDoneLoadingCallbackListener;
    if (listenerReference != null) {
      doneLoadingListener = listenerReference.get();
    } else {
      doneLoadingListener = null;
    } 
    // If no listener was set or the weak reference has been cleared, a non-null error is disposed
    // here; when a listener exists, it is handed the error and disposal is left to it.
    if (doneLoadingListener != null) {
      doneLoadingListener.onDoneLoading(coreError);
    } else if (coreError != null) {
      coreError.dispose();
    } 
  }
  
  // Invoked from native code.
  protected void onLoadStatusChanged(int loadStatus) {
    LoadStatusChangedListener loadStatusChangedListener;
    WeakReference<LoadStatusChangedListener> listenerReference = this.mLoadStatusChangedCallbackListener;
    if (listenerReference != null) {
      loadStatusChangedListener = listenerReference.get();
    } else {
      loadStatusChangedListener = null;
    } 
    // A missing or collected listener means the status change is dropped; the raw int is mapped
    // through LoadStatus.fromValue only when it is delivered.
    if (loadStatusChangedListener != null)
      loadStatusChangedListener.onLoadStatusChanged(LoadStatus.fromValue(loadStatus)); 
  }
  
  // Invoked from native code; releases the request if no listener takes it.
  protected void onRequestRequired(long requestHandle) {
    RequestRequiredListener requestRequiredListener;
    CoreRequest coreRequest = CoreRequest.fromHandle(requestHandle);
    WeakReference<RequestRequiredListener> listenerReference = this.mRequestRequiredCallbackListener;
    if (listenerReference != null) {
      requestRequiredListener = listenerReference.get();
    } else {
      requestRequiredListener = null;
    } 
    // Follows the same ownership rule as onDoneLoading: the listener receives the request, and
    // otherwise a non-null request is disposed at once.
    if (requestRequiredListener != null) {
      requestRequiredListener.onRequestRequired(coreRequest);
    } else if (coreRequest != null) {
      coreRequest.dispose();
    } 
  }
  
  public CoreOGCFeatureService(String url) {
    this.handle = nativeCreateWithURL(url);
  }
  
  @Override
  public void setLoadStatusChangedListener(LoadStatusChangedListener listener) {
    disposeLoadStatusChangedCallback();
    if (listener != null) {
      this.mLoadStatusChangedCallbackListener = new WeakReference<LoadStatusChangedListener>(listener);
      this.mLoadStatusChangedCallbackHandle = nativeSetLoadStatusChangedCallback(this.handle, this);
    } 
  }
  
  @Override
  public void setRequestRequiredListener(RequestRequiredListener listener) {
    disposeRequestRequiredCallback();
    if (listener != null) {
      this.mRequestRequiredCallbackListener = new WeakReference<RequestRequiredListener>(listener);
      this.mRequestRequiredCallbackHandle = nativeSetRequestRequiredCallback(this.handle, this);
    } 
  }
  
  /**
   * Clears all three native callbacks; dispose calls this while the service handle is still valid,
   * because each destroy call passes that handle.
   */
  private void disposeCallbacks() {
    disposeDoneLoadingCallback();
    disposeLoadStatusChangedCallback();
    disposeRequestRequiredCallback();
  }
  
  /**
   * Callbacks are destroyed before nativeDestroy so they do not outlive the service handle. A zero
   * handle skips the native call, and the handle is zeroed afterwards, so getHandle reports the
   * disposed state.
   */
  private void dispose() {
    if (this.mDisposed.compareAndSet(false, true)) {
      disposeCallbacks();
      if (getHandle() != 0L)
        nativeDestroy(getHandle()); 
      this.handle = 0L;
    } 
  }
}
