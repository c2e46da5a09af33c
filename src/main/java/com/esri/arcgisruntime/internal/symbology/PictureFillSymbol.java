/*
 * Wraps a native picture fill symbol so it can be drawn and loaded as a remote resource. Property
 * getters and setters pass straight through to the core symbol, and the load lifecycle is handed
 * to a LoadableDelegate. The delegate receives handleRequest as its request callback, and
 * loadRequest sends each core request one of two ways: HTTP URLs go to the RequestHandler, and any
 * other URL goes to a RequestImageLoader that reads the bytes on a background executor. The
 * credential and request configuration are only stored here and returned through the
 * RemoteResource getters.
 */
package com.esri.arcgisruntime.internal.symbology;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbol;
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
import com.esri.arcgisruntime.symbology.FillSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPolygonSymbol;

/**
 * PictureFillSymbol is used to draw a polygon, or the fill of a polygon, with an image or texture.
 *
 */
public final class PictureFillSymbol extends FillSymbol implements Loadable, RemoteResource {

  /**
   * Holds the load status, load error and listeners; it is built with this instance and the same
   * core symbol the getters read, so loading and property access act on one native object.
   */
  private final LoadableDelegate mLoadableInner;
  private final CorePictureFillSymbol mCorePictureFillSymbol;
  /**
   * One handler per symbol; HTTP requests are passed to it with this symbol as the RemoteResource,
   * which exposes the credential and request configuration fields below through its getters.
   */
  private final RequestHandler mRequestHandler = new RequestHandler();
  /**
   * Passed to RequestImageLoader for non-HTTP requests; the loader reads from it only when it is
   * non-null and the request URL starts with raw, and otherwise reads the URL itself.
   */
  private ImageByteConverter mImageToRawByteConverter;
  private Credential mCredential;
  private RequestConfiguration mRequestConfiguration;

  public PictureFillSymbol(String uri) {
    // The uri is checked inside the static createCoreSymbol, because only argument expressions
    // such as a static call may run before the chained this(...) call.
    this(createCoreSymbol(uri));
  }

  public PictureFillSymbol(CorePictureFillSymbol corePictureFillSymbol) {
    super(corePictureFillSymbol);
    // The method reference is the delegate's request callback, so every core request it passes on
    // reaches loadRequest through handleRequest.
    mLoadableInner = new LoadableDelegate(this, corePictureFillSymbol, this::handleRequest);
    mCorePictureFillSymbol = corePictureFillSymbol;
  }

  public static PictureFillSymbol fromCoreSymbol(CorePictureFillSymbol corePictureFillSymbol) {
    // Returns null for a null core symbol instead of building a wrapper around it.
    return corePictureFillSymbol != null ? new PictureFillSymbol(corePictureFillSymbol) : null;
  }

  private void handleRequest(CoreRequest coreRequest) {
    loadRequest(coreRequest);
  }

  private static CorePictureFillSymbol createCoreSymbol(String uri) {
    // Rejects an unusable uri before any native symbol is created; the name passed for error
    // reporting is "url" although the parameter is uri.
    Preconditions.checkNotEmpty(uri, "url");
    return new CorePictureFillSymbol(uri);
  }

  private void loadRequest(CoreRequest coreRequest) {
    // Only the URL decides the route, and the check runs per request, so a symbol can send one
    // request to the handler and another to the image loader.
    if (StringUtils.isHttpUrl(coreRequest.getUrl())) {
      mRequestHandler.handleRequest(coreRequest, this);
    } else {
      // Each non-HTTP request gets its own loader, which starts at once and completes the core
      // request from a background thread.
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

  public double getAngle() {
    return mCorePictureFillSymbol.getAngle();
  }

  public CoreImage getImage() {
    return mCorePictureFillSymbol.getImage();
  }

  @Override
  public Credential getCredential() {
    return mCredential;
  }

  public float getHeight() {
    return mCorePictureFillSymbol.getHeight();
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
    return mCorePictureFillSymbol.getOpacity();
  }

  @Override
  public RequestConfiguration getRequestConfiguration() {
    return mRequestConfiguration;
  }

  public double getScaleX() {
    return mCorePictureFillSymbol.getScaleX();
  }

  public double getScaleY() {
    return mCorePictureFillSymbol.getScaleY();
  }

  @Override
  public String getUri() {
    return mCorePictureFillSymbol.getUri();
  }

  public float getWidth() {
    return mCorePictureFillSymbol.getWidth();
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

  public void setAngle(double angle) {
    mCorePictureFillSymbol.setAngle(angle);
  }

  @Override
  public void setCredential(Credential credential) {
    mCredential = credential;
  }

  public void setHeight(float height) {
    // Zero is accepted for height and width, and only the value range is checked here; what zero
    // means for drawing is left to the core symbol.
    Preconditions.checkNonNegative(height, "height");
    mCorePictureFillSymbol.setHeight(height);
  }

  public void setOpacity(float opacity) {
    // Opacity must lie in the 0.0 to 1.0 range before it reaches the core symbol; for example, 1.2
    // is rejected and 0.5 is stored.
    Preconditions.checkInRange(opacity, "opacity", 0.0, 1.0);
    mCorePictureFillSymbol.setOpacity(opacity);
  }

  @Override
  public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    mRequestConfiguration = requestConfiguration;
  }

  public void setScaleX(double scaleX) {
    // Both scale factors must be positive, so unlike width and height a scale of zero is rejected.
    Preconditions.checkPositive(scaleX, "scaleX");
    mCorePictureFillSymbol.setScaleX(scaleX);
  }

  public void setScaleY(double scaleY) {
    Preconditions.checkPositive(scaleY, "scaleY");
    mCorePictureFillSymbol.setScaleY(scaleY);
  }

  public void setWidth(float width) {
    Preconditions.checkNonNegative(width, "width");
    mCorePictureFillSymbol.setWidth(width);
  }

  public MultilayerPolygonSymbol toMultilayerSymbol() {
    // The core symbol does the conversion, and the native result is wrapped as a public
    // MultilayerPolygonSymbol.
    return MultilayerPolygonSymbol.createFromInternal(mCorePictureFillSymbol.toMultilayerSymbol());
  }
}
