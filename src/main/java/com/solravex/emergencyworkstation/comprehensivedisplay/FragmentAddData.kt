/*
 * Shows a three-column grid of six menu entries, each starting creation of a new flood-related map
 * record. The host fragment is handed in through newInstance, and loadData stores the map Point
 * that later taps use. Whichever of initView or loadData runs first builds the grid, and the other
 * call skips because the adapter already exists. Tapping an entry builds an empty entity of the
 * matching class and copies in the stored point, x as longitude and y as latitude, along with a
 * point string. It then gives the entity a fresh id, serializes it into a CheckedMapData tagged
 * with a type string, and asks the host to open its details view in create mode.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import androidx.recyclerview.widget.GridLayoutManager

import com.selvenor.base.AppBaseFragment
import com.selvenor.utils.GsonUtils
import com.selvenor.utils.ResourceUtils
import com.zalnovo.bean.CheckedMapData
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.adapter.MenuGridAdapter
import com.solravex.emergencyworkstation.bean.MessageMenuBean
import com.solravex.emergencyworkstation.databinding.FragmentMapAddDataBinding
import com.solravex.emergencyworkstation.utils.DrawableUtils
import com.esri.arcgisruntime.geometry.Point
import com.privevio.entity.flood.FloodDangerHouse
import com.privevio.entity.flood.FloodGeologicHazard
import com.privevio.entity.flood.FloodHiddenTrouble
import com.privevio.entity.flood.FloodPier
import com.privevio.entity.flood.FloodStoreHouse
import com.privevio.entity.flood.FloodTeam

class FragmentAddData : AppBaseFragment()
{
    companion object
    {
        // mainFragment is set here rather than through arguments, and the click handler
        // dereferences it with !!, so instances need to come from this factory.
        fun newInstance(fragment1: FragmentComprehensivDisplay): FragmentAddData
        {
            val fragment = FragmentAddData()
            fragment.mainFragment = fragment1
            return fragment
        }
    }

    override val bind by getBind<FragmentMapAddDataBinding>()

    override fun initView()
    {
        // The null check stops the adapter and its click listener from being built a second time
        // when loadData has already run.
        if (mAdapter == null)
            initRecycler()
    }

    override fun setListener()
    {
    }

    override fun lazyLoad()
    {
    }

    private var mAdapter: MenuGridAdapter? = null
    private var mainFragment: FragmentComprehensivDisplay? = null

    /**
     * Builds the adapter, attaches it, registers the click handler and then fills the list. The
     * list order below is the display order and is independent of the order of the when branches.
     */
    private fun initRecycler()
    {
        mAdapter = MenuGridAdapter()
        with(bind.dataRecycler) {
            layoutManager = GridLayoutManager(requireActivity(), 3)

            // Lets an enclosing scroll container handle scrolling instead of the grid scrolling by
            // itself.
            isNestedScrollingEnabled = false

            adapter = mAdapter
        }

        // Dispatch keys on the string resource id in bean.text, and a tap on an id that matches no
        // branch does nothing. All six branches repeat the same steps and differ only in entity
        // class and type tag.
        mAdapter!!.setOnItemClickListener { _, _, position ->
            val bean = mAdapter!!.getItem(position) as MessageMenuBean
            val checkedMapData = CheckedMapData()
            when (bean.text) {
                R.string.flood_dw -> {
                    val data = FloodTeam()
                    // With no point stored, coordinates and shape stay unset and only the id is
                    // filled. toPointString receives latitude (y) first and then longitude (x).
                    point?.let {
                        data.latitude = it.y
                        data.longitude = it.x
                        val geoPointData: String = DrawableUtils.toPointString(it.y, it.x)
                        data.shape = geoPointData
                    }
                    // The same id goes into the serialized content and into checkedMapData.id, so
                    // the two match.
                    data.id = ResourceUtils.uuiD32
                    checkedMapData.type = "flood_team"
                    // Serialization happens after every field is set, so any later change to data
                    // would not reach content.
                    checkedMapData.content = GsonUtils.toJsonString(data)
                    checkedMapData.id = data.id
                    // The empty first argument, 0x38 and both flags are passed the same way by
                    // every branch.
                    mainFragment!!.showMapDetailsFragment("", checkedMapData, 0x38, isEnable = true, isCreate = true)
                }

                R.string.flood_dzzhyhd -> {
                    val data = FloodGeologicHazard()
                    point?.let {
                        data.longitude = it.x
                        data.latitude = it.y
                        val geoPointData: String = DrawableUtils.toPointString(it.y, it.x)
                        data.shape = geoPointData
                    }
                    data.id = ResourceUtils.uuiD32
                    checkedMapData.type = "flood_geologic_hazard"
                    checkedMapData.content = GsonUtils.toJsonString(data)
                    checkedMapData.id = data.id
                    mainFragment!!.showMapDetailsFragment("", checkedMapData, 0x38, isEnable = true, isCreate = true)
                }

                R.string.flood_mt -> {
                    val data = FloodPier()
                    point?.let {
                        data.latitude = it.y
                        data.longitude = it.x
                        val geoPointData: String = DrawableUtils.toPointString(it.y, it.x)
                        data.shape = geoPointData
                    }
                    data.id = ResourceUtils.uuiD32
                    checkedMapData.type = "flood_pier"
                    checkedMapData.content = GsonUtils.toJsonString(data)
                    checkedMapData.id = data.id
                    mainFragment!!.showMapDetailsFragment("", checkedMapData, 0x38, isEnable = true, isCreate = true)
                }

                R.string.flood_wf -> {
                    val data = FloodDangerHouse()
                    point?.let {
                        data.longitude = it.x
                        data.latitude = it.y
                        val geoPointData: String = DrawableUtils.toPointString(it.y, it.x)
                        data.shape = geoPointData
                    }
                    data.id = ResourceUtils.uuiD32
                    checkedMapData.type = "flood_danger_house"
                    checkedMapData.content = GsonUtils.toJsonString(data)
                    checkedMapData.id = data.id
                    mainFragment!!.showMapDetailsFragment("", checkedMapData, 0x38, isEnable = true, isCreate = true)
                }

                R.string.flood_wzk -> {
                    val data = FloodStoreHouse()
                    point?.let {
                        data.longitude = it.x
                        data.latitude = it.y
                        val geoPointData: String = DrawableUtils.toPointString(it.y, it.x)
                        data.shape = geoPointData
                    }
                    data.id = ResourceUtils.uuiD32
                    checkedMapData.type = "flood_store_house"
                    checkedMapData.content = GsonUtils.toJsonString(data)
                    checkedMapData.id = data.id
                    mainFragment!!.showMapDetailsFragment("", checkedMapData, 0x38, isEnable = true, isCreate = true)
                }

                R.string.flood_yld -> {
                    val data = FloodHiddenTrouble()
                    point?.let {
                        data.longitude = it.x
                        data.latitude = it.y
                        val geoPointData: String = DrawableUtils.toPointString(it.y, it.x)
                        data.shape = geoPointData
                    }
                    data.id = ResourceUtils.uuiD32
                    checkedMapData.type = "flood_flood_hidden_trouble"
                    checkedMapData.content = GsonUtils.toJsonString(data)
                    checkedMapData.id = data.id
                    mainFragment!!.showMapDetailsFragment("", checkedMapData, 0x38, isEnable = true, isCreate = true)
                }
            }
        }

        // Six entries, each pairing a string id handled by a branch above with its icon.
        val list = mutableListOf<MessageMenuBean>()
        list.add(MessageMenuBean(R.string.flood_mt, R.drawable.pier))
        list.add(MessageMenuBean(R.string.flood_dw, R.drawable.team))
        list.add(MessageMenuBean(R.string.flood_wf, R.drawable.wf))
        list.add(MessageMenuBean(R.string.flood_yld, R.drawable.yld))
        list.add(MessageMenuBean(R.string.flood_wzk, R.drawable.wzk))
        list.add(MessageMenuBean(R.string.flood_dzzhyhd, R.drawable.dzzh))
        mAdapter!!.setNewData(list)
    }

    /**
     * Last location passed to loadData. While it is null, new records get no coordinates.
     */
    private var point: Point? = null

    /**
     * Stores the point read by later taps without redrawing the grid, so a new point only affects
     * entries tapped afterwards. Passing null clears it. Also builds the grid if initView has not
     * done so yet.
     */
    fun loadData(point: Point?)
    {
        this.point = point
        if (mAdapter == null)
            initRecycler()
    }
}
