/*
 * Plays a video from the "url" extra in a GiraffePlayer video view with a custom back button.
 * Configuration changes and back presses go first to the shared PlayerManager, and the activity
 * falls back to normal back handling only when the manager does not consume the press. onCreate
 * adds a format option to the manager's shared default video info.
 */
package com.solravex.emergencyworkstation.live

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.widget.RelativeLayout
import com.selvenor.base.AppBaseActivity
import com.selvenor.utils.ToastUtil
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.databinding.ActivityGiraffePlayerBinding
import tcking.github.com.giraffeplayer2.Option
import tcking.github.com.giraffeplayer2.PlayerManager

class ActivityGiraffePlayer : AppBaseActivity() {

    override val bind: ActivityGiraffePlayerBinding by getBind()
    override fun initTitleBar(): Boolean = false
    /**
     * Forwards rotation and other configuration changes so the shared player can adjust its
     * layout.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        PlayerManager.getInstance().onConfigurationChanged(newConfig)
    }

    override fun onBackPressed() {
        if (PlayerManager.getInstance().onBackPressed()) return
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // category 1: format options
        PlayerManager.getInstance().defaultVideoInfo.addOption(Option.create(1, "multiple_requests", 1L))
    }

    override fun initView() {
        val url = intent.getStringExtra("url")
        // A null or empty URL only shows a toast; the screen stays open with nothing playing.
        if (url == null || TextUtils.isEmpty(url)) {
            ToastUtil.show("地址错误")
        } else {
            bind.videoView.setVideoPath(url).player.start()
            val view = bind.videoView.container.findViewById<RelativeLayout>(R.id.app_video_bottom_box)
            // Safe call because the bottom box may not exist in the container; when present its
            // children are removed.
            view?.removeAllViewsInLayout()
            // Routes through onBackPressed so PlayerManager gets first chance to consume the
            // press.
            bind.giraffePlayerBack.setOnClickListener { onBackPressed() }
        }
    }

    override fun setListener() {

    }

    companion object{
        fun lunachActivity(context: Context, url: String) {
            context.startActivity(Intent(context, ActivityGiraffePlayer::class.java).putExtra("url", url))
        }
    }
}
