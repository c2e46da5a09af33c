/*
 * Wraps a native indoors location data source created from a positioning table and a feature
 * table, optionally with a positioning id, and fed sensor readings through the push methods. Each
 * push method forwards its values and the handles of its arguments to native code, with null
 * objects sent as 0. Sensor enable and disable requests arrive through callbacks registered with
 * this object, and the caller answers them with handleEnableSensorRequest or
 * handleDisableSensorRequest. Listeners are held weakly beside their native callback handles, and
 * dispose, reached from finalize, removes the registrations once.
 */
package com.esri.arcgisruntime.internal.jni;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreIndoorsLocationDataSource extends CoreLocationDataSource {

  /**
   * Ensures dispose removes the callbacks only once.
   */
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  /**
   * Each listener is held by weak reference next to the native callback handle from its
   * registration; 0 means nothing is registered.
   */
  private WeakReference<DisableSensorRequestListener> mRequestDisableSensorCallbackListener;
  private long mRequestDisableSensorCallbackHandle;
  private WeakReference<EnableSensorRequestListener> mRequestEnableSensorCallbackListener;
  private long mRequestEnableSensorCallbackHandle;
  private WeakReference<StartFinishedListener> mStartFinishedCallbackListener;
  private long mStartFinishedCallbackHandle;
  private WeakReference<WarningChangedListener> mWarningChangedCallbackListener;
  private long mWarningChangedCallbackHandle;

  private CoreIndoorsLocationDataSource() {
  }

  // Wraps an existing native handle; a zero handle gives null.
  public static CoreIndoorsLocationDataSource fromHandle(long nativeHandle) {
    CoreIndoorsLocationDataSource source;
    if (nativeHandle != 0L) {
      source = new CoreIndoorsLocationDataSource();
      // Releases any handle the empty instance already holds, through the base class destroy,
      // before adopting the given one; fromHandle(0L) returns null.
      if (source.handle != 0L) {
        CoreLocationDataSource.nativeDestroy(source.handle);
      }
      source.handle = nativeHandle;
    } else {
      source = null;
    }
    return source;
  }

  /**
   * Unregisters the native callback and clears both fields; a second call finds handle 0 and does
   * nothing.
   */
  private void destroyRequestDisableSensorCallback() {
    if (this.mRequestDisableSensorCallbackHandle != 0L) {
      nativeDestroyIndoorsLocationDataSourceRequestDisableSensorCallback(
          this.handle, this.mRequestDisableSensorCallbackHandle);
      this.mRequestDisableSensorCallbackHandle = 0L;
      this.mRequestDisableSensorCallbackListener = null;
    }
  }

  private void destroyRequestEnableSensorCallback() {
    if (this.mRequestEnableSensorCallbackHandle != 0L) {
      nativeDestroyIndoorsLocationDataSourceRequestEnableSensorCallback(
          this.handle, this.mRequestEnableSensorCallbackHandle);
      this.mRequestEnableSensorCallbackHandle = 0L;
      this.mRequestEnableSensorCallbackListener = null;
    }
  }

  private void destroyStartFinishedCallback() {
    if (this.mStartFinishedCallbackHandle != 0L) {
      nativeDestroyIndoorsLocationDataSourceStartFinishedCallback(
          this.handle, this.mStartFinishedCallbackHandle);
      this.mStartFinishedCallbackHandle = 0L;
      this.mStartFinishedCallbackListener = null;
    }
  }

  private void destroyWarningChangedCallback() {
    if (this.mWarningChangedCallbackHandle != 0L) {
      nativeDestroyIndoorsLocationDataSourceWarningChangedCallback(
          this.handle, this.mWarningChangedCallbackHandle);
      this.mWarningChangedCallbackHandle = 0L;
      this.mWarningChangedCallbackListener = null;
    }
  }

  private void dispose() {
    // The first call flips false to true and proceeds; later calls see true and return. Only the
    // callback registrations are released here; the source's own handle is left as is.
    if (this.mDisposed.compareAndSet(false, true)) {
      destroyCallbacks();
    }
  }

  private static native long nativeCreateWithPositioningTable(long positioningTable, long featureTable);

  private static native long nativeCreateWithPositioningTableAndPositioningId(
      long positioningTable, long featureTable, long positioningId);

  private static native void nativeDestroyIndoorsLocationDataSourceRequestDisableSensorCallback(
      long handle, long callbackHandle);

  private static native void nativeDestroyIndoorsLocationDataSourceRequestEnableSensorCallback(
      long handle, long callbackHandle);

  private static native void nativeDestroyIndoorsLocationDataSourceStartFinishedCallback(
      long handle, long callbackHandle);

  private static native void nativeDestroyIndoorsLocationDataSourceWarningChangedCallback(
      long handle, long callbackHandle);

  private static native long nativeGetPositioningId(long handle);

  private static native long nativeGetPositioningTable(long handle);

  private static native long nativeGetWarning(long handle);

  private static native void nativeHandleDisableSensorRequest(long handle, int state,
      Throwable throwable);

  private static native void nativeHandleEnableSensorRequest(
      long handle, int state, Throwable throwable);

  private static native void nativePushAccelerometerReading(
      long handle, long dateTime, double x, double y, double z);

  private static native void nativePushGPSLocation(long handle, long location);

  private static native void nativePushGyroscopeReading(
      long handle, long dateTime, double x, double y, double z);

  private static native void nativePushMagnetometerReading(
      long handle, long dateTime, double x, double y, double z);

  private static native void nativePushWifiScan(long handle, long dateTime, long scanResults);

  private static native void nativePushiBeaconReading(
      long handle, long dateTime, String beaconId, int rssi);

  private static native long nativeSetRequestDisableSensorCallback(long handle, Object callbackObject);

  private static native long nativeSetRequestEnableSensorCallback(long handle, Object callbackObject);

  private static native long nativeSetWarningChangedCallback(long handle, Object callbackObject);

  public void handleDisableSensorRequest(
      SensorRequestState state, Throwable throwable) {
    // state must not be null, since its getValue is called; the throwable goes to native code
    // unchanged.
    nativeHandleDisableSensorRequest(getHandle(), state.getValue(), throwable);
  }

  public void handleEnableSensorRequest(
      SensorRequestState state, Throwable throwable) {
    nativeHandleEnableSensorRequest(getHandle(), state.getValue(), throwable);
  }

  @Override
  protected void finalize() throws Throwable {
    // Exceptions from dispose are printed, and super.finalize still runs.
    try {
      dispose();
    } catch (Exception exception) {
      System.err.println(
          "Error - exception thrown in finalizer of CoreIndoorsLocationDataSource.\n"
              + exception.getMessage());
      exception.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  /**
   * Maps the native state integer to SensorRequestState for the listener; if the weak listener is
   * gone, the request is ignored.
   */
  protected void onRequestDisableSensor(int state) {
    DisableSensorRequestListener listener =
        this.mRequestDisableSensorCallbackListener != null
            ? this.mRequestDisableSensorCallbackListener.get()
            : null;
    if (listener != null)
      listener.onRequestDisableSensor(SensorRequestState.fromValue(state));
  }

  protected void onRequestEnableSensor(int state) {
    EnableSensorRequestListener listener =
        this.mRequestEnableSensorCallbackListener != null
            ? this.mRequestEnableSensorCallbackListener.get()
            : null;
    if (listener != null)
      listener.onRequestEnableSensor(SensorRequestState.fromValue(state));
  }

  /**
   * If no live listener receives the error, it is disposed so its native object is released.
   */
  protected void onStartFinished(long errorHandle) {
    CoreError error = CoreError.fromHandle(errorHandle);
    StartFinishedListener listener =
        this.mStartFinishedCallbackListener != null
            ? this.mStartFinishedCallbackListener.get()
            : null;
    if (listener != null) {
      listener.onStartFinished(error);
    } else if (error != null) {
      error.dispose();
    }
  }

  /**
   * Same ownership rule as onStartFinished: a live listener receives the error, otherwise it is
   * disposed.
   */
  protected void onWarningChanged(long errorHandle) {
    CoreError error = CoreError.fromHandle(errorHandle);
    WarningChangedListener listener =
        this.mWarningChangedCallbackListener != null
            ? this.mWarningChangedCallbackListener.get()
            : null;
    if (listener != null) {
      listener.onWarningChanged(error);
    } else if (error != null) {
      error.dispose();
    }
  }

  public CoreGUID getPositioningId() {
    return CoreGUID.fromHandle(nativeGetPositioningId(getHandle()));
  }

  public CoreFeatureTable getPositioningTable() {
    return CoreFeatureTable.fromHandle(nativeGetPositioningTable(getHandle()));
  }

  public CoreError getWarning() {
    return CoreError.fromHandle(nativeGetWarning(getHandle()));
  }

  /**
   * Sends one accelerometer sample; a null dateTime becomes handle 0 while x, y and z pass
   * unchanged, as in the gyroscope and magnetometer methods.
   */
  public void pushAccelerometerReading(
      CoreDateTime dateTime, double x, double y, double z) {
    nativePushAccelerometerReading(
        getHandle(),
        dateTime != null ? dateTime.getHandle() : 0L,
        x,
        y,
        z);
  }

  public void pushGpsLocation(CoreLocation location) {
    nativePushGPSLocation(getHandle(), location != null ? location.getHandle() : 0L);
  }

  public void pushGyroscopeReading(
      CoreDateTime dateTime, double x, double y, double z) {
    nativePushGyroscopeReading(
        getHandle(),
        dateTime != null ? dateTime.getHandle() : 0L,
        x,
        y,
        z);
  }

  /**
   * The beacon id string and rssi integer are passed as given.
   */
  public void pushIBeaconReading(CoreDateTime dateTime, String beaconId, int rssi) {
    nativePushiBeaconReading(
        getHandle(), dateTime != null ? dateTime.getHandle() : 0L, beaconId, rssi);
  }

  public void pushMagnetometerReading(
      CoreDateTime dateTime, double x, double y, double z) {
    nativePushMagnetometerReading(
        getHandle(),
        dateTime != null ? dateTime.getHandle() : 0L,
        x,
        y,
        z);
  }

  /**
   * Scan results go as the array handle, 0 when null.
   */
  public void pushWifiScan(CoreDateTime dateTime, CoreArray scanResults) {
    nativePushWifiScan(
        getHandle(),
        dateTime != null ? dateTime.getHandle() : 0L,
        scanResults != null ? scanResults.getHandle() : 0L);
  }

  public void setRequestDisableSensorListener(DisableSensorRequestListener listener) {
    // Removing the old registration first keeps at most one native callback; a null listener
    // leaves none.
    destroyRequestDisableSensorCallback();
    if (listener != null) {
      this.mRequestDisableSensorCallbackListener =
          new WeakReference<>(listener);
      this.mRequestDisableSensorCallbackHandle =
          nativeSetRequestDisableSensorCallback(this.handle, this);
    }
  }

  public void setRequestEnableSensorListener(EnableSensorRequestListener listener) {
    destroyRequestEnableSensorCallback();
    if (listener != null) {
      this.mRequestEnableSensorCallbackListener =
          new WeakReference<>(listener);
      this.mRequestEnableSensorCallbackHandle =
          nativeSetRequestEnableSensorCallback(this.handle, this);
    }
  }

  public void setWarningChangedListener(WarningChangedListener listener) {
    destroyWarningChangedCallback();
    if (listener != null) {
      // Only a weak reference is kept, so the caller must hold the listener for events to keep
      // arriving.
      this.mWarningChangedCallbackListener = new WeakReference<>(listener);
      this.mWarningChangedCallbackHandle = nativeSetWarningChangedCallback(this.handle, this);
    }
  }

  /**
   * Called from dispose; clears all four callback registrations in turn.
   */
  private void destroyCallbacks() {
    destroyRequestDisableSensorCallback();
    destroyRequestEnableSensorCallback();
    destroyStartFinishedCallback();
    destroyWarningChangedCallback();
  }

  public CoreIndoorsLocationDataSource(
      CoreFeatureTable positioningTable, CoreArcGISFeatureTable featureTable) {
    // Null tables are sent as handle 0.
    this.handle =
        nativeCreateWithPositioningTable(
            positioningTable != null ? positioningTable.getHandle() : 0L,
            featureTable != null ? featureTable.getHandle() : 0L);
  }

  public CoreIndoorsLocationDataSource(
      CoreFeatureTable positioningTable,
      CoreArcGISFeatureTable featureTable,
      CoreGUID positioningId) {
    // A null positioningId is sent as 0, like the tables.
    this.handle =
        nativeCreateWithPositioningTableAndPositioningId(
            positioningTable != null ? positioningTable.getHandle() : 0L,
            featureTable != null ? featureTable.getHandle() : 0L,
            positioningId != null ? positioningId.getHandle() : 0L);
  }
}
