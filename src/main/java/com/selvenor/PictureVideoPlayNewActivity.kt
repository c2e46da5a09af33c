/*
 * Plays one video at full width and vertically centred, with the layout built in code and the
 * source taken from the "video_path" intent extra. Playback starts once the video is prepared,
 * pauses when the activity leaves the foreground and is stopped when it is destroyed.
 */
package com.selvenor

import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity

/**
 * Description: 视频播放，Intent 参数 video_path 为视频地址
 */
class PictureVideoPlayNewActivity : AppCompatActivity() {

    private lateinit var videoView: VideoView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = FrameLayout(this)
        videoView = VideoView(this)
        layout.addView(videoView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setContentView(layout)
        // The MediaController gives the user play, pause and seek controls tied to this VideoView.
        videoView.setMediaController(MediaController(this))
        videoView.setVideoPath(intent.getStringExtra("video_path"))
        videoView.setOnPreparedListener { videoView.start() }
    }

    override fun onPause() {
        videoView.pause()
        super.onPause()
    }

    override fun onDestroy() {
        videoView.stopPlayback()
        super.onDestroy()
    }
}
