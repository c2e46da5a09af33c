/*
 * Abstract camera fragment that inflates the custom camera layout, binds its views into nullable
 * fields and switches controls between capture, recording and review layouts. onCreateView runs
 * the empty hide, then init, which binds every view, tints the zoom seek bar white, makes this
 * fragment the listener for the buttons and the seek bar, and hides the review and tool controls.
 * operateType and isStartRecord are shared state that setViewByOptType, resetView and
 * setView2clickRecord read to choose which controls to show. onDestroy recycles the two bitmaps
 * the fragment holds.
 */
package cn.cb.watermarkcamera.fragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import cn.cb.watermarkcamera.R
import cn.cb.watermarkcamera.surface.CameraSurfaceView
import cn.cb.watermarkcamera.utils.DisplayUtils

/**
 * Because the class is abstract, concrete subclasses must supply onClick and the three SeekBar
 * callbacks. Every view field stays null until init runs.
 */
abstract class FragmentCustomCameraView: Fragment(), View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    var mark_manager: ImageView? = null
    var username_title: TextView? = null
    var azimuth_tv: TextView? = null
    var azimuth_title: TextView? = null
    var altitude_title: TextView? = null
    var weather_tv: TextView? = null
    var weather_title: TextView? = null
    var username_tv: TextView? = null
    var altitude_tv: TextView? = null

    var username_layout: LinearLayout? = null
    var azimuth_layout: LinearLayout? = null
    var altitude_layout: LinearLayout? = null
    var weather_layout: LinearLayout? = null

    var watermark_content_view: RelativeLayout? = null

    var camera_surface_view: CameraSurfaceView? = null
    var camera_img_back_arrow: ImageButton? = null
    var camera_btn_remake: ImageButton? = null
    var camera_timer: Chronometer? = null
    var camera_btn_confirm: TextView? = null
    var iv_focus: ImageView? = null
    var iv_filter: ImageView? = null
    var sb_scale: SeekBar? = null
    var bottom_menu: LinearLayout? = null
    var iv_record: ImageView? = null
    var photo: TextView? = null
    var video: TextView? = null
    var iv_splash: ImageView? = null
    var iv_switch: ImageView? = null
    var custom_mark_layout: LinearLayout? = null
    var style_view: View? = null
    var logo_img: ImageView? = null
    var time_layout: LinearLayout? = null
    var title_tv: TextView? = null
    var address_tv: TextView? = null
    var time_title: TextView? = null
    var time_tv: TextView? = null
    var address_title: TextView? = null
    var address_layout: LinearLayout? = null
    var latlng_layout: LinearLayout? = null
    var latlng_title: TextView? = null
    var latlng_tv: TextView? = null


    /**
     * setView2clickRecord reads this to choose between the recording-started and recording-ended
     * layouts. Nothing in this class sets it, so the caller must update it before that call.
     */
    var isStartRecord = false
    /**
     * setViewByOptType treats 1 as photo mode and any other value as video mode. resetView and
     * setView2clickRecord test for exactly 2, so a value such as 3 shows the timer but then takes
     * the photo branches.
     */
    var operateType = 1
    /**
     * Both bitmaps are owned by this fragment and are recycled in onDestroy.
     */
    var photoBitmap: Bitmap? = null
    var waterBitmap: Bitmap? = null

    override fun onDestroy() {
        super.onDestroy()

        // The isRecycled check stops a bitmap that was already recycled elsewhere from being
        // recycled a second time.
        if (waterBitmap != null && !waterBitmap!!.isRecycled) {
            waterBitmap!!.recycle()
        }

        if (photoBitmap != null && !photoBitmap!!.isRecycled) {
            photoBitmap!!.recycle()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null parent the view is inflated unattached. The fragment framework attaches the
        // returned view itself.
        val view = inflater.inflate(R.layout.fragment_custom_camera, null)
        hide()
        init(view)
        // Passes the hosting activity as the Context and sets the screen brightness to 0.6 each
        // time the view is created.
        DisplayUtils.adjustBrightness(0.6f, context = activity as Context?)  //设置屏幕亮度
        return view
    }

    private fun hide() {

    }

    /**
     * init must run before any other method here, because they all dereference the view fields
     * with !!. If an id is missing from the layout, the first !! on that field throws a
     * NullPointerException.
     */
    fun init(view: View) {
        mark_manager =view.findViewById(R.id.mark_manager)
        username_title = view.findViewById(R.id.username_title)
        azimuth_tv = view.findViewById(R.id.azimuth_tv)
        azimuth_title = view.findViewById(R.id.azimuth_title)
        altitude_title = view.findViewById(R.id.altitude_title)
        weather_tv = view.findViewById(R.id.weather_tv)
        weather_title = view.findViewById(R.id.weather_title)
        username_tv = view.findViewById(R.id.username_tv)
        altitude_tv = view.findViewById(R.id.altitude_tv)
        username_layout = view.findViewById(R.id.username_layout)
        azimuth_layout = view.findViewById(R.id.azimuth_layout)
        altitude_layout = view.findViewById(R.id.altitude_layout)
        weather_layout = view.findViewById(R.id.weather_layout)

         watermark_content_view = view.findViewById(R.id.watermark_content_view)

        camera_surface_view = view.findViewById(R.id.camera_surface_view)
        camera_img_back_arrow = view.findViewById(R.id.camera_img_back_arrow)
        camera_btn_remake = view.findViewById(R.id.camera_btn_remake)
        camera_timer = view.findViewById(R.id.camera_timer)
        camera_btn_confirm = view.findViewById(R.id.camera_btn_confirm)
        iv_focus = view.findViewById(R.id.iv_focus)
        iv_filter = view.findViewById(R.id.iv_filter)
        sb_scale = view.findViewById(R.id.sb_scale)
        bottom_menu = view.findViewById(R.id.bottom_menu)
        iv_record = view.findViewById(R.id.iv_record)
        photo = view.findViewById(R.id.photo)
        video = view.findViewById(R.id.video)
        iv_splash = view.findViewById(R.id.iv_splash)
        iv_switch = view.findViewById(R.id.iv_switch)
        custom_mark_layout = view.findViewById(R.id.custom_mark_layout)
        style_view = view.findViewById(R.id.style_view)

        logo_img = view.findViewById(R.id.logo_img)
        time_layout = view.findViewById(R.id.time_layout)
        title_tv = view.findViewById(R.id.title_tv)
        address_tv = view.findViewById(R.id.address_tv)
        time_title = view.findViewById(R.id.time_title)
        time_tv = view.findViewById(R.id.time_tv)
        address_title = view.findViewById(R.id.address_title)
        address_layout = view.findViewById(R.id.address_layout)
        latlng_layout = view.findViewById(R.id.latlng_layout)
        latlng_title = view.findViewById(R.id.latlng_title)
        latlng_tv = view.findViewById(R.id.latlng_tv)

        // SRC_ATOP keeps the shape of the thumb and the track but paints their visible pixels
        // white.
        sb_scale!!.thumb.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        sb_scale!!.progressDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)

        // Every click goes to this fragment's single onClick, so the subclass must tell the
        // buttons apart by the view it receives.
        iv_record!!.setOnClickListener(this)
        iv_splash!!.setOnClickListener(this)
        iv_switch!!.setOnClickListener(this)
        camera_btn_remake!!.setOnClickListener(this)
        camera_img_back_arrow!!.setOnClickListener(this)
        camera_btn_confirm!!.setOnClickListener(this)
        photo!!.setOnClickListener(this)
        video!!.setOnClickListener(this)
        sb_scale!!.setOnSeekBarChangeListener(this)
        iv_filter!!.setOnClickListener(this)
        mark_manager!!.setOnClickListener(this)


        // The focus, filter, zoom, switch and review controls start hidden, so a subclass must
        // show them when they are needed.
        defaultViewVisibility()
    }

    //摄像头获取界面默认控件显示与隐藏
    fun defaultViewVisibility() {
        camera_btn_remake!!.visibility = View.GONE
        camera_btn_confirm!!.visibility = View.GONE
        sb_scale!!.visibility = View.GONE
        iv_focus!!.visibility = View.GONE
        iv_switch!!.visibility = View.GONE
        iv_filter!!.visibility = View.GONE
    }

    //设置不同栏目下的页面显示
    fun setViewByOptType(type: Int) {
        // The mode is stored so that resetView and setView2clickRecord can branch on it later. For
        // example, setViewByOptType(2) shows the timer and sets the video-start icon.
        operateType = type

        if (type == 1) {
            camera_timer!!.visibility = View.GONE
            iv_record!!.setImageResource(R.mipmap.ic_start_record)
        } else {
            camera_timer!!.visibility = View.VISIBLE
            iv_record!!.setImageResource(R.mipmap.ic_video_start)
        }
    }

    //恢复原来的界面
    fun resetView() {
        // Returns from the review layout to the capture layout. The timer text is reset only in
        // mode 2, because the timer is shown only in video mode.
        camera_img_back_arrow!!.visibility = View.VISIBLE
        iv_record!!.visibility = View.VISIBLE
        iv_splash!!.visibility = View.VISIBLE

        camera_btn_confirm!!.visibility = View.GONE
        camera_btn_remake!!.visibility = View.GONE

        if (operateType == 2) {
            camera_timer!!.text = getString(R.string.default_timer)    //重置计时器显示
        }
    }

    //单击录制按钮时布局变化
    fun setView2clickRecord() {
        // The back arrow and the flash button are hidden in both modes while capturing or
        // reviewing. resetView shows them again.
        camera_img_back_arrow!!.visibility = View.GONE
        iv_splash!!.visibility = View.GONE

        if (operateType == 2) {        //视频拍摄模式
            if (isStartRecord) {    //为录制中
                iv_record!!.setImageResource(R.mipmap.ic_video_stop)
                iv_record!!.visibility = View.VISIBLE

                camera_btn_confirm!!.visibility = View.GONE
                camera_btn_remake!!.visibility = View.GONE

                // Setting the base to the current elapsed time makes the chronometer count from
                // zero for each new recording.
                camera_timer!!.base = SystemClock.elapsedRealtime()
                camera_timer!!.start()
            } else {    //录制结束
                iv_record!!.setImageResource(R.mipmap.ic_video_start)
                iv_record!!.visibility = View.GONE

                camera_btn_confirm!!.visibility = View.VISIBLE
                camera_btn_remake!!.visibility = View.VISIBLE

                // stop freezes the displayed duration for the review step. resetView later
                // restores the default timer text.
                camera_timer!!.stop()
            }
        } else {    //拍照模式
            // In photo mode a single tap goes straight to review, so the record button gives way
            // to the confirm and remake buttons.
            iv_record!!.visibility = View.GONE

            camera_btn_confirm!!.visibility = View.VISIBLE
            camera_btn_remake!!.visibility = View.VISIBLE
        }
    }

}
