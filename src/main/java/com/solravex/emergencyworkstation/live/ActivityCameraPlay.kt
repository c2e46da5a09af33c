/*
 * Plays a live stream passed in through the intent and shows the streamer's name, avatar and an
 * elapsed-time counter. initView reads the title and LiveBean extras, creates a V2TXLivePlayer
 * bound to the layout's player view, and starts playback. A successful start launches a one-second
 * Timer that updates the counter on the UI thread. onDestroy cancels the timer and stops the
 * player.
 */
package com.solravex.emergencyworkstation.live

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.selvenor.base.AppBaseActivity
import com.selvenor.utils.ResourceUtils
import com.selvenor.utils.ToastUtil
import com.selvenor.utils.glide.GlideUtils
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.TencentLiveBean
import com.solravex.emergencyworkstation.databinding.ActivityCameraPlayBinding
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.impl.V2TXLivePlayerImpl
import java.util.Timer
import java.util.TimerTask

/**
 * 观看直播
 */
class ActivityCameraPlay : AppBaseActivity() {

    private var dataBean: TencentLiveBean.LiveBean? = null
    private var live_player: V2TXLivePlayer? = null
    private var timer: Timer? = null
    override val bind: ActivityCameraPlayBinding by getBind()
    override fun initTitleBar() = true
    override fun initView() {
        setTitleText(intent.getStringExtra("title") ?: "")
        // Requires the data extra set by lunachActivity; every later use dereferences it with !!.
        dataBean = intent.getParcelableExtra("data")
        bind.userName.text = dataBean!!.userName
        // An empty image URL shows the app logo directly instead of loading through Glide.
        if (!TextUtils.isEmpty(dataBean!!.imgUrl)) {
            GlideUtils.showImgForPlaceHolder(
                this,
                dataBean!!.imgUrl,
                bind.userIcon,
                R.drawable.app_logo
            )
        } else {
            bind.userIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.app_logo))
        }
        live_player = V2TXLivePlayerImpl(this)
        // The render view is attached before startLivePlay is called.
        live_player!!.setRenderView(bind.playerView)
        startPlay(dataBean!!.rtmp)
    }

    override fun setListener() {
    }

    private fun startPlay(rtmpPath: String) {
        // Return codes -5 and -1 show a toast, 0 starts the elapsed-time counter, and any other
        // code does nothing.
        when (live_player!!.startLivePlay(rtmpPath)) {
            -5 -> ToastUtil.show("播放检验失败")
            -1 -> ToastUtil.show("地址不合法")
            0 -> initTime()
        }
    }

    private fun initTime() {
        // Elapsed time is measured from the wall clock at start instead of by counting ticks. For
        // example, 125000 ms elapsed gives l = 125 seconds.
        val startTime = System.currentTimeMillis()
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's background thread, so the label update is posted
                // to the UI thread.
                runOnUiThread {
                    val l = ((System.currentTimeMillis() - startTime) / 1000).toInt()
                    bind.playTime.text = "已播时间: ${ResourceUtils.getStringTime(l)}"
                }
            }
        }, 0, 1000)
    }

    override fun onDestroy() {
        // Both calls are null-safe, so teardown works even if playback never started or the timer
        // was never created.
        timer?.cancel()
        live_player?.stopPlay()
        super.onDestroy()
    }

    companion object {
        fun lunachActivity(context: Context, title: String, dataBean: TencentLiveBean.LiveBean) {
            context.startActivity(
                Intent(context, ActivityCameraPlay::class.java).putExtra("title", title).putExtra("data", dataBean)
            )
        }
    }
}
