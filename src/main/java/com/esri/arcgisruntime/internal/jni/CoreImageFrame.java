/*
 * Wraps a native image frame, an image or image URI placed by an envelope or a quadrilateral
 * polygon, and exposes its loading through the Loadable2 interface. Constructors and fromHandle
 * set the handle, and every getter or load call passes that handle to a static native method and
 * wraps what comes back. Each listener setter registers this object with native code and keeps the
 * returned callback handle, while the protected on methods look the weakly held listener up when
 * an event arrives. dispose, reached from finalize, removes all callback registrations before
 * destroying the native frame, and runs at most once.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreImageFrame implements Loadable2 
{
	/**
	 * Address of the native frame; 0 means none, either never set or already destroyed by dispose.
	 */
	protected long handle;
  /**
   * Guards dispose so its cleanup runs only once.
   */
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);
  /**
   * Each listener is held weakly and paired with the native callback handle returned when it was
   * registered; a callback handle of 0 means nothing is registered.
   */
  private WeakReference<DoneLoadingListener> mDoneLoadingCallbackListener;
  private long mDoneLoadingCallbackHandle;
  private WeakReference<LoadStatusChangedListener2> mLoadStatusChangedCallbackListener;
  private long mLoadStatusChangedCallbackHandle;
  private WeakReference<RequestRequiredListener> mRequestRequiredCallbackListener;
  private long mRequestRequiredCallbackHandle;
	
	protected CoreImageFrame()
	{
	}

	  // Wraps an existing native handle; a zero handle gives null.
	  public static CoreImageFrame fromHandle(long nativeHandle)
	  {
	    CoreImageFrame frame;
	    if (nativeHandle != 0L)
	    {
	      frame = new CoreImageFrame();
	      // A frame built by the protected constructor normally holds 0, so this frees a handle
	      // only if one was set, before the adopted one replaces it.
	      if (frame.handle != 0L) {
	        nativeDestroy(frame.handle);
	      }
	      frame.handle = nativeHandle;
	    }
	    else
	    {
	      frame = null;
	    }
	    return frame;
	  }

		  /**
		   * Unregisters the native callback if one exists and clears both fields, so a second call
		   * finds 0 and does nothing.
		   */
		  private void destroyDoneLoadingCallback() {
			    if (this.mDoneLoadingCallbackHandle != 0L)
			    {
			      nativeDestroyImageFrameDoneLoadingCallback(this.handle, this.mDoneLoadingCallbackHandle);
			      this.mDoneLoadingCallbackHandle = 0L;
			      this.mDoneLoadingCallbackListener = null;
			    }
			  }

			  private void dispose()
			  {
			    if (this.mDisposed.compareAndSet(false, true))
			    {
			      // Callbacks go first while the frame handle is still valid, since each native
			      // unregister call takes that handle.
			      destroyCallbacks();
			      if (getHandle() != 0L) {
			        nativeDestroy(getHandle());
			      }
			      // Zeroing the handle makes later getHandle calls return 0 instead of a destroyed
			      // address.
			      this.handle = 0L;
			    }
			  }
			  private void destroyLoadStatusChangedCallback()
			  {
			    if (this.mLoadStatusChangedCallbackHandle != 0L)
			    {
			      nativeDestroyImageFrameLoadStatusChangedCallback(this.handle, this.mLoadStatusChangedCallbackHandle);
			      this.mLoadStatusChangedCallbackHandle = 0L;
			      this.mLoadStatusChangedCallbackListener = null;
			    }
			  }
			     private void destroyRequestRequiredCallback()
			     {
			       if (this.mRequestRequiredCallbackHandle != 0L)
			       {
			         nativeDestroyImageFrameRequestRequiredCallback(this.handle, this.mRequestRequiredCallbackHandle);
			         this.mRequestRequiredCallbackHandle = 0L;
			         this.mRequestRequiredCallbackListener = null;
			       }
			     }
			     private static native void nativeCancelLoad(long handle);

			  private static native long nativeCreateWithImageEnvelope(long image, long envelope);

			  private static native long nativeCreateWithImagePolygon(long image, long polygon);

			  private static native long nativeCreateWithURI(String uri);

			  private static native long nativeCreateWithURIEnvelope(String uri, long envelope);

			  private static native long nativeCreateWithURIPolygon(String uri, long polygon);

			  protected static native void nativeDestroy(long handle);
			  private static native void nativeDestroyImageFrameDoneLoadingCallback(long coreImageFrame,
				      long callbackHandle);
			  private static native void nativeDestroyImageFrameLoadStatusChangedCallback(long coreImageFrame,
				      long callbackHandle);
   private static native void nativeDestroyImageFrameRequestRequiredCallback(long coreImageFrame, long callbackHandle);

			  private static native long nativeGetExtent(long handle);

			  private static native long nativeGetImage(long handle);

			  private static native long nativeGetLoadError(long handle);

			  private static native int nativeGetLoadStatus(long handle);

			  private static native long nativeGetQuadrilateral(long handle);

			  private static native byte[] nativeGetURI(long handle);

			  private static native void nativeLoad(long handle);

			  private static native void nativeRetryLoad(long handle);

			  private static native long nativeSetDoneLoadingCallback(long coreImageFrame, Object callbackObject);
			  private static native long nativeSetLoadStatusChangedCallback(long coreImageFrame, Object callbackObject);
	  private static native long nativeSetRequestRequiredCallback(long coreImageFrame, Object callbackObject);

			  @Override
			  public void cancelLoad()
			  {
			    nativeCancelLoad(getHandle());
			  }

			  @Override
			  protected void finalize()
			    throws Throwable
			  {
			    // A failure in dispose is printed rather than thrown, and super.finalize runs in
			    // every case.
			    try
			    {
			      dispose();
			    }
			    catch (Exception exception)
			    {
			      System.err.println("Error - exception thrown in finalizer of CoreImageFrame.\n" + exception.getMessage());
			      exception.printStackTrace();
			    }
			    finally
			    {
			      super.finalize();
			    }
			  }

			  @Override
			  public CoreError getLoadError()
			  {
			    return CoreError.fromHandle(nativeGetLoadError(getHandle()));
			  }

			   @Override
			   public LoadStatus2 getLoadStatus()
			   {
			     return LoadStatus2.fromValue(nativeGetLoadStatus(getHandle()));
			   }

			  @Override
			  public void load()
			  {
			    nativeLoad(getHandle());
			  }

			  @Override
			  public void retryLoad()
			  {
			    nativeRetryLoad(getHandle());
			  }

			  public CoreEnvelope getExtent()
			  {
			    return CoreEnvelope.fromHandle(nativeGetExtent(getHandle()));
			  }

			  public long getHandle()
			  {
			    return this.handle;
			  }

			  public CoreImage getImage()
			  {
			    return CoreImage.fromHandle(nativeGetImage(getHandle()));
			  }

			  public CorePolygon getQuadrilateral()
			  {
			    return CorePolygon.fromHandle(nativeGetQuadrilateral(getHandle()));
			  }

			  public String getUri()
			  {
			    // Native code returns the URI as UTF-8 bytes; null bytes give a null result.
			    byte[] bytes = nativeGetURI(getHandle());
			    String uri = null;
			    if (bytes != null) {
			      try
			      {
			        uri = new String(bytes, "UTF-8");
			      }
			      catch (UnsupportedEncodingException exception)
			      {
			        // UTF-8 support is required on every Java platform, so this branch exists only
			        // because the String constructor declares the checked exception.
			        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, exception);
			      }
			    }
			    return uri;
			  }

			  protected void onDoneLoading(long errorHandle)
			  {
			    CoreError error = CoreError.fromHandle(errorHandle);
			    // The listener may already have been garbage collected, in which case get returns
			    // null.
			    DoneLoadingListener listener = this.mDoneLoadingCallbackListener != null ? this.mDoneLoadingCallbackListener.get() : null;
			    if (listener != null) {
			      listener.onDoneLoading(error);
			    } else if (error != null) {
			      error.dispose();
			    }
			  }

			  /**
			   * Converts the raw native status integer to LoadStatus2 for the listener; with no
			   * live listener the event is dropped.
			   */
			  protected void onLoadStatusChanged(int status)
			  {
			    LoadStatusChangedListener2 listener = this.mLoadStatusChangedCallbackListener != null ? this.mLoadStatusChangedCallbackListener.get() : null;
			    if (listener != null) {
			      listener.onLoadStatusChanged(LoadStatus2.fromValue(status));
			    }
			  }
			  
			     /**
			      * The request is handed to a live listener; with none, it is disposed at once so
			      * its native object is not kept.
			      */
			     protected void onRequestRequired(long requestHandle) {
			         CoreRequest request = CoreRequest.fromHandle(requestHandle);
			         RequestRequiredListener listener = this.mRequestRequiredCallbackListener != null ? this.mRequestRequiredCallbackListener
			         .get(): null;
			         if (listener != null) {
			           listener.onRequestRequired(request);
			         }
			         else if (request != null) {
			           request.dispose();
			         }
			       }

			  public CoreImageFrame(CoreImage image, CoreEnvelope envelope) {
			    // A null image or envelope is passed to native code as handle 0.
			    this.handle = nativeCreateWithImageEnvelope(image != null ? image
			      .getHandle() : 0L, envelope != null ? envelope
			      .getHandle() : 0L);
			  }

			  /**
			   * Sets the listener that should be notified when this loadable
			   * finishes loading.
			   * 
			   * @param listener
			   *            the listener to be notified or {@code null} to remove
			   *            any listener that was previously set
			   */
			  @Override
			  public void setDoneLoadingListener(DoneLoadingListener listener) {
			    // The earlier registration is removed first, so at most one native callback
			    // exists; passing null therefore only removes the listener.
			    destroyDoneLoadingCallback();
			    if (listener != null) {
			      this.mDoneLoadingCallbackListener = new WeakReference<>(listener);
			      this.mDoneLoadingCallbackHandle = nativeSetDoneLoadingCallback(this.handle, this);
			    }
			  }

			  /**
			   * Sets the listener that should be notified when the load status
			   * of this image frame changes.
			   * 
			   * @param listener
			   *            the listener object to be called or {@code null} to
			   *            remove any listener that was previously set
			   */
			  @Override
			  public void setLoadStatusChangedListener(LoadStatusChangedListener2 listener) {
			    destroyLoadStatusChangedCallback();
			    if (listener != null) {
			      this.mLoadStatusChangedCallbackListener = new WeakReference<>(listener);
			      this.mLoadStatusChangedCallbackHandle = nativeSetLoadStatusChangedCallback(this.handle,
			        this);
			    }
			  }
			  
			     @Override
			     public void setRequestRequiredListener(RequestRequiredListener listener) {
			         destroyRequestRequiredCallback();
			         if (listener != null) {
			           // Only a weak reference is kept, so the caller must hold its own strong
			           // reference to the listener or events stop once it is collected.
			           this.mRequestRequiredCallbackListener = new WeakReference<RequestRequiredListener>(listener);
			           this.mRequestRequiredCallbackHandle = nativeSetRequestRequiredCallback(this.handle, this);
			         }
			       }
			     /**
			      * Called from dispose before the frame is destroyed; clears all three
			      * registrations in turn.
			      */
			     private void destroyCallbacks() {
			       destroyDoneLoadingCallback();
			       destroyLoadStatusChangedCallback();
			       destroyRequestRequiredCallback();
			     }

			  public CoreImageFrame(CoreImage image, CorePolygon polygon) {
			    this.handle = nativeCreateWithImagePolygon(image != null ? image.getHandle() : 0L,
			    		   polygon != null ? polygon.getHandle() : 0L);
			  }

			  public CoreImageFrame(String uri)
			  {
			    this.handle = nativeCreateWithURI(uri);
			  }

			  public CoreImageFrame(String uri, CoreEnvelope envelope)
			  {
			    this.handle = nativeCreateWithURIEnvelope(uri, envelope != null ? envelope.getHandle() : 0L);
			  }

			  public CoreImageFrame(String uri, CorePolygon polygon)
			  {
			    this.handle = nativeCreateWithURIPolygon(uri, polygon != null ? polygon.getHandle() : 0L);
			  }
	/**
	 * Initializes the runtime environment when the class loads, before any native method of this
	 * class is called.
	 */
	static
	{
		ArcGISRuntimeEnvironment.initialize();
	}
}
