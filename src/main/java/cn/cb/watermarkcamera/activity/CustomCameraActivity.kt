/*
 * Builds the camera screen in code as four stacked layers: the camera preview filling the screen,
 * the current watermark at the top left, the watermark menu at the top right, and the style editor
 * along the bottom, which stays hidden until opened. The menu, watermark and style fragments all
 * receive the same WaterMarkBean, so a change made in one is seen by the others. Whenever the
 * watermark layer is laid out, or its fragment or data changes, refreshWatermark takes a bitmap of
 * that layer and gives it to the camera fragment.
 */
package cn.cb.watermarkcamera.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import cn.cb.watermarkcamera.R
import cn.cb.watermarkcamera.bean.CustomData
import cn.cb.watermarkcamera.bean.WaterMarkBean
import cn.cb.watermarkcamera.fragment.FragmentCustom
import cn.cb.watermarkcamera.fragment.FragmentCustomCamera
import cn.cb.watermarkcamera.fragment.FragmentMenu
import cn.cb.watermarkcamera.fragment.FragmentProject
import cn.cb.watermarkcamera.fragment.FragmentStyle
import cn.cb.watermarkcamera.widget.WatermarkUtils
import com.selvenor.utils.BaseDialogUtils
import com.selvenor.utils.GsonUtils

/**
 * 水印相机：相机预览（拍照/录像），左上角为当前水印（自定义/项目/无），右上角为水印菜单，底部为水印样式编辑。
 * 确认后以 11006 返回，extra "fileOutPath" 为拍摄的文件。
 */
class CustomCameraActivity : AppCompatActivity() {

    companion object {
        /**
         * Starts the screen from a fragment, so that fragment receives the result under request
         * code 11006. Type "video" selects recording and any other value selects photos.
         */
        fun lunachActivity(fragment: Fragment, title: String?, path: String, key: String?, type: String) {
            val intent = Intent(fragment.requireContext(), CustomCameraActivity::class.java)
                .putExtra("title", title)
                .putExtra("path", path)
                .putExtra("key", key)
                .putExtra("type", type)
            fragment.startActivityForResult(intent, 11006)
        }
    }

    /**
     * Shared by every watermark fragment. Its customData holds the custom rows as a JSON list.
     */
    private val markBean = WaterMarkBean()
    private val cameraFragment = FragmentCustomCamera.newInstance()
    /**
     * The fragment now in the top-left layer, or null after the watermark was removed.
     * refreshWatermark treats null as no watermark.
     */
    private var markFragment: Fragment? = null
    /**
     * Created on the first call to startFragmentStyle and kept from then on; afterwards only its
     * layer's visibility changes.
     */
    private var styleFragment: FragmentStyle? = null
    private lateinit var markLayout: FrameLayout
    private lateinit var styleLayout: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        // 每次都重新建立相机与水印片段：它们的 activity 与 markBean 由 newInstance 传入，系统按保存状态重建的片段没有
        super.onCreate(null)
        markBean.title = intent.getStringExtra("title")

        val match = ViewGroup.LayoutParams.MATCH_PARENT
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        val root = FrameLayout(this)
        root.addView(FrameLayout(this).apply { id = R.id.camera_fragment }, FrameLayout.LayoutParams(match, match))
        markLayout = FrameLayout(this).apply { id = R.id.camera_mark }
        root.addView(markLayout, FrameLayout.LayoutParams(wrap, wrap, Gravity.TOP or Gravity.START))
        root.addView(FrameLayout(this).apply { id = R.id.camera_menu }, FrameLayout.LayoutParams(wrap, wrap, Gravity.TOP or Gravity.END))
        styleLayout = FrameLayout(this).apply { id = R.id.camera_style; visibility = View.GONE }
        root.addView(styleLayout, FrameLayout.LayoutParams(match, wrap, Gravity.BOTTOM))
        setContentView(root)

        // 相机拍到的水印就是左上角水印视图的画面（水印位置：左上）
        markLayout.viewTreeObserver.addOnGlobalLayoutListener { refreshWatermark() }

        // 2 selects recording and 1 selects photos. It is set before the fragment is added below.
        cameraFragment.operateType = if (intent.getStringExtra("type") == "video") 2 else 1
        supportFragmentManager.beginTransaction()
            .add(R.id.camera_fragment, cameraFragment)
            .add(R.id.camera_menu, FragmentMenu.newInstance(this, markBean))
            .commitNow()
        // The custom watermark is the one shown when the screen opens.
        openWaterMarkFragment("custom")
    }

    /**
     * 切换水印：custom 自定义，project 项目，delte_water 去除
     */
    fun openWaterMarkFragment(type: String) {
        val transaction = supportFragmentManager.beginTransaction()
        // The old fragment is removed and the new one added in one transaction, so the top-left
        // layer holds at most one watermark fragment.
        markFragment?.let { transaction.remove(it) }
        // Any type other than "custom" or "project", such as "delte_water", leaves no watermark
        // fragment.
        markFragment = when (type) {
            "custom" -> FragmentCustom.newInstance(this, markBean)
            "project" -> FragmentProject.newInstance(this, markBean)
            else -> null
        }
        markFragment?.let { transaction.add(R.id.camera_mark, it) }
        // commitNow puts the new fragment's view into markLayout before the refresh is queued.
        transaction.commitNow()
        // Posted so the refresh runs after the new view has been laid out. With no fragment it
        // sets the 1×1 bitmap whatever the layer's size.
        markLayout.post { refreshWatermark() }
    }

    /**
     * 水印数据变化后刷新水印
     */
    fun initWaterMarkFragment(type: String, bean: WaterMarkBean) {
        val fragment = markFragment
        // Only a custom watermark that is already shown is refilled in place. "project", or
        // "custom" while another watermark is shown, goes through openWaterMarkFragment and gets a
        // new fragment.
        if (type == "custom" && fragment is FragmentCustom) {
            fragment.initData(bean)
            markLayout.post { refreshWatermark() }
        } else {
            openWaterMarkFragment(type)
        }
    }

    /**
     * 打开水印样式编辑
     */
    fun startFragmentStyle() {
        if (styleFragment == null) {
            styleFragment = FragmentStyle.newInstance(this, markBean)
            supportFragmentManager.beginTransaction().add(R.id.camera_style, styleFragment!!).commitNow()
        }
        // Refilled from markBean on every opening, so the editor shows the current data even after
        // other fragments have changed it.
        styleFragment!!.initData(markBean)
        styleLayout.visibility = View.VISIBLE
    }

    /**
     * 添加一行自定义水印（名称：内容）
     */
    fun startCustomMarkActivity() {
        BaseDialogUtils.showMessageEditDialog(this, "自定义水印（名称：内容）", object : BaseDialogUtils.DialogCallBack {
            override fun positionBtnClick(value: String) {
                // Splits at the first full-width or ASCII colon only. For example, "地点：北堤" gives
                // 地点 and 北堤, "a:b:c" gives a and "b:c", and text with no colon gives a single
                // part.
                val parts = value.split("：", ":", limit = 2)
                val list = ArrayList<CustomData>()
                // Existing rows are parsed from the JSON and the new row is appended after them,
                // so earlier custom rows keep their order.
                if (!markBean.customData.isNullOrEmpty()) {
                    list.addAll(GsonUtils.parseList<CustomData>(markBean.customData, CustomData::class.java))
                }
                // A missing content part becomes an empty string, so text without a colon adds a
                // row with a name only.
                list.add(CustomData(parts[0], parts.getOrElse(1) { "" }))
                markBean.customData = GsonUtils.toJsonString(list)
                // Refills the shown custom watermark in place, or switches to it if another
                // watermark was shown.
                initWaterMarkFragment("custom", markBean)
            }
        })
    }

    private fun refreshWatermark() {
        // A null fragment means no watermark, and a zero width or height means markLayout has not
        // been measured yet. In both cases the camera gets a 1×1 bitmap instead of a picture of
        // the view.
        cameraFragment.waterBitmap = if (markFragment == null || markLayout.width == 0 || markLayout.height == 0) {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        } else {
            WatermarkUtils.getBitmapFromView(markLayout)
        }
    }

    override fun onBackPressed() {
        // While the style editor is showing, back closes it; a further back leaves the screen.
        if (styleLayout.visibility == View.VISIBLE) {
            styleLayout.visibility = View.GONE
            return
        }
        super.onBackPressed()
    }
}
