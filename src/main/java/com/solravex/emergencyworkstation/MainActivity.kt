/*
 * Runs the workstation's main screen. A full side menu and a collapsed icon strip list the same
 * entries, and tapping either one calls setCheckedFragment, which looks up a preloaded fragment by
 * its Chinese key and shows it. initView sets the startup order: local database, EventBus, menu
 * adapters, a one-second timer, fragment creation, listeners, crash handler, then the first data
 * requests. MainViewModel results come back through LiveData observers that pass lists to
 * whichever fragments exist. EventBus events are mostly forwarded to the map fragment, and a
 * version check starts once camera permission is granted.
 */
package com.solravex.emergencyworkstation

import android.app.Application
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvenor.UserInfoDb
import com.selvenor.base.AppBaseActivity
import com.selvenor.eventbus.BaseEvent
import com.selvenor.permission.PermissionUtil
import com.selvenor.utils.BaseDialogUtils
import com.selvenor.utils.ResourceUtils
import com.selvenor.utils.ToastUtil
import com.selvenor.utils.ViewAnimationUtils
import com.selvenor.utils.glide.GlideUtils
import com.selvenor.utils.loadFragments
import com.selvenor.utils.showHideFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solravex.emergencyworkstation.bean.MessageMenuBean
import com.solravex.emergencyworkstation.databinding.ActivityMainBinding
import com.solravex.emergencyworkstation.datasync.FragmentDataSync
import com.solravex.emergencyworkstation.disasterreport.FragmentDisasterReport
import com.solravex.emergencyworkstation.home.adapter.MainMenuAdapter
import com.solravex.emergencyworkstation.home.adapter.MainMenuIconAdapter
import com.solravex.emergencyworkstation.home.fragment.FragmentHome
import com.solravex.emergencyworkstation.home.fragment.FragmentWarningAlarms
import com.solravex.emergencyworkstation.http.UserUtils
import com.solravex.emergencyworkstation.information.FragmentInformationQuery
import com.solravex.emergencyworkstation.live.FragmentLive
import com.solravex.emergencyworkstation.map.FragmentAppMap
import com.solravex.emergencyworkstation.materialmanage.FragmentMaterialManage
import com.solravex.emergencyworkstation.mine.FragmentMine
import com.solravex.emergencyworkstation.mobileoffice.FragmentMobileOffice
import com.solravex.emergencyworkstation.taotao.FragmentTalk
import com.solravex.emergencyworkstation.utils.CrashHandler
import com.privevio.DaoUtils
import com.pgyersdk.update.PgyUpdateManager
import com.pgyersdk.update.UpdateManagerListener
import com.pgyersdk.update.javabean.AppBean
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : AppBaseActivity() {
    /**
     * Because this starts at 0, the first back press always gives a gap far above 2000 ms, so it
     * shows the toast.
     */
    private var exitTime: Long = 0 //上次按返回键的时间，两次间隔不超过2秒则退出应用

    /**
     * Created in initTime and cancelled in onDestroy.
     */
    private var timer: Timer? = null

    /**
     * Set by the update listener when a newer build is reported.
     */
    var mAppbean: AppBean? = null

    override val bind: ActivityMainBinding by lazy(MainActivitySpecialInlinedGetBindClosure(this))

    /**
     * These fragments are kept in fields as well as in fragmentsMap so that observers and
     * setCheckedFragment can call their own methods. Each stays null until initFragment runs,
     * which is why the observers use safe calls.
     */
    private var fragmentHome: FragmentHome? = null //首页
    private var mapFragment: FragmentAppMap? = null //地图
    private var fragmentInformationQuery: FragmentInformationQuery? = null //信息查询
    private var fragmentWarningAlarms: FragmentWarningAlarms? = null //预警告警
    private var taotaoFragment: FragmentTalk? = null //涛涛
    private var liveFragment: FragmentLive? = null //直播
    private var mobileFragment: FragmentMobileOffice? = null //移动办公
    private var fragmentDisasterReport: FragmentDisasterReport? = null //灾情上报

    /**
     * Keys are the titles passed to setCheckedFragment. It is lateinit, so reading it before
     * initFragment throws UninitializedPropertyAccessException.
     */
    private lateinit var fragmentsMap: Map<String, Fragment>

    private var menuAdapter: MainMenuAdapter? = null
    /**
     * setNewData adds an entry only when its resolved string occurs in this text. Material
     * management is the one exception. contains is a substring test, so a name that is part of a
     * longer listed name also matches.
     */
    private var menusValue: String =
        "首页,综合展示,信息查询,统计分析,移动办公,数据同步,灾情上报,物资管理" //配置本地菜单属性值

    private var iconAdapter: MainMenuIconAdapter? = null

    //数据集
    private val mainViewModel: MainViewModel by lazy(
        MainActivitySpecialInlinedGetViewModelDefaultClosure(this, null) { val viewModel = this; with(this@MainActivity) {
            viewModel.floodWarningMsgDatas.observe(this,{ list ->
                fragmentHome?.setWarningLst(list)
                // The map fragment gets its own mutable copy of the warning list.
                mapFragment?.setWarningLst(list.toMutableList())
                fragmentInformationQuery?.setWarningLst(list)
                fragmentDisasterReport?.setWarningLst(list)
            })
            // Starts a chain: the groups go to the home fragment, and the count for the first
            // group's id is requested. That count comes back in countFloodStoreHouseDatas. An
            // empty or null list stops the chain.
            viewModel.storeHouseGroupDatas.observe(this,{ list ->
                if(!list.isNullOrEmpty()){
                    fragmentHome?.setMaterLst(list)
                    viewModel.countFloodStoreHouse(list[0].id)
                }
            })
            // Empty or null counts are dropped, so the home fragment keeps its previous values.
            viewModel.countFloodStoreHouseDatas.observe(this,{list ->
                if(!list.isNullOrEmpty() && fragmentHome != null) {
                    fragmentHome?.setcountFloodStoreHouse(list)
                }
            })
            // Answers getTaoTaoUserInfo. A non-empty name stores account, host and password in
            // UserInfoDb, records "综合展示" as the checked home key, and opens the "对讲" fragment. A
            // missing or empty name only shows a toast.
            viewModel.taotaoData.observe(this,{ bean ->
                if(bean?.name != null && !TextUtils.isEmpty(bean?.name)){
                    UserInfoDb.saveTT_ACCOUNT(this,bean.name)
                    UserInfoDb.saveTT_HOSTIP(this,bean.hostIp)
                    UserInfoDb.saveTT_PASSWORD(this,bean.password)
                    MyApplication.setHomeCheckedKey("综合展示")
                    setCheckedFragment("对讲","")
                }else{
                    ToastUtil.show("涛涛无权限")
                }
            })
            // Failures from any request are handed to UserUtils.failureType with this activity.
            viewModel.failureData.observe(this,{
                UserUtils.failureType(this,it)
            })
        } }
    )

    override fun initTitleBar() = false

    override fun initView() {
        // The database is opened first, under the per-user name from UserInfoDb. initRecycler must
        // run before initFragment, because initFragment calls the adapters with !!.
        DaoUtils.init(MyApplication.getInstance() as Application, UserInfoDb.getDbName(this))
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from crashing.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        initRecycler()
        initTime()
        initFragment()
        setListener()
        CrashHandler.getInstance().init(this) //注册异常捕获
        // This comes last so that the lazy ViewModel, and its observers, are created after the
        // fragments they feed.
        getDatas()
    }

    fun getDatas(){
        // Both results arrive through the observers above, not as return values.
        mainViewModel.getFloodWarningMsgList() //洪水预警
        getFloodStoreHouseGroupBy() //物资信息
    }

    //统计物资信息
    fun countFloodStoreHouse(materialId:String){
        mainViewModel.countFloodStoreHouse(materialId)
    }

    //获取洪水物资库房列表
    fun getFloodStoreHouseGroupBy(){
        mainViewModel.getFloodStoreHouseGroupBy()
    }

    //获取涛涛用户信息
    fun getTaoTaoUserInfo(){
        // The result is handled by the taotaoData observer.
        mainViewModel.getTaoTaoUserInfo()
    }

    /**
     * 检查新版本
     */
    private fun checkedVersion() {
        // Only reached through the camera-permission callback in initFragment. The prompt is
        // forced, there is no retry after failure, and old APKs are kept.
        PgyUpdateManager.Builder()
            .setForced(true)                //设置是否强制提示更新
            .setUserCanRetry(false)         //失败后是否提示重新下载
            .setDeleteHistroyApk(false)     // 检查更新前是否删除本地历史 Apk
            .setUpdateManagerListener(object : UpdateManagerListener{
                // Nothing is shown when no update exists, and failures are also ignored.
                override fun onNoUpdateAvailable() {
                }

                override fun onUpdateAvailable(appBean: AppBean) {
                    mAppbean = appBean
                    if(mAppbean != null){
                        val releaseNote = appBean.releaseNote

                        // Shows the release note. What confirming does is decided by the listener
                        // object passed as the last argument.
                        BaseDialogUtils.showMessageDialog(this@MainActivity,"发现新版本,是否更新", releaseNote, MainActivityCheckedVersionOnUpdateAvailableClosure1x1(this@MainActivity))

                    }
                }
                override fun checkUpdateFailed(e: Exception) {}
            }).register()
    }



    private fun initTime(){
        // The task first runs at once (delay 0) and then every 1000 ms on the Timer's background
        // thread. runOnUiThread moves each tick's work onto the main thread.
        timer = Timer()
        val timerTask = object : TimerTask() {
            override fun run() {
                runOnUiThread(MainActivityInitTimeClosure1x1(this@MainActivity))
            }
        }
        timer!!.schedule(timerTask, 0, 1000)
    }

    override fun onDestroy() {
        // Cancelling stops further ticks from posting work to a destroyed activity. Unregistering
        // matches the registration in initView.
        if (timer != null) {
            timer!!.cancel()
        }
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    override fun setListener(){
        // Toggles between the full menu and the icon strip. When hiding, GONE is delayed 200 ms so
        // the out animation can play. Then the button turns to 180° and the strip fades in. When
        // showing, the menu appears at once at 360° and the strip fades out.
        bind.mainMenuBtn.setOnClickListener {
            if (bind.mainMenuLayout.visibility == View.VISIBLE) {
                bind.mainMenuLayout.setAnimation(AnimationUtils.makeOutAnimation(this,false))
                bind.mainMenuLayout.postDelayed(object : Runnable {
                    override fun run() {
                        bind.mainMenuLayout.visibility = View.GONE
                        bind.mainMenuBtn.rotation = 180f
                        ViewAnimationUtils.visibleViewByAlpha(bind.menuIconRecyclerLayout)
                    }
                }, 200)
            } else {
                bind.mainMenuLayout.setAnimation(AnimationUtils.makeInAnimation(this,true))
                bind.mainMenuLayout.visibility = View.VISIBLE
                bind.mainMenuBtn.rotation = 360f
                ViewAnimationUtils.goneViewByAlpha(bind.menuIconRecyclerLayout)
            }
        }

        // The avatar opens the "个人信息" fragment.
        bind.personalHeadimg.setOnClickListener {
            setCheckedFragment("个人信息","")
        }
    }

    private fun initRecycler(){
        menuAdapter = MainMenuAdapter()
        iconAdapter = MainMenuIconAdapter()
        // Item names are string resource ids. Their resolved text must match a fragmentsMap key,
        // or setCheckedFragment shows the no-permission toast. Both adapters are updated so the
        // highlight stays the same in each view.
        menuAdapter!!.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val item = baseQuickAdapter.getItem(position) as MessageMenuBean?
            setCheckedFragment(ResourceUtils.getString(item!!.name),"")
            menuAdapter!!.setCheckedPosition(ResourceUtils.getString(item.name))
            iconAdapter!!.setCheckedPosition(ResourceUtils.getString(item.name))
        }
        bind.mainRecycler.layoutManager = LinearLayoutManager(this)
        bind.mainRecycler.adapter= menuAdapter

        // Same handling as the full menu, so either view selects and highlights the same entry.
        iconAdapter!!.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val item = baseQuickAdapter.getItem(position) as MessageMenuBean?
            setCheckedFragment(ResourceUtils.getString(item!!.name),"")
            menuAdapter!!.setCheckedPosition(ResourceUtils.getString(item.name))
            iconAdapter!!.setCheckedPosition(ResourceUtils.getString(item.name))
        }
        bind.menuIconRecycler.layoutManager= LinearLayoutManager(this)
        bind.menuIconRecycler.adapter = iconAdapter

        // Fills both adapters with a message count of 0.
        setNewData(0)
    }
    private fun setNewData(msgCount:Int) {
        // One list is shared by both adapters, in a fixed order, and every entry gets the same
        // msgCount.
        val menuLst = ArrayList<MessageMenuBean?>()
        if (menusValue.contains(ResourceUtils.getString(R.string.home))) menuLst.add(MessageMenuBean( R.string.icon_text_menu_home, R.color.white, R.string.home, msgCount))
        if (menusValue.contains(ResourceUtils.getString(R.string.comprehensive_display))) menuLst.add(MessageMenuBean( R.string.icon_comprehensive_display, R.color.white, R.string.comprehensive_display, msgCount))
        if (menusValue.contains(ResourceUtils.getString(R.string.information_query))) menuLst.add(MessageMenuBean( R.string.icon_information_query, R.color.white, R.string.information_query, msgCount))
        if (menusValue.contains(ResourceUtils.getString(R.string.mobile_office))) menuLst.add(MessageMenuBean( R.string.icon_mobile_office, R.color.white,R.string.mobile_office, msgCount))
        menuLst.add(MessageMenuBean( R.string.icon_data_wzgl, R.color.white,R.string.data_wzgl, msgCount))
        if (menusValue.contains(ResourceUtils.getString(R.string.data_sync))) menuLst.add(MessageMenuBean(R.string.icon_data_sync, R.color.white,R.string.data_sync, msgCount))
        if (menusValue.contains(ResourceUtils.getString(R.string.disaster_report))) menuLst.add(MessageMenuBean(R.string.icon_disaster_report, R.color.white,R.string.disaster_report, msgCount))
        menuAdapter!!.setNewData(menuLst)
        iconAdapter!!.setNewData(menuLst)
    }

    override fun onBackPressed() {
        // Example: a press at 10,000 ms shows the toast and stores that time. A press at 11,500 is
        // 1,500 ms later, so the app exits. A press at 12,500 would be 2,500 ms later, so it
        // toasts again and starts a new window.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtil.show("再按一次退出应用")
            exitTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }

    fun setMainTitle(title:String){
        // Only changes the title; the visible fragment stays the same.
        bind.mainTitle.setText(title)
    }

    //跳转
    fun setCheckedFragment(key: String, content: String) {
        // The title always shows the key as given. "综合展示" is looked up as "地图", but the map
        // fragment still receives the original key. Example: "综合展示" leads to
        // setCheckedType("综合展示"), and then the map fragment is shown.
        bind.mainTitle.setText(key)
        var _key = key
        if(key == "综合展示") _key = "地图"
        var isSupper = false
        val fragment = fragmentsMap[_key]
        if (fragment != null) {
            isSupper = true
        }
        if (isSupper) {
            val map_f = mapFragment
            val live_f = liveFragment
            if (map_f != null && _key == "地图") map_f.setCheckedType(key) //设置地图菜单
            else if (live_f != null && _key == "直播") live_f.loadData() //直播
            // content is used only for "预警告警", and only when it is non-empty.
            if (!TextUtils.isEmpty(content) && key == "预警告警") { //预警告警
                if (fragmentWarningAlarms != null) fragmentWarningAlarms!!.loadData(content)
            }
            showHideFragment(this, fragment!!)
        } else {
            ToastUtil.show("当前用户无权限")
        }
    }

    //更改菜单按钮颜色
    fun setAdapterChecked(name:String){
        // Highlights an entry in both menus without switching the fragment.
        menuAdapter!!.setCheckedPosition(name)
        iconAdapter!!.setCheckedPosition(name)
    }

    private fun initFragment() {
        // loadUserData runs first so the header shows the user before the fragments load.
        loadUserData()
        mapFragment = FragmentAppMap.newInstance()
        fragmentWarningAlarms = FragmentWarningAlarms.newInstance()
        taotaoFragment = FragmentTalk.newInstance(false)
        liveFragment = FragmentLive.newInstance()
        mobileFragment = FragmentMobileOffice.newInstance()
        fragmentHome = FragmentHome.newInstance()
        fragmentInformationQuery = FragmentInformationQuery.newInstance()
        fragmentDisasterReport = FragmentDisasterReport.newInstance()
        // mapOf keeps insertion order, so the values array starts with the "首页" fragment; that is
        // the index 0 passed to loadFragments. "个人信息", "数据同步" and "物资管理" have no fields and can be
        // reached only through this map.
        fragmentsMap = mapOf(
            "首页" to fragmentHome!!,
            "地图" to mapFragment!!,
            "信息查询" to fragmentInformationQuery!!,
            "移动办公" to mobileFragment!!,
            "个人信息" to FragmentMine.newInstance(),
            "预警告警" to fragmentWarningAlarms!!,
            "数据同步" to FragmentDataSync.newInstance(),
            "物资管理" to FragmentMaterialManage.newInstance(),
            "对讲" to taotaoFragment!!,
            "直播" to liveFragment!!,
            "灾情上报" to fragmentDisasterReport!!)

        menuAdapter!!.setCheckedPosition(ResourceUtils.getString(R.string.home))
        iconAdapter!!.setCheckedPosition(ResourceUtils.getString(R.string.home))
        loadFragments(this, R.id.main_container, 0, *fragmentsMap.values.toTypedArray())

        // The version check runs only after camera permission is granted.
        PermissionUtil.getCameraPermission(this,object : PermissionUtil.PermissionSuccessBack{
            override fun success() {
                checkedVersion()
            }
        })
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(evenType: BaseEvent) {
        // Type 14 also refreshes the flood warnings. Every other listed type is only forwarded to
        // the map fragment, and unlisted types are ignored.
        when(evenType.eventType) {
            99,999999,4,5,6,7,8,9 -> mapFragment!!.mapEvent(evenType)
            14 -> {
                mapFragment!!.mapEvent(evenType)
                mainViewModel.getFloodWarningMsgList() //刷新洪水预警
            }
            10,11,12,13,15,16 -> mapFragment!!.mapEvent(evenType)
        }
    }

    fun loadUserData() {
        val userBean = UserInfoDb.getUserBean()
        // An avatar containing "http" anywhere is loaded as is; any other value goes through
        // GlideUtils.initUrl first. A null or empty avatar falls back to the default head drawable
        // in both places.
        if(userBean.avatar != null && !TextUtils.isEmpty(userBean.avatar)){
            val avatar = userBean.avatar
            if(avatar?.indexOf("http")!! > -1){
                GlideUtils.showRoundImgForPlaceHolder(this, avatar,bind.personalHeadimg,R.drawable.head)
                GlideUtils.showRoundImgForPlaceHolder(this, avatar,bind.menuIconHead,R.drawable.head)
            }else{
                GlideUtils.showRoundImgForPlaceHolder(this, GlideUtils.initUrl(avatar),bind.personalHeadimg,R.drawable.head)
                GlideUtils.showRoundImgForPlaceHolder(this, GlideUtils.initUrl(avatar),bind.menuIconHead,R.drawable.head)
            }
        }else{
            GlideUtils.showImg(this,R.drawable.head,bind.personalHeadimg)
            GlideUtils.showImg(this,R.drawable.head,bind.menuIconHead)
        }
        bind.personalName.setText(userBean.realname)
        var depart = ""
        val departBeans = userBean.departBeans
        // Department names are joined with commas, and the trailing comma is cut off. For example,
        // "A" and "B" become "A,B," and then "A,B". An empty or null list leaves an empty string.
        if (departBeans != null && !departBeans.isEmpty()){
            departBeans?.forEach {
                depart += "${it.departName},"
            }
            depart = depart.substring(0,depart.length -1)
        }
        bind.personalOrg.setText(depart)
    }
}
