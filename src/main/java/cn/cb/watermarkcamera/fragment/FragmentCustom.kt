/*
 * Renders the custom watermark preview from a WaterMarkBean. Fixed rows such as time, address,
 * coordinates, altitude and user name are shown or hidden by the bean's flags, and extra
 * name/value pairs stored as JSON in the bean go into a WaterMarkAdapter list. newInstance must
 * supply the host activity and bean before the view is built, and initView sets up the list before
 * filling it. initData can be called again with a new bean to refresh everything. Tapping the
 * preview or any list row hands control back to the activity's startFragmentStyle.
 */
package cn.cb.watermarkcamera.fragment

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.cb.watermarkcamera.R
import cn.cb.watermarkcamera.activity.CustomCameraActivity
import cn.cb.watermarkcamera.adapter.WaterMarkAdapter
import cn.cb.watermarkcamera.bean.CustomData
import cn.cb.watermarkcamera.bean.WaterMarkBean
import cn.cb.watermarkcamera.databinding.WatermarkStyleCustomBinding
import com.selvenor.BaseLibraryApplication
import com.selvenor.UserInfoDb
import com.selvenor.base.AppBaseFragment
import com.selvenor.utils.FormartUtil
import com.selvenor.utils.GsonUtils
import com.selvenor.utils.ResourceUtils
import com.selvenor.utils.TimeUtils
import com.selvenor.utils.glide.GlideUtils

/**
 * describe : 自定义水印
 */
class FragmentCustom : AppBaseFragment() {

    /**
     * Set only by newInstance and declared lateinit, so the fragment must be created through that
     * factory before initView runs.
     */
    private lateinit var activity: CustomCameraActivity

    private var adapter: WaterMarkAdapter?=null

    private var markBean:WaterMarkBean?=null


    override val bind: WatermarkStyleCustomBinding by getBind<WatermarkStyleCustomBinding>()

    companion object {
        fun newInstance(
            activity: CustomCameraActivity, markBean: WaterMarkBean
        ): FragmentCustom {
            val fragmentCamera = FragmentCustom()
            fragmentCamera.activity = activity
            fragmentCamera.markBean=markBean
            return fragmentCamera
        }
    }

    override fun initView() {
        initRecycler()

        // initRecycler runs first because initData fills the list only when adapter already
        // exists; in the other order the custom rows would stay empty until the next initData
        // call.
        initData(markBean!!)

        bind.customContent.setOnClickListener {
            activity.startFragmentStyle()
        }
    }

    override fun lazyLoad() {
    }

    override fun setListener() {
    }

    private fun initRecycler() {
        bind.customRecycler.layoutManager = LinearLayoutManager(activity)
        adapter = WaterMarkAdapter()
        // The initial row style comes from the bean passed to newInstance, and a later initData
        // call replaces it.
        adapter!!.setTextStyle(markBean!!.textColor,markBean!!.textSize)
        bind.customRecycler.adapter = adapter
        adapter!!.setOnItemClickListener { adapter, view, position ->
            activity.startFragmentStyle()
        }
    }

    /**
     * Stores the new bean, then derives every shown value from it or from global state. Location
     * and altitude come from BaseLibraryApplication, and the user name comes from UserInfoDb,
     * which yields null text when no user is stored.
     */
    fun initData(waterBean:WaterMarkBean){
        this.markBean=waterBean
        bind.logoImg.visibility = if (waterBean.isLogobol) View.VISIBLE else View.GONE
        bind.titleTv.visibility = if (waterBean.isTitlebol) View.VISIBLE else View.GONE

        bind.timeLayout.visibility = if (waterBean.isTime) View.VISIBLE else View.GONE
        bind. addressLayout.visibility = if (waterBean.isAddress) View.VISIBLE else View.GONE
        bind. latlngLayout.visibility = if (waterBean.isLatlng) View.VISIBLE else View.GONE
        bind. weatherLayout.visibility = if (waterBean.isWeather) View.VISIBLE else View.GONE
        bind. altitudeLayout.visibility = if (waterBean.isAltitude) View.VISIBLE else View.GONE
        bind.azimuthLayout.visibility = if (waterBean.isAzimuth) View.VISIBLE else View.GONE
        bind.usernameLayout.visibility = if (waterBean.isUsername) View.VISIBLE else View.GONE

        GlideUtils.showImgForPlaceHolder(activity,waterBean.logo,bind.logoImg,
            R.drawable.app_logo)

        bind.titleTv.text=waterBean.title
        bind.timeTv.text=TimeUtils.getCurrentDateTime()
        bind.addressTv.text=BaseLibraryApplication.address
        bind.latlngTv.text = "${FormartUtil.formartLatLng(BaseLibraryApplication.latitude)} , ${FormartUtil.formartLatLng(BaseLibraryApplication.longitude)}"
        // Altitude is shown as its raw value followed by the unit suffix, e.g. a value printing as
        // 35.5 reads "35.5 米".
        bind.altitudeTv.text="${BaseLibraryApplication.altitude} 米"

        bind.usernameTv.text=UserInfoDb.getUserBean()?.realname

        // The same sp-converted size goes to all fifteen title and value views, so the fixed rows
        // match the adapter rows, which receive the same size through setTextStyle.
        bind.titleTv.textSize = ResourceUtils.getDimensionBysp(waterBean.textSize)
        bind.timeTitle.textSize = ResourceUtils.getDimensionBysp(waterBean.textSize)
        bind.timeTv.textSize = ResourceUtils.getDimensionBysp(waterBean.textSize)
        bind.addressTitle.textSize = ResourceUtils.getDimensionBysp(waterBean.textSize)
        bind.addressTv.textSize = ResourceUtils.getDimensionBysp(waterBean.textSize)
        bind.latlngTitle.textSize = ResourceUtils.getDimensionBysp(waterBean.textSize)
        bind.latlngTv.textSize = ResourceUtils.getDimensionBysp(waterBean.textSize)
        bind.weatherTitle.textSize = ResourceUtils.getDimensionBysp(waterBean.textSize)
        bind.weatherTv.textSize = ResourceUtils.getDimensionBysp(waterBean.textSize)
        bind.altitudeTitle.textSize = ResourceUtils.getDimensionBysp(waterBean.textSize)
        bind.altitudeTv.textSize = ResourceUtils.getDimensionBysp(waterBean.textSize)
        bind.azimuthTitle.textSize = ResourceUtils.getDimensionBysp(waterBean.textSize)
        bind.azimuthTv.textSize = ResourceUtils.getDimensionBysp(waterBean.textSize)
        bind.usernameTitle.textSize = ResourceUtils.getDimensionBysp(waterBean.textSize)
        bind.usernameTv.textSize = ResourceUtils.getDimensionBysp(waterBean.textSize)

        adapter?.let {
            it.setTextStyle(waterBean.textColor,waterBean.textSize)
            // A null or empty customData string replaces the list with an empty one instead of
            // being parsed, so rows from a previous bean never remain.
            if(waterBean.customData!=null&&!TextUtils.isEmpty(waterBean.customData)){
                val data = GsonUtils.parseList<CustomData>(waterBean.customData,CustomData::class.java)
                it.setNewData(data)
            }else{
                it.setNewData(listOf())
            }
        }
    }
}
