/*
 * Shows the watermark menu as a two-column grid of three fixed labels and routes taps to the host
 * activity. A tap on an item body either opens the removal screen or marks that item checked. A
 * tap on an item's edit button opens the screen for that label by key, and the custom label also
 * starts the style editor.
 */
package cn.cb.watermarkcamera.fragment

import androidx.recyclerview.widget.GridLayoutManager
import cn.cb.watermarkcamera.R
import cn.cb.watermarkcamera.activity.CustomCameraActivity
import cn.cb.watermarkcamera.bean.WaterMarkBean
import cn.cb.watermarkcamera.databinding.FragmentMenuBinding
import cn.cb.watermarkcamera.fragment.adapter.MenuAdapter
import com.selvenor.base.AppBaseFragment
import com.selvenor.utils.ResourceUtils
import com.selvenor.widget.GridDividerItemDecoration

/**
 * describe : 水印菜单
 */
class FragmentMenu : AppBaseFragment() {

    /**
     * Set only by newInstance, which must be used before initView reads it.
     */
    private lateinit var activity: CustomCameraActivity

    private var mAdapter: MenuAdapter?=null

    private var markBean:WaterMarkBean?=null

    override val bind: FragmentMenuBinding by getBind<FragmentMenuBinding>()

    companion object {
        fun newInstance(
            activity: CustomCameraActivity, markBean: WaterMarkBean
        ): FragmentMenu {
            val fragmentCamera = FragmentMenu()
            fragmentCamera.activity = activity
            fragmentCamera.markBean=markBean
            return fragmentCamera
        }
    }

    override fun initView() {

        bind.menuRecycler.layoutManager = GridLayoutManager(activity,2)
        bind.menuRecycler.addItemDecoration(GridDividerItemDecoration(
            14, ResourceUtils.getColor(
                R.color.transparent)))

        bind.menuRecycler.isNestedScrollingEnabled=false

        mAdapter = MenuAdapter()
        bind.menuRecycler.adapter = mAdapter
        // Labels are matched by exact text, so they must stay identical to the strings added to
        // the list below. The key strings passed to openWaterMarkFragment are used as they stand.
        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val name=adapter.getItem(position) as String
            when (view.id) {
                R.id.item_layout -> {
                    // The removal item is never marked checked; it opens its screen directly.
                    if (name == "去除水印") {
                        activity.openWaterMarkFragment("delte_water")
                    } else {
                        mAdapter!!.setCheckedPosition(position)
                    }
                }
                R.id.edit -> {
                    when (name) {
                        "去除水印" -> {
                            activity.openWaterMarkFragment("delte_water")
                        }
                        "项目水印" -> {
                            activity.openWaterMarkFragment("project")
                        }
                        "自定义水印" -> {
                            activity.openWaterMarkFragment("custom")
                            activity.startFragmentStyle()
                        }
                    }
                }
                else -> {
                }
            }
        }

        val list= ArrayList<String>()
        list.add("自定义水印")
        list.add("项目水印")
        list.add("去除水印")
        mAdapter!!.setNewData(list)
    }

    override fun lazyLoad() {
    }

    override fun setListener() {
    }

    fun initData(waterMarkBean: WaterMarkBean){
    }
}
