/*
 * Wraps a native picture fill symbol layer as a loadable remote resource with a settable color.
 * Loading is handled by a LoadableDelegate that calls back into handleRequest for each core
 * request. loadRequest sends HTTP URLs to the RequestHandler together with this layer, so the
 * stored credential and request configuration can be read through the RemoteResource getters.
 * Every other URL is read by a RequestImageLoader that has no converter. getCoreLayer hands out
 * the wrapped native layer.
 */
package com.esri.arcgisruntime.internal.symbology;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.jni.CoreColor;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbolLayer;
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

/**
 * PictureFillSymbolLayer is used to draw a polygon, or the fill of a polygon, with an image or texture.
 */
public final class PictureFillSymbolLayer implements Loadable, RemoteResource {

  /**
   * Holds load status, error and listeners for the core layer; each Loadable method below only
   * forwards to it.
   */
  private final LoadableDelegate mLoadableInner;
  private final CorePictureFillSymbolLayer mCorePictureFillSymbolLayer;
  /**
   * Receives HTTP requests with this layer as the RemoteResource, giving it access to mCredential
   * and mRequestConfiguration through the getters.
   */
  private final RequestHandler mRequestHandler = new RequestHandler();
  private Credential mCredential;
  private RequestConfiguration mRequestConfiguration;

  public PictureFillSymbolLayer(String uri) {
    // The uri is checked in a static helper because only argument expressions may run before the
    // chained this(...) call.
    this(createCoreLayer(uri));
  }

  public PictureFillSymbolLayer(CorePictureFillSymbolLayer corePictureFillSymbolLayer) {
    // The callback is the only path from the delegate's core requests into loadRequest.
    mLoadableInner = new LoadableDelegate(this, corePictureFillSymbolLayer, this::handleRequest);
    mCorePictureFillSymbolLayer = corePictureFillSymbolLayer;
  }

  public static PictureFillSymbolLayer fromCoreLayer(CorePictureFillSymbolLayer corePictureFillSymbolLayer) {
    // A null core layer gives null rather than a wrapper.
    return corePictureFillSymbolLayer != null ? new PictureFillSymbolLayer(corePictureFillSymbolLayer) : null;
  }

  private void handleRequest(CoreRequest coreRequest) {
    loadRequest(coreRequest);
  }

  private static CorePictureFillSymbolLayer createCoreLayer(String uri) {
    // Validated before the native layer is built, so no core layer exists for an input the check
    // rejects.
    Preconditions.checkNotEmpty(uri, "uri");
    return new CorePictureFillSymbolLayer(uri);
  }

  private void loadRequest(CoreRequest coreRequest) {
    // The URL of each request decides its route; HTTP goes to the shared handler instance held by
    // this layer.
    if (StringUtils.isHttpUrl(coreRequest.getUrl())) {
      mRequestHandler.handleRequest(coreRequest, this);
    } else {
      // No converter is passed, so RequestImageLoader always reads the request URL with UriReader,
      // even for a URL starting with raw.
      new RequestImageLoader(coreRequest, null).start();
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

  public CoreColor getColor() {
    return mCorePictureFillSymbolLayer.getColor();
  }

  public CorePictureFillSymbolLayer getCoreLayer() {
    // Returns the wrapped native object itself, so color changes made through it show up in
    // getColor here.
    return mCorePictureFillSymbolLayer;
  }

  public CoreImage getImage() {
    return mCorePictureFillSymbolLayer.getImage();
  }

  @Override
  public Credential getCredential() {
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
    return mCorePictureFillSymbolLayer.getUri();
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

  public void setColor(CoreColor color) {
    mCorePictureFillSymbolLayer.setColor(color);
  }

  @Override
  public void setCredential(Credential credential) {
    mCredential = credential;
  }

  @Override
  public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    mRequestConfiguration = requestConfiguration;
  }
}
