/*
 * Connects a KmlAudioPlayer to a native CoreKMLAudioPlayer created from that player's source. The
 * core drives playback through five registered callbacks: play, pause and destroy are forwarded to
 * the Java player, and position and duration requests are answered by reading the Java player and
 * pushing the value back with setPosition or setDuration. The callbacks are kept in final fields
 * so they stay referenced for as long as the bridge exists.
 */
package com.esri.arcgisruntime.internal.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLAudioPlayer;
import com.esri.arcgisruntime.internal.jni.KmlAudioPlayerCurrentPositionCallback;
import com.esri.arcgisruntime.internal.jni.KmlAudioPlayerDestroyCallback;
import com.esri.arcgisruntime.internal.jni.KmlAudioPlayerPauseCallback;
import com.esri.arcgisruntime.internal.jni.KmlAudioPlayerPlayCallback;
import com.esri.arcgisruntime.internal.jni.KmlAudioPlayerTotalDurationCallback;
import com.esri.arcgisruntime.internal.util.Preconditions;

public final class CoreAudioPlayerBridge {

  private final CoreKMLAudioPlayer mCoreKMLAudioPlayer;
  private final KmlAudioPlayer mKmlAudioPlayer;
  private final KmlAudioPlayerPlayCallback mPlayCallback;
  private final KmlAudioPlayerPauseCallback mPauseCallback;
  private final KmlAudioPlayerDestroyCallback mDestroyCallback;
  private final KmlAudioPlayerCurrentPositionCallback mCurrentPositionCallback;
  private final KmlAudioPlayerTotalDurationCallback mTotalDurationChangedCallback;

  public CoreAudioPlayerBridge(final KmlAudioPlayer kmlAudioPlayer) {

    mPlayCallback = () -> play();
    mPauseCallback = () -> pause();
    mDestroyCallback = () -> destroy();
    mCurrentPositionCallback = () -> pushPosition();
    mTotalDurationChangedCallback = () -> pushDuration();
    Preconditions.checkNotNull(kmlAudioPlayer, "kmlAudioPlayer");
    mKmlAudioPlayer = kmlAudioPlayer;

    // Initialize the core implementation
    mCoreKMLAudioPlayer = new CoreKMLAudioPlayer(kmlAudioPlayer.getSource());
    // Registration happens only after the core player exists, and each callback calls back into
    // this bridge, which by now holds a non-null mKmlAudioPlayer.
    mCoreKMLAudioPlayer.setPlayCallback(mPlayCallback);
    mCoreKMLAudioPlayer.setPauseCallback(mPauseCallback);
    mCoreKMLAudioPlayer.setDestroyCallback(mDestroyCallback);
    mCoreKMLAudioPlayer.setCurrentPositionCallback(mCurrentPositionCallback);
    mCoreKMLAudioPlayer.setTotalDurationCallback(mTotalDurationChangedCallback);
  }

  private void pause() {

    mKmlAudioPlayer.pause();
  }

  private void play() {

    mKmlAudioPlayer.play();
  }

  /**
   * The core's position callback returns nothing, so the answer travels back through setPosition;
   * with MediaKmlAudioPlayer, 2500 ms arrives as 2.5.
   */
  private void pushPosition() {

    setPosition(mKmlAudioPlayer.getCurrentPosition());
  }

  private void pushDuration() {

    setDuration(mKmlAudioPlayer.getDuration());
  }

  public void setPosition(double position) {

    mCoreKMLAudioPlayer.setCurrentPosition(position);
  }

  /**
   * Despite its parameter name, the value is passed to the core as the total duration.
   */
  public void setDuration(double position) {

    mCoreKMLAudioPlayer.setTotalDuration(position);
  }

  /**
   * A destroy request from the core maps to release on the Java player.
   */
  private void destroy() {

    mKmlAudioPlayer.release();
  }

  /**
   * Return the implementation of an {@link CoreKMLAudioPlayer}.
   *
   * @return core interface for {@link CoreKMLAudioPlayer}
   */
  public CoreKMLAudioPlayer getCoreAudioPlayer() {

    return mCoreKMLAudioPlayer;
  }
}
