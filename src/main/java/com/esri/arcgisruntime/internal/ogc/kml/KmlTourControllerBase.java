package com.esri.arcgisruntime.internal.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLAudioPlayer;
import com.esri.arcgisruntime.internal.jni.CoreKMLTourController;
import com.esri.arcgisruntime.internal.jni.KmlTourCreateAudioPlayerCallback;
import com.esri.arcgisruntime.internal.jni.KmlTourCurrentPositionChangedCallback;
import com.esri.arcgisruntime.internal.jni.KmlTourTotalDurationChangedCallback;
import com.esri.arcgisruntime.internal.mapping.view.ListenerRunner;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.ogc.kml.KmlTour;
import com.esri.arcgisruntime.ogc.kml.KmlTourController;
import com.esri.arcgisruntime.ogc.kml.KmlTourCurrentPositionChangedEvent;
import com.esri.arcgisruntime.ogc.kml.KmlTourCurrentPositionChangedListener;
import com.esri.arcgisruntime.ogc.kml.KmlTourStatus;
import com.esri.arcgisruntime.ogc.kml.KmlTourStatusChangedEvent;
import com.esri.arcgisruntime.ogc.kml.KmlTourStatusChangedListener;
import com.esri.arcgisruntime.ogc.kml.KmlTourTotalDurationChangedEvent;
import com.esri.arcgisruntime.ogc.kml.KmlTourTotalDurationChangedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base for a KML tour controller. It forwards play, pause, stop and tour changes to a
 * CoreKMLTourController and relays core position and duration callbacks to registered listeners.
 * Creating audio players is left to subclasses.
 */
public abstract class KmlTourControllerBase {

  private final CoreKMLTourController mCoreKMLTourController;
  private final KmlTourController mKmlTourController;
  /**
   * The core callbacks are kept in fields so they remain referenced for the controller's whole
   * lifetime.
   */
  private final KmlTourCurrentPositionChangedCallback mCoreCurrentPositionChangedListener;
  private final KmlTourTotalDurationChangedCallback mCoreTotalDurationChangedListener;
  private final KmlTourCreateAudioPlayerCallback mCoreCreateAudioPlayerListener;
  private final List<ListenerRunner<KmlTourTotalDurationChangedListener, KmlTourTotalDurationChangedEvent>>
      mTotalDurationChangedListenerRunners;
  private final List<ListenerRunner<KmlTourCurrentPositionChangedListener, KmlTourCurrentPositionChangedEvent>>
      mCurrentPositionChangedListenerRunners;
  /**
   * Holds Java audio players passed to addAudioPlayer. The list is cleared when the tour reports
   * INITIALIZED or COMPLETED.
   */
  private final List<KmlAudioPlayer> mAudioPlayers;

  private KmlTour mKmlTour;
  /**
   * A single listener instance is used so that setKmlTour can remove exactly the reference it
   * added.
   */
  private KmlTourStatusChangedListener mKmlTourStatusChangedListener = this::onStatusChanged;

  /**
   * Default constructor, {@code kmlTourController} is required.
   *
   * @param kmlTourController the controller contains the state and functions to perform actions within the tour
   */
  public KmlTourControllerBase(final KmlTourController kmlTourController) {

    mCoreCurrentPositionChangedListener = position -> notifyCurrentPositionChanged(position);
    mCoreTotalDurationChangedListener = duration -> notifyTotalDurationChanged(duration);
    mCoreCreateAudioPlayerListener = source -> createAudioPlayer(source);
    // Copy-on-write lists let the notify methods iterate over a snapshot while listeners are added
    // or removed, with no ConcurrentModificationException.
    mTotalDurationChangedListenerRunners = new CopyOnWriteArrayList<>();
    mCurrentPositionChangedListenerRunners = new CopyOnWriteArrayList<>();
    mAudioPlayers = new ArrayList<>();

    Preconditions.checkNotNull(kmlTourController, "kmlTourController");
    mKmlTourController = kmlTourController;

    mCoreKMLTourController = new CoreKMLTourController();
    mCoreKMLTourController.setCreateAudioPlayerCallback(mCoreCreateAudioPlayerListener);
    mCoreKMLTourController.setCurrentPositionChangedCallback(mCoreCurrentPositionChangedListener);
    mCoreKMLTourController.setTotalDurationChangedCallback(mCoreTotalDurationChangedListener);

  }

  private void onStatusChanged(final KmlTourStatusChangedEvent statusChangedEvent) {

    // Only the references are dropped here. clear() does not call release() on the players.
    if (statusChangedEvent.getStatus() == KmlTourStatus.INITIALIZED
        || statusChangedEvent.getStatus() == KmlTourStatus.COMPLETED) {
      //Clean out old audio player instances.
      mAudioPlayers.clear();
    }

  }

  /**
   * Gets the current position (playback progress) of the tour.
   *
   * @return the current position of the tour
   */
  public double getCurrentPosition() {

    return mCoreKMLTourController.getCurrentPosition();
  }

  /**
   * Returns the KML tour whose playback progress is controlled by this controller.
   *
   * @return the KML tour.
   */
  public KmlTour getKmlTour() {

    return mKmlTour;
  }

  /**
   * Begin playback of initialized tour.
   */
  public void play() {

    mCoreKMLTourController.play();
  }

  /**
   * Pause playback of a started tour.
   */
  public void pause() {

    mCoreKMLTourController.pause();
  }

  /**
   * Stop playback of a started tour.
   */
  public void stop() {

    mCoreKMLTourController.stop();
  }

  /**
   * Removes the specified {@link KmlTourTotalDurationChangedListener} from the controller.
   *
   * @param listener the listener to be removed
   * @return true if listener was removed.
   */
  public boolean removeTotalDurationChangedListener(
      KmlTourTotalDurationChangedListener listener) {

    return ListenerRunner.removeListener(mTotalDurationChangedListenerRunners, listener);
  }

  /**
   * Removes the specified {@link KmlTourCurrentPositionChangedListener} from the controller.
   *
   * @param listener the listener to be removed
   * @return true if listener was removed.
   */
  public boolean removeCurrentPositionChangedListener(
      KmlTourCurrentPositionChangedListener listener) {

    return ListenerRunner.removeListener(mCurrentPositionChangedListenerRunners, listener);
  }

  private void notifyTotalDurationChanged(final double totalDuration) {

    // No event is built when no listener is registered. Otherwise every runner receives the same
    // event object.
    if (!mTotalDurationChangedListenerRunners.isEmpty()) {
      KmlTourTotalDurationChangedEvent totalDurationChangedEvent = new KmlTourTotalDurationChangedEvent(
          mKmlTourController, totalDuration);
      for (ListenerRunner<KmlTourTotalDurationChangedListener, KmlTourTotalDurationChangedEvent> listenerRunner : mTotalDurationChangedListenerRunners) {
        listenerRunner.fire(totalDurationChangedEvent);
      }
    }
  }

  /**
   * Called from the core create-audio-player callback with the audio source. addAudioPlayer
   * registers a player both in the Java list and with the core controller.
   */
  protected abstract void createAudioPlayer(final String source);

  /**
   * The previous tour's status listener is removed first, so its status changes stop clearing this
   * controller's players. Setting the same tour again removes and re-adds the listener, so it is
   * never registered twice. Passing null detaches the core controller from any tour.
   */
  public void setKmlTour(final KmlTour kmlTour) {

    if (mKmlTour != null) {
      mKmlTour.removeStatusChangedListener(mKmlTourStatusChangedListener);
    }

    mKmlTour = kmlTour;

    if (mKmlTour != null) {
      // The core controller gets the tour before status events are listened to.
      mCoreKMLTourController.setTour(kmlTour.getInternal());
      mKmlTour.addStatusChangedListener(mKmlTourStatusChangedListener);
    } else {
      mCoreKMLTourController.setTour(null);
    }
  }

  /**
   * Gets the total length of this tour.
   *
   * @return the total duration of the tour
   */
  public double getTotalDuration() {

    return mCoreKMLTourController.getTotalDuration();
  }

  /**
   * Adds a {@link KmlTourTotalDurationChangedListener} to {@code KmlTourController}.
   *
   * @param totalDurationChangedListener the listener to be added
   */
  public void addTotalDurationChangedListener(
      final KmlTourTotalDurationChangedListener totalDurationChangedListener) {

    // A null listener is rejected. Adding the same listener twice creates two runners, so it is
    // called twice for each event.
    Preconditions.checkNotNull(totalDurationChangedListener, "listener");

    mTotalDurationChangedListenerRunners.add(
        new ListenerRunner<KmlTourTotalDurationChangedListener, KmlTourTotalDurationChangedEvent>(
            totalDurationChangedListener) {

          @Override
          protected void invokeListener(KmlTourTotalDurationChangedEvent totalDurationChangedEvent) {

            totalDurationChangedListener.totalDurationChanged(totalDurationChangedEvent);
          }
        });
  }

  /**
   * Adds a {@link KmlTourCurrentPositionChangedListener} to {@code KmlTourController}.
   *
   * @param currentPositionChangedListener the listener to be added
   */
  public void addCurrentPositionChangedListener(
      final KmlTourCurrentPositionChangedListener currentPositionChangedListener) {

    Preconditions.checkNotNull(currentPositionChangedListener, "listener");

    mCurrentPositionChangedListenerRunners.add(
        new ListenerRunner<KmlTourCurrentPositionChangedListener, KmlTourCurrentPositionChangedEvent>(
            currentPositionChangedListener) {

          @Override
          protected void invokeListener(KmlTourCurrentPositionChangedEvent currentPositionChangedEvent) {

            currentPositionChangedListener.currentPositionChanged(currentPositionChangedEvent);
          }
        });
  }

  /**
   * Provide a new KML Audio Player. Handles lifecycle for the audio during tour playback.
   *
   * @param player           new player to add to the list of audio players
   * @param mCoreAudioplayer core player handed to the core tour controller
   */
  public void addAudioPlayer(KmlAudioPlayer player, final CoreKMLAudioPlayer mCoreAudioplayer) {

    // Keeping the Java player in the list holds a reference to it here. The core player is the one
    // the core tour controller works with.
    mAudioPlayers.add(player);
    mCoreKMLTourController.addAudioPlayer(mCoreAudioplayer);
  }

  /**
   * The value received here is the current position, and it is placed into the position event.
   */
  private void notifyCurrentPositionChanged(final double totalDuration) {

    if (!mCurrentPositionChangedListenerRunners.isEmpty()) {
      KmlTourCurrentPositionChangedEvent currentPositionChangedEvent = new KmlTourCurrentPositionChangedEvent(
          mKmlTourController, totalDuration);
      for (ListenerRunner<KmlTourCurrentPositionChangedListener, KmlTourCurrentPositionChangedEvent> listenerRunner : mCurrentPositionChangedListenerRunners) {
        listenerRunner.fire(currentPositionChangedEvent);
      }
    }
  }
}
