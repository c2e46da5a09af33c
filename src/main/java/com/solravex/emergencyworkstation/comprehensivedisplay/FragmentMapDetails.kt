/*
 * Shows and edits the attribute rows of a record picked on the map, for census records (type 55)
 * and flood records (type 56). The host calls loadData; files owned by the record come back
 * through FileViewModel's fileDatas observer into loadDatas, which builds CensusDataBean rows and
 * hands them to CensusDataAdapter. Row clicks open a camera, a file selector or dialogs, and
 * onActivityResult appends the chosen files as a JSON FileTable list in that row's value. On save,
 * uploadDatas works through fileKeys, uploading the files in allFile for each key, then posts
 * floodJson. setLatLng rewrites coordinate rows while isCreate is set.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.cb.watermarkcamera.activity.CustomCameraActivity
import com.selvenor.base.AppBaseFragment
import com.selvenor.fileselector.FileSelector
import com.selvenor.permission.PermissionUtil
import com.selvenor.utils.AndroidFileUtil
import com.selvenor.utils.BaseDialogUtils
import com.selvenor.utils.FileUtils
import com.selvenor.utils.FormartUtil
import com.selvenor.utils.GsonUtils
import com.selvenor.utils.TimeUtils
import com.selvenor.utils.ToastUtil
import com.zalnovo.bean.CheckedMapData
import com.zalnovo.bean.GeometryCollectionData
import com.zalnovo.bean.GeoPointData
import com.solravex.emergencyworkstation.FileViewModel
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.comprehensivedisplay.adapter.CensusDataAdapter
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.CensusDataBean
import com.solravex.emergencyworkstation.databinding.FragmentMapDetailsBinding
import com.solravex.emergencyworkstation.utils.DrawableUtils
import com.esri.arcgisruntime.geometry.Point
import com.privevio.DaoUtils
import com.privevio.conf.Constants
import com.privevio.entity.FileTable
import com.privevio.entity.census.InvestigationGovernmentManagement
import java.io.File
import kotlinx.coroutines.launch
import org.json.JSONObject

class FragmentMapDetails : AppBaseFragment() {
    override val bind: FragmentMapDetailsBinding by lazy(FragmentMapDetailsSpecialInlinedGetBindClosure(this))
    /**
     * Blocks row child clicks while false; also drives save-button visibility, and loadDatas
     * forces it false for read-only record types.
     */
    private var isEnable = true
    internal var mAdapter: CensusDataAdapter? = null
    internal var mainFragment: FragmentComprehensivDisplay? = null
    /**
     * Index of the last clicked row, -1 before any click; onActivityResult writes its file results
     * into this row.
     */
    private var checkedPosition = -1
    /**
     * Request code given to FileSelector and matched in onActivityResult.
     */
    internal val selectorResult = 1103
    internal var checkData: CheckedMapData? = null
    /**
     * Stays -1 until loadData; save, uploadDatas and loadDatas have branches only for 55 and 56,
     * so other values do nothing there.
     */
    private var type = -1
    /**
     * setLatLng writes coordinates only while this is true; set by loadData and the adapter's
     * click-back, cleared when a save succeeds.
     */
    private var isCreate = false

    companion object {
        /**
         * Keeps the parent fragment so the bath-place observer can hide the parent's right-side
         * panel.
         */
        fun newInstance(fragment1: FragmentComprehensivDisplay): FragmentMapDetails {
            val fragment = FragmentMapDetails()
            fragment.mainFragment = fragment1
            return fragment
        }
    }

    /**
     * Builds the list only once; loadData makes the same null check, so whichever runs first
     * creates the adapter.
     */
    override fun initView() {
        if (mAdapter == null) {
            initRecycler()
        }
    }

    override fun lazyLoad() {

    }

    private fun initRecycler() {
        mAdapter = CensusDataAdapter(requireActivity(), object : CensusDataAdapter.CheckedItemValueBack {
            override fun back(position: Int, value: String) {
                // Edited text goes straight into the row's value, so save reads user edits from
                // mAdapter.data rather than from the views.
                mAdapter!!.data[position].value = value
            }
        })
        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (isEnable) {
                val item = adapter!!.data[position] as CensusDataBean
                // Recorded before any activity is launched so the result can be put back into the
                // same row.
                checkedPosition = position
                when (view.id) {
                    R.id.gh_add -> {
                        // Opens a three-field dialog; its callback gets the clicked item and
                        // position.
                        BaseDialogUtils.showThreeEditDialog(
                            requireActivity(),
                            FragmentMapDetailsInitRecyclerClosure2x1(item, this, position)
                        )
                    }

                    R.id.census_check -> {
                        when (item.dataType) {
                            "FloodData" -> {
                                // Keys are matched against the record type plus a suffix: with
                                // type "x", key "x_img" opens the camera for images, "x_video" for
                                // video, and "x_point_case" opens the selector for up to 5 files.
                                if (item.key == checkData!!.type + "_img") {
                                    CustomCameraActivity.lunachActivity(
                                        this,
                                        item.title,
                                        Constants.APP_SDCARD_CACHE_IMAGE_FILE,
                                        item.key,"image"
                                    )
                                } else if (item.key == checkData!!.type + "_video") {
                                    CustomCameraActivity.lunachActivity(
                                        this,
                                        item.title,
                                        Constants.APP_SDCARD_CACHE_IMAGE_FILE,
                                        item.key,"video"
                                    )
                                } else if (item.key == checkData!!.type + "_point_case") {
                                    FileSelector.from(this)
                                        .setMaxCount(5)
                                        .requestCode(selectorResult)
                                        .start()
                                }
                            }

                            "CensusData" -> {
                                // Camera permission is requested first; its callback gets the
                                // clicked view, the two option labels (take photo, local file) and
                                // the item.
                                val list = ArrayList<String>()
                                list.add("拍照")
                                list.add("本地文件")
                                PermissionUtil.getCameraPermission(
                                    requireActivity(),
                                    FragmentMapDetailsInitRecyclerClosure2x2(this, view, list, item)
                                )
                            }

                            else -> {}
                        }
                    }

                    else -> {}
                }
            }
        }
        mAdapter!!.setOnClickBack(object : CensusDataAdapter.OnClickBack {
            override fun clickBack() {
                ToastUtil.show("移动地图，修改点位信息")
                // Turns on create mode so later map moves passed to setLatLng update this record's
                // coordinates; the toast tells the user to move the map.
                isCreate = true
            }
        })
        bind.censusRecycler.run {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mAdapter
        }
    }

    fun setLatLng(point: Point?) {
        // Does nothing unless create mode is on and a point is given. Rows titled longitude get
        // point.x and rows titled latitude get point.y, both formatted.
        if (isCreate && point != null) {
            for (i in 0 until mAdapter!!.data.size) {
                if (mAdapter!!.data[i].title == "经度") {
                    mAdapter!!.data[i].value =
                        FormartUtil.formartLatLng(point.x)
                }
                if (mAdapter!!.data[i].title == "纬度") {
                    mAdapter!!.data[i].value = FormartUtil.formartLatLng(point.y)
                }
                if (mAdapter!!.data[i].key == "shape") {
                    try {
                        // toPointString takes latitude first, then longitude.
                        val geoPointData = DrawableUtils.toPointString(point.y, point.x)
                        // An empty shape simply becomes the point string; a single Point is
                        // replaced whole.
                        if (mAdapter!!.data[i].value == null
                            || TextUtils.isEmpty(mAdapter!!.data[i].value)
                        ) {
                            mAdapter!!.data[i].value = geoPointData
                        } else {
                            when (DrawableUtils.getGeoType(mAdapter!!.data[i].value)) {
                                "Point" -> {
                                    mAdapter!!.data[i].value = geoPointData
                                }

                                "GeometryCollection" -> {
                                    // For a GeometryCollection only the Point members get the new
                                    // coordinates; every other geometry is kept, and the
                                    // collection is written back as JSON. Other geometry types
                                    // leave the value unchanged.
                                    val collectionData = GsonUtils.parseAny(
                                        mAdapter!!.data[i].value,
                                        GeometryCollectionData::class.java
                                    )
                                    for (data in collectionData.geometries) {
                                        if (data.type == "Point") {
                                            data.coordinates = GsonUtils.parseAny(geoPointData, GeoPointData::class.java).coordinates
                                        }
                                    }
                                    mAdapter!!.data[i].value =
                                        GsonUtils.toJsonString(collectionData)
                                }
                            }
                        }
                    } catch (e: Exception) {

                    }
                }
            }
            // One full refresh after all rows are rewritten.
            mAdapter!!.notifyDataSetChanged()
        }
    }

    override fun setListener() {
        // Hands the record and the current rows, including unsaved edits, to the helper for its
        // type; checkData must already be set by loadData.
        bind.problemDetailsSave.setOnClickListener {
            when (type) {
                55 -> {//普查数据
                    CensusDataDetailsUtils.getCensusDataFiles(
                        checkData!!,
                        mAdapter!!.data,
                        FragmentMapDetailsSetListenerClosure1x1(this)
                    )
                }

                56 -> {
                    FloodDataDetailsUtils.getFloodDataFiles(
                        checkData!!,
                        mAdapter!!.data,
                        FragmentMapDetailsSetListenerClosure1x2(this)
                    )
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled or empty result carries no Intent and is ignored.
        data ?: return
        // Camera result: the new file path arrives in the "fileOutPath" extra.
        if (requestCode == 11006) {
            var fileOutPath = data.getStringExtra("fileOutPath") ?: ""
            if (!TextUtils.isEmpty(fileOutPath)) {
                val item = mAdapter!!.getItem(checkedPosition)
                val newLst = mutableListOf<FileTable>()
                // The row value already holds a JSON list of FileTable; it is parsed and kept so
                // the new file is appended, not substituted.
                val list = GsonUtils.parseList<FileTable>(item!!.value, FileTable::class.java)
                if (list != null && !list.isEmpty()) {
                    newLst.addAll(list)
                }
                val fileTable = FileTable()
                val type = FileUtils.getFileType(fileOutPath)
                // An "image" type is stored as "jpg"; any other type from FileUtils is stored as
                // is.
                if (type == "image") {
                    fileTable.fileType = "jpg"
                } else {
                    fileTable.fileType = type
                }
                fileTable.updateTime = TimeUtils.getCurrentDateTime()
                fileTable.fileName = File(fileOutPath).name
                fileTable.fileUrl = fileOutPath
                // Owner id comes from the record and owner type from the row key, which ties the
                // file to this record and field.
                fileTable.ownerId = checkData!!.id
                fileTable.ownerType = item.key
                fileTable.location_add = 1
                fileTable.upload_status = 1
                fileTable.createTime = TimeUtils.getCurrentDateTime()
                newLst.add(fileTable)
                item.value = GsonUtils.toJsonString(newLst)
                mAdapter!!.data.set(checkedPosition, item)
                // The refresh is posted 500 ms later on the save button instead of running at
                // once.
                bind.problemDetailsSave.postDelayed({ mAdapter!!.notifyDataSetChanged() }, 500)
            }
        } else if(requestCode == selectorResult){
            // Selector result: every chosen path becomes one FileTable appended to the row's
            // existing list, owned like camera files but without timestamps or upload_status.
            val checkedFiles = data.getStringArrayListExtra("extra_result_selection")
            if (checkedFiles != null && checkedFiles.isNotEmpty()) {
                val item = mAdapter!!.getItem(checkedPosition)
                if (item != null) {
                    val newLst = mutableListOf<FileTable>()
                    val list = GsonUtils.parseList<FileTable>(item.value, FileTable::class.java)
                    if (list != null && !list.isEmpty()) {
                        newLst.addAll(list)
                    }
                    for (path in checkedFiles) {
                        val bean = FileTable()
                        bean.fileName = File(path).name
                        bean.fileType = AndroidFileUtil.getFileType(path)
                        bean.location_add = 1
                        bean.ownerId = checkData!!.id
                        bean.ownerType = item.key
                        bean.fileUrl = path
                        bean.location_add = 1
                        newLst.add(bean)
                    }
                    item.value = GsonUtils.toJsonString(newLst)
                    mAdapter!!.data.set(checkedPosition, item)
                    bind.problemDetailsSave.postDelayed({ mAdapter!!.notifyDataSetChanged() }, 500)
                }
            }
        }
    }

    /**
     * State is stored before the rows load because loadDatas reads type and checkData. With an id,
     * files are fetched asynchronously and arrive through the fileDatas observer; without one,
     * rows are built at once with no files.
     */
    fun loadData(checkData: CheckedMapData, type: Int, isEnable: Boolean, isCreate: Boolean) {
        this.isEnable = isEnable
        this.isCreate = isCreate
        this.type = type
        this.checkData = checkData
        if (mAdapter == null) {
            initRecycler()
        }
        if (isEnable) {
            bind.problemDetailsSave.visibility = View.VISIBLE
        } else {
            bind.problemDetailsSave.visibility = View.GONE
        }
        mAdapter!!.setIsEnable(isEnable, isCreate)
        if (checkData.id != null) {
            // The first use of fileViewModel runs its lazy initializer, which registers the
            // observers below before the request is made.
            fileViewModel.getSysFileByOwnerId(checkData.id!!)
        } else {
            loadDatas(listOf<FileTable>())
        }
    }

    /**
     * Observers are registered once, on first access. fileKeys must hold at least one key whenever
     * an upload result arrives, since removeAt(0) throws on an empty list.
     */
    private val fileViewModel: FileViewModel by lazy(
        FragmentMapDetailsSpecialInlinedGetViewModelDefaultClosure(this, this, null) {
            fileUploadDatas.observe(this@FragmentMapDetails) {
                // Each finished upload drops the head key, and uploadDatas then continues with the
                // next key or the final save.
                fileKeys.removeAt(0)
                uploadDatas()
            }
            stringDatas.observe(this@FragmentMapDetails) {
                // The save succeeded: create mode ends, so map moves no longer change coordinates.
                isCreate = false
                ToastUtil.show("修改成功")
                lifecycleScope.launch(block = FragmentMapDetailsFileViewModelClosure2x2x1(this@FragmentMapDetails))
            }
            fileDatas.observe(this@FragmentMapDetails) {
                // Fetched files feed the row builder.
                loadDatas(it)
            }
        }
    )

    private val bathPlaceViewModel: BathPlaceViewModel by lazy(
        FragmentMapDetailsSpecialInlinedGetViewModelDefaultClosure2(this, this, null) {
            bathplaceBean.observe(this@FragmentMapDetails) {
                // Only the first result object is used. Each string field shows as empty when it
                // is null, blank or the literal text "null".
                if (it != null && it.resultObject != null && !it.resultObject.isEmpty()) {
                    val bean = it.resultObject[0]
                    val list = mutableListOf<CensusDataBean>()
                    // Forecast time is reformatted to yyyy-MM-dd.
                    list.add(
                        CensusDataBean(
                            "FloodData",
                            "预报时间",
                            "",
                            if (bean.forecasttime != null && !TextUtils.isEmpty(bean.forecasttime)) TimeUtils.dateToStringFormat(
                                bean.forecasttime,
                                "yyyy-MM-dd"
                            ) else ""
                        )
                    )
                    list.add(
                        CensusDataBean(
                            "FloodData",
                            "游泳适宜度",
                            "",
                            if (bean.swimsuita != null && !TextUtils.isEmpty(bean.swimsuita) && "null" != bean.swimsuita) bean.swimsuita else ""
                        )
                    )
                    list.add(
                        CensusDataBean(
                            "FloodData",
                            "水质状况",
                            "",
                            if (bean.waterquality != null && !TextUtils.isEmpty(bean.waterquality) && "null" != bean.waterquality) bean.waterquality else ""
                        )
                    )
                    list.add(
                        CensusDataBean(
                            "FloodData",
                            "健康指数",
                            "",
                            if (bean.swimindex != null && !TextUtils.isEmpty(bean.swimindex) && "null" != bean.swimindex) bean.swimindex else ""
                        )
                    )
                    list.add(
                        CensusDataBean(
                            "FloodData",
                            "浪高(m)",
                            "",
                            if (bean.wavevalue != null && !TextUtils.isEmpty(bean.wavevalue) && "null" != bean.wavevalue) bean.wavevalue else ""
                        )
                    )
                    list.add(
                        CensusDataBean(
                            "FloodData",
                            "最佳游泳时段",
                            "",
                            if (bean.bestswimtime != null && !TextUtils.isEmpty(bean.bestswimtime) && "null" != bean.bestswimtime) bean.bestswimtime else ""
                        )
                    )
                    list.add(
                        CensusDataBean(
                            "FloodData",
                            "礁石淹没时段",
                            "",
                            if (bean.rockdrowmtime != null && !TextUtils.isEmpty(bean.rockdrowmtime) && "null" != bean.rockdrowmtime) bean.rockdrowmtime else ""
                        )
                    )
                    // The beach recreation index is parsed as an integer and mapped to a grade
                    // text: 85 gives grade one, 70 grade two, 45 grade three. Non-numeric text
                    // throws during parsing and leaves the row empty.
                    var beachStr = ""
                    if (bean.beachreceation != null && !TextUtils.isEmpty(bean.beachreceation) && "null" != bean.beachreceation) {
                        try {
                            val beachStrInt = bean.beachreceation.toInt()
                            if (beachStrInt in 81..100) {
                                beachStr = "一级,海滩综合状况好,适宜休闲娱乐活动"
                            } else if (beachStrInt in 60..79) {
                                beachStr = "二级,海滩综合状况较好,较适宜休闲娱乐活动"
                            } else if (beachStrInt < 60) {
                                beachStr = "三级,海滩综合状况不好,不适宜休闲娱乐活动"
                            }
                        } catch (e: Exception) {

                        }
                    }
                    list.add(
                        CensusDataBean(
                            "FloodData",
                            "沙滩娱乐指数",
                            "",
                            beachStr
                        )
                    )
                    // Rows are replaced and the list scrolls to the top; the return keeps the
                    // no-data fallback from running.
                    mAdapter!!.setNewData(list)
                    bind.censusRecycler.scrollToPosition(0)
                    return@observe
                }
                // With no result, the parent's right panel is hidden and a "no bath-place detail
                // data" toast is shown.
                mainFragment!!.hideRightLayout()
                ToastUtil.show("无浴场详情数据")
            }
        }
    )

    /**
     * Row keys whose files still await upload, consumed from the front.
     */
    internal val fileKeys = mutableListOf<String>()
    /**
     * With no keys left, the URL is chosen from type and record type and floodJson is sent; a type
     * other than 55 or 56 leaves the URL empty. Otherwise only the head key's file list is
     * uploaded, if it is non-empty, and the key is removed later by the fileUploadDatas observer.
     */
    internal fun uploadDatas() {
        if (fileKeys.isEmpty()) {
            var url = ""
            when (type) {
                56 -> {
                    url = UrlUtils.getFloodDataUrl(checkData!!.type)
                }

                55 -> {
                    url = UrlUtils.getCensusDataUrl(checkData!!.type)
                }
            }
            fileViewModel.saveOrEditData(url, floodJson)
        } else {
            val key = fileKeys[0]
            val fileLst = allFile[key]
            if (fileLst == null || fileLst.isEmpty()) {

            } else {
                fileViewModel.uploadSysFile(fileLst)
            }
        }
    }

    /**
     * Files to upload per row key, read by uploadDatas.
     */
    internal var allFile = hashMapOf<String, List<FileTable>>()
    /**
     * Request body for the final save in uploadDatas.
     */
    internal var floodJson = ""
    /**
     * Builds the rows for the current type; every branch reads checkData, so loadData must have
     * set it.
     */
    private fun loadDatas(fileLst: List<FileTable>) {
        when (type) {
            56 -> {
                // This record type is read-only: the save button is hidden, editing is off, and no
                // rows are set here.
                if (checkData!!.type == "user_info_click") {
                    bind.problemDetailsSave.visibility = View.GONE
                    isEnable = false
                    mAdapter!!.setIsEnable(false, false)
                } else if (checkData!!.type == "bath_place_point") {
                    bind.problemDetailsSave.visibility = View.GONE
                    isEnable = false
                    mAdapter!!.setIsEnable(false, false)
                    // Also read-only; the detail query is a JSON object holding only the record
                    // name, and its rows arrive in the bathPlaceViewModel observer.
                    val json = JSONObject()
                    json.put("name", checkData!!.name)
                    bathPlaceViewModel.getBathPlaceData(json.toString())
                } else {
                    // Builds flood rows from the record and its files, then shows them from the
                    // top.
                    FloodDataDetailsUtils.getFloodDetailsLst(
                        checkData!!,
                        fileLst,
                        object : CensusDatasBack {
                            override fun callBack(dataLst: List<CensusDataBean>) {
                                mAdapter!!.setNewData(dataLst)
                                bind.censusRecycler.scrollToPosition(0)
                            }
                        })
                }
            }

            55 -> {
                if (checkData!!.type == "investigation_government_management") {
                    //查询数据
                    val data = GsonUtils.parseAny(
                        checkData!!.content,
                        InvestigationGovernmentManagement::class.java
                    )
                    if (data != null) {
                        // Calls are nested so both the Ya list and the Plan list are attached
                        // before the content is written back as JSON and the rows are built.
                        DaoUtils.getInvestigationGmYaUtils().getInfoBygmId(data.id) {
                            data.gmYaList = it
                            DaoUtils.getInvestigationGmPlanUtils()
                                .getInfoBygmId(data.id) { list ->
                                    data.gmPlanList = list
                                    checkData!!.content = GsonUtils.toJsonString(data)
                                    CensusDataDetailsUtils.getCensusDetailsLst(
                                        checkData!!,
                                        fileLst,
                                        FragmentMapDetailsLoadDatasClosure1x1x1(this)
                                    )
                                }
                        }
                    }
                } else {
                    // Any other census type builds rows straight from the record and its files.
                    CensusDataDetailsUtils.getCensusDetailsLst(
                        checkData!!,
                        fileLst,
                        object : CensusDatasBack {
                            override fun callBack(dataLst: List<CensusDataBean>) {
                                mAdapter!!.setNewData(dataLst)
                                bind.censusRecycler.scrollToPosition(0)
                            }
                        })
                }
            }
        }
    }
}
