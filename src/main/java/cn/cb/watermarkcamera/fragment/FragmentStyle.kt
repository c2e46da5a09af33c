package cn.cb.watermarkcamera.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.cb.watermarkcamera.R
import cn.cb.watermarkcamera.activity.CustomCameraActivity
import cn.cb.watermarkcamera.bean.WaterMarkBean
import cn.cb.watermarkcamera.databinding.FragmentStyleBinding
import com.selvenor.base.BaseFragment
import com.selvenor.utils.BaseDialogUtils
import com.selvenor.utils.PictureSelectorUtils
import com.selvenor.utils.glide.GlideUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

/**
 * Settings panel for the watermark: each switch writes its flag into markBean, then hands the same
 * markBean to the host activity's initWaterMarkFragment with the "custom" key, so the preview is
 * rebuilt after every change.
 */
class FragmentStyle : BaseFragment() {
    //水印数据
    var markBean: WaterMarkBean? = null
    /**
     * Set only by newInstance; every listener and initData read it, so a FragmentStyle created any
     * other way fails with an uninitialized-property error on first use.
     */
    lateinit var activity: CustomCameraActivity
    private lateinit var bind: FragmentStyleBinding

    companion object {
        fun newInstance(activity: CustomCameraActivity, markBean: WaterMarkBean): FragmentStyle {
            val fragmentStyle = FragmentStyle()
            fragmentStyle.activity = activity
            fragmentStyle.markBean = markBean
            return fragmentStyle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the fragment's own layoutInflater and not attached to container; the
        // returned root is added by the fragment manager.
        bind = FragmentStyleBinding.inflate(layoutInflater)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are registered here, so they exist before initData can push a bean's state
        // into the switches.
        initView()
    }

    /**
     * Must run only after onCreateView has assigned bind, because the lateinit property throws
     * otherwise. Setting isChecked on a switch whose state actually changes fires its listener
     * from initView, which writes the same value back and triggers another initWaterMarkFragment
     * call.
     */
    fun initData(waterBean: WaterMarkBean) {
        if (bind.logo != null) {
            markBean = waterBean
            bind.logo.isChecked = markBean!!.isLogobol
            // Keeps the logo editing row shown only while the logo switch is on, the same rule the
            // logo listener applies.
            bind.customLogo.visibility =
                if (markBean!!.isLogobol) View.VISIBLE else View.GONE
            bind.titleSwitch.isChecked = markBean!!.isTitlebol
            bind.customTitle.visibility =
                if (markBean!!.isTitlebol) View.VISIBLE else View.GONE
            bind.time.isChecked = markBean!!.isTime
            bind.address.isChecked = markBean!!.isAddress
            bind.latlng.isChecked = markBean!!.isLatlng
            bind.altitude.isChecked = markBean!!.isAltitude
            bind.username.isChecked = markBean!!.isUsername
            bind.tvItle.text = waterBean.title
            // Falls back to app_logo when the stored logo cannot be loaded.
            GlideUtils.showImgForPlaceHolder(activity,markBean!!.logo,bind.imgLogo,R.drawable.app_logo)
        }
    }

    private fun initView() {
        // The three style buttons open shared color or size dialogs whose result handling lives in
        // the closure objects, each given this fragment.
        bind!!.fontColor.setOnClickListener {
            BaseDialogUtils.showColorDialog(requireActivity(), FragmentStyleInitViewClosure1x1(this))
        }
        bind!!.styleColor.setOnClickListener {
            BaseDialogUtils.showColorDialog(requireActivity(), FragmentStyleInitViewClosure2x1(this))
        }
        bind!!.fontSize.setOnClickListener {
            BaseDialogUtils.showSizeDialog(requireActivity(), FragmentStyleInitViewClosure3x1(this))
        }
        //Logo 开关
        bind!!.logo.setOnCheckedChangeListener { _, isChecked ->
            markBean!!.isLogobol = isChecked
            // The preview is refreshed before the row visibility changes, using the bean just
            // updated.
            activity.initWaterMarkFragment("custom", markBean!!)
            if (isChecked) {
                bind!!.customLogo.visibility = View.VISIBLE
            } else {
                bind!!.customLogo.visibility = View.GONE
            }

        }
        //标题开关
        bind!!.titleSwitch.setOnCheckedChangeListener { _, isChecked ->
            markBean!!.isTitlebol = isChecked
            activity.initWaterMarkFragment("custom", markBean!!)
            if (isChecked) {
                bind!!.customTitle.visibility = View.VISIBLE
            } else {
                bind!!.customTitle.visibility = View.GONE
            }
        }
        //编辑标题
        bind!!.editTitle.setOnClickListener {
            // The title edit dialog is shown on the host activity, not requireActivity(), unlike
            // the style dialogs above.
            BaseDialogUtils.showMessageEditDialog(
                activity, "标题",
                FragmentStyleInitViewClosure6x1(this)
            )
        }
        //时间 开关
        bind!!.time.setOnCheckedChangeListener { _, isChecked ->
            markBean!!.isTime = isChecked
            activity.initWaterMarkFragment("custom", markBean!!)
        }

        //地址 开关
        bind!!.address.setOnCheckedChangeListener { _, isChecked ->
            markBean!!.isAddress = isChecked
            activity.initWaterMarkFragment("custom", markBean!!)
        }

        //经纬度 开关
        bind!!.latlng.setOnCheckedChangeListener { _, isChecked ->
            markBean!!.isLatlng = isChecked
            activity.initWaterMarkFragment("custom", markBean!!)
        }

        //海拔 开关
        bind!!.altitude.setOnCheckedChangeListener { _, isChecked ->
            markBean!!.isAltitude = isChecked
            activity.initWaterMarkFragment("custom", markBean!!)
        }

        //用户 开关
        bind!!.username.setOnCheckedChangeListener { _, isChecked ->
            markBean!!.isUsername = isChecked
            activity.initWaterMarkFragment("custom", markBean!!)
        }

        //自定义水印
        bind!!.customMark.setOnClickListener {
            // Custom watermark editing is handed entirely to the host activity.
            activity.startCustomMarkActivity()
        }

        // Passing this fragment to the picker makes the selected image come back through
        // onActivityResult below.
        bind.editLogo.setOnClickListener {
            //选择图片
            PictureSelectorUtils.getInstance().openMultiSelectImageBySingle(activity, this)
        }
        // 阻止事件向下传递穿透
        bind.contentView.setOnClickListener(View.OnClickListener { v: View? -> })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            // Results with any other request code, and the case where data is null, are ignored.
            if (bind.imgLogo != null && requestCode == 188) {
                val localLst = PictureSelector.obtainMultipleResult(data)
                // An empty or missing selection leaves the current logo unchanged.
                if (localLst == null || localLst.size == 0) {
                    return

                }
                // Only the first selected item is used. Its cutPath is both shown in imgLogo and
                // stored as markBean.logo, so the preview and initData later load the same file.
                val item: LocalMedia = localLst[0]
                GlideUtils.showImgForPlaceHolder(activity,item.cutPath, bind.imgLogo, R.drawable.app_logo)
                markBean!!.logo = item.cutPath
                //变更数据源刷新
                activity.initWaterMarkFragment("custom", markBean!!)

            }

        }
    }

}
