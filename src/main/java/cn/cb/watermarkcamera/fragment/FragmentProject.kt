/*
 * Shows a project-style watermark whose time, coordinates and address come from shared application
 * state when the view is initialised. Tapping the address row opens an edit dialog, and a
 * confirmed value updates both the label and the shared address. Instances should come from
 * newInstance, which sets the activity the dialog needs.
 */
package cn.cb.watermarkcamera.fragment

import android.view.LayoutInflater
import cn.cb.watermarkcamera.activity.CustomCameraActivity
import cn.cb.watermarkcamera.bean.WaterMarkBean
import cn.cb.watermarkcamera.databinding.WatermarkStyleProjectBinding
import com.selvenor.BaseLibraryApplication
import com.selvenor.base.AppBaseFragment
import com.selvenor.utils.BaseDialogUtils
import com.selvenor.utils.FormartUtil
import com.selvenor.utils.TimeUtils
import java.lang.reflect.Method

class FragmentProject : AppBaseFragment() {
    /**
     * Set only by newInstance and read by the address click listener, so a fragment built another
     * way would fail on that tap.
     */
    private lateinit var activity: CustomCameraActivity
    var markBean: WaterMarkBean? = null

    // Inflates the binding reflectively through its static inflate(LayoutInflater)
    override val bind: WatermarkStyleProjectBinding by lazy {
        val method: Method =
            WatermarkStyleProjectBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
        // The receiver is null because inflate is static.
        method.invoke(null, layoutInflater) as WatermarkStyleProjectBinding
    }

    fun initData(waterBean: WaterMarkBean) {
    }

    override fun initView() {
        // Set once here, so the shown time does not advance while the fragment stays visible.
        bind.timeTv.text = TimeUtils.getCurrentDateTime()
        bind.latlngTv.text = "${FormartUtil.formartLatLng(BaseLibraryApplication.latitude)} , ${
            FormartUtil.formartLatLng(
                BaseLibraryApplication.longitude
            )
        }"
        bind.addressTv.text = BaseLibraryApplication.address
        bind.addressLayout.setOnClickListener {
            BaseDialogUtils.showMessageEditDialog(activity, "地址", object :
                BaseDialogUtils.DialogCallBack {
                override fun positionBtnClick(value: String) {
                    bind.addressTv.text = value
                    // Also written to the application-wide address so later readers see the edited
                    // value.
                    BaseLibraryApplication.address = value
                }
            })
        }
    }

    override fun lazyLoad() {
    }

    override fun setListener() {
    }

    companion object {
        fun newInstance(activity: CustomCameraActivity, markBean: WaterMarkBean): FragmentProject {
            val fragment = FragmentProject()
            fragment.activity = activity
            fragment.markBean = markBean
            return fragment
        }

    }
}
