package com.esri.arcgisruntime.internal.tasks.networkanalysis;

import com.esri.arcgisruntime.ApiKeyResource;
import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.internal.arcgisruntime.ApiKeyResourceImpl;
import com.esri.arcgisruntime.internal.concurrent.CoreTaskFuture;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreResourceProvider;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaParameters;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaResult;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaTask;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import com.esri.arcgisruntime.internal.loadable.LoadableDelegate;
import com.esri.arcgisruntime.internal.requestable.RequestHandler;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaResult;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaTaskInfo;

/**
 * Implementation class for ServiceAreaTask
 */

public final class ServiceAreaTaskImpl implements Loadable, RemoteResource, ApiKeyResource {

  /**
   * Used to handle a Core request.
   */
  private final RequestHandler mRequestHandler = new RequestHandler();

  /**
   * The core ServiceAreaTask object.
   */
  private final CoreServiceAreaTask mCoreServiceAreaTask;

  /**
   * The object that overrides the standard behaviour.
   */
  private final LoadableDelegate mLoadableInner;

  /**
   * The ServiceAreaTaskInfo object to expose tasks's properties.
   */
  private ServiceAreaTaskInfo mServiceAreaTaskInfo;

  /**
   * The object of TransportationNetworkDataset instance
   */
  private TransportationNetworkDataset mTransportationNetworkDataset;
  /**
   * The credentials for accessing the online service
   */
  private Credential mCredential;
  /**
   * The URL of the service area task service.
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
   * Creates a ServiceAreaTask from a CoreServiceAreaTask
   *
   * @param coreServiceAreaTask the CoreServiceAreaTask object to wrap
   */
  private ServiceAreaTaskImpl(CoreServiceAreaTask coreServiceAreaTask) {
    // The core task must be assigned before createLoadable runs, because the delegate is built
    // from this field.
    mCoreServiceAreaTask = coreServiceAreaTask;
    // The API key lives in a wrapper around the same core task, so getApiKey and setApiKey act on
    // that wrapper.
    mApiKeyResourceImpl = new ApiKeyResourceImpl(coreServiceAreaTask);
    mLoadableInner = createLoadable();
  }

  /**
   * Creates a CoreServiceAreaTask instance using the URL passed in.
   *
   * @param url the URL to setup the CoreServiceAreaTask with
   *
   * @return a new CoreServiceAreaTask
   */
  private static CoreServiceAreaTask createCoreTaskFromUrl(String url) {
    // The URL is validated before the core task is built, so a rejected URL leaves no core object
    // behind.
    Preconditions.checkNotEmpty(url, "url");
    return new CoreServiceAreaTask(url);
  }

  /**
   * Creates and returns a {@link LoadableDelegate} that supports Request and Response callbacks from Core.
   *
   * @return the newly created LoadableDelegate
   */
  private LoadableDelegate createLoadable() {
    // The lambda keeps a reference to this task, so Core requests reaching the delegate are routed
    // to onRequest.
    return new LoadableDelegate(this, mCoreServiceAreaTask,
        coreRequest -> onRequest(coreRequest));
  }

  @Override
  public void addDoneLoadingListener(Runnable runnable) {
    mLoadableInner.addDoneLoadingListener(runnable);
  }

  @Override
  public void addLoadStatusChangedListener(LoadStatusChangedListener loadStatusChangedListener) {
    mLoadableInner.addLoadStatusChangedListener(loadStatusChangedListener);
  }

  /**
   * Gets task info associated with ServiceAreaTask.
   *
   * @return the task info associated with ServiceAreaTask
   */
  public ServiceAreaTaskInfo getServiceAreaTaskInfo() {
    // The info is wrapped once and cached. Later calls return the same object without asking the
    // core task again.
    if (mServiceAreaTaskInfo == null) {
      mServiceAreaTaskInfo = ServiceAreaTaskInfo.createFromInternal(mCoreServiceAreaTask.getServiceAreaTaskInfo());
    }
    return mServiceAreaTaskInfo;
  }

  /**
   * @return the TransportationNetworkDataset object associated with the ServiceAreaTask
   */
  public TransportationNetworkDataset getTransportationNetworkDataset() {
    // This is null unless the task was built from a dataset. Otherwise the wrapper is made from
    // the core task on the first call and reused.
    if (mTransportationNetworkDataset == null) {
      mTransportationNetworkDataset = TransportationNetworkDataset.createFromInternal(
        mCoreServiceAreaTask.getTransportationNetworkDataset());
    }
    return mTransportationNetworkDataset;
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
    return mCredential;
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
    // This is null unless the task was built from a URL.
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
   * Creates a ServiceAreaTask from the provided URL.
   *
   * @param url the URL of a ServiceAreaTask resource
   */
  public ServiceAreaTaskImpl(String url) {
    this(createCoreTaskFromUrl(url));
    // The URL is set after this(...) because Java requires the delegating call first. By this
    // point it has already passed the emptiness check.
    mUrl = url;
  }

  private static CoreServiceAreaTask createCoreTaskFromDataset(
    TransportationNetworkDataset transportationNetworkDataset) {
    // The null check must precede getInternal, or a null dataset would fail there with a
    // NullPointerException instead of a named argument error.
    Preconditions.checkNotNull(transportationNetworkDataset, "dataset");
    return new CoreServiceAreaTask(transportationNetworkDataset.getInternal());
  }

  /**
   * Creates a ServiceAreaTask using a transportation network data set.
   *
   * @param transportationNetworkDataset the transportation network data set
   */
  public ServiceAreaTaskImpl(TransportationNetworkDataset transportationNetworkDataset) {
    this(createCoreTaskFromDataset(transportationNetworkDataset));
    // The dataset is kept so that getTransportationNetworkDataset returns the very instance passed
    // in.
    mTransportationNetworkDataset = transportationNetworkDataset;
  }

  /**
   * Creates a ServiceAreaTask with a geodatabase path and network name.
   *
   * @param geodatabasePath the path to the offline geodatabase
   * @param networkName     the name of the network in the geodatabase
   */
  public ServiceAreaTaskImpl(String geodatabasePath, String networkName) {
    // No URL or dataset is kept, so getUri returns null and the dataset is wrapped from the core
    // task when first asked for.
    this(createCoreTaskFromDatabase(geodatabasePath, networkName));
  }

  /**
   * Creates a CoreServiceAreaTask instance using the geodatabase path and network name passed in.
   *
   * @param geodatabasePath the geodatabase path to setup the CoreServiceAreaTask with
   * @param networkName     the name of the network
   * @return new CoreServiceAreaTask instance
   */
  private static CoreServiceAreaTask createCoreTaskFromDatabase(String geodatabasePath, String networkName) {
    // The path is checked before the network name, so it is the one reported when both are bad.
    Preconditions.checkNotEmpty(geodatabasePath, "geodatabasePath");
    Preconditions.checkNotEmpty(networkName, "networkName");
    return new CoreServiceAreaTask(geodatabasePath, networkName);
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
   * Sets the custom ResourceProvider to be used to handle resource requests.
   *
   * @param coreResourceProvider the resource provider to use
   */
  public void setResourceProvider(CoreResourceProvider coreResourceProvider) {
    mCoreServiceAreaTask.setResourceProvider(coreResourceProvider);
  }

  public ListenableFuture<ServiceAreaParameters> getDefaultParameters() {
    // Each call starts a new core task, so default parameters are never cached or shared.
    CoreTask coreTask = mCoreServiceAreaTask.createDefaultParameters();
    return new CoreTaskFuture<ServiceAreaParameters>(coreTask) {
      @Override
      protected ServiceAreaParameters convertResult(CoreElement coreElement) {
        CoreServiceAreaParameters coreParams = coreElement.getServiceAreaParameters();
        return ServiceAreaParameters.createFromInternal(coreParams);
      }
    };
  }

  public ListenableFuture<ServiceAreaResult> solve(ServiceAreaParameters serviceAreaParameters) {
    // The null check comes before getInternal, so a null argument is reported by name.
    Preconditions.checkNotNull(serviceAreaParameters, "serviceAreaParameters");
    CoreTask coreTask = mCoreServiceAreaTask.solve(serviceAreaParameters.getInternal());
    return new CoreTaskFuture<ServiceAreaResult>(coreTask) {
      @Override
      protected ServiceAreaResult convertResult(CoreElement coreElement) {
        // This runs when the core task completes and unwraps the element into the public result
        // type.
        CoreServiceAreaResult coreServiceAreaResult = coreElement.getServiceAreaResult();
        return ServiceAreaResult.createFromInternal(coreServiceAreaResult);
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
    mCredential = credential;
  }

  @Override
  public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    mRequestConfiguration = requestConfiguration;
  }
}
