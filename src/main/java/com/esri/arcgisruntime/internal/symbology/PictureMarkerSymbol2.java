/*
 * Wraps a native picture marker symbol whose image comes either from a URI or from an
 * ImageByteConverter, and makes it loadable as a remote resource. The URI constructors build the
 * core symbol from the given string. The converter constructor builds it from a synthetic
 * raw-prefixed URI and keeps the converter, so that RequestImageLoader later reads bytes from the
 * converter instead of a location. A LoadableDelegate runs loading and sends each core request to
 * loadRequest, which routes HTTP URLs to the RequestHandler and all others to RequestImageLoader.
 * The setters check their ranges themselves before writing to the core symbol.
 */
package com.esri.arcgisruntime.internal.symbology;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbol;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.loadable.LoadableDelegate;
import com.esri.arcgisruntime.internal.requestable.RequestHandler;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.symbology.MarkerSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPointSymbol;

/**
 * <p>A marker symbol symbolized by an externally provided picture (GIF, JPEG, PNG or any type of bitmap) supplied
 * by URI or a byte converter.</p>
 */
public final class PictureMarkerSymbol2 extends MarkerSymbol implements Loadable, RemoteResource {

  /**
   * Built with this instance and the core symbol, and given handleRequest so the requests it
   * passes on reach loadRequest.
   */
  private final LoadableDelegate mLoadableInner;
  private final CorePictureMarkerSymbol mCorePictureMarkerSymbol;
  /**
   * HTTP requests are handed to it with this symbol as the RemoteResource, which exposes the
   * credential and request configuration through the getters.
   */
  private final RequestHandler mRequestHandler = new RequestHandler();
  /**
   * Set only by the converter constructor; it stays null for URI-based symbols, and
   * RequestImageLoader then reads the URL instead.
   */
  private ImageByteConverter mImageToRawByteConverter;
  private Credential mCredential;
  private RequestConfiguration mRequestConfiguration;


  /**
   * Creates a PictureMarkerSymbol symbol using the image at the specified URI.
    * @param uri the URI for a GIF, JPEG, PNG or any type of bitmap image
    */
  public PictureMarkerSymbol2(String uri) {
    // Delegates with a null request configuration, so getRequestConfiguration returns null until
    // one is set.
    this(uri, null);
  }

  public PictureMarkerSymbol2(CorePictureMarkerSymbol corePictureMarkerSymbol) {
    super(corePictureMarkerSymbol);
    mLoadableInner = new LoadableDelegate(this, corePictureMarkerSymbol, this::handleRequest);
    mCorePictureMarkerSymbol = corePictureMarkerSymbol;
  }

  public static PictureMarkerSymbol2 fromCoreSymbol(CorePictureMarkerSymbol corePictureMarkerSymbol) {
    // A null core symbol gives null rather than a wrapper.
    return corePictureMarkerSymbol != null ? new PictureMarkerSymbol2(corePictureMarkerSymbol) : null;
  }

  private void handleRequest(CoreRequest coreRequest) {
    loadRequest(coreRequest);
  }

  private static CorePictureMarkerSymbol createCoreSymbol(String uri) {
    // Checks the uri before the native symbol is built; the name reported is "url".
    Preconditions.checkNotEmpty(uri, "url");
    return new CorePictureMarkerSymbol(uri);
  }

  private void loadRequest(CoreRequest coreRequest) {
    // A converter-backed symbol's raw URI is not expected to pass this HTTP test, so its requests
    // are meant to reach RequestImageLoader, which recognizes the raw prefix.
    if (StringUtils.isHttpUrl(coreRequest.getUrl())) {
      mRequestHandler.handleRequest(coreRequest, this);
    } else {
      // The converter field is read when the request arrives, not when the symbol is built.
      new RequestImageLoader(coreRequest, mImageToRawByteConverter).start();
    }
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
  public Credential getCredential() {
    return mCredential;
  }

  public CoreImage getImage() {
    return mCorePictureMarkerSymbol.getImage();
  }

  public float getHeight() {
    return mCorePictureMarkerSymbol.getHeight();
  }

  @Override
  public ArcGISRuntimeException getLoadError() {
    return mLoadableInner.getLoadError();
  }

  @Override
  public LoadStatus getLoadStatus() {
    return mLoadableInner.getLoadStatus();
  }

  public float getOpacity() {
    return mCorePictureMarkerSymbol.getOpacity();
  }

  @Override
  public RequestConfiguration getRequestConfiguration() {
    return mRequestConfiguration;
  }

  @Override
  public String getUri() {
    return mCorePictureMarkerSymbol.getUri();
  }

  public float getWidth() {
    return mCorePictureMarkerSymbol.getWidth();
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

  @Override
  public void setCredential(Credential credential) {
    mCredential = credential;
  }

  public void setHeight(float height) {
    // A negative height throws; zero is allowed, for example -1 is rejected and 0 is stored.
    if (height < 0f) {
      throw new IllegalArgumentException("Height can't be less than 0.");
    }
    mCorePictureMarkerSymbol.setHeight(height);
  }

  public void setOpacity(float opacity) {
    // Range check in validateRange allows 0 to 1 inclusive.
    validateRange(opacity, "opacity");
    mCorePictureMarkerSymbol.setOpacity(opacity);
  }

  @Override
  public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    mRequestConfiguration = requestConfiguration;
  }

  public void setWidth(float width) {
    if (width < 0f) {
      throw new IllegalArgumentException("Width can't be less than 0.");
    }
    mCorePictureMarkerSymbol.setWidth(width);
  }

  public MultilayerPointSymbol toMultilayerSymbol() {
    return MultilayerPointSymbol.createFromInternal(mCorePictureMarkerSymbol.toMultilayerSymbol());
  }

  /**
   * Rejects values below 0 or above 1; both ends are accepted, so 0 and 1 pass while 1.01 throws
   * with the parameter name in the message.
   */
  private static void validateRange(float val, String paramName) {
    if (val < 0f || val > 1f) {
      throw new IllegalArgumentException(String.format("Parameter %s is out of range", paramName));
    }
  }

  /**
   * Creates a PictureMarkerSymbol symbol using the image at the specified URI
   *
   * @param uri the URI for a GIF, JPEG, PNG or any type of bitmap image
   * @param requestConfiguration the request configuration to use for this symbol
   */
  public PictureMarkerSymbol2(String uri, RequestConfiguration requestConfiguration) {
    // The core symbol must exist before any field is set, so the configuration is assigned only
    // after the chained constructor returns.
    this(createCoreSymbol(uri));
    mRequestConfiguration = requestConfiguration;
  }

  /**
   * Creates a PictureMarkerSymbol symbol using GIF, JPEG, PNG or any type of bitmap binary data.
   *
   * @param byteConverter the converter that supplies the image binary data
   */
  public PictureMarkerSymbol2(ImageByteConverter byteConverter) {
    // The converter is stored after the chained constructor, and loadRequest reads it on each
    // request, so readBytes can use it for the raw URI built below.
    this(createRawCoreSymbol(byteConverter));
    mImageToRawByteConverter = byteConverter;
  }

  private static CorePictureMarkerSymbol createRawCoreSymbol(ImageByteConverter byteConverter) {
    // Checked by hand here because the converter is used at once to build the URI.
    if (byteConverter == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "imageToByteConverter"));
    }
    // a "raw" URI marks the image as coming from the converter
    String uri = "raw" + byteConverter.hashCode();
    return new CorePictureMarkerSymbol(uri);
  }
}
