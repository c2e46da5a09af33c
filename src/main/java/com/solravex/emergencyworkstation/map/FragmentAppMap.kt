/*
 * Hosts a map fragment and, once that map reports it has loaded, one comprehensive-display child
 * fragment that receives most map events. initView creates the MapFragment once, and its load
 * callback builds fragmentComprehensivDisplay, so handlers and accessors using !! depend on both
 * steps having run. mapEvent dispatches on a BaseEvent's integer eventType, reading the current
 * map scale or the event payload where a case needs it. Map accessors pass point, viewpoint and
 * overlay requests straight to the MapFragment, and setWarningLst refills a shared warning list
 * before calling setAutoRecyclerDatas on the child.
 */
package com.solravex.emergencyworkstation.map

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.selvenor.base.AppBaseFragment
import com.selvenor.eventbus.BaseEvent
import com.selvenor.utils.LogUtils
import com.selvenor.utils.ViewAnimationUtils
import com.selvenor.utils.loadFragments
import com.selvenor.utils.loadRootFragment
import com.zalnovo.MapFragment
import com.zalnovo.bean.CheckedMapData
import com.zalnovo.util.DrawableGraphicUtils
import com.solravex.emergencyworkstation.MainActivity
import com.solravex.emergencyworkstation.MyApplication
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.comprehensivedisplay.FragmentComprehensivDisplay
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodWarningMsgBean
import com.solravex.emergencyworkstation.databinding.FragmentAppMapBinding
import com.esri.arcgisruntime.geometry.Geometry
import com.esri.arcgisruntime.geometry.Point

class FragmentAppMap : AppBaseFragment() {
    companion object {
        fun newInstance(): FragmentAppMap {
            val fragment = FragmentAppMap()
            return fragment
        }
    }


    private var fragmentComprehensivDisplay: FragmentComprehensivDisplay? = null

    private lateinit var fragmentsMap: Map<String, Fragment>
    /**
     * The binding's static inflate(LayoutInflater) is called through reflection, and lazy defers
     * this until bind is first read.
     */
    override val bind: FragmentAppMapBinding by lazy {
        FragmentAppMapBinding::class.java.run {
            getMethod("inflate", LayoutInflater::class.java).invoke(
                null,
                layoutInflater
            ) as FragmentAppMapBinding
        }
    }

    /**
     * Only initMap assigns this, so it stays null until initView has run.
     */
    var mapFragment:MapFragment?=null
        private set
    /**
     * Empty until setCheckedType is called, and the click listener compares it with "综合展示".
     */
    private var currentType = ""
    fun setMainTitle(title: String) {
        if (activity is MainActivity)
            (activity as MainActivity).setMainTitle(title)
    }

    /**
     * Most cases dereference the child with !!, so they require the map's load callback to have
     * built it. Cases 13 and 15 assume the host activity is a MainActivity.
     */
    fun mapEvent(event: BaseEvent) {
        when (event.eventType) {
            4 -> {
                fragmentComprehensivDisplay!!.showProblemFragment()
            }
            //命令单下发
            5 -> {
                fragmentComprehensivDisplay!!.showCommandFragment()
            }
            6 -> {
                fragmentComprehensivDisplay!!.showAppLayer()
            }
            7 -> {
                // Case 7 acts only when both the map and the child exist. A scale of 100000 passes
                // the 180651 test and shows scale visibility, while 200000 hides it. In both cases
                // the scale is then passed to setOnUp.
                if (mapFragment!=null)
                if (fragmentComprehensivDisplay != null) {
                    val currentMapScale = mapFragment!!.bind.arcgisMap.mapScale
                    if (currentMapScale <= 180651 && fragmentComprehensivDisplay != null)
                        fragmentComprehensivDisplay!!.showScaleVis(true)
                    else fragmentComprehensivDisplay!!.showScaleVis(false)
                    fragmentComprehensivDisplay!!.setOnUp(
                        true,
                        currentMapScale
                    )
                }
            }
            99 -> {
                fragmentComprehensivDisplay!!.mapOnfling()
            }
            //地图比例尺改变事件
            9 -> {
                // The payload must be a Double. The safe call skips this event silently if the
                // child has not been created yet.
                val scale = event.`object` as Double
                fragmentComprehensivDisplay?.setScale(scale)
            }
            10 -> //地图模块化数据
                if (event.`object` == null) return
                else {
                    val checkedMapData = event.`object` as MutableList<CheckedMapData>
                    fragmentComprehensivDisplay!!.setCheckedList(
                        checkedMapData
                    )
                }
            11 -> {
                // Hides the right layout first, then starts the live video.
                fragmentComprehensivDisplay!!.hideRightLayout()
                fragmentComprehensivDisplay!!.startVideoLive()
            }
            12 -> fragmentComprehensivDisplay!!.hideRightLayout()
            13 -> {
                (activity as MainActivity).getTaoTaoUserInfo()
            }
            14 -> {
                //刷新数据列表
                fragmentComprehensivDisplay!!.refreshData()
            }
            15 -> {

                // Stores the home checked key before the activity switches its checked fragment to
                // "直播".
                MyApplication.setHomeCheckedKey("综合展示")
                (activity as MainActivity).setCheckedFragment("直播", "")
            }
            16 ->
                fragmentComprehensivDisplay!!.showAddDataFragment();
        }
    }

    /**
     * Kept as one instance that setWarningLst refills in place, so anyone holding this reference
     * sees the new contents.
     */
    val warningLst =  mutableListOf<FloodWarningMsgBean>()

    /**
     * These accessors all use mapFragment!!, so they may only be called after initView has created
     * the map.
     */
    fun getMapCurrentPoint() = mapFragment!!.point

    fun getMapCenterPoint() = mapFragment!!.getCenterPoint()

    fun setMapViewPoint(env: Geometry?) {
        // A null geometry is ignored and leaves the viewpoint unchanged.
        env?.let {
                DrawableGraphicUtils.setViewpoint(mapFragment!!.bind.arcgisMap, env)
        }
    }

    fun setMapCenterPoint(point: Point, scale: Double) {
        mapFragment!!.setMapCenterPoint(point, scale)
    }

    fun setPoint(point:Point){
        mapFragment!!.point = point
    }

    fun setMapCenterView(isCenter: Boolean) {
        mapFragment!!.setCenterPoint(isCenter)
    }

    fun getNewGraphicsOverlay() =  mapFragment!!.getGraphicOverlay()

    fun getMapView() = mapFragment!!.bind.arcgisMap


    private fun initMap() {
        // The guard stops a repeated initView from creating a second MapFragment. Child fragments
        // are created later, from the loaded() callback.
        if (mapFragment == null) {
                mapFragment = MapFragment.newInstance(true, true, true,false,object: MapFragment.MapLoadCallBack {
                    override fun loaded() {
                        initFragment()
                    }
                })
                mapFragment!!.setLocationCallBack(object : MapFragment.LocationCallBack {
                    // Location updates are not used here
                    override fun  locationBack(point: Point) {
                    }
                })
            loadRootFragment(
                R.id.map_regulatory_container, mapFragment!!
            )
        }
    }


    fun setCheckedType(type: String): Unit {
        // Only records the type, so the early return for an unchanged type has no other effect.
        if (currentType == type) return
        currentType = type
    }

    fun setTlState(isVis: Boolean) {
        if (isVis)
            ViewAnimationUtils.visibleViewByAlpha(bind.regionalTl)
        else
            ViewAnimationUtils.goneViewByAlpha(bind.regionalTl)
    }

    fun setMapMenuUnCheck(){
        mapFragment!!.setMenuUnCheck()
    }

    override fun setListener() {

        // Calls showTl on the child only while the current type is "综合展示". The regionalTl view
        // fades out on every click.
        bind.regionalTl.setOnClickListener {
            if (currentType == "综合展示") {
                fragmentComprehensivDisplay!!.showTl()
            }
            setTlState(false)
        }
    }

    private fun initFragment() {

        fragmentComprehensivDisplay =
            FragmentComprehensivDisplay.newInstance(this)

        // The map holds a single entry, and mapOf keeps insertion order, so the values array lists
        // fragments in the order written here.
        fragmentsMap = mapOf(
            "综合展示" to fragmentComprehensivDisplay!!,
        )
        fragmentsMap.values.toTypedArray().let {
            loadFragments(
                R.id.map_content_container,
                0,
                *it
            )
        }
    }


    override fun initView() {
        initMap()
    }

    override fun lazyLoad() {
        LogUtils.d("fragment_map_lazyLoad()")
    }

    fun setWarningLst(it: MutableList<FloodWarningMsgBean>) {
        // Clears the list and then copies in the argument. Passing warningLst itself would
        // therefore leave it empty.
        warningLst.clear()
        warningLst.addAll(it)
        fragmentComprehensivDisplay?.setAutoRecyclerDatas()
    }


}
