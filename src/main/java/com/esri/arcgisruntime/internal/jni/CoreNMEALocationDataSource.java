package com.esri.arcgisruntime.internal.jni;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Wraps a native NMEA location data source. Raw NMEA bytes go in through pushData, and the native
 * side reports the satellites in view back through a registered callback. Setting a listener
 * registers this object with native code and keeps only a weak reference to the listener. Native
 * code returns a registration handle, which removal later passes back. Each callback wraps the
 * satellite array and either hands it to the listener or disposes it. Finalization detaches the
 * callback once, and each constructor picks a native create call based on which spatial references
 * and datum transformation it is given.
 */
public class CoreNMEALocationDataSource extends CoreLocationDataSource {

  public CoreNMEALocationDataSource() {
    handle = nativeCreate();
  }

  public static CoreNMEALocationDataSource fromHandle(long handle) {
    CoreNMEALocationDataSource value;

    // A 0 handle gives null instead of a wrapper.
    if (handle != 0)
    {
      value = new CoreNMEALocationDataSource();
      // Discard the native object made by the constructor before taking over the given handle.
      if (value.handle != 0) {CoreLocationDataSource.nativeDestroy(value.handle);}
      value.handle = handle;
    }
    else {
      value = null;
    }

    return value;
  }

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  private void dispose() {
    // compareAndSet makes detaching run only once, even if dispose is reached from several
    // threads.
    if (this.mDisposed.compareAndSet(false, true)) {
      detachCallbacks();
    }
  }

  /**
   * Registration handle returned by nativeSetSatellitesChangedCallback; 0 means no callback is
   * registered.
   */
  private long mSatellitesChangedCallbackHandle;
  private WeakReference<SatellitesChangedListener> mSatellitesChangedCallbackListener;
  private void removeSatellitesChangedCallback()  {
    // With nothing registered this does nothing. Clearing both fields after the registration is
    // destroyed makes a repeat call do nothing as well.
    if (mSatellitesChangedCallbackHandle != 0) {
      nativeDestroyNMEALocationDataSourceSatellitesChangedCallback(this.handle, mSatellitesChangedCallbackHandle);
      mSatellitesChangedCallbackHandle = 0;
      mSatellitesChangedCallbackListener = null;
    }
  }

  public void pushData(byte[] inputdata) {
    nativePushData(getHandle(), inputdata);
    return;
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch(Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreNMEALocationDataSource.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
   }

  /**
   * Receives the satellites in view from native code and passes them to the listener,
   * or releases them when no listener is set.
   * @param  arrayHandle  handle of the satellite array
   */
  protected void onSatellitesChanged(long arrayHandle) {
    CoreArray satellitesChanged = CoreArray.fromHandle(arrayHandle);
    SatellitesChangedListener listener = null;
    // The field is read once into a local, so a concurrent setSatellitesChangedListener cannot
    // swap it between the null check and get().
    WeakReference<SatellitesChangedListener> weakRef = mSatellitesChangedCallbackListener;
    if (weakRef != null) {
        listener = weakRef.get();
    }
    // If no listener was ever set, or it has been garbage-collected, the array is disposed here.
    // For example, a listener that was set and then collected makes get() return null, so the
    // array is disposed. When a listener does receive the array, nothing here disposes it.
    if (listener != null) {
      listener.onSatellitesChanged(satellitesChanged);
    } else {
      if (satellitesChanged != null) {
        satellitesChanged.dispose();
      }
    }
  }

  /**
   * The datum transformation applied to the output.
   */
  public CoreDatumTransformation getOutputDatumTransformation() {
    CoreDatumTransformation result = CoreDatumTransformation.fromHandle(nativeGetOutputDatumTransformation(getHandle()));
    return result;
  }

  /**
   * The output spatial reference.
   */
  public CoreSpatialReference getOutputSpatialReference() {
    CoreSpatialReference result = CoreSpatialReference.fromHandle(nativeGetOutputSpatialReference(getHandle()));
    return result;
  }

  /**
   * The receiver spatial reference.
   */
  public CoreSpatialReference getReceiverSpatialReference() {
    CoreSpatialReference result = CoreSpatialReference.fromHandle(nativeGetReceiverSpatialReference(getHandle()));
    return result;
  }

  /**
   * Sets the listener for satellite changes; the listener is only weakly referenced.
   */
  public void setSatellitesChangedListener(SatellitesChangedListener callback) {
    // Removing first keeps at most one native registration, so repeated calls do not stack
    // callbacks. A null callback leaves none registered.
    removeSatellitesChangedCallback();
    if (callback != null) {
    mSatellitesChangedCallbackListener = new WeakReference<>(callback);
    // Native code is given this wrapper rather than the listener, and this class holds the
    // listener only through the weak reference.
    mSatellitesChangedCallbackHandle=nativeSetSatellitesChangedCallback(this.handle, this);
    }
  }

  private void detachCallbacks() {
    removeSatellitesChangedCallback();
  }

  /**
   * Creates a NMEALocationDataSource.
   */
  public CoreNMEALocationDataSource(CoreSpatialReference receiverSpatialReference, CoreSpatialReference outputSpatialReference, CoreDatumTransformation datumTransformation) {
    // Each null argument becomes handle 0 for the native create call.
    handle = nativeCreateWithDatumTransformation(receiverSpatialReference != null ? receiverSpatialReference.getHandle() : 0,
        outputSpatialReference != null ? outputSpatialReference.getHandle() : 0,
        datumTransformation != null ? datumTransformation.getHandle() : 0);
  }

  /**
   * Creates a NMEALocationDataSource. This will not use a datum transformation
   */
  public CoreNMEALocationDataSource(CoreSpatialReference receiverSpatialReference, CoreSpatialReference outputSpatialReference) {
    handle = nativeCreateWithOutputSpatialReference(receiverSpatialReference != null ? receiverSpatialReference.getHandle() : 0, outputSpatialReference != null ? outputSpatialReference.getHandle() : 0);
  }

  /**
   * Creates a NMEALocationDataSource. This will not use a datum transformation
   */
  public CoreNMEALocationDataSource(CoreSpatialReference receiverSpatialReference) {
    handle = nativeCreateWithReceiverSpatialReference(receiverSpatialReference != null ? receiverSpatialReference.getHandle() : 0);
  }


  private static native long nativeCreate();

  private static native void nativePushData(long handle, byte[] inputdata);

  private static native long nativeSetSatellitesChangedCallback(long handle, Object callback);

  private static native void nativeDestroyNMEALocationDataSourceSatellitesChangedCallback(long handle, long removeHandle);

  private static native long nativeGetOutputDatumTransformation(long handle);

  private static native long nativeGetOutputSpatialReference(long handle);

  private static native long nativeGetReceiverSpatialReference(long handle);

  private static native long nativeCreateWithDatumTransformation(long receiverSpatialReference, long outputSpatialReference, long datumTransformation);

  private static native long nativeCreateWithOutputSpatialReference(long receiverSpatialReference, long outputSpatialReference);

  private static native long nativeCreateWithReceiverSpatialReference(long receiverSpatialReference);

}
