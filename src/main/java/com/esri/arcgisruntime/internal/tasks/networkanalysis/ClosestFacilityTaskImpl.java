package com.esri.arcgisruntime.internal.tasks.networkanalysis;

import com.esri.arcgisruntime.ApiKeyResource;
import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.internal.arcgisruntime.ApiKeyResourceImpl;
import com.esri.arcgisruntime.internal.concurrent.CoreTaskFuture;
import com.esri.arcgisruntime.internal.jni.CoreClosestFacilityParameters;
import com.esri.arcgisruntime.internal.jni.CoreClosestFacilityResult;
import com.esri.arcgisruntime.internal.jni.CoreClosestFacilityTask;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreResourceProvider;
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
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityResult;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityTaskInfo;

/**
 * Implementation class for ClosestFacilityTask.
 */
public final class ClosestFacilityTaskImpl implements Loadable, RemoteResource, ApiKeyResource {
  /**
   * Used to handle a Core request.
   */
  private final RequestHandler mRequestHandler = new RequestHandler();
  /**
   * The core ClosestFacilityTask object.
   */
  private final CoreClosestFacilityTask mCoreClosestFacilityTask;
  /**
   * The object that overrides the standard behaviour.
   */
  private final LoadableDelegate mLoadableInner;
  /**
   * The ClosestFacilityTaskInfo object to expose tasks's properties.
   */
  private ClosestFacilityTaskInfo mClosestFacilityTaskInfo;
  /**
   * The TransportationNetworkDataset the task is using
   */
  private TransportationNetworkDataset mTransportationNetworkDataset;
  /**
   * The credentials for accessing the online service
   */
  private Credential mCredentials;
  /**
   * The URL of the closest facility task service.
   */
  private String mUrl;
  /**
   * The request configuration used for making requests to secured systems.
   */
  private RequestConfiguration mRequestConfiguration;
  /**
   * A resource impl for the API key.
   */
  private final ApiKeyResourceImpl mAPIKeyResourceImpl;

  /**
   * Creates a new ClosestFacilityTask from a CoreClosestFacilityTask
   *
   * @param coreClosestFacilityTask the CoreClosestFacilityTask object to wrap
   */
  private ClosestFacilityTaskImpl(CoreClosestFacilityTask coreClosestFacilityTask) {
    // The core task must be assigned before createLoadable runs, because the delegate is built
    // from this field. Moving the assignment later would hand the delegate null.
    mCoreClosestFacilityTask = coreClosestFacilityTask;
    // The API key lives in a wrapper around the same core task, so getApiKey and setApiKey act on
    // that wrapper and not on a field of this class.
    mAPIKeyResourceImpl = new ApiKeyResourceImpl(coreClosestFacilityTask);
    mLoadableInner = createLoadable();
  }

  /**
   * Creates a CoreClosestFacilityTask instance using the URL passed in.
   *
   * @param url the URL to setup the CoreClosestFacilityTask with
   * @return a new CoreClosestFacilityTask
   */
  private static CoreClosestFacilityTask createCoreTaskFromUrl(String url) {
    // The URL is validated before the core task is built, so a rejected URL leaves no core object
    // behind.
    Preconditions.checkNotEmpty(url, "url");
    return new CoreClosestFacilityTask(url);
  }

  /**
   * Creates a CoreClosestFacilityTask instance using the geodatabase path and network name passed in.
   *
   * @param geodatabasePath the path to the geodatabase to setup the CoreClosestFacilityTask with
   * @param networkName     the name of the network
   * @return new CoreClosestFacilityTask instance
   */
  private static CoreClosestFacilityTask createCoreTaskFromDatabase(String geodatabasePath, String networkName) {
    // Both arguments are checked before the core task is built. The path is checked first, so it
    // is the one reported when both are bad.
    Preconditions.checkNotEmpty(geodatabasePath, "geodatabasePath");
    Preconditions.checkNotEmpty(networkName, "networkName");
    return new CoreClosestFacilityTask(geodatabasePath, networkName);
  }

  private static CoreClosestFacilityTask createCoreTaskFromDataset(
    TransportationNetworkDataset transportationNetworkDataset) {
    // The null check must come before getInternal, or a null dataset would fail there with a
    // NullPointerException instead of a named argument error.
    Preconditions.checkNotNull(transportationNetworkDataset, "dataset");
    return new CoreClosestFacilityTask(transportationNetworkDataset.getInternal());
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
    // The lambda keeps a reference to this task, so Core requests reaching the delegate go to
    // onRequest and then to this task's request handler.
    return new LoadableDelegate(this, mCoreClosestFacilityTask,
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

  @Override
  public void cancelLoad() {
    mLoadableInner.cancelLoad();
  }

  @Override
  public String getApiKey() {
    return mAPIKeyResourceImpl.getApiKey();
  }

  @Override
  public Credential getCredential() {
    // The credential is only stored here. setCredential hands nothing to the core task, so
    // changing it does not reload anything.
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

  /**
   * Sets the custom ResourceProvider to be used to handle resource requests.
   *
   * @param coreResourceProvider the resource provider to use
   */
  public void setResourceProvider(CoreResourceProvider coreResourceProvider) {
    mCoreClosestFacilityTask.setResourceProvider(coreResourceProvider);
  }

  @Override
  public String getUri() {
    // This is null unless the task was built from a URL. The geodatabase and dataset constructors
    // never set it.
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
   * Creates a ClosestFacilityTask from the provided URL.
   *
   * @param url the url of a closest facility task resource
   */
  public ClosestFacilityTaskImpl(String url) {
    this(createCoreTaskFromUrl(url));
    // The URL is set after this(...) because Java requires the delegating call first. By this
    // point the URL has already passed the emptiness check.
    mUrl = url;
  }

  /**
   * Creates a ClosestFacilityTask with a geodatabase path and network name.
   *
   * @param geodatabasePath the path to the offline geodatabase
   * @param networkName     the name of the network in the geodatabase
   */
  public ClosestFacilityTaskImpl(String geodatabasePath, String networkName) {
    // No URL is kept, so getUri returns null for a task built this way.
    this(createCoreTaskFromDatabase(geodatabasePath, networkName));
  }

  /**
   * Creates a ClosestFacilityTask using a transportation network data set.
   *
   * @param transportationNetworkDataset the transportation network data set
   */
  public ClosestFacilityTaskImpl(TransportationNetworkDataset transportationNetworkDataset) {
    this(createCoreTaskFromDataset(transportationNetworkDataset));
    // The dataset is kept so that getTransportationNetworkDataset returns the very instance passed
    // in, instead of wrapping the core task's dataset.
    mTransportationNetworkDataset = transportationNetworkDataset;
  }

  /**
   * Gets task info associated with ClosestFacilityTask.
   *
   * @return the task info associated with ClosestFacilityTask
   */
  public ClosestFacilityTaskInfo getClosestFacilityTaskInfo() {
    // The info is wrapped once from the core task and cached. Later calls return the same object
    // without asking the core task again.
    if (mClosestFacilityTaskInfo == null) {
      mClosestFacilityTaskInfo = ClosestFacilityTaskInfo.createFromInternal(
        mCoreClosestFacilityTask.getClosestFacilityTaskInfo());
    }
    return mClosestFacilityTaskInfo;
  }

  public TransportationNetworkDataset getTransportationNetworkDataset() {
    // This is null only for the URL and geodatabase constructors. In those cases the wrapper is
    // made on the first call and reused afterwards.
    if (mTransportationNetworkDataset == null) {
      mTransportationNetworkDataset = TransportationNetworkDataset
        .createFromInternal(mCoreClosestFacilityTask.getTransportationNetworkDataset());
    }
    return mTransportationNetworkDataset;
  }

  public ListenableFuture<ClosestFacilityParameters> getDefaultParameters() {
    // Each call starts a new core task, so default parameters are never cached or shared between
    // calls.
    CoreTask coreTask = mCoreClosestFacilityTask.createDefaultParameters();
    return new CoreTaskFuture<ClosestFacilityParameters>(coreTask) {
      @Override
      protected ClosestFacilityParameters convertResult(CoreElement coreElement) {
        // This runs when the core task completes and unwraps the element into the public
        // parameters type.
        CoreClosestFacilityParameters coreParams = coreElement.getClosestFacilityParameters();
        return ClosestFacilityParameters.createFromInternal(coreParams);
      }
    };
  }

  public ListenableFuture<ClosestFacilityResult> solve(ClosestFacilityParameters closestFacilityParameters) {
    // The null check comes before getInternal, so a null argument is reported by name rather than
    // as a NullPointerException.
    Preconditions.checkNotNull(closestFacilityParameters, "closestFacilityParameters");
    CoreTask coreTask = mCoreClosestFacilityTask.solve(closestFacilityParameters.getInternal());
    return new CoreTaskFuture<ClosestFacilityResult>(coreTask) {
      @Override
      protected ClosestFacilityResult convertResult(CoreElement coreElement) {
        CoreClosestFacilityResult coreclosestFacilityResult = coreElement.getClosestFacilityResult();
        return ClosestFacilityResult.createFromInternal(coreclosestFacilityResult);
      }
    };
  }

  @Override
  public void setApiKey(String apiKey) {
    mAPIKeyResourceImpl.setApiKey(apiKey);
  }

  @Override
  public void setCredential(Credential credential) {
    mCredentials = credential;
  }

  @Override
  public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    mRequestConfiguration = requestConfiguration;
  }
}
