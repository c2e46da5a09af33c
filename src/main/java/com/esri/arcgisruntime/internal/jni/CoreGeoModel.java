package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Java wrapper that owns one native GeoModel handle. Concrete instances are CoreMap or CoreScene,
 * chosen from the native object type in fromHandle. Up to four native callbacks may be registered;
 * all of them are removed before the handle is destroyed, once, on finalize. Listeners are held
 * weakly, so callers must keep their own reference to them.
 */
public class CoreGeoModel implements Identifiable, Loadable2 {
  protected long handle;
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);
  private WeakReference<BasemapChangedListener> mBasemapChangedCallbackListener;
  /**
   * 0 means no native basemap callback is registered. When destroyed, each callback handle is
   * paired with the same this.handle it was registered on.
   */
  private long mBasemapChangedCallbackHandle;
  private WeakReference<DoneLoadingListener> mDoneLoadingCallbackListener;
  private long mDoneLoadingCallbackHandle;
  private WeakReference<LoadStatusChangedListener2> mLoadStatusChangedCallbackListener;
  private long mLoadStatusChangedCallbackHandle;
  private WeakReference<RequestRequiredListener> mRequestRequiredCallbackListener;
  private long mRequestRequiredCallbackHandle;
  /**
   * Filled on the first request and reused afterwards. It is volatile so other threads see the
   * stored id.
   */
  private volatile Long mInstanceId;
  
  static {
    // initialize the runtime environment before any native call is made
    ArcGISRuntimeEnvironment.initialize();
  }
  
  protected CoreGeoModel() {
  }
  
  private static native void nativeCancelLoad(long handle);
  
  private static native long nativeClone(long handle);
  
  protected static native void nativeDestroy(long handle);
  
  private static native void nativeDestroyGeoModelBasemapChangedCallback(long nativeHandle, long callbackHandle);
  
  private static native void nativeDestroyGeoModelDoneLoadingCallback(long nativeHandle, long callbackHandle);
  
  private static native void nativeDestroyGeoModelLoadStatusChangedCallback(long nativeHandle, long callbackHandle);
  
  private static native void nativeDestroyGeoModelRequestRequiredCallback(long nativeHandle, long callbackHandle);
  
  private static native long nativeGetBasemap(long handle);
  
  private static native long nativeGetBookmarks(long handle);
  
  private static native long nativeGetFloorDefinition(long handle);
  
  private static native long nativeGetFloorManager(long handle);
  
  private static native long nativeGetGeotriggersInfo(long handle);
  
  private static native long nativeGetInitialViewpoint(long handle);
  
  private static native long nativeGetInstanceId(long handle);
  
  private static native long nativeGetItem(long handle);

  private static native long nativeGetLoadError(long handle);
  
  private static native long nativeGetLoadSettings(long handle);
  
  private static native int nativeGetLoadStatus(long handle);
  
  private static native int nativeGetObjectType(long handle);
  
  private static native long nativeGetOperationalLayers(long handle);
  
  private static native long nativeGetSpatialReference(long handle);
  
  private static native long nativeGetTables(long handle);
  
  private static native long nativeGetTransportationNetworks(long handle);
  
  private static native byte[] nativeGetVersion(long handle);
  
  private static native void nativeLoad(long handle);
  
  private static native void nativeRetryLoad(long handle);
  
  private static native void nativeSetBasemap(long handle, long basemapHandle);
  
  private static native long nativeSetBasemapChangedCallback(long nativeHandle, Object listener);
  
  private static native long nativeSetDoneLoadingCallback(long nativeHandle, Object listener);
  
  private static native void nativeSetFloorDefinition(long handle, long floorDefinitionHandle);
  
  private static native void nativeSetInitialViewpoint(long handle, long viewpointHandle);
  
  private static native void nativeSetItem(long handle, long itemHandle);
  
  private static native void nativeSetLoadSettings(long handle, long settingsHandle);
  
  private static native long nativeSetLoadStatusChangedCallback(long handle, Object listener);
  
  private static native long nativeSetRequestRequiredCallback(long nativeHandle, Object listener);
  
  /**
   * Returns null for a 0 handle. The wrapper class follows the native object type, so callers get
   * a CoreMap or CoreScene typed as CoreGeoModel. Any other type throws, and no wrapper takes the
   * handle, so nothing here destroys it.
   */
  public static CoreGeoModel fromHandle(long nativeHandle) {
    CoreGeoModel geoModel = null;
    
    if (nativeHandle != 0) {
      // get the type from the handle, and then initialize the correct subclass based on the types
      ObjectType2 objectType = ObjectType2.fromValue(nativeGetObjectType(nativeHandle));
      switch (objectType) {
        case MAP:
          geoModel = CoreMap.createFromHandle(nativeHandle);
          break;
        case SCENE:
          geoModel = CoreScene.createFromHandle(nativeHandle);
          break;
        default:
          throw new UnsupportedOperationException(
              "Unable to create Java wrapper for handle of type: " + objectType.toString());
      }
    }
    return geoModel;
  }
  
  /**
   * Cancels the loading process.
   */
  @Override
  public void cancelLoad() {
    nativeCancelLoad(getHandle());
  }

  /**
   * Clones this GeoModel.
   * 
   * @return clone of source GeoModel.
   */
  @Override
  public CoreGeoModel clone() {
    // The native copy goes through fromHandle, so a cloned map comes back as a CoreMap and a
    // cloned scene as a CoreScene. super.clone is not used, so Java-side state such as registered
    // callbacks and the cached instance id is not carried to the copy.
    return CoreGeoModel.fromHandle(nativeClone(getHandle()));
  }
  
  /**
   * Destroys the Native BasemapChangedEvent callback instance.
   */
  private void destroyBasemapChangedCallback() {
    if (this.mBasemapChangedCallbackHandle != 0) {
      // This passes this.handle, so it must run while the handle is still valid. dispose calls it
      // before destroying the handle.
      nativeDestroyGeoModelBasemapChangedCallback(this.handle, this.mBasemapChangedCallbackHandle);
      this.mBasemapChangedCallbackHandle = 0;
      this.mBasemapChangedCallbackListener = null;
    }
  }

  /**
   * Clears local callbacks
   */
  private void destroyCallbacks() {
    // All four must finish before nativeDestroy in dispose, since each one passes this.handle to
    // native code.
    destroyBasemapChangedCallback();
    destroyDoneLoadingCallback();
    destroyLoadStatusChangedCallback();
    destroyRequestRequiredCallback();
  }
  
  /**
   * Destroys the Native DoneLoadingEvent callback instance.
   */
  private void destroyDoneLoadingCallback() {
    if (this.mDoneLoadingCallbackHandle != 0) {
      nativeDestroyGeoModelDoneLoadingCallback(this.handle, this.mDoneLoadingCallbackHandle);
      this.mDoneLoadingCallbackHandle = 0;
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
      destroyCallbacks();
      // if we hold a handle to a native object, destroy that native object
      if (getHandle() != 0) {
        // Reached only after destroyCallbacks, whose native calls still needed this handle.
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
      nativeDestroyGeoModelLoadStatusChangedCallback(this.handle, this.mLoadStatusChangedCallbackHandle);
      this.mLoadStatusChangedCallbackHandle = 0;
      this.mLoadStatusChangedCallbackListener = null;
    }
  }
  
  /**
   * Destroys the Native RequestRequiredEvent callback instance.
   */
  private void destroyRequestRequiredCallback() {
    if (this.mRequestRequiredCallbackHandle != 0) {
      nativeDestroyGeoModelRequestRequiredCallback(this.handle, this.mRequestRequiredCallbackHandle);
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
   * Loads the GeoModel.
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
    try {
      // Exceptions from dispose are written to standard error and not rethrown, so super.finalize
      // always runs.
      dispose();
    } catch (Exception exc) {
      System.err.println("Error - exception thrown in finalizer of CoreGeoModel.\n" + exc.getMessage());
      exc.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  /**
   * Get the GeoModel's basemap.
   * 
   * @return the basemap.
   */
  public CoreBasemap getBasemap() {
    return CoreBasemap.createFromHandle(nativeGetBasemap(getHandle()));
  }
  
  /**
   * Gets the bookmarks of the GeoModel.
   * 
   * @return the bookmarks
   */
  public CoreVector getBookmarks() {
    return CoreVector.createFromHandle(nativeGetBookmarks(getHandle()));
  }

  /**
   * Get the floor definition of the GeoModel.
   * 
   * @return the floor definition used by the model.
   */
  public CoreGeoModelFloorDefinition getFloorDefinition() {
    return CoreGeoModelFloorDefinition.createFromHandle(nativeGetFloorDefinition(getHandle()));
  }

  /**
   * @return the FloorManager of this GeoModel. If there is no FloorManager, then null is returned.
   */
  public CoreFloorManager getFloorManager() {
    // Null when the model has no floor manager, because CoreFloorManager.fromHandle maps a 0
    // handle to null. Each call builds a new wrapper, which destroys its handle when finalized.
    return CoreFloorManager.fromHandle(nativeGetFloorManager(getHandle()));
  }

  /**
   * Get the GeoModel's GeotriggersInfo.
   * 
   * @return the GeotriggersInfo.
   */
  public CoreGeotriggersInfo getGeotriggersInfo() {
    return CoreGeotriggersInfo.fromHandle(nativeGetGeotriggersInfo(getHandle()));
  }

  public CoreViewpoint getInitialViewpoint() {
    return CoreViewpoint.createFromHandle(nativeGetInitialViewpoint(getHandle()));
  }

  /**
   * Get the GeoModel's item.
   * 
   * @return the item.
   */
  public CoreItem getItem() {
    return CoreItem.createFromHandle(nativeGetItem(getHandle()));
  }

  @Override
  public CoreError getLoadError() {
    return CoreError.createFromHandle(nativeGetLoadError(getHandle()));
  }

  /**
   * Get the GeoModel's load settings.
   * 
   * @return the load settings.
   */
  public CoreLoadSettings getLoadSettings() {
    return CoreLoadSettings.createFromHandle(nativeGetLoadSettings(getHandle()));
  }

  @Override
  public LoadStatus2 getLoadStatus() {
    return LoadStatus2.fromValue(nativeGetLoadStatus(getHandle()));
  }

  /**
   * @return the objectType of the GeoModel.
   */
  public ObjectType2 getObjectType() {
    // This is the same value fromHandle uses to pick the subclass.
    return ObjectType2.fromValue(nativeGetObjectType(getHandle()));
  }

  /**
   * Get the operational layers.
   * 
   * @return the vector of layers.
   */
  public CoreVector getOperationalLayers() {
    return CoreVector.createFromHandle(nativeGetOperationalLayers(getHandle()));
  }

  /**
   * Get the GeoModel's spatial reference.
   * 
   * @return the spatial reference.
   */
  public CoreSpatialReference getSpatialReference() {
    return CoreSpatialReference.createFromHandle(nativeGetSpatialReference(getHandle()));
  }

  /**
   * Get the GeoModel's tables.
   * 
   * @return the vector of tables.
   */
  public CoreVector getTables() {
    return CoreVector.createFromHandle(nativeGetTables(getHandle()));
  }

  /**
   * Get the GeoModel's transportation networks.
   * 
   * @return the array of transportation networks.
   */
  public CoreArray getTransportationNetworks() {
    return CoreArray.createFromHandle(nativeGetTransportationNetworks(getHandle()));
  }

  /**
   * Gets the version of the wrapped GeoModel.
   * 
   * @return the version.
   */
  public String getVersion() {
    // The bytes are UTF-8. A null array yields null, not an empty string. Every JVM supports
    // UTF-8, so the exception branch is not expected to run.
    byte[] temp = nativeGetVersion(getHandle());
    String version = null;
    if (temp != null) {
      try {
        version = new String(temp, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
            ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return version;
  }

  /**
   * Handles the BasemapChanged event.
   * 
   * @param handle
   *          the handle to the CoreBasemap.
   */
  protected void onBasemapChanged(long handle) {
    // The basemap is wrapped before the listener check so it can be destroyed when no listener
    // takes it. A listener that receives it becomes responsible for it.
    CoreBasemap basemap = CoreBasemap.createFromHandle(handle);
    BasemapChangedListener listener = null;
    if (this.mBasemapChangedCallbackListener != null) {
      // A collected listener reads as null, and the event is then treated as unheard.
      listener = this.mBasemapChangedCallbackListener.get();
    }
    if (listener != null) {
      listener.onBasemapChanged(basemap);
    } else if (basemap != null) { // if no one is listening, still do a destroy on the basemap itself
      basemap.destroy();
    }
  }

  /**
   * Handles the DoneLoading event.
   * 
   * @param handle
   *          the handle to the error from loading, or a 0 handle if there were no errors.
   */
  protected void onDoneLoading(long handle) {
    // Same ownership rule for the load error. A 0 handle means loading finished without error.
    CoreError error = CoreError.createFromHandle(handle);
    DoneLoadingListener listener = null;
    if (this.mDoneLoadingCallbackListener != null) {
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
    // The status is a plain int, so nothing needs releasing when no listener is set.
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
    // The request is destroyed here only when no listener receives it.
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

  /**
   * @return the handle to the wrapped GeoModel.
   */
  public long getHandle() {
    // Becomes 0 once the wrapper has been disposed.
    return handle;
  }

  /**
   * Set a basemap.
   * 
   * @param basemap
   *          the basemap to set, may be null.
   */
  public void setBasemap(CoreBasemap basemap) {
    // A null basemap is sent as handle 0. The other setters below follow the same rule.
    nativeSetBasemap(getHandle(), basemap != null ? basemap.getHandle() : 0);
  }

  /**
   * Set a callback to be invoked when the basemap changes.
   * 
   * @param listener
   *          A listener to be notified when the basemap changes.
   */
  public void setBasemapChangedCallback(BasemapChangedListener listener) {
    // first destroy any outstanding, set regardless of listener being null or not.
    destroyBasemapChangedCallback();
    // Native code is given the wrapper itself. Events call onBasemapChanged, which then looks up
    // the weak listener. A null listener only removes the previous registration, and the other set
    // callback methods follow the same pattern.
    if (listener != null) {
      this.mBasemapChangedCallbackListener = new WeakReference<>(listener);

      // register the native callback and give it a reference to the Java wrapper as well.
      // The reference to the wrapper should allow us to respond to calls to the BasemapChangedListener's methods
      this.mBasemapChangedCallbackHandle = nativeSetBasemapChangedCallback(this.handle, this);
    }
  }

  @Override
  public void setDoneLoadingCallback(DoneLoadingListener listener) {
    // first destroy any outstanding, set regardless of listener being null or not.
    destroyDoneLoadingCallback();
    if (listener != null) {
      this.mDoneLoadingCallbackListener = new WeakReference<>(listener);

      // register the native callback and give it a reference to the Java wrapper as well.
      // The reference to the wrapper should allow us to respond to calls to the DoneLoadingListener's methods
      this.mDoneLoadingCallbackHandle = nativeSetDoneLoadingCallback(this.handle, this);
    }
  }

  /**
   * Set the floor definition of the GeoModel.
   * 
   * @param floorDefinition
   *          the floor definition used by the model, may be null.
   */
  public void setFloorDefinition(CoreGeoModelFloorDefinition floorDefinition) {
    nativeSetFloorDefinition(getHandle(), floorDefinition != null ? floorDefinition.getHandle() : 0);
  }

  /**
   * Sets the initial viewpoint of the GeoModel.
   * 
   * @param viewpoint
   *          The viewpoint to set, may be null.
   */
  public void setInitialViewpoint(CoreViewpoint viewpoint) {
    nativeSetInitialViewpoint(getHandle(), viewpoint != null ? viewpoint.getHandle() : 0);
  }

  /**
   * Set the GeoModel's item.
   * 
   * @param item
   *          the item to set, may be null.
   */
  public void setItem(CoreItem item) {
    nativeSetItem(getHandle(), item != null ? item.getHandle() : 0);
  }

  /**
   * Set the GeoModel's load settings.
   * 
   * @param loadSettings
   *          the load settings to set, may be null.
   */
  public void setLoadSettings(CoreLoadSettings loadSettings) {
    nativeSetLoadSettings(getHandle(), loadSettings != null ? loadSettings.getHandle() : 0);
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
}
