/*
 * Drives a watermark camera screen that takes photos or records video on top of an EglSurfaceView
 * preview. operateType selects the path: 1 captures a JPEG through pictureCallback, blends the
 * watermark into it and saves it on confirm. 2 builds a MediaEncodeManager whose render reads the
 * preview texture and starts AudioCapture, and PCM reaches the encoder only once the muxer reports
 * its start. photoBitmap, fileOutPath, waterBitmap and gravity are shared by capture, save, remake
 * and confirm, and generateOutputFile sets fileOutPath before either a save or an encoding. Pinch
 * and slider events drive zoom, and single taps move the focus marker.
 */
package cn.cb.watermarkcamera.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.hardware.Camera
import android.media.MediaFormat
import android.media.MediaMuxer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.SeekBar

import androidx.fragment.app.Fragment

import cn.cb.watermarkcamera.R
import cn.cb.watermarkcamera.bean.WaterMarkBean
import cn.cb.watermarkcamera.codec.MediaEncodeManager
import cn.cb.watermarkcamera.codec.MediaMuxerChangeListener
import cn.cb.watermarkcamera.codec.VideoEncodeRender
import cn.cb.watermarkcamera.provide.MediaCodecConstant
import cn.cb.watermarkcamera.record.AudioCapture
import cn.cb.watermarkcamera.scale.ScaleGesture
import cn.cb.watermarkcamera.surface.EglSurfaceView
import cn.cb.watermarkcamera.utils.AlphaAnimationUtils
import cn.cb.watermarkcamera.utils.ByteUtils
import cn.cb.watermarkcamera.utils.DisplayUtils
import cn.cb.watermarkcamera.utils.GravityUtils
import cn.cb.watermarkcamera.widget.WatermarkUtils

import com.selvenor.BaseLibraryApplication
import com.selvenor.UserInfoDb
import com.selvenor.utils.BaseDialogUtils
import com.selvenor.utils.FormartUtil
import com.selvenor.utils.ResourceUtils
import com.selvenor.utils.TimeUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val TAG="CameraActivity.class"

private const val FAST_CLICK_DELAY_TIME = 1000  // 快速点击时间间隔

class FragmentCustomCamera : FragmentCustomCameraView(), MediaMuxerChangeListener,
    ScaleGesture.ScaleGestureListener {

    /**
     * Created in initCameraParameter; clickRecord and onDestroy start and stop it together with
     * the encoder.
     */
    private var audioCapture: AudioCapture? = null
    /**
     * Holds the last path built by generateOutputFile. clickConfirm returns it to the caller, and
     * clickRemake or a failed save deletes the file at it.
     */
    private lateinit var fileOutPath: String

    /**
     * 0 means no filter and 1 the gray filter; clickFilter flips between them.
     */
    private var filterType = 0

    /**
     * Taken from the intent's "path" extra or the cache directory, and created in onViewCreated
     * before any file name is built from it.
     */
    private lateinit var folderOutPath: String

    private lateinit var fragmentsMap: Map<String, Fragment>

    private var isFlashOpen = false

    /**
     * True only while the user drags the zoom slider, so progress set by pinch zooming does not
     * feed back into setZoomValue.
     */
    private var isSeekBarOnTouch = false

    /**
     * Tracks which camera switchCamera was last told to use; while it is true the flash button is
     * hidden.
     */
    private var isSwitchCamera = false

    /**
     * 上一次点击时间
     */
    private var lastClickTime = 0L

    private var mediaEncodeManager: MediaEncodeManager? = null

    private var scaleGestureDetector: ScaleGestureDetector? = null

    /**
     * 录制时长
     */
    private var videoTime = 0

    private var waterBean: WaterMarkBean? = null

    /**
     * 用于延时计算分贝值
     */
    private val calcDecibel: Handler = Handler(Looper.getMainLooper())

    /**
     * Watermark placement passed to the preview, to the video render and to GravityUtils for
     * photos.
     */
    private var gravity = Gravity.TOP

    private var resolution: Int = 720

    /**
     * Runs when takePhoto delivers JPEG bytes. It returns silently if the data or the decoded
     * bitmap is null, then draws the photo into a new ARGB_8888 bitmap and stamps the watermark on
     * it at the position GravityUtils gives for gravity. The watermark is enlarged by the ratio of
     * photo width to screen width, e.g. a 4000 px wide photo on a 1080 px screen gives about 3.70.
     * The composed bitmap then replaces photoBitmap for save and remake.
     */
    private val pictureCallback = Camera.PictureCallback { data, _ ->
        if (null == data) {
            return@PictureCallback
        }
        photoBitmap = BitmapFactory.decodeByteArray(
            data, 0,
            data.size
        )
        if (null == photoBitmap) {
            return@PictureCallback
        }

        val w: Int = photoBitmap!!.width
        val tempBitmap: Bitmap =
            Bitmap.createBitmap(
                w, photoBitmap!!.height,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(tempBitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        canvas.drawBitmap(photoBitmap!!, 0f, 0f, paint)
        val scale =
            photoBitmap!!.width * 1.0f / DisplayUtils.getScreenWidth(
                activity
            )
        val tempBp: Bitmap =
            WatermarkUtils.bitmapScale(
                waterBitmap!!, scale
            )
        val tl =
            GravityUtils.getPicWaterData(
                photoBitmap!!, tempBp, 0,
                gravity
            )
        canvas.drawBitmap(tempBp, tl[0], tl[1], paint)
        // Only the scaled copy is recycled; waterBitmap itself stays for the next shot and for
        // recording.
        tempBp.recycle()
        photoBitmap = tempBitmap

        setView2clickRecord()

    }

    companion object {
        fun newInstance(): FragmentCustomCamera {
            return FragmentCustomCamera()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing "path" extra falls back to the app cache directory. mkdirs changes nothing
        // when the folder already exists.
        folderOutPath = requireActivity().intent.getStringExtra("path") ?: requireActivity().cacheDir.absolutePath
        File(folderOutPath).mkdirs()

        // initIntentCameraParameter must run first because it decodes the default watermark into
        // waterBitmap, which initCameraParameter then hands to the preview.
        initIntentCameraParameter()

        initCameraParameter()

        scaleGestureDetector = ScaleGestureDetector(requireActivity(), ScaleGesture(this))

    }

    /**
     * 初始化自定义视图
     */
    private fun initCustomView() {

        // With a bean present, each fixed watermark row is shown or hidden by its flag; the text
        // values below are filled either way.
        waterBean?.let {
            logo_img!!.visibility = if (it.isLogobol) View.VISIBLE else View.GONE
            title_tv!!.visibility = if (it.isTitlebol) View.VISIBLE else View.GONE
            time_layout!!.visibility = if (it.isTime) View.VISIBLE else View.GONE
            address_layout!!.visibility = if (it.isAddress) View.VISIBLE else View.GONE
            latlng_layout!!.visibility = if (it.isLatlng) View.VISIBLE else View.GONE
            weather_layout!!.visibility = if (it.isWeather) View.VISIBLE else View.GONE
            altitude_layout!!.visibility = if (it.isAltitude) View.VISIBLE else View.GONE
            azimuth_layout!!.visibility = if (it.isAzimuth) View.VISIBLE else View.GONE
            username_layout!!.visibility = if (it.isUsername) View.VISIBLE else View.GONE
        }

        time_tv!!.text = TimeUtils.getCurrentDateTime()

        address_tv!!.text = BaseLibraryApplication.address
        latlng_tv!!.text = FormartUtil.formartLatLng(BaseLibraryApplication.latitude) + " , " + FormartUtil.formartLatLng(BaseLibraryApplication.longitude)
        altitude_tv!!.text = "${BaseLibraryApplication.altitude}" + " 米"
        username_tv!!.text = UserInfoDb.getUserBean()?.realname

    }

    /**
     * 初始化水印视图及默认水印图片
     */
    private fun initIntentCameraParameter() {

        // waterBean decides whether the custom overlay appears at all; without one the overlay is
        // hidden and initCustomView is skipped.
        if (waterBean != null) {
            custom_mark_layout!!.visibility = View.VISIBLE
            initCustomView()
        } else {
            custom_mark_layout!!.visibility = View.GONE
        }

        // The default style bitmap goes through a byte array and back, so waterBitmap is a
        // separately decoded bitmap. If bitmap2ByteArr returns null, waterBitmap keeps its
        // previous value.
        val defaultBitmap = WatermarkUtils.getDefaultStyle(requireActivity())
        val byteArr = WatermarkUtils.bitmap2ByteArr(defaultBitmap)

        byteArr?.let {
            waterBitmap  = BitmapFactory.decodeByteArray(byteArr, 0, byteArr.size)
        }

        setViewByOptType(operateType)
    }

    /**
     * 设置相机分辨率
     */
    private fun setResolution(hd: Int) {
        this.resolution = hd
        camera_surface_view!!.setResolution(resolution)
    }

    /**
     * 设置水印图片
     * @param bitmap 水印图片
     * @param gravity 添加位置
     */
    private fun setWatermark(bitmap: Bitmap, gravity: Int) {
        this.gravity = gravity

        this.waterBitmap = bitmap
        camera_surface_view!!.setWatermark(this.waterBitmap, this.gravity)
    }

    /**
     * 设置操作类型
     * @param photo 是否是拍照
     */
    private fun setOperateType(photo: Boolean) {
        // 1 is photo and 2 is video. Every mode check in this class compares against 1, so any
        // other value takes the video path.
        this.operateType = if (photo) 1 else 2
        setViewByOptType(operateType)
    }

    /**
     * 初始化摄像头相关数据
     */
    private fun initCameraParameter() {
        camera_surface_view!!.setWatermark(waterBitmap, gravity)
        camera_surface_view!!.setResolution(resolution)


        audioCapture = AudioCapture()
    }

    override fun onClick(v: View?) {

        // Debounces every button handled here, including the mode tabs and style dialogs: a tap
        // within 1000 ms of the last accepted tap is ignored. For example, with taps at 0 ms and
        // 600 ms only the first runs, while a tap at 1000 ms runs.
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            // 两次点击间隔不能少于1000ms
            return;
        }
        lastClickTime = System.currentTimeMillis()

        when (v?.id) {
            R.id.iv_record -> {
                //录制
                clickRecord()
            }
            R.id.iv_splash -> {
                //闪光灯
                clickSplash()
            }
            R.id.iv_switch -> {
                //相机切换
                clickSwitch()
            }
            R.id.iv_filter -> {
                //滤镜
                clickFilter()
            }
            R.id.camera_btn_remake -> {
                //重拍
                clickRemake()
            }
            R.id.camera_img_back_arrow -> {
                //返回
                requireActivity().finish()
            }
            R.id.camera_btn_confirm -> {
                clickConfirm()
            }
            R.id.photo -> {
                //拍照
                photo!!.setTextColor(ResourceUtils.getColor(R.color.gis_main_color))
                video!!.setTextColor(ResourceUtils.getColor(R.color.white))

                setOperateType(true)
            }
            R.id.video -> {
                //录像
                photo!!.setTextColor(ResourceUtils.getColor(R.color.white))
                video!!.setTextColor(ResourceUtils.getColor(R.color.gis_main_color))

                setOperateType(false)
            }
            R.id.style_color -> {
                //添加水印颜色
                BaseDialogUtils.showColorDialog(requireActivity(), object : BaseDialogUtils.DialogCallBackInt {
                    override fun positionBtnClick(value: Int) {
                        // The overlay background changes even when no bean exists; the chosen
                        // color resource is stored only if waterBean is present.
                        style_view!!.setBackgroundColor(ResourceUtils.getColor(value))
                        waterBean?.setStyleColor(value)
                    }
                })
            }
            R.id.font_color -> {
                //字体颜色
                BaseDialogUtils.showColorDialog(requireActivity(), object : BaseDialogUtils.DialogCallBackInt {
                    override fun positionBtnClick(value: Int) {
                        // Applies the color to all fifteen title and value views of the overlay,
                        // then stores it in the bean; the logo is not affected.
                        title_tv!!.setTextColor(ResourceUtils.getColor(value))
                        time_title!!.setTextColor(ResourceUtils.getColor(value))
                        time_tv!!.setTextColor(ResourceUtils.getColor(value))
                        address_title!!.setTextColor(ResourceUtils.getColor(value))
                        address_tv!!.setTextColor(ResourceUtils.getColor(value))
                        latlng_title!!.setTextColor(ResourceUtils.getColor(value))
                        latlng_tv!!.setTextColor(ResourceUtils.getColor(value))
                        weather_title!!.setTextColor(ResourceUtils.getColor(value))
                        weather_tv!!.setTextColor(ResourceUtils.getColor(value))
                        altitude_title!!.setTextColor(ResourceUtils.getColor(value))
                        altitude_tv!!.setTextColor(ResourceUtils.getColor(value))
                        azimuth_title!!.setTextColor(ResourceUtils.getColor(value))
                        azimuth_tv!!.setTextColor(ResourceUtils.getColor(value))
                        username_title!!.setTextColor(ResourceUtils.getColor(value))
                        username_tv!!.setTextColor(ResourceUtils.getColor(value))

                        waterBean?.setTextColor(value)
                    }
                })
            }
            R.id.font_size -> {
                BaseDialogUtils.showSizeDialog(requireActivity(), object : BaseDialogUtils.DialogCallBackInt {
                    override fun positionBtnClick(value: Int) {
                        // Covers the same fifteen views as the color dialog, with value converted
                        // from sp through ResourceUtils.
                        title_tv!!.textSize = ResourceUtils.getDimensionBysp(value)
                        time_title!!.textSize = ResourceUtils.getDimensionBysp(value)
                        time_tv!!.textSize = ResourceUtils.getDimensionBysp(value)
                        address_title!!.textSize = ResourceUtils.getDimensionBysp(value)
                        address_tv!!.textSize = ResourceUtils.getDimensionBysp(value)
                        latlng_title!!.textSize = ResourceUtils.getDimensionBysp(value)
                        latlng_tv!!.textSize = ResourceUtils.getDimensionBysp(value)
                        weather_title!!.textSize = ResourceUtils.getDimensionBysp(value)
                        weather_tv!!.textSize = ResourceUtils.getDimensionBysp(value)
                        altitude_title!!.textSize = ResourceUtils.getDimensionBysp(value)
                        altitude_tv!!.textSize = ResourceUtils.getDimensionBysp(value)
                        azimuth_title!!.textSize = ResourceUtils.getDimensionBysp(value)
                        azimuth_tv!!.textSize = ResourceUtils.getDimensionBysp(value)
                        username_title!!.textSize = ResourceUtils.getDimensionBysp(value)
                        username_tv!!.textSize = ResourceUtils.getDimensionBysp(value)

                        waterBean?.setTextSize(value)
                    }
                })
            }
        }
    }

    /**
     * 点击重拍
     */
    private fun clickRemake() {
        // Photo mode discards the composed bitmap, and video mode deletes the recorded file at
        // fileOutPath. Both then restart the camera and reset the controls.
        if (1 == operateType) {
            if (null != photoBitmap && !photoBitmap!!.isRecycled) {
                photoBitmap!!.recycle()
                photoBitmap = null
            }
        } else {
            val file = File(fileOutPath)
            if (file.exists()) {
                file.delete()
            }
        }

        camera_surface_view!!.restartCamera()
        resetView()
    }

    /**
     * 确认
     */
    private fun clickConfirm() {
        // save clears photoBitmap only after the JPEG is written, so a non-null bitmap here means
        // saving failed and the screen stays open instead of returning a path.
        if (1 == operateType) {
            save()
            if (photoBitmap != null) {
                return
            }
        }
        // In video mode fileOutPath is the file named in initMediaCodec when recording started.
        requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("fileOutPath", fileOutPath))
        requireActivity().finish()
    }

    /**
     * 滤镜
     */
    private fun clickFilter() {
        // The three weights sum to 1.0; type 0 with all-zero weights is the unfiltered state the
        // toggle returns to.
        if (filterType == 0) {
            filterType = 1
            //为 B/W格式的 视频和图片 增加灰色滤镜。这里采用了加权平均值的方式
            setRenderAttr(1, floatArrayOf(0.213f, 0.715f, 0.072f))

        } else {
            filterType = 0
            setRenderAttr(0, floatArrayOf(0.0f, 0.0f, 0.0f))

        }
    }

    /**
     * 切换前后摄像头
     */
    private fun clickSwitch() {
        if (!isSwitchCamera) {
            iv_splash!!.visibility = View.GONE
            camera_surface_view!!.switchCamera(true)
            isSwitchCamera = true
        } else {
            iv_splash!!.visibility = View.VISIBLE
            camera_surface_view!!.switchCamera(false)
            isSwitchCamera = false
        }
    }

    /**
     * 闪光灯切换
     */
    private fun clickSplash() {
        if (!isFlashOpen) {
            // FLASH_MODE_TORCH keeps the light on continuously rather than firing only with a
            // shot.
            camera_surface_view!!.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH)
            isFlashOpen = true
            iv_splash!!.setImageResource(R.mipmap.ic_splash_on)
        } else {
            camera_surface_view!!.setFlashMode(Camera.Parameters.FLASH_MODE_OFF)
            isFlashOpen = false
            iv_splash!!.setImageResource(R.mipmap.ic_splash_off)
        }
    }

    /**
     * 拍照，录制
     */
    private fun clickRecord() {
        // Photo mode only requests a shot, and pictureCallback does the rest asynchronously. In
        // video mode the first tap builds a fresh encoder for a new output file and starts
        // encoding before audio capture. The second tap stops the encoder, the audio and the
        // preview, in that order.
        if (operateType == 1) {
            camera_surface_view!!.takePhoto(pictureCallback)
        } else {
            if (!isStartRecord) {
                initMediaCodec()
                mediaEncodeManager!!.startEncode()
                audioCapture!!.start()
                isStartRecord = true
            } else {
                isStartRecord = false
                mediaEncodeManager!!.stopEncode()
                audioCapture!!.stop()
                camera_surface_view!!.stopPreview()
            }
            setView2clickRecord()
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Zoom follows the slider only while the user drags it, and dragging to 0 also hides the
        // slider.
        if (isSeekBarOnTouch) {
            camera_surface_view!!.setZoomValue(progress)
            if (progress == 0) {
                seekBar?.visibility = View.GONE
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        isSeekBarOnTouch = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        isSeekBarOnTouch = false
        // Fades the focus marker out over 2000 ms when the slider is released.
        AlphaAnimationUtils().setHideAnimation(iv_focus, 2000)
    }

    /**
     * 保存图片
     */
    private fun save() {
        // Writes photoBitmap as JPEG at quality 80 to a new timestamped file, which also updates
        // fileOutPath. A false result from compress is turned into an exception, so the same catch
        // deletes the partial file. The bitmap is recycled and cleared only on success.
        if (photoBitmap != null && !photoBitmap!!.isRecycled) {
            try {
                FileOutputStream(generateOutputFile()).use { fos ->
                    if (photoBitmap?.compress(Bitmap.CompressFormat.JPEG, 80, fos) != true) {
                        throw IOException("compress failed")
                    }
                    fos.flush()
                    fos.close()
                    photoBitmap?.recycle()
                    photoBitmap = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                File(fileOutPath).delete()
            }
        }
    }

    /**
     * 实时滤镜
     */
    private fun setRenderAttr(type: Int, color: FloatArray) {
        // Sets the filter type and weights on the preview, then requests a redraw so the new
        // filter is rendered.
        camera_surface_view!!.setType(type)
        camera_surface_view!!.setColor(color)
        camera_surface_view!!.requestRender()
    }

    /**
     * 生成文件的路径
     */
    private fun generateOutputFile(): String {
        // Names are IMG_ or VID_, then the yyyyMMdd_HHmmss local time, then .jpg or .mp4, chosen
        // by operateType. The full path is also stored in fileOutPath.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date())

        val sb = StringBuilder()
        if (1 == operateType) {
            sb.append("IMG_")
                .append(timeStamp)
                .append(".jpg")
        } else {
            sb.append("VID_")
                .append(timeStamp)
                .append(".mp4")
        }

        fileOutPath = File(folderOutPath, sb.toString()).absolutePath

        Log.e("path:", fileOutPath)

        return fileOutPath

    }

    /**
     * 初始化编码相关的配置
     */
    private fun initMediaCodec() {
        //输出路径
        val outPutPath = generateOutputFile()

        //封装格式
        val muxer = MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4

        //音频编码格式
        val aacCodec: String = MediaFormat.MIMETYPE_AUDIO_AAC

        //视频编码格式
        val avcCodec: String = MediaFormat.MIMETYPE_VIDEO_AVC

        //采样率
        val sampleRate: Int = 44100

        //声道数
        val channelCount: Int = 2

        //输入的音频编码格式
        val inputAudioFormat = 16

        //相机预览视频的宽高,旋转了90度
        val width: Int = camera_surface_view!!.getCameraPreviewHeight()
        // The encoder's width takes the preview height, and its height the preview width, because
        // the preview is rotated 90 degrees; e.g. a 1280x720 preview is encoded 720 wide by 1280
        // high.
        val height: Int = camera_surface_view!!.getCameraPreviewWidth()

        //纹理id
        val textureId: Int = camera_surface_view!!.getTextureId()

        //FBO滤镜类型
        val type: Int = camera_surface_view!!.getType()

        //滤镜颜色
        val color: FloatArray = camera_surface_view!!.getColor()

        //视频编码渲染
        val render: EglSurfaceView.Render = VideoEncodeRender(
            activity,
            textureId,
            type,
            color, waterBitmap, gravity
        )

        // The render receives the texture id, filter type, weights, watermark and gravity as they
        // are when recording starts.
        mediaEncodeManager = MediaEncodeManager(render)

        // 设置原始视频数据的宽高，以便编码出来的视频数据宽高和其一致
        mediaEncodeManager!!.initMediaCodec(
            outPutPath,
            muxer,
            aacCodec,
            sampleRate,
            channelCount,
            inputAudioFormat,
            avcCodec,
            width,
            height
        )

        // Passes this fragment as the muxer listener together with the preview's EGL context, so
        // the encoder thread can draw from the same texture; onMediaMuxerChangeListener is called
        // back through it.
        mediaEncodeManager!!.initThread(this, camera_surface_view!!.getEglContext(), 1)

    }

    /**
     * 通知回调合成--监听音频录制数据
     */
    private fun setPcmRecordListener() {
        // Installs the PCM listener only once, so later muxer start callbacks reuse it. Buffers
        // that arrive while either stop flag in MediaCodecConstant is set are dropped, and others
        // go straight to the encoder. A decibel value is computed 200 ms later on the main thread,
        // for logging only.
        if (null == audioCapture!!.captureListener) {

            audioCapture!!.setCaptureListener { pcmDataBuffer, audioLength ->
                if (MediaCodecConstant.audioStop || MediaCodecConstant.videoStop) {
                    return@setCaptureListener
                }
                mediaEncodeManager!!.setPcmSource(pcmDataBuffer, audioLength)
                calcDecibel.postDelayed({
                    val decibel = ByteUtils.calcDecibelValue(pcmDataBuffer, audioLength)
                    Log.d(
                        "CameraActivity.class", "calcDecibelLevel: 分贝值 = ${decibel}"
                    )
                }, 200)
            }
        }
    }

    override fun onMediaMuxerChangeListener(type: Int) {
        // Type 1 marks the muxer start; audio is forwarded to the encoder only from this point.
        if (1 == type) {
            Log.d("CameraActivity.class", "onMediaMuxerChangeListener --- 视频录制开始了")

            setPcmRecordListener()
        }
    }

    /**
     * 时长回调
     */
    override fun onMediaInfoListener(time: Int) {
        Log.d("CameraActivity.class", "视频录制时长 --- $time")
        videoTime = time
    }

    /**
     * 缩小、放大
     */
    override fun zoomLarge() {
        //放大操作
        val seekValue = camera_surface_view!!.getZoomValue(1)
        // Zoom values above 100 are not shown on the slider.
        if (seekValue > 100) {
            return
        }

        if (sb_scale!!.visibility == View.GONE) {
            sb_scale!!.visibility = View.VISIBLE
        }

        sb_scale!!.progress = seekValue
    }

    override fun zoomLittle() {
        //缩小操作
        val seekValue = camera_surface_view!!.getZoomValue(2)
        // At level 1 or below the slider is hidden instead of updated.
        if (seekValue <= 1) {
            sb_scale!!.visibility = View.GONE
            return
        }

        sb_scale!!.progress = seekValue
    }

    /**
     * 双指放大缩小操作停止
     */
    override fun zoomEnd() {
        if (!isSeekBarOnTouch) {
            return
        }
        AlphaAnimationUtils().setHideAnimation(iv_focus, 2000)
    }

    /**
     * 对焦
     */
    fun onTouchEvent(event: MotionEvent): Boolean {
        // Two or more pointers go to the pinch detector, which reports through the
        // ScaleGestureListener methods above. One pointer moves the focus marker to the touch
        // point and fades it over 2000 ms. Always returns true, so the event counts as handled.
        if (event.pointerCount >= 2) {
            //说明双指有动作
            scaleGestureDetector!!.onTouchEvent(event)
        } else {
            iv_focus!!.x = event.x
            iv_focus!!.y = event.y
            iv_focus!!.visibility = View.VISIBLE
            AlphaAnimationUtils().setHideAnimation(iv_focus, 2000)
        }

        return true

    }

    override fun onDestroy() {
        // Clears the recording flag and stops the encoder, audio and preview before the base class
        // tears down, whether or not recording ran.
        isStartRecord = false
        mediaEncodeManager?.stopEncode()
        audioCapture?.stop()
        camera_surface_view!!.stopPreview()
        super.onDestroy()
    }

}
