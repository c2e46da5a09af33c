/*
 * Pushes the device camera to the streaming address carried by the launching LiveBean and shows
 * the streamer's name and avatar. initView fills the header and calls initPusher, which binds the
 * preview, attaches the observer, opens the front camera and starts the push. A push that starts
 * drives a one-second timer showing elapsed time. Ending the stream goes from the back-press
 * dialog to LiveViewModel.delById, and the view model's observers stop the push and close the
 * screen. onDestroy cancels the timer and releases the camera and the push in all cases.
 */
package com.solravex.emergencyworkstation.live

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.selvenor.base.AppBaseActivity
import com.selvenor.utils.BaseDialogUtils
import com.selvenor.utils.LogUtils
import com.selvenor.utils.ResourceUtils
import com.selvenor.utils.ToastUtil
import com.selvenor.utils.glide.GlideUtils
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.TencentLiveBean
import com.solravex.emergencyworkstation.databinding.ActivityCameraPushBinding
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePusher
import com.tencent.live2.V2TXLivePusherObserver
import com.tencent.live2.impl.V2TXLivePusherImpl
import java.util.Timer
import java.util.TimerTask

class ActivityCameraPush:AppBaseActivity() {

    /**
     * Read from the "data" extra in initView and then force-unwrapped everywhere, so the activity
     * must be started through lunachActivity with a non-null bean.
     */
    private var dataBean: TencentLiveBean.LiveBean? = null
    private var live_pusher: V2TXLivePusher? = null
    override val bind: ActivityCameraPushBinding by getBind()
    override fun initTitleBar() = true
    override fun initView() {
        setTitleText("应急直播")
        // If the extra is missing, the dataBean!! on the next line throws before any pusher is
        // created.
        dataBean = intent.getParcelableExtra("data")
        bind.userName.text = dataBean!!.userName
        // An empty or null image URL falls back to the app logo directly instead of asking Glide
        // to load it.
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
        initPusher()
    }

    override fun setListener() {
        bind.pusherCamera.setOnClickListener {
            // Flips the stored facing before switching; it starts true to match startCamera(true)
            // in initPusher.
            mFrontCamera = !mFrontCamera
            live_pusher!!.deviceManager.switchCamera(mFrontCamera)
        }
    }

    private fun initPusher() {
        // Order matters: the render view and observer are attached before the camera opens and the
        // push starts, so the preview and the first callbacks are not lost.
        live_pusher = V2TXLivePusherImpl(this, V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTMP)
        live_pusher!!.setRenderView(bind.pusherView)
        bind.pusherView.showLog(true)
        live_pusher!!.setObserver(MyPusherObserver())
        live_pusher!!.startCamera(true)
        startPush(dataBean!!.url)
    }

    private var mFrontCamera: Boolean = true

    /**
     * Success on stringData toasts, stops the push and finishes; failureData only finishes and
     * leaves the push to onDestroy.
     */
    private val liveViewModel by getViewModel<LiveViewModel> {
        stringData.observe(this@ActivityCameraPush){
            ToastUtil.show("直播已结束")
            stopPush()
            finish()
        }
        failureData.observe(this@ActivityCameraPush){
            finish()
        }
    }

    override fun onBackPressed() {
        // Only the confirm button acts; dismissing the dialog keeps the stream running.
        BaseDialogUtils.showMessageDialog(
            this,
            "是否结束直播",
            object : BaseDialogUtils.DialogCallBack {
                override fun positionBtnClick(value: String) {
                    extiLive()
                }
            }
        )
    }

    private fun extiLive() {
        liveViewModel.delById(dataBean!!.id)
    }

    private fun showTipView() {
        bind.pusherTipView.visibility = View.VISIBLE
        // Each call posts its own hide, so repeated warnings each hide the tip 3000 ms after they
        // fired.
        bind.pusherTipView.postDelayed(object : Runnable {
            override fun run() {
                bind.pusherTipView.visibility = View.GONE
            }
        }, 3000)
    }

    private fun startPush(rtmpPath: String) {
        if (live_pusher != null) {
            val ret = live_pusher!!.startPush(rtmpPath)
            // Only a 0 result starts the elapsed-time timer; -5 and -1 show a toast and any other
            // code is ignored silently.
            when (ret) {
                -5 -> ToastUtil.show("推流检验失败")
                -1 -> ToastUtil.show("地址不合法")
                0 -> initTime()
            }
        }
    }

    var startTime = 0L;
    private var timer: Timer? = null
    /**
     * Ticks at once and then every 1000 ms on a background Timer thread, posting each update to
     * the UI thread; elapsed seconds truncate, so 65,400 ms shows as 65.
     */
    private fun initTime() {
        startTime = System.currentTimeMillis()
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    if (startTime > 0){
                        val currentTime = System.currentTimeMillis()
                        val l = ((currentTime - startTime) / 1000).toInt()
                        bind.pushTime.text = "已播时间: ${ResourceUtils.getStringTime(l)}"
                    }
                }
            }
        }, 0, 1000)
    }

    /**
     * Called from the stringData observer before finish; onDestroy then calls stopPush again
     * directly.
     */
    private fun stopPush() {
        if (live_pusher != null) {
            val ret = live_pusher!!.stopPush()
            if (ret == -5) {
                ToastUtil.show("推流检验失败")
            }
        }
    }

    /**
     * Inner class, so its callbacks reach the activity's views through showTipView.
     */
    inner class MyPusherObserver : V2TXLivePusherObserver() {
        override fun onWarning(code: Int, msg: String, extraInfo: Bundle) {
            // 1101: network busy warning
            if (code == 1101) showTipView()
        }

        override fun onError(code: Int, msg: String, extraInfo: Bundle) {
            LogUtils.d("json_zhibo_onError" + code + " = msg:" + msg);
            ToastUtil.show("推流失败")
        }

        override fun onCaptureFirstAudioFrame() {
            LogUtils.d("json_zhibo_onCaptureFirstAudioFrame")
        }

        override fun onCaptureFirstVideoFrame() {
            LogUtils.d("json_zhibo_onCaptureFirstVideoFrame")
        }

        override fun onMicrophoneVolumeUpdate(volume: Int) {
            LogUtils.d("json_zhibo_onMicrophoneVolumeUpdate")
        }

        override fun onPushStatusUpdate(
            status: V2TXLiveDef.V2TXLivePushStatus,
            msg: String,
            extraInfo: Bundle) {
            LogUtils.d("json_zhibo_onPushStatusUpdate")
        }

        override fun onSnapshotComplete(image: Bitmap) {
            LogUtils.d("json_zhibo_onSnapshotComplete")
        }

        /**
         * CPU figures are divided by 10 before formatting, so integer values 125 and 430 give
         * "12/43%"; NET_SPEED is the sum of the video and audio bitrates.
         */
        override fun onStatisticsUpdate(statistics: V2TXLiveDef.V2TXLivePusherStatistics) {
            val netStatus = Bundle()
            netStatus.putInt("VIDEO_WIDTH", statistics.width)
            netStatus.putInt("VIDEO_HEIGHT", statistics.height)
            val appCpu: String = (statistics.appCpu / 10).toString()
            val systemCpu: String = (statistics.systemCpu / 10).toString()
            val strCpu = "$appCpu/$systemCpu%"
            netStatus.putCharSequence("CPU_USAGE", strCpu)
            netStatus.putInt("NET_SPEED", statistics.videoBitrate + statistics.audioBitrate)
            netStatus.putInt("AUDIO_BITRATE", statistics.audioBitrate)
            netStatus.putInt("VIDEO_BITRATE", statistics.videoBitrate)
            netStatus.putInt("VIDEO_FPS", statistics.fps)
            netStatus.putInt("VIDEO_GOP", 5)
        }
    }
    override fun onDestroy() {
        // Cancelling the timer first stops ticks from writing to the bound views while the
        // activity is torn down.
        timer?.cancel()
        timer = null
        live_pusher?.stopCamera()
        live_pusher?.stopPush()
        super.onDestroy()
    }

    companion object{
        fun lunachActivity(context: Context, dataBean: TencentLiveBean.LiveBean) {
            context.startActivity(Intent(context, ActivityCameraPush::class.java).putExtra("data", dataBean))
        }
    }
}
