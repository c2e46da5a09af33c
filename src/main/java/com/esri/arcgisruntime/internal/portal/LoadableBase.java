package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.internal.jni.CoreError;
import com.esri.arcgisruntime.internal.jni.DoneLoadingListener;
import com.esri.arcgisruntime.internal.jni.ErrorCode;
import com.esri.arcgisruntime.internal.jni.ErrorDomain;
import com.esri.arcgisruntime.internal.jni.LoadStatus2;
import com.esri.arcgisruntime.internal.jni.LoadStatusChangedListener2;
import com.esri.arcgisruntime.internal.jni.Loadable2;
import com.esri.arcgisruntime.internal.jni.RequestRequiredListener;
import com.esri.arcgisruntime.internal.util.CoreErrorWrapper;

/**
 * An abstract class that provides a full implementation of {@link Loadable2} for the jni layer.  This abstract loadable then calls back to each derived class for the actual loading specific code to take place.  The load status is kept here, not in a core object.
 */
public abstract class LoadableBase implements Loadable2 {

  /**
   * Volatile fields let the getters read status and error without the lock. State changes happen
   * under mLock in beginLoad, cancelLoad, retryLoad and setLoadFailure.
   */
  private volatile LoadStatus2 mCoreLoadStatus = LoadStatus2.NOTLOADED;
  private volatile CoreErrorWrapper mCoreError = null;
  private RequestRequiredListener mCoreRequestRequiredCallbackListener;
  private DoneLoadingListener mCoreDoneLoadingCallbackListener;
  private LoadStatusChangedListener2 mCoreLoadStatusChangedCallbackListener;

  /**
   * Helps queue loading of the object.  This method is meant to be called so that if an object implementing this interface tries to load multiple times, it's only actually done so once which calls doLoad(boolean).
   *
   * @param retry whether this is a fully reset reload attempt (for auth challenges etc) or not.  If true, doLoad will need to take this into account.
   */
  private void beginLoad(boolean retry) {
    // No case matches LOADED or FAILEDTOLOAD, so these defaults make such a call only report that
    // loading is done.
    boolean queueLoad = false;
    boolean notifyDoneLoading = true;

    // The status check and update happen under one lock, so concurrent load() calls start doLoad
    // only once.
    synchronized (mLock) {
      switch (mCoreLoadStatus) {
        case NOTLOADED:
          // Allow this to load
          queueLoad = true;
          notifyDoneLoading = false;

          // Set the status.
          mCoreLoadStatus = LoadStatus2.LOADING;

          break;
        case LOADING:
          // We are already loading a resource.
          notifyDoneLoading = false;
          break;
      }
    }

    // doLoad and the notifications run outside the lock, so it is not held while derived code or
    // core listeners run.
    if (queueLoad) {

      doLoad(retry);

    } else if (notifyDoneLoading) {
      notifyDoneLoading();
    }
  }

  /**
   * Reports the current load status to the core listener.
   */
  protected final void notifyLoadStatusChanged() {
    // setLoadStatusChangedListener must have been called before any status change is reported.
    mCoreLoadStatusChangedCallbackListener.onLoadStatusChanged(mCoreLoadStatus);
  }

  /**
   * Reports the end of loading, with the load error if any, to the core listener.
   */
  protected void notifyDoneLoading() {
    mCoreDoneLoadingCallbackListener.onDoneLoading(mCoreError);
  }

  /**
   * Creates a new pending request and hands it to the core listener.
   */
  protected final void issueRequest() {
    mPendingRequest = new LoadRequest();
    mCoreRequestRequiredCallbackListener.onRequestRequired(mPendingRequest);
  }

  /**
   * Called when a load must be performed.
   *
   * @param retry whether this is a fully reset reload attempt (for auth challenges etc) or not.  If true, doLoad will need to take this into account.
   */
  protected abstract void doLoad(boolean retry);

  private final Object mLock = new Object();

  @Override
  public void cancelLoad() {

    boolean notifyLoadCancelled = false;
    synchronized (mLock) {
      // Cancelling only has an effect while LOADING. In any other state nothing changes and no
      // notification is sent.
      if (mCoreLoadStatus == LoadStatus2.LOADING) {
        mCoreLoadStatus = LoadStatus2.FAILEDTOLOAD;
        // A cancelled load ends as FAILEDTOLOAD with a user-cancelled error, so retryLoad can
        // start it again.
        mCoreError = new CoreErrorWrapper(ErrorCode.COMMONUSERCANCELED.getValue(), ErrorDomain.ARCGISRUNTIME);
        notifyLoadCancelled = true;
      }
    }

    if (notifyLoadCancelled) {

      // This is null when no request has been issued yet.
      if (mPendingRequest != null) {

        mPendingRequest.onCancelRequest();
      }

      notifyLoadStatusChanged();
      notifyDoneLoading();
    }
  }

  private volatile Throwable mLoadUserDefinedFailure;
  private volatile LoadRequest mPendingRequest;

  /**
   * Marks this resource as loaded.  This is done so that if the underlying object handles the load itself, the properties can be properly set.
   */
  public void markLoaded() {
    // Sets LOADED directly, without taking the lock and without notifying any listener.
    mCoreLoadStatus = LoadStatus2.LOADED;
  }

  /**
   * Starts loading if it isn't already loading.
   */
  @Override
  public void load() {

    // First iteration never retries.
    beginLoad(false);
  }

  /**
   * If this item incurred an error, set the Loadable back to an initial state (NOTLOADED) and try loading
   */
  @Override
  public void retryLoad() {

    synchronized (mLock) {

      // Only a failed load is reset. When LOADED, the beginLoad(true) below just reports done.
      // When LOADING, it does nothing.
      if (mCoreLoadStatus == LoadStatus2.FAILEDTOLOAD) {

        // Reset back to the initial state
        mCoreLoadStatus = LoadStatus2.NOTLOADED;
        mCoreError = null;
        mLoadUserDefinedFailure = null;
      }
    }

    // Try to start loading again. This is a retry.
    beginLoad(true);
  }

  /**
   * returns, if failed to load, the various details about the error.
   *
   * @return the error if it failed to load.
   */
  @Override
  public CoreError getLoadError() {
    return mCoreError;
  }


  /**
   * gets this objects LoadStatus
   *
   * @return the current LoadStatus for this item
   */
  @Override
  public LoadStatus2 getLoadStatus() {
    return mCoreLoadStatus;
  }

  /**
   * A null failure marks the load LOADED, and a non-null one marks it FAILEDTOLOAD, whatever the
   * current state is. Both cases report the status change first and then report done.
   */
  public void setLoadFailure(Throwable failure) {

    synchronized (mLock) {

      mLoadUserDefinedFailure = failure;

      if (mLoadUserDefinedFailure != null) {
        mCoreError = new CoreErrorWrapper(failure);
        mCoreLoadStatus = LoadStatus2.FAILEDTOLOAD;
      } else {
        mCoreError = null;
        mCoreLoadStatus = LoadStatus2.LOADED;
      }
    }

    notifyLoadStatusChanged();

    notifyDoneLoading();
  }

  @Override
  public void setRequestRequiredListener(RequestRequiredListener listener) {
    mCoreRequestRequiredCallbackListener = listener;
  }

  @Override
  public void setDoneLoadingListener(DoneLoadingListener listener) {
    mCoreDoneLoadingCallbackListener = listener;
  }

  @Override
  public void setLoadStatusChangedListener(LoadStatusChangedListener2 listener) {
    mCoreLoadStatusChangedCallbackListener = listener;
  }
}
