package com.esri.arcgisruntime.location;

import android.content.Context;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.data.ArcGISFeatureTable;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreDateTime;
import com.esri.arcgisruntime.internal.jni.CoreError;
import com.esri.arcgisruntime.internal.jni.CoreGUID;
import com.esri.arcgisruntime.internal.jni.CoreIndoorsLocationDataSource;
import com.esri.arcgisruntime.internal.jni.SensorRequestState;
import com.esri.arcgisruntime.internal.location.indoors.GpsLocationProvider;
import com.esri.arcgisruntime.internal.location.indoors.MotionSensorProvider;
import com.esri.arcgisruntime.internal.location.indoors.RadioProvider;
import com.esri.arcgisruntime.internal.location.indoors.WifiProvider;
import com.esri.arcgisruntime.internal.location.indoors.WifiReading;
import com.esri.arcgisruntime.internal.mapping.view.ListenerRunner;
import com.esri.arcgisruntime.internal.util.ArrayUtil;
import com.esri.arcgisruntime.internal.util.ConversionUtil;
import com.esri.arcgisruntime.internal.util.Preconditions;

import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A location data source for an indoors feature table.
 *
 * <p>
 *   The core data source requests sensors to be enabled or disabled; this class starts and stops the matching
 *   providers and pushes their readings to the core data source.
 * </p>
 */
public final class IndoorsLocationDataSource extends LocationDataSource {
  private final CoreIndoorsLocationDataSource mCoreIndoorsLocationDataSource;
  private FeatureTable mPositioningTable;

  private final RadioProvider mRadioProvider;
  private final GpsLocationProvider mLocationProvider;
  private final MotionSensorProvider mMotionSensorProvider;
  private final WifiProvider mWifiProvider;
  private final List<ListenerRunner<WarningChangedListener, WarningChangedEvent>> mWarningChangedListenerRunners =
      new CopyOnWriteArrayList<>();

  /**
   * Constructs an indoors location data source using the provided positioning table, context and address table.
   *
   * @param context          the context to use for reading sensors. Cannot be {@code null}.
   * @param positioningTable the venue positioning table. Cannot be {@code null}.
   * @param addressTable     the address table if there is one; otherwise, {@code null}.
   */
  public IndoorsLocationDataSource(Context context, FeatureTable positioningTable,
                                   ArcGISFeatureTable addressTable) {

    // The core data source is built in a static helper because it must exist before the delegating
    // constructor call. The helper rejects a null positioning table before any provider is
    // created. The caller's table is stored afterwards, so getPositioningTable returns that same
    // instance instead of converting one from the core.
    this(createCoreDataSource(positioningTable, addressTable), context);
    mPositioningTable = positioningTable;
  }

  /**
   * Constructs an indoors location data source using the provided positioning table, context and address table.
   *
   * @param context          the context to use for reading sensors. Cannot be {@code null}.
   * @param positioningTable the venue positioning table. Cannot be {@code null}.
   * @param addressTable     the address table if there is one; otherwise, {@code null}.
   * @param positioningId    an identifier that uniquely identifies a positioning row in the positioning table, or
   *                         {@code null}.
   */
  public IndoorsLocationDataSource(Context context, FeatureTable positioningTable,
                                   ArcGISFeatureTable addressTable, UUID positioningId) {

    this(createCoreDataSource(positioningTable, addressTable, positioningId), context);
    mPositioningTable = positioningTable;
  }

  /**
   * Internal constructor. The providers are created with the application context of the given context.
   *
   * @param coreIndoorsLocationDataSource the cpp core indoors location data source
   * @param context                       the context to get application context from
   */
  private IndoorsLocationDataSource(CoreIndoorsLocationDataSource coreIndoorsLocationDataSource, Context context) {
    // The call to super must come first, so the context is checked only after the core data source
    // already exists.
    super(coreIndoorsLocationDataSource);

    Preconditions.checkNotNull(context, "context");
    // The providers receive the application context rather than the given one. They therefore
    // never keep a short-lived context, such as an activity, reachable.
    Context contextApplication = context.getApplicationContext();

    mCoreIndoorsLocationDataSource = coreIndoorsLocationDataSource;

    // Create all the providers
    mRadioProvider = new RadioProvider(contextApplication, (calendar, coreLibraryReading, rssi) -> {
      onRadioReading(calendar, coreLibraryReading, rssi);
    });
    mLocationProvider = new GpsLocationProvider(contextApplication, locationChangedEvent -> {
      onLocationChanged(locationChangedEvent);
    });
    mMotionSensorProvider = new MotionSensorProvider(contextApplication, new MotionSensorProvider.Listener() {
      @Override
      public void onAccelerometerReading(Calendar timestamp, float workingX, float workingY, float workingZ) {
        // Each reading's timestamp is converted from epoch milliseconds into a native date time.
        // That object is disposed right after the push and is not kept. The same pattern is used
        // for the magnetometer, the gyroscope and iBeacon readings.
        CoreDateTime cppDateTime = CoreDateTime.createFromMillis(timestamp.getTimeInMillis());
        mCoreIndoorsLocationDataSource.pushAccelerometerReading(cppDateTime, workingX, workingY, workingZ);
        if (cppDateTime != null) {
          cppDateTime.dispose();
        }
      }

      @Override
      public void onMagnetometerReading(Calendar timestamp, float workingX, float workingY, float workingZ) {
        CoreDateTime cppDateTime = CoreDateTime.createFromMillis(timestamp.getTimeInMillis());
        mCoreIndoorsLocationDataSource.pushMagnetometerReading(cppDateTime, workingX, workingY, workingZ);
        if (cppDateTime != null) {
          cppDateTime.dispose();
        }
      }

      @Override
      public void onGyroscopeReading(Calendar timestamp, float workingX, float workingY, float workingZ) {
        CoreDateTime cppDateTime = CoreDateTime.createFromMillis(timestamp.getTimeInMillis());
        mCoreIndoorsLocationDataSource.pushGyroscopeReading(cppDateTime, workingX, workingY, workingZ);
        if (cppDateTime != null) {
          cppDateTime.dispose();
        }
      }
    });
    mWifiProvider = new WifiProvider(contextApplication, (calendar, readings) -> {
      onWifiScan(calendar, readings);
    });

    // Register the core callbacks for sensor requests and warnings
    coreIndoorsLocationDataSource.setRequestEnableSensorListener(
        sensorRequestState -> startSensor(sensorRequestState));
    coreIndoorsLocationDataSource.setRequestDisableSensorListener(
        sensorRequestState -> stopSensor(sensorRequestState));
    coreIndoorsLocationDataSource.setWarningChangedListener(coreError -> notifyWarningChanged(coreError));
  }

  /**
   * Creates a CoreIndoorsLocationDataSource from a positioning table and address table.
   *
   * @param positioningTable the venue positioning table
   * @param addressTable     the address table, or {@code null}
   */
  private static CoreIndoorsLocationDataSource createCoreDataSource(FeatureTable positioningTable,
                                                                    ArcGISFeatureTable addressTable) {

    Preconditions.checkNotNull(positioningTable, "positioningTable");
    // A missing address table is passed to the core as null.
    return new CoreIndoorsLocationDataSource(
        positioningTable.getInternal(),
        addressTable == null ? null : addressTable.getInternal());
  }

  /**
   * Creates a CoreIndoorsLocationDataSource from a positioning table and address table.
   *
   * @param positioningTable the venue positioning table
   * @param addressTable     the address table, or {@code null}
   * @param positioningId    an identifier that uniquely identifies a positioning row in the positioning table. If
   *                         {@code null}, no positioning id is passed to the core data source.
   */
  private static CoreIndoorsLocationDataSource createCoreDataSource(FeatureTable positioningTable,
                                                                    ArcGISFeatureTable addressTable,
                                                                    UUID positioningId) {

    Preconditions.checkNotNull(positioningTable, "positioningTable");
    // With no positioning id, the two-argument core constructor is used instead of passing a null
    // GUID. Otherwise the id is handed over in its string form.
    if (positioningId != null) {
      return new CoreIndoorsLocationDataSource(
          positioningTable.getInternal(),
          addressTable == null ? null : addressTable.getInternal(),
          new CoreGUID(positioningId.toString()));
    }
    return new CoreIndoorsLocationDataSource(
        positioningTable.getInternal(),
        addressTable == null ? null : addressTable.getInternal());
  }

  /**
   * Called when the IBeacon provider receives a reading.
   *
   * @param timestamp the timestamp of the reading
   * @param uuid      the uuid of the received IBeacon advertisement
   * @param rssi      the RSSI of the received IBeacon advertisement
   */
  private void onRadioReading(Calendar timestamp, String uuid, int rssi) {
    CoreDateTime cppDateTime = CoreDateTime.createFromMillis(timestamp.getTimeInMillis());
    mCoreIndoorsLocationDataSource.pushIBeaconReading(cppDateTime, uuid, rssi);
    if (cppDateTime != null) {
      cppDateTime.dispose();
    }
  }

  /**
   * Called when the GPS provider has a new location available.
   *
   * @param newLocationEvent the new location
   */
  private void onLocationChanged(LocationChangedEvent newLocationEvent) {
    // Only the internal form of the location is forwarded, and the event itself is not kept.
    mCoreIndoorsLocationDataSource.pushGpsLocation(newLocationEvent.getLocation().getInternal());
  }

  /**
   * Called when the WiFi provider receives a reading.
   *
   * @param timestamp         the timestamp of the reading
   * @param rawSignalStrength the raw signal strength of the nearby Wifi access points
   */
  private void onWifiScan(Calendar timestamp, List<WifiReading> rawSignalStrength) {
    // Both native objects exist only for this push and are disposed right after it, each only if
    // it was created.
    CoreArray cppReadings = ArrayUtil.toCoreArray(rawSignalStrength, WifiReading.class);
    CoreDateTime cppDateTime = CoreDateTime.createFromMillis(timestamp.getTimeInMillis());
    mCoreIndoorsLocationDataSource.pushWifiScan(cppDateTime, cppReadings);
    if (cppDateTime != null) {
      cppDateTime.dispose();
    }
    if (cppReadings != null) {
      cppReadings.dispose();
    }
  }

  /**
   * Enables (starts) a sensor and reports the outcome to the core data source.
   *
   * @param sensorType type of sensor to be enabled
   */
  private void startSensor(SensorRequestState sensorType) {
    // Every request is answered through handleEnableSensorRequest: null means success, and
    // otherwise the caught exception is reported. A provider failure is handed back to the core
    // instead of being thrown into its callback.
    Exception failed = null;
    switch (sensorType) {
      case ACCELEROMETER:
        try {
          mMotionSensorProvider.startAccelerometer();
        } catch (Exception e) {
          failed = e;
        }
        break;
      case MAGNETOMETER:
        try {
          mMotionSensorProvider.startMagnetometer();
        } catch (Exception e) {
          failed = e;
        }
        break;
      case GYROSCOPE:
        try {
          mMotionSensorProvider.startGyroscope();
        } catch (Exception e) {
          failed = e;
        }
        break;
      case IBEACON:
        try {
          mRadioProvider.start();
        } catch (Exception e) {
          failed = e;
        }
        break;
      case WIFI:
        try {
          mWifiProvider.start();
        } catch (Exception e) {
          failed = e;
        }
        break;
      case GPS:
        mLocationProvider.start();
        break;
      // APPLEIPS starts no provider and is acknowledged with no error.
      case APPLEIPS:
        break;
      default:
        // An unknown sensor type is reported to the core as a failure rather than thrown.
        failed = new UnsupportedOperationException("Trying to enable unknown/unsupported sensor type");
    }
    mCoreIndoorsLocationDataSource.handleEnableSensorRequest(sensorType, failed);
  }

  /**
   * Disables (stops) a sensor and reports the outcome to the core data source.
   *
   * @param sensorType type of sensor to be disabled
   */
  private void stopSensor(SensorRequestState sensorType) {
    // Only an unknown sensor type produces an error. Every known type stops its provider, or does
    // nothing for APPLEIPS, and the request is acknowledged with null.
    Exception disableError = null;
    switch (sensorType) {
      case GPS:
        mLocationProvider.stop();
        break;
      case IBEACON:
        mRadioProvider.stop();
        break;
      case ACCELEROMETER:
        mMotionSensorProvider.stopAccelerometer();
        break;
      case GYROSCOPE:
        mMotionSensorProvider.stopGyroscope();
        break;
      case MAGNETOMETER:
        mMotionSensorProvider.stopMagnetometer();
        break;
      case WIFI:
        mWifiProvider.stop();
        break;
      case APPLEIPS:
        break;
      default:
        disableError = new UnsupportedOperationException("Trying to disable unknown/unsupported sensor type");
    }
    mCoreIndoorsLocationDataSource.handleDisableSensorRequest(sensorType, disableError);
  }

  /**
   * Notifies listeners of a warning change.
   *
   * @param coreError The core error on warning change.
   */
  private void notifyWarningChanged(CoreError coreError) {
    // The exception and the event are built only when at least one listener is registered. One
    // event instance is shared by all runners. Iteration uses the copy-on-write snapshot, so a
    // listener added or removed during dispatch does not affect this round.
    if (!mWarningChangedListenerRunners.isEmpty()) {
      ArcGISRuntimeException exception = ArcGISRuntimeException.createFromInternal(coreError);
      final WarningChangedEvent event = new WarningChangedEvent(this, exception);
      for (ListenerRunner<WarningChangedListener, WarningChangedEvent> runner : mWarningChangedListenerRunners) {
        runner.dispatch(event);
      }
    }
  }

  /**
   * Called to start location updates.
   */
  @Override
  protected void onStart() {
    // Start completes at once with no error. Sensor providers are started only when the core
    // requests them through startSensor.
    onStartCompleted(null);
  }

  /**
   * Called when location updates stop.
   */
  @Override
  protected void onStop() {
    // There is nothing extra that needs to be done to stop the location provider
  }

  /**
   * Gets the positioning table of the data source.
   *
   * @return the positioning table
   */
  public FeatureTable getPositioningTable() {
    // Both public constructors store the table, so the conversion from the core runs only while
    // the field is null.
    if (mPositioningTable == null) {
      mPositioningTable = ConversionUtil.toFeatureTable(mCoreIndoorsLocationDataSource.getPositioningTable());
    }
    return mPositioningTable;
  }

  /**
   * Gets an identifier that uniquely identifies a positioning row in the positioning table.
   *
   * @return the positioning id of the data source
   */
  public UUID getPositioningId() {
    return ConversionUtil.toUuid(mCoreIndoorsLocationDataSource.getPositioningId());
  }

  /**
   * Adds a {@link WarningChangedListener} to the location data source.
   *
   * @param listener the listener to add
   */
  public void addWarningChangedListener(WarningChangedListener listener) {
    Preconditions.checkNotNull(listener, "listener");
    // Each call wraps the listener in a new runner, so adding the same listener twice delivers
    // every event to it twice.
    mWarningChangedListenerRunners.add(new ListenerRunner<WarningChangedListener, WarningChangedEvent>(
        listener) {
      @Override
      protected void handleEvent(WarningChangedEvent event) {
        listener.warningChanged(event);
      }
    });
  }

  /**
   * Removes a {@link WarningChangedListener} from the location data source.
   *
   * @param listener the listener to remove
   */
  public boolean removeWarningChangedListener(WarningChangedListener listener) {
    return ListenerRunner.removeListener(mWarningChangedListenerRunners, listener);
  }

  /**
   * Gets the warning from the data source, if there is one.
   *
   * @return the error reported by the data source
   */
  public ArcGISRuntimeException getWarning() {
    CoreError coreError = mCoreIndoorsLocationDataSource.getWarning();
    return ArcGISRuntimeException.createFromInternal(coreError);
  }
}
