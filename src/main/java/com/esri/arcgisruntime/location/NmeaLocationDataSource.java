package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreNMEALocation;
import com.esri.arcgisruntime.internal.jni.CoreNMEALocationDataSource;
import com.esri.arcgisruntime.internal.jni.SatellitesChangedCallbackListener;
import com.esri.arcgisruntime.internal.mapping.view.ListenerRunner;
import com.esri.arcgisruntime.internal.util.ConversionUtil;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.internal.util.SatelliteInfoUtil;

import java.util.EventObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Location data source for NMEA sentences.
 */

public final class NmeaLocationDataSource extends LocationDataSource {

  /**
   * The NMEA location object.
   */
  public static final class NmeaLocation extends Location {
    /**
     * The location is kept with its NMEA type so the NMEA getters can use it without a cast.
     */
    private final CoreNMEALocation mCoreNmeaLocation;

    // Lazy loaded objects
    private List<NmeaSatelliteInfo> mSatellites;

    private NmeaLocation(CoreNMEALocation coreLocation) {
      super(coreLocation);
      mCoreNmeaLocation = coreLocation;

    }

    /**
     * Create a NMEA Location object from the cpp API.
     *
     * @param coreLocation the cpp API object
     * @return a native NMEA Location object
     */
    public static NmeaLocation createFromInternal(CoreNMEALocation coreLocation) {
      // A null core location maps to null instead of a wrapper around nothing.
      return coreLocation != null ? new NmeaLocation
          (coreLocation) : null;
    }

    /**
     * Gets the accuracy type of the data in this location.
     *
     * @return AccuracyType of this location
     */
    public NmeaAccuracyType getAccuracyType() {
      return ConversionUtil.toNmeaAccuracyType(mCoreNmeaLocation.getAccuracyType());
    }

    /**
     * Gets the received position.
     *
     * @return the received position
     */
    public Point getReceivedPosition() {
      return Point.createFromInternal(mCoreNmeaLocation.getReceivedPosition());
    }

    /**
     * Gets the dgps age of this location.
     *
     * @return dgps age of this location
     */
    public double getDgpsAge() {
      return mCoreNmeaLocation.getDgpsAge();
    }

    /**
     * Gets the fix type of this location.
     */
    public NmeaFixType getFixType() {
      return ConversionUtil.toNmeaFixType(mCoreNmeaLocation.getFixType());
    }

    /**
     * Gets the geoidal separation of this location.
     */
    public double getGeoidalSeparation() {
      return mCoreNmeaLocation.getGeoidalSeparation();
    }

    /**
     * Gets the Hdop of this location.
     */
    public double getHdop() {
      return mCoreNmeaLocation.getHdop();
    }

    /**
     * Gets the height above geoid of this location.
     */
    public double getHeightAboveGeoid() {
      return mCoreNmeaLocation.getHeightAboveGeoid();
    }

    /**
     * Gets the Pdop of this location.
     */
    public double getPdop() {
      return mCoreNmeaLocation.getPdop();
    }

    /**
     * Gets the reference station id of this location.
     */
    public int getReferenceStationId() {
      return mCoreNmeaLocation.getReferenceStationId();
    }

    /**
     * Gets the satellites for this location.
     */
    public List<NmeaSatelliteInfo> getSatellites() {
      // The satellites are converted on the first call and cached. Later calls return the same
      // list object.
      if (mSatellites == null) {
        mSatellites = SatelliteInfoUtil.toSatelliteInfoList(mCoreNmeaLocation.getSatellites());
      }
      return mSatellites;
    }

    /**
     * Gets the vdop of this location.
     */
    public double getVdop() {
      return mCoreNmeaLocation.getVdop();
    }

    /**
     * Gets the cpp internal.
     */
    @Override
    public CoreNMEALocation getInternal() {
      // The return type narrows the parent's internal type so callers get the NMEA core object
      // directly.
      return mCoreNmeaLocation;
    }
  }

  /**
   * Listener that is notified when the list of satellites changes.
   */
  public static interface SatellitesChangedListener {
    /**
     * Notifies listeners of a satellites changed event.
     *
     * @param event the satellites changed event
     */
    void satellitesChanged(SatellitesChangedEvent event);
  }

  /**
   * Satellites changed event args.
   */
  public static class SatellitesChangedEvent extends EventObject {
    /**
     * A fixed serial version keeps serialized events compatible as long as the fields stay
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    private final List<NmeaSatelliteInfo> mSatelliteInfos;
    private final NmeaLocationDataSource mSource;

    /**
     * The event keeps the list reference it is given, and every listener of one dispatch sees that
     * same list.
     */
    SatellitesChangedEvent(NmeaLocationDataSource source, List<NmeaSatelliteInfo> satelliteInfos) {
      super(source);
      mSource = source;
      mSatelliteInfos = satelliteInfos;
    }

    /**
     * Gets the source of the event.
     *
     * @return the nmea data source
     */
    @Override
    public NmeaLocationDataSource getSource() {
      return mSource;
    }

    /**
     * Gets the satellite infos of the event.
     *
     * @return list of nmea satellite info
     */
    public List<NmeaSatelliteInfo> getSatelliteInfos() {
      return mSatelliteInfos;
    }
  }

  private SpatialReference mReceiverSpatialReference;
  private SpatialReference mOutputSpatialReference;
  private DatumTransformation mOutputDatumTransformation;

  private final CoreNMEALocationDataSource mCoreNmeaLocationDataSource;
  private final SatellitesChangedCallbackListener mCoreSatellitesChangedCallbackListener;
  private final List<ListenerRunner<SatellitesChangedListener, SatellitesChangedEvent>> mSatellitesChangedRunners =
      new CopyOnWriteArrayList<>();

  /**
   * Creates a NmeaLocationDataSource using the spatial reference of the data coming from the receiver.
   *
   * @param receiverSpatialReference the spatial reference of the data coming from the receiver
   */
  public NmeaLocationDataSource(SpatialReference receiverSpatialReference) {
    // The core data source must exist before the delegating constructor call, so it is built in a
    // static helper that rejects a null receiver spatial reference. The reference is then stored
    // so the getter returns the caller's instance without converting.
    this(createCoreDataSource(receiverSpatialReference));
    mReceiverSpatialReference = receiverSpatialReference;
  }

  /**
   * Creates an NmeaLocationDataSource using the spatial reference of the data coming from the receiver and the
   * output spatial reference.
   *
   * @param receiverSpatialReference the spatial reference of the data coming from the receiver
   * @param outputSpatialReference   the spatial reference of the data used when dispatching location to the listeners
   *                                 of {@link LocationDataSource.LocationChangedListener}
   */
  public NmeaLocationDataSource(SpatialReference receiverSpatialReference, SpatialReference outputSpatialReference) {
    this(createCoreDataSource(receiverSpatialReference, outputSpatialReference));
    mReceiverSpatialReference = receiverSpatialReference;
    mOutputSpatialReference = outputSpatialReference;
  }

  /**
   * Creates an NmeaLocationDataSource using the spatial reference of the data coming from the receiver, the
   * output spatial reference and the output datum transformation.
   *
   * @param receiverSpatialReference   the spatial reference of the data coming from the receiver
   * @param outputSpatialReference     the spatial reference of the data used when dispatching location to the listeners
   *                                   of {@link LocationDataSource.LocationChangedListener}
   * @param outputDatumTransformation  datum transformation to be applied
   */
  public NmeaLocationDataSource(SpatialReference receiverSpatialReference, SpatialReference outputSpatialReference, DatumTransformation outputDatumTransformation) {
    this(createCoreDataSource(receiverSpatialReference, outputSpatialReference, outputDatumTransformation));
    mReceiverSpatialReference = receiverSpatialReference;
    mOutputSpatialReference = outputSpatialReference;
    mOutputDatumTransformation = outputDatumTransformation;
  }

  /**
   * Creates an NmeaLocationDataSource without explicitly specifying a receiver spatial reference.
   */
  public NmeaLocationDataSource() {
    // No spatial reference is stored here. The getters therefore convert it from the core on their
    // first call.
    this(createCoreNmeaDataSource());
  }

  /**
   * Creates an {@link NmeaLocationDataSource} using the native counterpart.
   *
   * @param cppNmeaDataSource - The native cpp data source
   */
  private NmeaLocationDataSource(CoreNMEALocationDataSource cppNmeaDataSource) {
    super(cppNmeaDataSource);

    mCoreNmeaLocationDataSource = cppNmeaDataSource;
    // Add internal listeners
    mCoreSatellitesChangedCallbackListener = (array) -> onSatellitesReceived(array);
    mCoreNmeaLocationDataSource.setSatellitesChangedListener(mCoreSatellitesChangedCallbackListener);
  }

  /**
   * Called when satellites have been received and need to be passed on to the listeners.
   *
   * @param cppSatellites the received satellites
   */
  private void onSatellitesReceived(CoreArray cppSatellites) {
    // The list is converted on every callback, even when no listener is registered.
    List<NmeaSatelliteInfo> satellites = SatelliteInfoUtil.toSatelliteInfoList(cppSatellites);
    notifySatellitesChanged(satellites);
  }

  /**
   * Creates a core NMEA location data source.
   *
   * @return A new CoreNMEALocationDataSource object
   */
  private static CoreNMEALocationDataSource createCoreNmeaDataSource() {
    return new CoreNMEALocationDataSource();
  }

  /**
   * Creates a core NMEA location data source.
   *
   * @param receiverSpatialReference The original received spatial reference
   * @return A new CoreNMEALocationDataSource object
   */
  private static CoreNMEALocationDataSource createCoreDataSource(SpatialReference receiverSpatialReference) {

    Preconditions.checkNotNull(receiverSpatialReference, "receiverSpatialReference");
    CoreNMEALocationDataSource cppNmeaDataSource = new CoreNMEALocationDataSource(receiverSpatialReference.getInternal());
    return cppNmeaDataSource;
  }

  /**
   * Creates a core NMEA location data source.
   *
   * @param receiverSpatialReference The original received spatial reference
   * @param outputSpatialReference   The output spatial reference
   * @return A new CoreNMEALocationDataSource object
   */
  private static CoreNMEALocationDataSource createCoreDataSource(SpatialReference receiverSpatialReference, SpatialReference outputSpatialReference) {

    Preconditions.checkNotNull(receiverSpatialReference, "receiverSpatialReference");
    // Only the receiver spatial reference is required. A null output spatial reference is passed
    // to the core as null.
    CoreNMEALocationDataSource cppNmeaDataSource =
        new CoreNMEALocationDataSource(receiverSpatialReference.getInternal(),
            outputSpatialReference != null ? outputSpatialReference.getInternal() : null);
    return cppNmeaDataSource;
  }

  /**
   * Creates a core NMEA location data source.
   *
   * @param receiverSpatialReference  The original received spatial reference
   * @param outputSpatialReference    The output spatial reference
   * @param outputDatumTransformation Datum Transformation to be applied
   * @return A new CoreNMEALocationDataSource object
   */
  private static CoreNMEALocationDataSource createCoreDataSource(SpatialReference receiverSpatialReference, SpatialReference outputSpatialReference, DatumTransformation outputDatumTransformation) {

    Preconditions.checkNotNull(receiverSpatialReference, "receiverSpatialReference");
    // Either optional argument may be null and is then passed to the core as null.
    CoreNMEALocationDataSource cppNmeaDataSource =
        new CoreNMEALocationDataSource(receiverSpatialReference.getInternal(),
            outputSpatialReference != null ? outputSpatialReference.getInternal() : null,
            outputDatumTransformation != null ? outputDatumTransformation.getInternal() : null);
    return cppNmeaDataSource;
  }

  /**
   * Wrap this object as an NmeaLocationDataSource.
   *
   * @param cppNmeaDataSource The coreNmeaDataSource
   * @return A new NMEALocationDataSource object
   */
  public static NmeaLocationDataSource createFromInternal(CoreNMEALocationDataSource cppNmeaDataSource) {
    // A null core data source yields null. A non-null one gets a new wrapper with its own
    // satellites callback registered.
    return cppNmeaDataSource != null ? new NmeaLocationDataSource(cppNmeaDataSource) : null;
  }

  /**
   * Gets the received spatial reference of the data used prior any reprojection.
   *
   * @return The original received spatial reference
   */
  public SpatialReference getReceiverSpatialReference() {
    // Lazy load
    if (mReceiverSpatialReference == null) {
      // The value is cached only when the conversion gives a non-null result. A null result means
      // the core is queried again on the next call.
      mReceiverSpatialReference = ConversionUtil.toSpatialReference(mCoreNmeaLocationDataSource.getReceiverSpatialReference());
    }
    return mReceiverSpatialReference;
  }

  /**
   * Gets the spatial reference used when dispatching location to the listeners of
   * {@link LocationDataSource.LocationChangedListener}.
   *
   * @return The output spatial reference
   */
  public SpatialReference getOutputSpatialReference() {
    // Lazy load
    if (mOutputSpatialReference == null) {
      // The same lazy rule applies here. A null output spatial reference passed at construction
      // leads to a query of the core on the first call.
      mOutputSpatialReference = ConversionUtil.toSpatialReference(mCoreNmeaLocationDataSource.getOutputSpatialReference());
    }
    return mOutputSpatialReference;
  }

  /**
   * Gets the datum transformation to be applied when the receiver spatial reference differs from the spatial reference
   * used when dispatching location to the listeners of {@link LocationDataSource.LocationChangedListener}.
   *
   * @return Datum transformation to be applied
   */
  public DatumTransformation getOutputDatumTransformation() {
    // Lazy load
    if (mOutputDatumTransformation == null) {
      // The same lazy rule applies here. A null transformation is not cached, so the core is
      // queried on every call until one is returned.
      mOutputDatumTransformation = ConversionUtil.toDatumTransformation(mCoreNmeaLocationDataSource.getOutputDatumTransformation());
    }
    return mOutputDatumTransformation;
  }

  /**
   * Pushes some NMEA data to the data source.
   *
   * @param data the NMEA data
   */
  public void pushData(byte[] data) {
    // The bytes are forwarded to the core unchanged, with no check here.
    mCoreNmeaLocationDataSource.pushData(data);
  }

  /**
   * Handler for when a location source is started.
   */
  @Override
  protected void onStart() {
    // Start completes at once with no error. The only input shown here is data pushed through
    // pushData.
    onStartCompleted(null);
  }

  /**
   * Handler for when a location source is stopped.
   */
  @Override
  protected void onStop() {
    // Do nothing.
  }

  /**
   * Add a SatellitesChangedListener to the data source. Listeners are notified when the list of satellites changes.
   *
   * @param listener the implementation of the SatellitesChangedListener interface
   */
  public void addSatellitesChangedListener(SatellitesChangedListener listener) {

    Preconditions.checkNotNull(listener, "listener");

    // Each call wraps the listener in a new runner, so registering the same listener twice
    // delivers every event to it twice.
    mSatellitesChangedRunners.add(new ListenerRunner<SatellitesChangedListener, SatellitesChangedEvent>(listener) {
      @Override
      protected void handleEvent(SatellitesChangedEvent event) {
        listener.satellitesChanged(event);
      }
    });
  }

  /**
   * Notify all registered satellites changed listeners.
   *
   * @param satellites the list of satellites that just changed
   */
  private void notifySatellitesChanged(List<NmeaSatelliteInfo> satellites) {
    // Only dispatch event if we have listeners
    if (!mSatellitesChangedRunners.isEmpty()) {
      // One event instance is shared by all runners. Iteration runs over the copy-on-write
      // snapshot, so adding or removing a listener during dispatch does not affect this round.
      final SatellitesChangedEvent event = new SatellitesChangedEvent(this, satellites);
      for (ListenerRunner<SatellitesChangedListener, SatellitesChangedEvent> runner : mSatellitesChangedRunners) {
        runner.dispatch(event);
      }
    }
  }

  /**
   * Removes an SatellitesChangedListener from the data source.
   *
   * @param listener the implementation of the SatellitesChangedListener interface
   */
  public boolean removeSatellitesChangedListener(SatellitesChangedListener listener) {
    return ListenerRunner.removeListener(mSatellitesChangedRunners, listener);
  }
}
