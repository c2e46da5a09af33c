package com.esri.arcgisruntime.internal.ogc.kml;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.webkit.URLUtil;

import com.esri.arcgisruntime.internal.jni.CoreKMLAudioPlayer;
import com.esri.arcgisruntime.internal.util.Preconditions;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * {@link KmlAudioPlayer} implementation for playing audio file using a {@link MediaPlayer}
 */
public final class MediaKmlAudioPlayer implements KmlAudioPlayer {

  private final CoreAudioPlayerBridge mKmlAudioPlayerImpl;
  private final String mMediaSource;
  /**
   * True from the start of an asynchronous load until onPrepared runs. While it is true, play()
   * does nothing.
   */
  private final AtomicBoolean mIsPendingPlay = new AtomicBoolean(false);

  private MediaPlayer mMediaPlayer;
  private Context mContext;

  /**
   * Initialize with a media source. The source can be a url or local path.
   *
   * @param context     to use for loading media from a remote source
   * @param mediaSource source to load. It can be any valid android uri including a local path or a remote url.
   */
  public MediaKmlAudioPlayer(final Context context, final String mediaSource) {

    Preconditions.checkNotNull(context, "context");
    Preconditions.checkNotEmpty(mediaSource, "source");

    mContext = context;
    mMediaSource = mediaSource;

    mKmlAudioPlayerImpl = new CoreAudioPlayerBridge(this);

    // An IOException during loading is swallowed, so construction still succeeds but the player
    // stays unprepared.
    mMediaPlayer = new MediaPlayer();
    try {
      // Remote sources load asynchronously, anything else loads synchronously
      if ((URLUtil.isHttpUrl(mediaSource) || URLUtil.isHttpsUrl(mediaSource))) {
        loadSource(mediaSource);
      } else {
        mMediaPlayer.setDataSource(mediaSource);
        mMediaPlayer.prepare();
      }
    } catch (IOException ignored) {
      // load failures are ignored
    }
  }

  private void loadSource(final String source) throws IOException {

    // getSystemTime for tracking duration for buffering. The duration will be used to seek to start playing audio.
    final double originalSystemTime = System.currentTimeMillis();
    // The flag is set before prepareAsync, so a play() that arrives before preparation finishes is
    // ignored.
    mIsPendingPlay.set(true);
    mMediaPlayer.setDataSource(mContext, Uri.parse(source));
    mMediaPlayer.setOnPreparedListener((mp) -> onPrepared(originalSystemTime, mp));

    mMediaPlayer.prepareAsync();
  }

  public CoreKMLAudioPlayer getCoreAudioPlayer() {

    return mKmlAudioPlayerImpl.getCoreAudioPlayer();
  }

  /**
   * Seeks past the time spent preparing the audio and starts playback.
   *
   * @param originalSystemTime originalSystemTime in millis before the audio has been getting prepared.
   * @param mp                 callback MediaPlayer object.
   */
  private void onPrepared(final double originalSystemTime, final MediaPlayer mp) {

    // Skips the audio ahead by the milliseconds spent preparing, so playback matches the elapsed
    // time. For example, 1500 ms of preparation seeks to 1.5 s.
    mMediaPlayer.seekTo((int) (System.currentTimeMillis() - originalSystemTime));
    mIsPendingPlay.set(false);
    play();
  }

  @Override
  public String getSource() {

    return mMediaSource;
  }

  @Override
  public void play() {

    // A play request made while loading is pending is dropped. onPrepared starts playback itself.
    if (!mIsPendingPlay.get()) {
      mMediaPlayer.start();
    }
  }

  @Override
  public void pause() {

    mMediaPlayer.pause();
  }

  @Override
  public void release() {

    // A second call to release() only clears the context again.
    if (mMediaPlayer != null) {
      mMediaPlayer.release();
      mMediaPlayer = null;
    }
    mContext = null;
  }

  @Override
  public double getCurrentPosition() {

    // MediaPlayer reports milliseconds, and the value is converted to seconds. For example, 2500
    // becomes 2.5.
    return (double) mMediaPlayer.getCurrentPosition() / 1000;
  }

  @Override
  public double getDuration() {

    return (double) mMediaPlayer.getDuration() / 1000;
  }
}
