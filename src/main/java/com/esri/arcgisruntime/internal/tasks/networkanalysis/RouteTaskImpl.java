package com.esri.arcgisruntime.internal.tasks.networkanalysis;

import com.esri.arcgisruntime.ApiKeyResource;
import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.FeatureCollection;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.internal.arcgisruntime.ApiKeyResourceImpl;
import com.esri.arcgisruntime.internal.concurrent.CoreTaskFuture;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreResourceProvider;
import com.esri.arcgisruntime.internal.jni.CoreRouteParameters;
import com.esri.arcgisruntime.internal.jni.CoreRouteResult;
import com.esri.arcgisruntime.internal.jni.CoreRouteTask;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import com.esri.arcgisruntime.internal.loadable.LoadableDelegate;
import com.esri.arcgisruntime.internal.requestable.RequestHandler;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteResult;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteTaskInfo;

/**
 * Implementation class for RouteTask.
 */

public final class RouteTaskImpl implements Loadable, RemoteResource, ApiKeyResource {
  /**
   * Used to handle a Core request.
   */
  private final RequestHandler mRequestHandler = new RequestHandler();
  /**
   * The core RouteTask object.
   */
  private final CoreRouteTask mCoreRouteTask;
  /**
   * The object that overrides the standard behaviour.
   */
  private final LoadableDelegate mLoadableInner;
  /**
   * The RouteTaskInfo object to expose tasks's properties.
   */
  private RouteTaskInfo mRouteTaskInfo;
  /**
   * The TransportationNetworkDataset the task is using
   */
  private TransportationNetworkDataset mTransportationNetworkDataset;
  /**
   * The credentials for accessing the online service
   */
  private Credential mCredentials;
  /**
   * The URL of the route task service.
   */
  private String mUrl;
  /**
   * The request configuration used for making requests to secured systems.
   */
  private RequestConfiguration mRequestConfiguration;
  /**
   * A resource impl for the API key.
   */
  private final ApiKeyResourceImpl mApiKeyResourceImpl;

  /**
   * Creates a RouteTask from a CoreRouteTask
   *
   * @param coreRouteTask the CoreRouteTask object to wrap
   */
  private RouteTaskImpl(CoreRouteTask coreRouteTask) {
    // The core task is assigned first because createLoadable reads it. The API key wrapper can
    // follow, since building the delegate does not touch it.
    mCoreRouteTask = coreRouteTask;
    mLoadableInner = createLoadable();
    mApiKeyResourceImpl = new ApiKeyResourceImpl(coreRouteTask);
  }

  /**
   * Creates a CoreRouteTask instance using the URL passed in.
   *
   * @param url the URL to setup the CoreRouteTask with
   * @return a new CoreRouteTask
   */
  private static CoreRouteTask createCoreTaskFromUrl(String url) {
    // The URL is validated before the core task is built, so a rejected URL leaves no core object
    // behind.
    Preconditions.checkNotEmpty(url, "url");
    return new CoreRouteTask(url);
  }

  /**
   * Creates a CoreRouteTask instance using the database path and network name passed in.
   *
   * @param databasePath the database path to setup the CoreRouteTask with
   * @param networkName  the name of the network
   * @return new CoreRouteTask instance
   */
  private static CoreRouteTask createCoreTaskFromDatabase(String databasePath, String networkName) {
    // The path is checked before the network name, so it is the one reported when both are bad.
    Preconditions.checkNotEmpty(databasePath, "databasePath");
    Preconditions.checkNotEmpty(networkName, "networkName");
    return new CoreRouteTask(databasePath, networkName);
  }

  /**
   * Creates a CoreRouteTask instance using the TransportationNetworkDataset
   *
   * @param transportationNetworkDataset the TransportationNetworkDataset to setup the CoreRouteTask with
   * @return new CoreRouteTask instance
   */
  private static CoreRouteTask createCoreTaskFromDataset(
    TransportationNetworkDataset transportationNetworkDataset) {
    // The null check must precede getInternal, or a null dataset would fail there with a
    // NullPointerException instead of a named argument error.
    Preconditions.checkNotNull(transportationNetworkDataset, "dataset");
    return new CoreRouteTask(transportationNetworkDataset.getInternal());
  }

  /**
   * Handles a core request.
   *
   * @param coreRequest the CoreRequest object
   */
  @SuppressWarnings("unused")
  private void handleRequest(CoreRequest coreRequest) {
    // This task is passed as the resource, so the handler can reach the credential and request
    // configuration set on it.
    mRequestHandler.handleRequest(coreRequest, this);
  }

  /**
   * Callback given to the loadable delegate for requests from Core.
   *
   * @param coreRequest the CoreRequest object
   */
  @SuppressWarnings("unused")
  private void onRequest(CoreRequest coreRequest) {
    // Delegate request handling
    handleRequest(coreRequest);
  }

  /**
   * Creates and returns a {@link LoadableDelegate} that supports Request and Response callbacks from Core.
   *
   * @return the newly created LoadableDelegate
   */
  private LoadableDelegate createLoadable() {
    // The lambda keeps a reference to this task, so Core requests reaching the delegate are routed
    // to onRequest.
    return new LoadableDelegate(this, mCoreRouteTask, coreRequest -> onRequest(coreRequest));
  }

  @Override
  public void addDoneLoadingListener(Runnable runnable) {
    mLoadableInner.addDoneLoadingListener(runnable);
  }

  @Override
  public void addLoadStatusChangedListener(LoadStatusChangedListener loadStatusChangedListener) {
    mLoadableInner.addLoadStatusChangedListener(loadStatusChangedListener);
  }

  @Override
  public void cancelLoad() {
    mLoadableInner.cancelLoad();
  }

  @Override
  public String getApiKey() {
    return mApiKeyResourceImpl.getApiKey();
  }

  @Override
  public Credential getCredential() {
    // The credential is only stored here. setCredential hands nothing to the core task.
    return mCredentials;
  }

  @Override
  public ArcGISRuntimeException getLoadError() {
    return mLoadableInner.getLoadError();
  }

  @Override
  public LoadStatus getLoadStatus() {
    return mLoadableInner.getLoadStatus();
  }

  @Override
  public RequestConfiguration getRequestConfiguration() {
    return mRequestConfiguration;
  }

  @Override
  public String getUri() {
    // This is null for tasks built from a database path or a dataset, because only the URL
    // constructor sets it.
    return mUrl;
  }



  @Override
  public void loadAsync() {
    mLoadableInner.loadAsync();
  }

  @Override
  public boolean removeDoneLoadingListener(Runnable runnable) {
    return mLoadableInner.removeDoneLoadingListener(runnable);
  }

  @Override
  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener loadStatusChangedListener) {
    return mLoadableInner.removeLoadStatusChangedListener(loadStatusChangedListener);
  }

  @Override
  public void retryLoadAsync() {
    mLoadableInner.retryLoadAsync();
  }

  /**
   * Sets the custom ResourceProvider to be used to handle resource requests.
   *
   * @param coreResourceProvider the resource provider to use
   */
  public void setResourceProvider(CoreResourceProvider coreResourceProvider) {
    mCoreRouteTask.setResourceProvider(coreResourceProvider);
  }

  /**
   * Creates a RouteTask from a provided URL.
   *
   * @param url the URL of a route task resource
   */
  public RouteTaskImpl(String url) {
    this(createCoreTaskFromUrl(url));
    // The URL is set after this(...) because Java requires the delegating call first.
    mUrl = url;
  }

  /**
   * Creates a RouteTask with a database path and network name.
   *
   * @param databasePath the path to the offline database
   * @param networkName  the name of the network in the database
   */
  public RouteTaskImpl(String databasePath, String networkName) {
    // No URL is kept, so getUri returns null for a task built this way.
    this(createCoreTaskFromDatabase(databasePath, networkName));
  }

  /**
   * Creates a RouteTask using a transportation network data set.
   *
   * @param transportationNetworkDataset the transportation network data set
   */
  public RouteTaskImpl(TransportationNetworkDataset transportationNetworkDataset) {
    // The dataset passed in is not stored. getTransportationNetworkDataset therefore wraps the
    // core task's dataset on the first call and returns that wrapper, not this argument.
    this(createCoreTaskFromDataset(transportationNetworkDataset));
  }

  /**
   * Gets task info associated with RouteTask.
   *
   * @return the task info associated with RouteTask
   */
  public RouteTaskInfo getRouteTaskInfo() {
    // The info is wrapped once and cached. Later calls return the same object without asking the
    // core task again.
    if (mRouteTaskInfo == null) {
      mRouteTaskInfo = RouteTaskInfo.createFromInternal(mCoreRouteTask.getRouteTaskInfo());
    }
    return mRouteTaskInfo;
  }

  /**
   * @return the TransportationNetworkDataset object associated with the RouteTask
   */
  public TransportationNetworkDataset getTransportationNetworkDataset() {
    // This is always null on the first call, since no constructor sets it. The wrapper is then
    // made from the core task and reused.
    if (mTransportationNetworkDataset == null) {
      mTransportationNetworkDataset = TransportationNetworkDataset
        .createFromInternal(mCoreRouteTask.getTransportationNetworkDataset());
    }
    return mTransportationNetworkDataset;
  }

  /**
   * @return The core RouteTask object
   */
  public CoreRouteTask getCoreRouteTask() {
    // This returns the wrapped core task itself, so anything done through it acts on this task
    // directly.
    return mCoreRouteTask;
  }

  public ListenableFuture<RouteParameters> getDefaultParameters() {
    // Each call starts a new core task, so default parameters are never cached or shared.
    CoreTask coreTask = mCoreRouteTask.createDefaultParameters();
    return new CoreTaskFuture<RouteParameters>(coreTask) {
      @Override
      protected RouteParameters convertResult(CoreElement coreElement) {
        CoreRouteParameters coreParams = coreElement.getRouteParameters();
        return RouteParameters.createFromInternal(coreParams);
      }
    };

  }

  public ListenableFuture<RouteParameters> getRouteParametersFromFeatures(FeatureCollection featureCollection) {
    // The null check comes before getInternal, so a null collection is reported by name.
    Preconditions.checkNotNull(featureCollection, "featureCollection");
    // The parameters are derived from the features in the collection rather than from the service
    // defaults.
    CoreTask coreTask = mCoreRouteTask.createParametersFromFeatureCollection(featureCollection.getInternal());
    return new CoreTaskFuture<RouteParameters>(coreTask) {
      @Override
      protected RouteParameters convertResult(CoreElement coreElement) {
        CoreRouteParameters coreParams = coreElement.getRouteParameters();
        return RouteParameters.createFromInternal(coreParams);
      }
    };

  }

  public ListenableFuture<RouteParameters> getRouteParametersFromPortalItem(PortalItem portalItem) {
    // The null check comes before getInternal, so a null item is reported by name.
    Preconditions.checkNotNull(portalItem, "portalItem");
    CoreTask coreTask = mCoreRouteTask.createParametersFromPortalItem(portalItem.getInternal());
    return new CoreTaskFuture<RouteParameters>(coreTask) {
      @Override
      protected RouteParameters convertResult(CoreElement coreElement) {
        CoreRouteParameters coreParams = coreElement.getRouteParameters();
        return RouteParameters.createFromInternal(coreParams);
      }
    };

  }

  /**
   * Gets a route result from a feature collection.
   *
   * @param featureCollection the feature collection
   * @return the route result
   */
  public static ListenableFuture<RouteResult> routeFromFeatureCollection(
    FeatureCollection featureCollection) {
    // This method is static, so no task instance, loadable delegate, credential or request
    // configuration of a RouteTaskImpl is involved.
    Preconditions.checkNotNull(featureCollection, "featureCollection");
    // The route result is read from the collection directly, and nothing is solved.
    CoreTask coreTask = CoreRouteTask.createRouteResultFromFeatureCollection(featureCollection.getInternal());
    return new CoreTaskFuture<RouteResult>(coreTask) {
      @Override
      protected RouteResult convertResult(CoreElement coreElement) {
        CoreRouteResult coreRouteresult = coreElement.getRouteResult();
        return RouteResult.createFromInternal(coreRouteresult);
      }
    };

  }

  /**
   * Gets a route result from a portal item.
   *
   * @param portalItem the portal item
   * @return the route result
   */
  public static ListenableFuture<RouteResult> routeFromPortalItem(PortalItem portalItem) {
    // The null check comes before getInternal, so a null item is reported by name.
    Preconditions.checkNotNull(portalItem, "portalItem");
    // This method is static like routeFromFeatureCollection and uses no RouteTaskImpl state.
    CoreTask coreTask = CoreRouteTask.createRouteResultFromPortalItem(portalItem.getInternal());
    return new CoreTaskFuture<RouteResult>(coreTask) {
      @Override
      protected RouteResult convertResult(CoreElement coreElement) {
        CoreRouteResult coreRouteresult = coreElement.getRouteResult();
        return RouteResult.createFromInternal(coreRouteresult);
      }
    };

  }

  public ListenableFuture<RouteResult> solve(RouteParameters routeParameters) {
    CoreTask coreTask = mCoreRouteTask.solve(routeParameters.getInternal());
    return new CoreTaskFuture<RouteResult>(coreTask) {
      @Override
      protected RouteResult convertResult(CoreElement coreElement) {
        // A null element gives a null result instead of a NullPointerException from
        // getRouteResult. The other futures in this class have no such guard.
        if (coreElement == null) {
          return null;
        }
        CoreRouteResult coreRouteresult = coreElement.getRouteResult();
        return RouteResult.createFromInternal(coreRouteresult);
      }
    };
  }

  @Override
  public void setApiKey(String apiKey) {
    mApiKeyResourceImpl.setApiKey(apiKey);
  }

  @Override
  public void setCredential(Credential credential) {
    // Replacing the credential only changes what getCredential returns. The task is not reloaded.
    mCredentials = credential;
  }

  @Override
  public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    mRequestConfiguration = requestConfiguration;
  }
}
