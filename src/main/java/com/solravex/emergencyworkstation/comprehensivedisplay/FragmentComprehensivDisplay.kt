package com.solravex.emergencyworkstation.comprehensivedisplay

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvenor.base.AppBaseFragment
import com.selvenor.utils.AppUtils
import com.selvenor.utils.GsonUtils
import com.selvenor.utils.LogUtils
import com.selvenor.utils.ToastUtil
import com.selvenor.utils.ViewAnimationUtils
import com.selvenor.utils.hideFragment
import com.selvenor.utils.loadFragments
import com.selvenor.utils.showFragment
import com.selvenor.utils.showHideFragments
import com.zalnovo.bean.CheckedMapData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.solravex.emergencyworkstation.MainActivity
import com.solravex.emergencyworkstation.MyApplication
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.command.FragmentCommand
import com.solravex.emergencyworkstation.comprehensivedisplay.async.RainDataAsyncTask
import com.solravex.emergencyworkstation.comprehensivedisplay.async.WaterDataAsyncTask
import com.solravex.emergencyworkstation.comprehensivedisplay.async.WaterLevelDataAsyncTask
import com.solravex.emergencyworkstation.comprehensivedisplay.async.WindDataAsyncTask
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodEventQuestionBean.FloodEventQuestion
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodLayerBean
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.TyphoonPathBean.TyphoonPathItemBean
import com.solravex.emergencyworkstation.comprehensivedisplay.callback.DataLoadBack
import com.solravex.emergencyworkstation.comprehensivedisplay.callback.DataUtils
import com.solravex.emergencyworkstation.comprehensivedisplay.utils.ComperFragmentUtils
import com.solravex.emergencyworkstation.comprehensivedisplay.utils.ComperMapUtils
import com.solravex.emergencyworkstation.comprehensivedisplay.utils.CompreUtils
import com.solravex.emergencyworkstation.databinding.FragmentComprehensivDisplayBinding
import com.solravex.emergencyworkstation.home.adapter.AutoPollAdapter
import com.solravex.emergencyworkstation.http.UserUtils
import com.solravex.emergencyworkstation.map.ClusterProblemLayer
import com.solravex.emergencyworkstation.map.FragmentAppMap
import com.solravex.emergencyworkstation.problem.FragmentProblem
import com.solravex.emergencyworkstation.problem.FragmentProblemDetails
import com.solravex.emergencyworkstation.utils.AppDialogUtils
import com.solravex.emergencyworkstation.utils.MapUtils
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.mapping.view.MapView
import com.luck.picture.lib.thread.PictureThreadUtils
import java.util.Timer
import java.util.TimerTask

/**
 * Nearly every method dereferences mapFragment with !!, so instances are meant to come from
 * newInstance. Only loadMapData and a few helpers return quietly when it is null. Every panel
 * built in initFragment receives this instance, and many members are internal or public so those
 * panels and the three helpers built in initView can read and change the shared state.
 */
class FragmentComprehensivDisplay : AppBaseFragment() {
    /**
     * Set only by newInstance in the shown code. It supplies the MapView, new overlays, the
     * warning list and the main title.
     */
    var mapFragment: FragmentAppMap? = null
    /**
     * Created on first access. onDestroy still reads it after super.onDestroy, to stop
     * autoRecycler.
     */
    override val bind: FragmentComprehensivDisplayBinding by lazy(FragmentComprehensivDisplaySpecialInlinedGetBindClosure(this))
    /**
     * lateinit, assigned in loadMapData. The typhoon path observer therefore depends on
     * loadMapData having run before a path list arrives.
     */
    private lateinit var typhoonPathOverlay: GraphicsOverlay
    /**
     * Created on the first non-empty typhoon path list and then reused for later lists. It is
     * handed to DataUtils.loadTyphoonPathDetails and cancelled in onDestroy.
     */
    private var typhoonTimer: Timer? = null
    /**
     * Holds the longitude/latitude of the last item of the most recent non-empty typhoon path
     * list.
     */
    private var typhoonLastPoint: Point? = null// 台风当前的点坐标

    /**
     * Exists only after initAutoRecycler, which runs only when the map fragment's warning list is
     * non-empty. Until then setAutoRecyclerDatas does nothing.
     */
    private var autoAdapter: AutoPollAdapter? = null

    /**
     * rightFrameClose unselects this graphic and clears the field. getLastGraphic/setLastGraphic
     * expose it to other code.
     */
    internal var lastGraphic: Graphic? = null// 上一个选择的统计弹窗图层

    //常规台风路径面板
    var fragmentTyphoonPathDetails: FragmentTyphoonPathDetails? = null
    var fragmentEditImage: FragmentEditImage? = null// 图片编辑面板

    //左侧标绘面板
    private lateinit var leftFragmentsMap: Map<String, Fragment>
    var fragmentProblemDetails: FragmentProblemDetails? = null// 问题跟踪详情面板

    // 中间类型面板
    private lateinit var centerFragmentsMap: Map<String, Fragment>
    var fragmentTheTides: FragmentTheTides? = null// 潮汐预测面板

    var fragmentWaterData: FragmentWaterData? = null// 水位信息面板

    // 右侧类型面板
    lateinit var rightFragmentsMap: Map<String, Fragment>
    var fragmentProblem: FragmentProblem? = null// 问题跟踪面板
    var fragmentCommand: FragmentCommand? = null// 指挥作战面板

    var fragmentTyphoonPath: FragmentTyphoonPath? = null// 台风路径面板

    var fragmentRainStatistical: FragmentRainStatistical? = null// 雨情统计面板

    var fragmentWaterStatistical: FragmentWaterStatistical? = null// 水统计面板

    var fragmentMapDetails: FragmentMapDetails? = null// 普查图例弹窗面板

    var fragmentAddData: FragmentAddData? = null// 新增数据面板

    var mapOverviewFragment: FragmentMapOverview? = null// 地图预览

    var fragmentOtherLive: FragmentOtherLive? = null// 可视化调度面板

    /**
     * Highlight layer. setCheckedBtn clears it on every menu click, and setCheckedGraphic and
     * showProblemDetailsFragment replace its content.
     */
    lateinit var mCheckedOverlay: GraphicsOverlay//被选中的Graphic

    /**
     * Replaced whenever a question list holds type-0 items with a positive latitude. setScale and
     * setOnUp forward to it and do nothing while it is null.
     */
    private var problemLayer: ClusterProblemLayer? = null
    private lateinit var problemOverlay: GraphicsOverlay
    /**
     * The four load flags record that a type's points have been drawn. A menu click tests its
     * flag: false means request the data, true means only re-run the filter. refreshData clears
     * all four. fqxxed is set as soon as wind data arrives, not when drawing ends.
     */
    private var fqxxed = false
    private var sqxxed = false
    private var yqxxed = false
    internal var swxxed = false

    /**
     * Fires immediately and then every 1000 ms while warning graphics exist, and is cancelled in
     * onDestroy.
     */
    private var warningTimer: Timer? = null // 预警点位闪烁计时器
    /**
     * Accumulates the graphics returned by MapUtils.getPointWarning. The timer task posts one
     * UI-thread action per entry on every tick.
     */
    private val warningGraphicLst = mutableListOf<Graphic>()

    internal var ryOverlay: GraphicsOverlay? = null // 人员信息
    /**
     * The shared layer for flood, census and weather-type points. loadMapData also treats it as
     * its marker: while it is null, none of the overlays exist yet.
     */
    var dataOverlay: GraphicsOverlay? = null//所有普查或者全部事情时间叠加层
    internal lateinit var bathPlaceOverlay: GraphicsOverlay// 浴场点位叠加层
    /**
     * Selects which weather-type branches of the filter may show graphics. Any value other than
     * the four type keys, such as the "" set by the typhoon button, leaves only the
     * legend-checkbox layers visible.
     */
    private var dataType = "sqxx"
    /**
     * A queue for the slideshow. showImageLayer always shows index 0 and removes it after the
     * bitmap is set.
     */
    private val loadImageLst: MutableList<FloodLayerBean> = mutableListOf()

    /**
     * Replaced only by a non-empty list in setCheckedList. checkedPosition indexes into it and is
     * reset to 0 at the same time.
     */
    internal val mapClickDataLst = mutableListOf<CheckedMapData>()// 点击地图Point再圈中的满足点图层
    internal var checkedPosition = 0

    /**
     * Decremented once per second on the location timer's thread and reset to 1 by refreshData.
     */
    internal var countdownTime = 1// 点位自动加载数据的倒计时

    /**
     * Drives only the legend blocks in showTl. Unlike dataType it can be "tflj", and the homeQxxx
     * button sets it to "".
     */
    private var MENUTYPE: String = "sqxx"// 当前展示的是哪个类型菜单
    /**
     * Passed to showQxxxDialog as the current choice. Every menu click resets it to "".
     */
    internal var checkedQxxx = ""
    /**
     * Mirrors the visibility last applied by showScaleVis. Loaders and setMapCenterPoint set it
     * back to true without touching the overlays.
     */
    private var graphicVis = true

    // 注册各数据的观察者
    private val compreViewModel: CompreViewModel by lazy(
        FragmentComprehensivDisplaySpecialInlinedGetViewModelDefaultClosure(
            this, this, null
        ) {
            run {

                // Empty or null lists are ignored. After the task has drawn into dataOverlay, the
                // callback sets dataType back to "sqxx" before filtering, so the filter shows
                // water points whatever dataType held while loading.
                floodWaterPointDatas.observe(this@FragmentComprehensivDisplay) { dataLst ->// 水点
                    if (!dataLst.isNullOrEmpty()) {
                        WaterDataAsyncTask(
                            requireActivity(),
                            dataOverlay!!,
                            dataLst,
                            DataLoadBack {
                                sqxxed = true

                                LogUtils.d("【类型 - 水情信息加载完毕】")
                                graphicVis = true
                                dataType = "sqxx"
                                setCheckedLayer()
                            }).execute()
                    }
                }

                // 雨点
                floodRainPointDatas.observe(this@FragmentComprehensivDisplay) { dataLst ->
                    if (!dataLst.isNullOrEmpty()) {
                        // Same pattern as the water points. The completion callback marks the type
                        // as loaded, forces dataType to "yqxx" and re-runs the filter.
                        RainDataAsyncTask(
                            requireActivity(),
                            dataOverlay!!,
                            dataLst,
                            DataLoadBack {
                                yqxxed = true
                                graphicVis = true
                                LogUtils.d("【类型 - 雨情信息加载完毕】")
                                dataType = "yqxx"
                                setCheckedLayer()
                            }).execute()
                    }
                }

                // 风情信息
                floodWindPointDatas.observe(this@FragmentComprehensivDisplay) { dataLst ->
                    fqxxed = true
                    WindDataAsyncTask(
                        requireActivity(), dataOverlay!!, dataLst, DataLoadBack {
                            graphicVis = true
                            LogUtils.d("【类型 - 风情信息加载完毕】")
                            dataType = "fqxx"
                            setCheckedLayer()
                        }).execute()
                }


                // 水位信息
                floodWaterLevelDatas.observe(this@FragmentComprehensivDisplay) { dataLst ->
                    if (!dataLst.isNullOrEmpty()) {
                        // On completion it sets swxxed, forces dataType to "swxx" and re-runs the
                        // filter. swxxed is internal, so other classes can also reset it.
                        WaterLevelDataAsyncTask(
                            requireActivity(),
                            dataOverlay!!,
                            dataLst,
                            DataLoadBack {
                                swxxed = true
                                graphicVis = true
                                LogUtils.d("【类型 - 水位信息加载完毕】")
                                dataType = "swxx"
                                setCheckedLayer()

                            }).execute()

                    }
                }

                // 工作牌信息
                wordCardDatas.observe(this@FragmentComprehensivDisplay) { userLst ->
                    if (!userLst.isNullOrEmpty()) {
                        // Work-card and personnel points both go to ryOverlay. The filter never
                        // touches this overlay, so the menu buttons do not affect it.
                        DataUtils.loadWorkCardDatas(requireActivity(), ryOverlay!!, userLst)
                    }
                }

                // 防汛人员信息
                sysUserLstData.observe(this@FragmentComprehensivDisplay) { userLst ->
                    if (!userLst.isNullOrEmpty()) {
                        DataUtils.loadFloodPersonnelDatas(requireActivity(), ryOverlay!!, userLst)
                    }
                }


                //问题数据观察者 接口
                questionDatas.observe(this@FragmentComprehensivDisplay) { qsLst ->
                    // 问题上报列表数据

                    problemOverlay.graphics.clear()
                    if (!qsLst.isNullOrEmpty()) {
                        // Items with latitude 0 or less are skipped. Type 0 goes to the cluster
                        // layer, and any other type becomes a warning graphic. For example, types
                        // [0, 3, 0] with positive latitudes give two cluster items and one warning
                        // item.
                        val yjsjLst = mutableListOf<FloodEventQuestion>()
                        val wtLst = mutableListOf<FloodEventQuestion>()
                        qsLst.forEach {
                            if (it.latitude > 0) {
                                when (it.type) {
                                    0 -> {
                                        yjsjLst.add(it)
                                    }

                                    else -> {
                                        wtLst.add(it)
                                    }
                                }
                            }
                        }

                        if (wtLst.isNotEmpty()) {
                            wtLst.forEach {

                                if (it.latitude > 0) {
                                    // For each graphic drawn, the running timer is cancelled and
                                    // dropped, and showWarningGraphic then schedules a fresh one
                                    // over the whole list. One schedule therefore ends up serving
                                    // all the warnings.
                                    val graphic = MapUtils.getPointWarning(
                                        requireActivity(), it, problemOverlay
                                    )
                                    if (graphic != null) {
                                        warningGraphicLst.add(graphic)

                                        if (warningTimer != null) {
                                            warningTimer?.cancel()
                                            warningTimer = null
                                        }
                                        showWarningGraphic()
                                    } else {
                                        warningTimer?.cancel()
                                    }

                                } else {
                                    warningTimer?.cancel()
                                }
                            }
                        }


                        if (yjsjLst.isNotEmpty()) {
                            // Built only when there are type-0 items, on the map fragment's
                            // MapView and problemOverlay. It replaces any previous cluster layer.
                            problemLayer = ClusterProblemLayer(
                                mapFragment!!.getMapView(),
                                yjsjLst,
                                requireActivity(),
                                problemOverlay
                            )
                        }
                    }
                }
                // 图片图层
                floodLayerDatas.observe(this@FragmentComprehensivDisplay) { layerLst ->
                    if (!layerLst.isNullOrEmpty()) {
                        // Satellite and radar images share the slideshow. A new list clears the
                        // queue first, so any images still pending from an earlier list are
                        // dropped.
                        mapFragment!!.setMainTitle("卫星云图")
                        loadImageLst.clear()
                        loadImageLst.addAll(layerLst)
                        showImageLayer()
                    }
                }

                // 气象雷达
                radarDatas.observe(this@FragmentComprehensivDisplay) { layerLst ->
                    if (!layerLst.isNullOrEmpty()) {

                        // Same as the image layers, except that an empty or null list shows a
                        // toast instead of being ignored.
                        mapFragment!!.setMainTitle("气象雷达")
                        loadImageLst.clear()
                        loadImageLst.addAll(layerLst)
                        showImageLayer()
                    } else {
                        ToastUtil.show("无气象雷达数据")
                    }
                }
                //台风路径
                typhoonPathDataLst.observe(this@FragmentComprehensivDisplay) { pathLst ->
                    ViewAnimationUtils.goneViewByAlpha(bind.leftLayout)
                    if (!pathLst.isNullOrEmpty()) {
                        if (typhoonTimer == null) typhoonTimer = Timer()
                        DataUtils.loadTyphoonPathDetails(
                            requireActivity(),
                            mapFragment!!,
                            typhoonTimer,
                            pathLst,
                            typhoonPathOverlay
                        )
                        // pathLst[pathLst.size - 1] is the last element. The non-empty check above
                        // keeps this index valid.
                        this@FragmentComprehensivDisplay.typhoonLastPoint = Point(
                            pathLst[pathLst.size - 1].longitude, pathLst[pathLst.size - 1].latitude
                        )
                    }
                }
                // 降雨同值线图
                monitorJson.observe(this@FragmentComprehensivDisplay) { setting ->
                    val path = setting.optString("path")
                    if (!path.isNullOrEmpty() && !TextUtils.isEmpty(path)) {
                        val isContour = setting.optInt("show_contour")// 0为等值面，其他为等值线
                        when (isContour) {
                            0 -> mapFragment!!.setMainTitle("等值面")

                            else -> mapFragment!!.setMainTitle("等值线")
                        }


                        loadImageLst.clear()
                        loadImageLst.add(FloodLayerBean(path))
                        showImageLayer()
                    } else {
                        ToastUtil.show("无降雨数据")
                    }
                }
                // Every failure report goes to UserUtils.failureType together with the activity.
                failureData.observe(this@FragmentComprehensivDisplay) { failedData ->
                    UserUtils.failureType(requireActivity(), failedData)
                }

                // 浴场
                bathPlacePointDatas.observe(this@FragmentComprehensivDisplay) { dataLst ->

                    if (!dataLst.isNullOrEmpty()) {

                        // Shows the overlay and recentres the map before redrawing, so each new
                        // list replaces the earlier points. The menu buttons, except homeQxxx,
                        // hide this overlay again.
                        bathPlaceOverlay.isVisible = true
                        setMapCenterPoint()
                        bathPlaceOverlay.graphics.clear()
                        DataUtils.loadBathPlacePointDatas(
                            requireActivity(), dataLst, bathPlaceOverlay
                        )


                    }

                }


            }
        })

    companion object {

        // The only place mapFragment is set. The map fragment must already exist, because
        // loadMapData takes every overlay from it.
        fun newInstance(mapFragment: FragmentAppMap): FragmentComprehensivDisplay {
            val fragment = FragmentComprehensivDisplay()
            fragment.mapFragment = mapFragment
            return fragment
        }
    }

    //封装的工具类
    private lateinit var comprehensivUtils: CompreUtils
    internal lateinit var fragmentUtils: ComperFragmentUtils
    private lateinit var comperMapUtils: ComperMapUtils


    /**
     * The single pending filter task. setCheckedLayer cancels it before starting a new one, and
     * onDestroy cancels it.
     */
    private var dataAsyncTask: AsyncTask<Void, Void, Boolean>? = null
    /**
     * The helpers take bind, and ComperMapUtils also takes fragmentUtils, so construction order
     * matters. loadMapData is posted 500 ms later on fxtlAll rather than called directly.
     */
    override fun initView() {
        this.comprehensivUtils = CompreUtils(this, this.bind)
        this.fragmentUtils = ComperFragmentUtils(this, this.bind)
        this.comperMapUtils = ComperMapUtils(this, this.bind, this.fragmentUtils)
        this.initFragment()

        this.bind.fxtlAll.postDelayed({
            loadMapData()
        }, 500)

    }


    override fun lazyLoad() {
    }


    /**
     * Each of the six menu buttons first calls setCheckedBtn, which clears the highlight, updates
     * MENUTYPE and the backgrounds, and then resets checkedQxxx. Every button except homeQxxx also
     * hides the bath overlay.
     */
    override fun setListener() {

        // 雨情信息
        this.bind.homeYqxx.setOnClickListener {
            setCheckedBtn(it.id)

            checkedQxxx = ""
            bathPlaceOverlay.isVisible = false

            ViewAnimationUtils.goneViewByAlpha(this.bind.rightLayout)

            dataType = "yqxx"
            // First selection: request the points, and the observer's callback runs the filter
            // once they are drawn. Later selections skip the request and re-run the filter with
            // the new dataType.
            if (!yqxxed) {
                getPointDataByType()
            } else {
                setCheckedLayer()
            }
        }

        // 水情信息
        this.bind.homeSqxx.setOnClickListener {
            setCheckedBtn(it.id)
            checkedQxxx = ""
            bathPlaceOverlay.isVisible = false
            ViewAnimationUtils.goneViewByAlpha(this.bind.rightLayout)

            dataType = "sqxx"
            if (!sqxxed) {
                getPointDataByType()
            } else {
                setCheckedLayer()
            }
        }

        // 风情信息
        this.bind.homeFqxx.setOnClickListener {
            setCheckedBtn(it.id)
            checkedQxxx = ""

            bathPlaceOverlay.isVisible = false
            dataType = "fqxx"

            ViewAnimationUtils.goneViewByAlpha(this.bind.rightLayout)
            if (!fqxxed) {
                getPointDataByType()
            } else {
                setCheckedLayer()
            }
        }

        // 台风轨迹
        this.bind.homeTflj.setOnClickListener {
            setCheckedBtn(it.id)
            checkedQxxx = ""

            bathPlaceOverlay.isVisible = false
            // dataType "" matches no weather branch, but setCheckedLayer is not called here. The
            // graphics keep their current visibility until the next filter run.
            dataType = "" // 不显示接口返回数据
            ViewAnimationUtils.goneViewByAlpha(this.bind.rightLayout)
            this.fragmentUtils.showTyphoonPathFragment()
        }

        // 水位信息
        this.bind.homeSwxx.setOnClickListener {
            setCheckedBtn(it.id)
            checkedQxxx = ""
            bathPlaceOverlay.isVisible = false

            ViewAnimationUtils.goneViewByAlpha(this.bind.rightLayout)

            dataType = "swxx"
            if (!swxxed) {
                getPointDataByType()
            } else {
                setCheckedLayer()
            }
        }

        // 气象信息菜单
        this.bind.homeQxxx.setOnClickListener {
            setCheckedBtn(it.id)
            checkedQxxx = ""

            ViewAnimationUtils.goneViewByAlpha(this.bind.rightLayout)

            // The seven entries are passed with the button as anchor and the current choice. The
            // selection is handled by the listener object passed last.
            val checkMenu = mutableListOf<String>()
            checkMenu.add("水位信息")
            checkMenu.add("卫星云图")
            checkMenu.add("气象雷达")
            checkMenu.add("等值面")
            checkMenu.add("等值线")
            checkMenu.add("潮汐预报")
            checkMenu.add("浴场预报")

            AppDialogUtils.showQxxxDialog(
                requireActivity(), this.bind.homeQxxx, checkedQxxx, checkMenu,
                FragmentComprehensivDisplaySetListenerClosure6x1(this)
            )
        }

        // Clearing the queue also ends the slideshow. A pending showImageLayer call finds the list
        // empty and schedules nothing more.
        this.bind.imageLayerClose.setOnClickListener {
            if (loadImageLst.isNotEmpty()) {
                loadImageLst.clear()
            }
            mapFragment!!.setMainTitle("综合展示")
            ViewAnimationUtils.goneViewByAlpha(this.bind.imageLayerLayout)
        }

        // Swaps the legend panel back to the statistics view and re-enables the map fragment's
        // legend state with setTlState(true).
        this.bind.projectClose.setOnClickListener {
            ViewAnimationUtils.visibleViewByAlpha(this.bind.projectStatis)
            ViewAnimationUtils.goneViewByAlpha(this.bind.projectLayerLayout)

            mapFragment!!.setTlState(true)
        }

        // 右侧面板关闭按钮
        this.bind.rightFrameClose.setOnClickListener {

            ViewAnimationUtils.goneViewByAlpha(this.bind.rightLayout)
            ViewAnimationUtils.goneViewByAlpha(this.bind.leftLayout)

            mapFragment!!.setMapMenuUnCheck()

            if (lastGraphic != null) {
                lastGraphic!!.isSelected = false
                lastGraphic = null
            }

            mapFragment!!.setMapCenterView(false)

        }
        // 左侧面板关闭按钮
        this.bind.leftFrameClose.setOnClickListener {
            ViewAnimationUtils.goneViewByAlpha(this.bind.leftLayout)
        }


        // Closes the app layer together with the right panel and unchecks the map menu.
        this.bind.appLayerClose.setOnClickListener {
            ViewAnimationUtils.goneViewByAlpha(this.bind.appLayerLayout)
            ViewAnimationUtils.goneViewByAlpha(this.bind.rightLayout)
            mapFragment!!.setMapMenuUnCheck()
        }
        // The legend checkbox listeners are set up by CompreUtils.
        this.comprehensivUtils.setTlListener()
    }


    private var locationTimer: Timer? = null

    /**
     * Gives the helper classes access to the lazily built view model.
     */
    internal fun getCompreViewModel() = compreViewModel

    // 按当前类型加载点位数据
    internal fun getPointDataByType() {

        // Maps the four type keys to their requests. Results arrive through the observers, which
        // set the load flags. Any other value, such as "" or an unknown key, only makes the
        // graphics visible again and re-runs the filter.
        when (dataType) {
            "sqxx" -> {
                getCompreViewModel().getFloodWaterPointData()
            }

            "yqxx" -> {
                getCompreViewModel().getFloodRainPointData()
            }

            "fqxx" -> {
                getCompreViewModel().getFloodWindPointAll()
            }

            "swxx" -> {
                getCompreViewModel().getWaterLevelAll()
            }

            else -> {
                graphicVis = true
                setCheckedLayer()
            }
        }

    }

    // 预警点位每秒刷新一次
    private fun showWarningGraphic() {
        // Does nothing for an empty list, so no timer is created. TimerTask.run executes on the
        // Timer's own thread, so each graphic's update is posted through homeYqxx to the UI
        // thread.
        if (warningGraphicLst.isNotEmpty()) {
            if (warningTimer == null) {
                warningTimer = Timer()
            }
            warningTimer!!.schedule(object : TimerTask() {
                override fun run() {

                    warningGraphicLst.forEach {
                        bind.homeYqxx.post(FragmentComprehensivDisplayShowWarningGraphicClosure1x1x1(it))
                    }
                }
            }, 0, 1000)


        }
    }


    // 设置滚动列表的新数据
    fun setAutoRecyclerDatas() {
        // Safe to call before initAutoRecycler. The ?. skips it while no adapter exists.
        autoAdapter?.setNewDatas(mapFragment!!.warningLst)
    }

    // 初始化预警动态信息滚动列表

    private fun initAutoRecycler() {
        // The 1 is LinearLayoutManager's vertical orientation.
        bind.autoRecycler.layoutManager = LinearLayoutManager(requireActivity(), 1, false)
        autoAdapter = AutoPollAdapter()
        autoAdapter!!.setNewDatas(mapFragment!!.warningLst)
        bind.autoRecycler.adapter = autoAdapter
        autoAdapter!!.setRecyclerItemClickListener(object :
            AutoPollAdapter.OnRecyclerItemClickListener {
            override fun onItemClick(position: Int) {

                // position indexes the map fragment's current warning list. Only a MainActivity
                // host switches to the "预警告警" page, passing the item as JSON and setting
                // homeCheckedKey first.
                val data = mapFragment!!.warningLst[position]
                if (activity is MainActivity) {
                    MyApplication.homeCheckedKey = "综合展示"

                    (activity as MainActivity).setCheckedFragment(
                        "预警告警", GsonUtils.toJsonString(data)
                    )
                }
            }
        })
        // Auto-scrolling starts only when there are more than 7 warnings; onDestroy stops it if it
        // is running.
        if (mapFragment!!.warningLst.size > 7) bind.autoRecycler.start()
    }

    /**
     * Must run before any show* method, since those dereference the panel fields with !!. Every
     * panel receives this fragment, and each group is added to its container in one loadFragments
     * call.
     */
    private fun initFragment() {
        fragmentProblem = FragmentProblem.newInstance(this)
        fragmentCommand = FragmentCommand.newInstance(this)
        fragmentRainStatistical = FragmentRainStatistical.newInstance(this)
        fragmentWaterStatistical = FragmentWaterStatistical.newInstance(this)
        fragmentTyphoonPath = FragmentTyphoonPath.newInstance(this)

        fragmentAddData = FragmentAddData.newInstance(this)

        mapOverviewFragment = FragmentMapOverview.newInstance(this)

        fragmentMapDetails = FragmentMapDetails.newInstance(this)

        fragmentTheTides = FragmentTheTides.newInstance(this)

        fragmentWaterData = FragmentWaterData.newInstance(this)

        fragmentOtherLive = FragmentOtherLive.newInstance(this)

        // The !! dereferences succeed because every field was assigned just above. The map keys
        // are used only as labels; the show* methods select panels by field, not by key.
        rightFragmentsMap = mapOf(
            "问题跟踪" to fragmentProblem!!,
            "指挥作战图" to fragmentCommand!!,
            "雨情统计信息" to fragmentRainStatistical!!,
            "水统计信息" to fragmentWaterStatistical!!,
            "普查图例详情" to fragmentMapDetails!!,
            "新增信息" to fragmentAddData!!,
            "地图弹窗预览" to mapOverviewFragment!!,
            "台风路径" to fragmentTyphoonPath!!,
            "潮汐预报" to fragmentTheTides!!,
            "水位信息" to fragmentWaterData!!,
            "可视化调度" to fragmentOtherLive!!
        )

        loadFragments(
            this@FragmentComprehensivDisplay, R.id.right_frame, 0, *rightFragmentsMap.values.toTypedArray()
        )

        // 以下为左侧页面的配置
        fragmentProblemDetails = FragmentProblemDetails.newInstance(this)
        fragmentTyphoonPathDetails = FragmentTyphoonPathDetails.newInstance(this)


        // 将页面放入左侧的显示列表
        leftFragmentsMap = mapOf(
            "问题详情" to fragmentProblemDetails!!, "台风详情" to fragmentTyphoonPathDetails!!
        )

        loadFragments(
            this@FragmentComprehensivDisplay, R.id.left_frame, 0, *leftFragmentsMap.values.toTypedArray()
        )

        // 以下为中间页面配置
        fragmentEditImage = FragmentEditImage.newInstance(this)

        // 将页面放入中间的显示列表
        centerFragmentsMap = mapOf(
            "图片编辑" to fragmentEditImage!!
        )

        loadFragments(
            this@FragmentComprehensivDisplay, R.id.child_frame, 0, *centerFragmentsMap.values.toTypedArray()
        )
    }


    /**
     * Fails with a NullPointerException when mapFragment is null.
     */
    fun getMapView(): MapView {
        return mapFragment!!.getMapView()
    }

    private fun initLocationTimer() {
        // Cancelling first means repeated loadMapData calls, including those from refreshData,
        // leave only one countdown timer. The first tick runs at once, then every 1000 ms.
        locationTimer?.cancel()
        locationTimer = Timer()
        locationTimer!!.schedule(object : TimerTask() {
            override fun run() {
                countdownTime--
                PictureThreadUtils.runOnUiThread(FragmentComprehensivDisplayInitLocationTimerClosure1x1(this@FragmentComprehensivDisplay))
            }
        }, 0, 1000)
    }

    // 请求台风详情数据
    fun showTyphoonPathDetails(data: TyphoonPathItemBean) {
        // Only sends the request with the item's typhoonId. Nothing in this class handles the
        // result.
        getCompreViewModel().getTyphoonDetails(data.typhoonId)

    }

    //默认显示的右侧标题
    fun initRightFragmentLayout(title: String?) {
        // A null or empty title leaves the previous title in place. The right panel is shown and
        // the app layer hidden either way.
        if (!title.isNullOrEmpty() && !TextUtils.isEmpty(title)) {
            this@FragmentComprehensivDisplay.bind.rightFrameTitle.text = title
        }
        ViewAnimationUtils.visibleViewByAlpha(this@FragmentComprehensivDisplay.bind.rightLayout)
        ViewAnimationUtils.goneViewByAlpha(this@FragmentComprehensivDisplay.bind.appLayerLayout)
    }

    // 显示新增数据页面
    fun showAddDataFragment() {
        // getMapCurrentPoint may be null, and it is passed to loadData unchecked. Every right
        // panel is then hidden except the add-data panel.
        bind.rightPositionLayout.visibility = View.GONE
        initRightFragmentLayout("新增")
        val point = mapFragment!!.getMapCurrentPoint()
        fragmentAddData!!.loadData(point)
        showHideFragments(
            this@FragmentComprehensivDisplay, fragmentAddData!!, *rightFragmentsMap.values.toTypedArray()
        )
    }


    // 设置地图点击选中的数据列表
    fun setCheckedList(dataLst: List<CheckedMapData>) {
        // An empty list is ignored, so the previous selection and position remain.
        if (dataLst.isNotEmpty()) {
            mapClickDataLst.clear()
            mapClickDataLst.addAll(dataLst)
            checkedPosition = 0
            comperMapUtils.showCheckedData()

        }
    }

    // 显示问题跟踪页面
    fun showProblemFragment() {
        bind.rightPositionLayout.visibility = View.GONE
        initRightFragmentLayout("问题跟踪")
        fragmentProblem!!.loadData()
        showHideFragments(
            this@FragmentComprehensivDisplay, fragmentProblem!!, *rightFragmentsMap.values.toTypedArray()
        )

    }

    // 开始视频直播
    fun startVideoLive() {
        // Switches the map dialog click mode on before loading and showing the live panel.
        initRightFragmentLayout("可视化调度")
        comperMapUtils.setMapDialogClick(true)
        fragmentOtherLive!!.loadData()
        bind.rightPositionLayout.visibility = View.GONE

        showHideFragments(
            this@FragmentComprehensivDisplay, fragmentOtherLive!!, *rightFragmentsMap.values.toTypedArray()
        )


    }


    // 显示指挥作战图页面
    fun showCommandFragment() {
        bind.rightPositionLayout.visibility = View.GONE
        initRightFragmentLayout("指挥作战图")
        fragmentCommand!!.loadData()
        showHideFragments(
            this@FragmentComprehensivDisplay, fragmentCommand!!, *rightFragmentsMap.values.toTypedArray()
        )
    }

    // 加载台风路径详情

    fun showTyphoonPathDetailsFragment(data: CheckedMapData) {


        // content must parse as a TyphoonPathItemBean. If parseAny returns null, nothing changes.
        // The title is built as "name( nameEn )", for example "A( B )".
        GsonUtils.parseAny(data.content, TyphoonPathItemBean::class.java)?.let { typhoonItem ->

            bind.leftFrameTitle.text = "${typhoonItem.typhoonName}( ${typhoonItem.nameEn} )"
            ViewAnimationUtils.visibleViewByAlpha(bind.leftLayout)
            this@FragmentComprehensivDisplay.fragmentTyphoonPathDetails!!.loadData(typhoonItem)
            hideFragment(this@FragmentComprehensivDisplay, fragmentProblemDetails!!)
            showFragment(this@FragmentComprehensivDisplay, fragmentTyphoonPathDetails!!)
        }
    }

    // 显示普查详情页面
    fun showMapDetailsFragment(title: String?, data: CheckedMapData, type: Int, isEnable: Boolean, isCreate: Boolean) {

        initRightFragmentLayout(title)

        fragmentMapDetails!!.loadData(data, type, isEnable, isCreate)
        mapFragment!!.setMapCenterView(!isCreate)
        showHideFragments(
            this@FragmentComprehensivDisplay, fragmentMapDetails!!, *rightFragmentsMap.values.toTypedArray()
        )


    }

    // 显示问题跟踪详情页面
    fun showProblemDetailsFragment(data: FloodEventQuestion?) {

        ViewAnimationUtils.visibleViewByAlpha(bind.leftLayout)
        bind.leftFrameTitle.text = "问题详情"

        // Coordinates go in y, x order, latitude before longitude. Without a current map point,
        // 0.0 and 0.0 are passed.
        if (mapFragment!!.getMapCurrentPoint() != null) {
            this@FragmentComprehensivDisplay.fragmentProblemDetails!!.loadData(
                data, mapFragment!!.getMapCurrentPoint()!!.y, mapFragment!!.getMapCurrentPoint()!!.x
            )

        } else {
            this@FragmentComprehensivDisplay.fragmentProblemDetails!!.loadData(data, 0.0, 0.0)
        }

        // Only an item with a positive latitude moves the map. When disposalStatus is 2, its
        // warning graphic is also redrawn alone in the highlight layer.
        if (data != null && data.latitude > 0) { // 地图移动到该点位
            val point = Point(data.longitude, data.latitude)
            if (data.disposalStatus == 2) {
                mCheckedOverlay.graphics.clear()
                MapUtils.getPointWarning(requireActivity(), data, mCheckedOverlay)

            }
            mapFragment!!.mapFragment!!.setMapCenterPoint(point)

        }
        hideFragment(this@FragmentComprehensivDisplay, fragmentTyphoonPathDetails!!)
        showFragment(this@FragmentComprehensivDisplay, fragmentProblemDetails!!)
    }


    // 依次轮播图片图层
    private fun showImageLayer() {
        // Trace for [a, b]: a is shown and removed, 1000 ms later b is shown and removed, and 1000
        // ms after that the list is empty and the chain stops. The layout stays visible with the
        // last bitmap.
        if (loadImageLst.isNotEmpty()) {
            this@FragmentComprehensivDisplay.bind.imageLayerLayout.visibility = View.VISIBLE

            val imageBean = loadImageLst[0]

            Glide.with(this@FragmentComprehensivDisplay).asBitmap().load(imageBean.uri)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                        bind.photoView.setImageBitmap(resource)
                        if (loadImageLst.isNotEmpty()) {
                            loadImageLst.removeAt(0)
                        }

                        bind.photoView.postDelayed({ showImageLayer() }, 1000)
                    }

                    // Nothing to release: the bitmap is handed to photoView, and the target keeps
                    // no reference.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })

        }
    }

    fun showAppLayer() {
        // Hides the right panel and shows the app layer.
        ViewAnimationUtils.goneViewByAlpha(bind.rightLayout)
        ViewAnimationUtils.visibleViewByAlpha(bind.appLayerLayout)
    }


    // 当前地图中心点数据已更新
    fun mapOnfling() {
        // Runs only while the census details panel is visible. It turns on the centre view and
        // passes the new centre, which must not be null.
        if (fragmentMapDetails != null && fragmentMapDetails!!.isVisible) {
            mapFragment!!.setMapCenterView(true)
            fragmentMapDetails!!.setLatLng(mapFragment!!.getMapCenterPoint()!!)
        }

    }

    // 隐藏右侧页面所有布局
    fun hideRightLayout() {
        ViewAnimationUtils.goneViewByAlpha(bind.rightLayout)
        ViewAnimationUtils.goneViewByAlpha(bind.appLayerLayout)
    }

    // 隐藏右侧页面的详情展示
    fun hideChildLayout() {
        // Resets the main title and hides the child frame.
        mapFragment!!.setMainTitle("综合展示")
        ViewAnimationUtils.goneViewByAlpha(this@FragmentComprehensivDisplay.bind.childFrame)
    }

    // 隐藏问题详情时刷新列表
    fun dismissProblemDetails(isRefreshProblemLst: Boolean) {
        ViewAnimationUtils.goneViewByAlpha(this@FragmentComprehensivDisplay.bind.leftLayout)
        // Only when asked to does it reload the problem list after the left panel closes.
        if (isRefreshProblemLst)
            fragmentProblem!!.loadData()
    }

    // 显示图例
    fun showTl() {
        // Every block is hidden first, then at most one is shown. MENUTYPE "" matches no branch,
        // so the legend stays hidden, but projectLayerLayout is still shown.
        this@FragmentComprehensivDisplay.bind.yqxxLayout.visibility = View.GONE// yqxxView
        this@FragmentComprehensivDisplay.bind.fqxxLayout.visibility = View.GONE//fqxxView
        this@FragmentComprehensivDisplay.bind.sqxxLayout.visibility = View.GONE // sqxxView
        this@FragmentComprehensivDisplay.bind.tfxxLayout.visibility = View.GONE// tfxxLayout
        this@FragmentComprehensivDisplay.bind.swxxLayout.visibility = View.GONE// swxxLayout
        this@FragmentComprehensivDisplay.bind.tlView.visibility = View.GONE// tlView

        when (MENUTYPE) {
            "yqxx" -> {
                this@FragmentComprehensivDisplay.bind.yqxxLayout.visibility = View.VISIBLE
                this@FragmentComprehensivDisplay.bind.tlView.visibility = View.VISIBLE
            }

            "fqxx" -> {
                this@FragmentComprehensivDisplay.bind.fqxxLayout.visibility = View.VISIBLE
                this@FragmentComprehensivDisplay.bind.tlView.visibility = View.VISIBLE
            }

            "sqxx" -> {
                this@FragmentComprehensivDisplay.bind.sqxxLayout.visibility = View.VISIBLE
                this@FragmentComprehensivDisplay.bind.tlView.visibility = View.VISIBLE
            }

            "tflj" -> {
                this@FragmentComprehensivDisplay.bind.tfxxLayout.visibility = View.VISIBLE
                this@FragmentComprehensivDisplay.bind.tlView.visibility = View.VISIBLE
            }

            "swxx" -> {
                this@FragmentComprehensivDisplay.bind.swxxLayout.visibility = View.VISIBLE
                this@FragmentComprehensivDisplay.bind.tlView.visibility = View.VISIBLE
            }
        }

        ViewAnimationUtils.visibleViewByAlpha(this@FragmentComprehensivDisplay.bind.projectLayerLayout)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The recycler is stopped only if running, the filter task is cancelled, and all three
        // timers are cancelled. A null timer is skipped by ?.
        if (this.bind.autoRecycler.isRunning()) {
            this.bind.autoRecycler.stop()
        }
        if (dataAsyncTask != null) {
            dataAsyncTask!!.cancel(true)
            dataAsyncTask = null
        }

        warningTimer?.cancel()
        locationTimer?.cancel()
        typhoonTimer?.cancel()

    }

    fun loadMapData() {// 加载地图原始数据
        if (mapFragment == null) return
        // First call: creates six overlays. The creation order fixes their order on the map, with
        // dataOverlay after the problem, typhoon, personnel and bath layers and before the
        // highlight layer. Later calls, such as from refreshData, clear the same overlays instead
        // of creating new ones.
        if (dataOverlay == null) {
            problemOverlay = mapFragment!!.getNewGraphicsOverlay()
            typhoonPathOverlay = mapFragment!!.getNewGraphicsOverlay()
            ryOverlay = mapFragment!!.getNewGraphicsOverlay() // 人员信息
            bathPlaceOverlay = mapFragment!!.getNewGraphicsOverlay() // 浴场
            dataOverlay = mapFragment!!.getNewGraphicsOverlay()// 所有普查或者全部事情时间叠加层

            mCheckedOverlay = mapFragment!!.getNewGraphicsOverlay()//被选中的Graphic
        } else {

            bathPlaceOverlay.graphics.clear()// 浴场

            problemOverlay.graphics.clear()
            typhoonPathOverlay.graphics.clear()
            ryOverlay!!.graphics.clear()
            dataOverlay!!.graphics.clear()

            mCheckedOverlay.graphics.clear()
        }

        // Both loaders draw into dataOverlay, whose graphics the filter sorts by their childKey or
        // type attribute.
        DataUtils.loadFloodPointDatas(requireActivity(), dataOverlay!!)
        DataUtils.loadCensusDatas(requireActivity(), dataOverlay!!)


        // The warning ticker is set up only when the map fragment already holds warnings.
        if (mapFragment!!.warningLst.isNotEmpty()) {
            ViewAnimationUtils.visibleViewByAlpha(bind.projectStatis)
            initAutoRecycler()
        }
        // Question data, then the current type's points, then the countdown timer, all requested
        // after the overlays exist.
        getCompreViewModel()
            .getFloodEventQuestionList()// 获取问题上报数据
        getPointDataByType()
        initLocationTimer()

    }

    fun setCheckedLayer() {
        // Must be called on the UI thread, as AsyncTask.execute requires. Cancelling first means a
        // superseded task that has not yet delivered never reaches onPostExecute, so only the
        // newest filter is applied.
        if (dataAsyncTask == null) {
            dataAsyncTask = loadCheckedDataLayer()
            dataAsyncTask!!.execute()
        } else {
            dataAsyncTask!!.cancel(true)
            dataAsyncTask = null
            dataAsyncTask = loadCheckedDataLayer()
            dataAsyncTask!!.execute()
        }
    }

    // 按图例勾选状态显示或隐藏点位
    private fun loadCheckedDataLayer(): AsyncTask<Void, Void, Boolean> {
        return object : AsyncTask<Void, Void, Boolean>() {
            /**
             * No background work is done. Using a task only delays the filter to a later
             * main-thread message, where it can still be cancelled.
             */
            override fun doInBackground(vararg params: Void?): Boolean = true

            override fun onPostExecute(result: Boolean?) {
                // Every graphic is hidden first and shown only if a branch matches. The key is the
                // childKey attribute, or type when childKey is absent. A graphic with neither
                // stays hidden.
                dataOverlay!!.graphics.forEach {
                    it.isVisible = false
                    var flag = it.attributes["childKey"]
                    if (flag == null) {
                        flag = it.attributes["type"]
                    }
                    if (flag != null) {

                        // Example: with dataType "yqxx" and yqtjDy checked, a graphic keyed
                        // "rain_dy" is shown. With dataType "sqxx" the same graphic stays hidden
                        // even though yqtjDy is checked.
                        if (dataType == "yqxx" && AppUtils.isChecked(bind.yqtjWy) && flag == "rain_wy") {
                            it.isVisible = true
                        } else if (dataType == "yqxx" && AppUtils.isChecked(bind.yqtjXy) && flag == "rain_xy") {
                            it.isVisible = true
                        } else if (dataType == "yqxx" && AppUtils.isChecked(bind.yqtjZy) && flag == "rain_zy") {
                            it.isVisible = true
                        } else if (dataType == "yqxx" && AppUtils.isChecked(bind.yqtjDy) && flag == "rain_dy") {
                            it.isVisible = true
                        } else if (dataType == "yqxx" && AppUtils.isChecked(bind.yqtjBy) && flag == "rain_by") {
                            it.isVisible = true
                        } else if (dataType == "yqxx" && AppUtils.isChecked(bind.yqtjDby) && flag == "rain_dby") {
                            it.isVisible = true
                        } else if (dataType == "yqxx" && AppUtils.isChecked(bind.yqtjTdby) && flag == "rain_tdby") {
                            it.isVisible = true
                        } else if (dataType == "yqxx" && AppUtils.isChecked(bind.yqtjDlsqjy) && flag == "rain_dlsqjy") {
                            it.isVisible = true
                        } else if (dataType == "sqxx" && AppUtils.isChecked(bind.sqxxZ) && flag == "water_z") {
                            it.isVisible = true
                        } else if (dataType == "sqxx" && AppUtils.isChecked(bind.sqxxP) && flag == "water_p") {
                            it.isVisible = true
                        } else if (dataType == "sqxx" && AppUtils.isChecked(bind.sqxxL) && flag == "water_l") {
                            it.isVisible = true
                        } else if (dataType == "sqxx" && AppUtils.isChecked(bind.sqxxCxq) && flag == "water_cxq") {
                            it.isVisible = true
                        } else if (dataType == "sqxx" && AppUtils.isChecked(bind.sqxxCzc) && flag == "water_czc") {
                            it.isVisible = true
                        } else if (dataType == "sqxx" && AppUtils.isChecked(bind.sqxxZc) && flag == "water_zc") {
                            it.isVisible = true
                        } else if (dataType == "sqxx" && AppUtils.isChecked(bind.sqxxWsj) && flag == "water_wsj") {
                            it.isVisible = true
                        } else if (dataType == "swxx" && AppUtils.isChecked(bind.swxxZx) && flag == "swxx_zx") {
                            it.isVisible = true
                        } else if (dataType == "swxx" && AppUtils.isChecked(bind.swxxLx) && flag == "swxx_lx") {
                            it.isVisible = true
                        } else if (dataType == "swxx" && AppUtils.isChecked(bind.swxxGj) && flag == "swxx_gj") {
                            it.isVisible = true
                        } else if (dataType == "swxx" && AppUtils.isChecked(bind.swxxGz) && flag == "swxx_gz") {
                            it.isVisible = true
                        } else if (dataType == "fqxx" && AppUtils.isChecked(bind.fqxxZeroSix) && flag == "0_6") {
                            it.isVisible = true
                        } else if (dataType == "fqxx" && AppUtils.isChecked(bind.fqxxSeven) && flag == "7") {
                            it.isVisible = true
                        } else if (dataType == "fqxx" && AppUtils.isChecked(bind.fqxxEightNine) && flag == "8-9") {
                            it.isVisible = true
                        } else if (dataType == "fqxx" && AppUtils.isChecked(bind.fqxxTenEleven) && flag == "10-11") {
                            it.isVisible = true
                        } else if (dataType == "fqxx" && AppUtils.isChecked(bind.fqxxTwelve) && flag == "12") {
                            it.isVisible = true
                        } else if (bind.fxtlWf.getIsCheck() && flag == "flood_danger_house") {
                            it.isVisible = true
                        } else if (bind.fxtlYld.getIsCheck() && flag == "flood_flood_hidden_trouble") {
                            it.isVisible = true
                        } else if (bind.fxtlXctd.getIsCheck() && flag == "flood_underpass_passage") {
                            it.isVisible = true
                        } else if (bind.fxtlWzk.getIsCheck() && flag == "flood_store_house") {
                            it.isVisible = true
                        } else if (bind.fxtlDzzhyhd.getIsCheck() && flag == "flood_geologic_hazard") {
                            it.isVisible = true
                        } else if (bind.fxtlSk.getIsCheck() && flag == "pre_rain_point") {
                            it.isVisible = true
                        } else if (bind.fxtlZjgd.getIsCheck() && flag == "flood_progress_construction") {
                            it.isVisible = true
                        } else if (bind.fxtlByhl.getIsCheck() && flag == "flood_rainstorm_flood") {
                            it.isVisible = true
                        } else if (bind.fxtlSd.getIsCheck() && flag == "flood_wet_land") {
                            it.isVisible = true
                        } else if (bind.fxtlMt.getIsCheck() && flag == "flood_pier") {
                            it.isVisible = true
                        } else if (bind.fxtlDw.getIsCheck() && flag == "flood_team") {
                            it.isVisible = true
                        } else if (bind.xx.getIsCheck() && flag == "investigation_school") {
                            it.isVisible = true
                        } else if (bind.ylwsjg.getIsCheck() && flag == "investigation_medical_institution") {
                            it.isVisible = true
                        } else if (bind.tgzsfwjg.getIsCheck() && flag == "investigation_service_org") {
                            it.isVisible = true
                        } else if (bind.ggwhcs.getIsCheck() && flag == "investigation_public_place") {
                            it.isVisible = true
                        } else if (bind.lyjq.getIsCheck() && flag == "investigation_scenic") {
                            it.isVisible = true
                        } else if (bind.xjfd.getIsCheck() && flag == "investigation_grade_hotel") {
                            it.isVisible = true
                        } else if (bind.tycg.getIsCheck() && flag == "investigation_gym") {
                            it.isVisible = true
                        } else if (bind.zjhdcs.getIsCheck() && flag == "investigation_religion") {
                            it.isVisible = true
                        } else if (bind.dxcs.getIsCheck() && flag == "investigation_market") {
                            it.isVisible = true
                        } else if (bind.hgyq.getIsCheck() && flag == "investigation_natural_parkbasic") {
                            it.isVisible = true
                        } else if (bind.qyjcxx.getIsCheck() && flag == "investigation_natural_enterprisebasic") {
                            it.isVisible = true
                        } else if (bind.jyjqjqz.getIsCheck() && flag == "investigation_oil_gas") {
                            it.isVisible = true
                        } else if (bind.jsfjsdxksczt.getIsCheck() && flag == "investigation_natural_minehazardledger") {
                            it.isVisible = true
                        } else if (bind.jfxjsltksczt.getIsCheck() && flag == "investigation_open_mime") {
                            it.isVisible = true
                        } else if (bind.wkkczt.getIsCheck() && flag == "wkkczt") {
                            it.isVisible = true
                        } else if (bind.mk.getIsCheck() && flag == "mk") {
                            it.isVisible = true
                        } else if (bind.zfzhglnl.getIsCheck() && flag == "investigation_government_management") {
                            it.isVisible = true
                        } else if (bind.zfzzhqy.getIsCheck() && flag == "investigation_fire_fighting") {
                            it.isVisible = true
                        } else if (bind.slxfdyzb.getIsCheck() && flag == "investigation_forest_fire") {
                            it.isVisible = true
                        } else if (bind.hkhlzdyzb.getIsCheck() && flag == "investigation_air_forest") {
                            it.isVisible = true
                        } else if (bind.dzzyjydyzb.getIsCheck() && flag == "investigation_earthquake_team") {
                            it.isVisible = true
                        } else if (bind.kssdjydyzb.getIsCheck() && flag == "investigation_mine_team") {
                            it.isVisible = true
                        } else if (bind.whyqjydyzb.getIsCheck() && flag == "investigation_gas_team") {
                            it.isVisible = true
                        } else if (bind.hsjydyzb.getIsCheck() && flag == "investigation_maritimeteam_equipment") {
                            it.isVisible = true
                        } else if (bind.jzwzcbk.getIsCheck() && flag == "investigation_disasterrelief_storage") {
                            it.isVisible = true
                        } else if (bind.yjbncs.getIsCheck() && flag == "investigation_emergency_shelter") {
                            it.isVisible = true
                        } else if (bind.dxqyjydw.getIsCheck() && flag == "investigation_enterprise_info") {
                            it.isVisible = true
                        } else if (bind.bxyzbxqy.getIsCheck() && flag == "investigation_company_info") {
                            it.isVisible = true
                        } else if (bind.shzzjznl.getIsCheck() && flag == "investigation_org") {
                            it.isVisible = true
                        } else if (bind.xzjznl.getIsCheck() && flag == "investigation_township") {
                            it.isVisible = true
                        } else if (bind.sqjznl.getIsCheck() && flag == "investigation_community") {
                            // This is the last branch; if none matches, the graphic stays hidden.
                            it.isVisible = true
                        }

                    }
                }
            }

        }

    }


    fun setCheckedGraphic(graphic: Graphic?) {
        // A null graphic, or no map fragment, is ignored. Otherwise the highlight layer holds only
        // this graphic, and the map zooms to its extent if the extent is known.
        if (graphic != null && mapFragment != null) {
            mCheckedOverlay.graphics.clear()
            mCheckedOverlay.graphics.add(graphic)
            val extent = graphic.geometry.extent
            if (extent != null) {
                mapFragment!!.getMapView().setViewpointGeometryAsync(extent)
            }

        }
    }

    /**
     * These accessors sit alongside the internal fields they expose.
     */
    fun getLastGraphic() = lastGraphic
    fun setLastGraphic(lastGraphic: Graphic?) {
        this.lastGraphic = lastGraphic
    }

    fun getDataType(): String {
        // Any filter result is interpreted in terms of this value.
        return dataType

    }

    /**
     * Setting a new value does not re-run the filter; callers must call setCheckedLayer
     * themselves.
     */
    fun setDataType(dataType: String) {
        this.dataType = dataType
    }

    /**
     * The list is returned directly, not copied, so callers see later replacements made by
     * setCheckedList.
     */
    fun getMapClickDataLst() = mapClickDataLst
    fun getCheckedPosition() = checkedPosition
    /**
     * No range check is made against mapClickDataLst.
     */
    fun setCheckedPosition(checkedPosition: Int) {
        this.checkedPosition = checkedPosition
    }

    fun getGraphicVis(): Boolean {
        return graphicVis
    }

    /**
     * Changing the flag does not change any overlay; only showScaleVis does that.
     */
    fun setGraphicVis(graphicVis: Boolean) {
        this.graphicVis = graphicVis
    }

    fun showScaleVis(b: Boolean) {
        // Acts only on a change. graphicVis true and b false hides dataOverlay and problemOverlay,
        // and false with true shows them again. Equal values return at once.
        if (graphicVis && b || !graphicVis && !b) return
        dataOverlay!!.isVisible = b
        problemOverlay.isVisible = b
        graphicVis = b
    }

    /**
     * Both scale hooks only reach the cluster layer, which may not exist yet.
     */
    fun setScale(scale: Double) {
        problemLayer?.setMapScale(scale)
    }

    fun setOnUp(b: Boolean, scale: Double) {
        problemLayer?.setOnUp(b, scale)
    }

    // 地图移动到默认中心点
    private fun setMapCenterPoint() {
        // Moves to a fixed point and scale and marks graphicVis as true, although overlay
        // visibility is not changed.
        if (mapFragment != null) {
            val point = Point(118.13336964607714, 24.49558532437132)
            mapFragment!!.setMapCenterPoint(point, 113994.0)
            graphicVis = true
        }
    }

    internal fun setCheckedBtn(viewId: Int) {
        // The highlight is cleared first for every button. The yqxx and qxxx buttons sit at the
        // row's ends and use the left and right rounded drawables, while the middle buttons switch
        // between two colours.
        mCheckedOverlay.graphics.clear()
        when (viewId) {
            this@FragmentComprehensivDisplay.bind.homeYqxx.id -> {
                MENUTYPE = "yqxx"
                this@FragmentComprehensivDisplay.bind.homeYqxx.setBackgroundResource(R.drawable.radius_5_bg_checked_left)
                this@FragmentComprehensivDisplay.bind.homeSqxx.setBackgroundResource(R.color.gis_blue_color_tr)
                this@FragmentComprehensivDisplay.bind.homeFqxx.setBackgroundResource(R.color.gis_blue_color_tr)
                this@FragmentComprehensivDisplay.bind.homeTflj.setBackgroundResource(R.color.gis_blue_color_tr)
                this@FragmentComprehensivDisplay.bind.homeSwxx.setBackgroundResource(R.color.gis_blue_color_tr)
                this@FragmentComprehensivDisplay.bind.homeQxxx.setBackgroundResource(R.drawable.radius_5_bg_unchecked_right)
                setMapCenterPoint()
            }

            this@FragmentComprehensivDisplay.bind.homeSqxx.id -> {
                MENUTYPE = "sqxx"
                this@FragmentComprehensivDisplay.bind.homeYqxx.setBackgroundResource(R.drawable.radius_5_bg_unchecked_left)
                this@FragmentComprehensivDisplay.bind.homeSqxx.setBackgroundResource(R.color.gis_blue_color)
                this@FragmentComprehensivDisplay.bind.homeFqxx.setBackgroundResource(R.color.gis_blue_color_tr)
                this@FragmentComprehensivDisplay.bind.homeTflj.setBackgroundResource(R.color.gis_blue_color_tr)
                this@FragmentComprehensivDisplay.bind.homeSwxx.setBackgroundResource(R.color.gis_blue_color_tr)
                this@FragmentComprehensivDisplay.bind.homeQxxx.setBackgroundResource(R.drawable.radius_5_bg_unchecked_right)
                setMapCenterPoint()
            }

            this@FragmentComprehensivDisplay.bind.homeFqxx.id -> {
                MENUTYPE = "fqxx"
                this@FragmentComprehensivDisplay.bind.homeYqxx.setBackgroundResource(R.drawable.radius_5_bg_unchecked_left)
                this@FragmentComprehensivDisplay.bind.homeSqxx.setBackgroundResource(R.color.gis_blue_color_tr)
                this@FragmentComprehensivDisplay.bind.homeFqxx.setBackgroundResource(R.color.gis_blue_color)
                this@FragmentComprehensivDisplay.bind.homeTflj.setBackgroundResource(R.color.gis_blue_color_tr)
                this@FragmentComprehensivDisplay.bind.homeSwxx.setBackgroundResource(R.color.gis_blue_color_tr)
                this@FragmentComprehensivDisplay.bind.homeQxxx.setBackgroundResource(R.drawable.radius_5_bg_unchecked_right)
                setMapCenterPoint()
            }

            // Typhoon and homeQxxx selections do not recentre the map.
            this@FragmentComprehensivDisplay.bind.homeTflj.id -> {
                MENUTYPE = "tflj"
                this@FragmentComprehensivDisplay.bind.homeYqxx.setBackgroundResource(R.drawable.radius_5_bg_unchecked_left)
                this@FragmentComprehensivDisplay.bind.homeSqxx.setBackgroundResource(R.color.gis_blue_color_tr)
                this@FragmentComprehensivDisplay.bind.homeFqxx.setBackgroundResource(R.color.gis_blue_color_tr)
                this@FragmentComprehensivDisplay.bind.homeTflj.setBackgroundResource(R.color.gis_blue_color)
                this@FragmentComprehensivDisplay.bind.homeSwxx.setBackgroundResource(R.color.gis_blue_color_tr)
                this@FragmentComprehensivDisplay.bind.homeQxxx.setBackgroundResource(R.drawable.radius_5_bg_unchecked_right)
            }

            this@FragmentComprehensivDisplay.bind.homeSwxx.id -> {
                MENUTYPE = "swxx"
                this@FragmentComprehensivDisplay.bind.homeYqxx.setBackgroundResource(R.drawable.radius_5_bg_unchecked_left)
                this@FragmentComprehensivDisplay.bind.homeSqxx.setBackgroundResource(R.color.gis_blue_color_tr)
                this@FragmentComprehensivDisplay.bind.homeFqxx.setBackgroundResource(R.color.gis_blue_color_tr)
                this@FragmentComprehensivDisplay.bind.homeTflj.setBackgroundResource(R.color.gis_blue_color_tr)
                this@FragmentComprehensivDisplay.bind.homeSwxx.setBackgroundResource(R.color.gis_blue_color)
                this@FragmentComprehensivDisplay.bind.homeQxxx.setBackgroundResource(R.drawable.radius_5_bg_unchecked_right)
                setMapCenterPoint()
                // Forces the two legend boxes on and re-runs the filter before updating the legend
                // state. A setCheckedLayer call from the click handler that follows cancels this
                // task before it reaches onPostExecute.
                comprehensivUtils.setGisBoxState(true, this@FragmentComprehensivDisplay.bind.fxtlYld)
                comprehensivUtils.setGisBoxState(true, this@FragmentComprehensivDisplay.bind.fxtlByhl)
                setCheckedLayer()
                comprehensivUtils.fxtcCheckState()
            }

            this@FragmentComprehensivDisplay.bind.homeQxxx.id -> {
                MENUTYPE = ""
                this@FragmentComprehensivDisplay.bind.homeYqxx.setBackgroundResource(R.drawable.radius_5_bg_unchecked_left)
                this@FragmentComprehensivDisplay.bind.homeSqxx.setBackgroundResource(R.color.gis_blue_color_tr)
                this@FragmentComprehensivDisplay.bind.homeFqxx.setBackgroundResource(R.color.gis_blue_color_tr)
                this@FragmentComprehensivDisplay.bind.homeTflj.setBackgroundResource(R.color.gis_blue_color_tr)
                this@FragmentComprehensivDisplay.bind.homeSwxx.setBackgroundResource(R.color.gis_blue_color_tr)
                this@FragmentComprehensivDisplay.bind.homeQxxx.setBackgroundResource(R.drawable.radius_5_bg_checked_right)
            }
        }

        // The legend panel is refreshed only while it is open, so it matches the new MENUTYPE.
        if (this@FragmentComprehensivDisplay.bind.projectLayerLayout.visibility == View.VISIBLE) {
            showTl()
        }
    }

    fun showAddCommand(fileName: String, orgCode: String) {
        // Shows the child frame and the editing panel, titled for command map editing, with the
        // given file name and organisation code.
        this@FragmentComprehensivDisplay.bind.childFrame.visibility = View.VISIBLE
        mapFragment!!.setMainTitle("作战指挥图编辑")
        this@FragmentComprehensivDisplay.fragmentEditImage!!.loadData(fileName, orgCode)
        showFragment(this@FragmentComprehensivDisplay, this@FragmentComprehensivDisplay.fragmentEditImage!!)
    }

    // 刷新数据
    fun refreshData() {
        // loadMapData clears the overlays and issues the first requests. The flags are cleared
        // afterwards so later menu clicks fetch again, and the current type and questions are then
        // requested once more.
        loadMapData()


        yqxxed = false
        sqxxed = false
        fqxxed = false
        swxxed = false
        getPointDataByType()
        getCompreViewModel().getFloodEventQuestionList()// 获取问题上报数据
        (activity as MainActivity).getDatas()
        countdownTime = 1
    }


}
