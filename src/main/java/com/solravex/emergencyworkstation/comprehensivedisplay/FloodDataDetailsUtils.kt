/*
 * Converts one flood-control map record into labelled display rows, and converts edited rows back
 * into a JSON payload plus new attachment files. getFloodDetailsLst sorts the supplied files into
 * pictures, videos and point-case documents by ownerType suffix, parses the record's JSON content
 * into the entity picked by its type, and hands the ordered CensusDataBean rows to
 * CensusDatasBack. getFloodDataFiles takes such rows, writes every plain field into a JSON object
 * under the row's key, and gathers id-less attachments by title before calling FloodDataBack. The
 * titles "图片", "视频" and "一点一案" connect the two directions: rows written with those titles by the
 * first method are the ones the second parses as attachment lists.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import android.text.TextUtils
import com.selvenor.utils.GsonUtils
import com.zalnovo.bean.CheckedMapData
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.CensusDataBean
import com.solravex.emergencyworkstation.datasync.bean.WorkCardBean
import com.privevio.entity.FileTable
import com.privevio.entity.flood.FloodDangerHouse
import com.privevio.entity.flood.FloodGeologicHazard
import com.privevio.entity.flood.FloodHiddenTrouble
import com.privevio.entity.flood.FloodPier
import com.privevio.entity.flood.FloodProgressConstruction
import com.privevio.entity.flood.FloodRainStormFlood
import com.privevio.entity.flood.FloodStoreHouse
import com.privevio.entity.flood.FloodTeam
import com.privevio.entity.flood.FloodUnderpassPassage
import com.privevio.entity.flood.FloodWetLand
import org.json.JSONObject

/**
 * Stateless singleton; every call builds its own lists, so concurrent calls share nothing here.
 */
object FloodDataDetailsUtils {

    /**
     * 获取防汛内容
     */
    fun getFloodDetailsLst(checkData: CheckedMapData, fileLst: List<FileTable>, back: CensusDatasBack) {
        // These three buckets are filled once and then serialised into the attachment rows of
        // whichever type branch runs below.
        val pictureLst: MutableList<FileTable> = mutableListOf()
        val videoLst: MutableList<FileTable> = mutableListOf()
        val documentLst: MutableList<FileTable> = mutableListOf()
        // Each file is matched against the record's type plus a fixed suffix. For type
        // "flood_team", ownerType "flood_team_img" goes to pictures and "flood_team_point_case" to
        // documents. A file whose ownerType matches none of the three, such as one belonging to
        // another type, is dropped.
        fileLst.forEach {
            when (it.ownerType) {
                "${checkData.type}_img" -> {
                    pictureLst.add(it)
                }
                "${checkData.type}_video" -> {
                    videoLst.add(it)
                }
                "${checkData.type}_point_case" -> {
                    documentLst.add(it)
                }
            }
        }
        // Rows keep insertion order, so the order of the add calls in each branch is the order the
        // rows are shown in.
        val mList: MutableList<CensusDataBean> = mutableListOf()
        // An unrecognised type adds no rows. So does content that parseAny cannot turn into the
        // entity, because ?.let is skipped when it returns null. In both cases the callback still
        // runs, with an empty list.
        when (checkData.type) {
            "flood_pier" -> {
                GsonUtils.parseAny(checkData.content, FloodPier::class.java)?.let {
                    mList.add(CensusDataBean("FloodData", "名称", "name", it.name))
                    mList.add(CensusDataBean("FloodData", "经度", "longitude", it.longitude))
                    mList.add(CensusDataBean("FloodData", "纬度", "latitude", it.latitude))
                    // The shape row uses a four-argument constructor with false rather than a
                    // key/value pair.
                    mList.add(CensusDataBean("FloodData", "shape", it.shape, false))
                    // The attachment list is stored as a JSON string in the row value, with key
                    // type plus "_img". getFloodDataFiles later reads it back with parseList,
                    // keyed by the title "图片".
                    mList.add(CensusDataBean("FloodData", "图片", "${checkData.type}_img", GsonUtils.toJsonString(pictureLst)))
                    mList.add(CensusDataBean("FloodData", "视频", "${checkData.type}_video", GsonUtils.toJsonString(videoLst)))
                    mList.add(CensusDataBean("FloodData", "一点一案", "${checkData.type}_point_case", GsonUtils.toJsonString(documentLst)))
                }
            }
            "flood_team" -> {
                GsonUtils.parseAny(checkData.content, FloodTeam::class.java)?.let {
                    mList.add(CensusDataBean("FloodData", "队伍名称", "name", it.name))
                    mList.add(CensusDataBean("FloodData", "负责人", "personCharge", it.personCharge))
                    // Only the phone rows pass the extra argument 5; the other rows use the plain
                    // four-argument form.
                    mList.add(CensusDataBean("FloodData", "负责人电话", "personChargePhone", it.personChargePhone, 5))
                    mList.add(CensusDataBean("FloodData", "地点", "address", it.address))
                    mList.add(CensusDataBean("FloodData", "经度", "longitude", it.longitude))
                    mList.add(CensusDataBean("FloodData", "纬度", "latitude", it.latitude))
                    mList.add(CensusDataBean("FloodData", "备注", "remark", it.remark))
                    mList.add(CensusDataBean("FloodData", "shape", it.shape, false))
                    mList.add(CensusDataBean("FloodData", "图片", "${checkData.type}_img", GsonUtils.toJsonString(pictureLst)))
                    mList.add(CensusDataBean("FloodData", "视频", "${checkData.type}_video", GsonUtils.toJsonString(videoLst)))
                    mList.add(CensusDataBean("FloodData", "一点一案", "${checkData.type}_point_case", GsonUtils.toJsonString(documentLst)))
                }
            }
            "flood_progress_construction" -> {
                GsonUtils.parseAny(checkData.content, FloodProgressConstruction::class.java)?.let {
                    mList.add(CensusDataBean("FloodData", "所属街道", "street", it.street))
                    mList.add(CensusDataBean("FloodData", "地点", "address", it.address))
                    mList.add(CensusDataBean("FloodData", "隐患类型", "dangerType", it.dangerType))
                    mList.add(CensusDataBean("FloodData", "存在隐患", "hiddenDanger", it.hiddenDanger))
                    mList.add(CensusDataBean("FloodData", "防范措施", "preventiveMeasures", it.preventiveMeasures))
                    mList.add(CensusDataBean("FloodData", "责任单位", "liableUnit", it.liableUnit))
                    mList.add(CensusDataBean("FloodData", "责任人", "personLiable", it.personLiable))
                    mList.add(CensusDataBean("FloodData", "联系电话", "contactPhone", it.contactPhone, 5))
                    mList.add(CensusDataBean("FloodData", "备注", "remark", it.remark))
                    mList.add(CensusDataBean("FloodData", "shape", it.shape, false))
                    mList.add(CensusDataBean("FloodData", "图片", "${checkData.type}_img", GsonUtils.toJsonString(pictureLst)))
                    mList.add(CensusDataBean("FloodData", "视频", "${checkData.type}_video", GsonUtils.toJsonString(videoLst)))
                    mList.add(CensusDataBean("FloodData", "一点一案", "${checkData.type}_point_case", GsonUtils.toJsonString(documentLst)))
                }
            }
            "flood_store_house" -> {
                GsonUtils.parseAny(checkData.content, FloodStoreHouse::class.java)?.let {
                    mList.add(CensusDataBean("FloodData", "所属社区", "street", it.street))
                    mList.add(CensusDataBean("FloodData", "存放地点", "storeAddress", it.storeAddress))
                    mList.add(CensusDataBean("FloodData", "经度", "longitude", it.longitude))
                    mList.add(CensusDataBean("FloodData", "纬度", "latitude", it.latitude))
                    mList.add(CensusDataBean("FloodData", "联系电话", "contactPhone", it.contactPhone, 5))
                    mList.add(CensusDataBean("FloodData", "备注", "remark", it.remark))
                    mList.add(CensusDataBean("FloodData", "shape", it.shape, false))
                    mList.add(CensusDataBean("FloodData", "图片", "${checkData.type}_img", GsonUtils.toJsonString(pictureLst)))
                    mList.add(CensusDataBean("FloodData", "视频", "${checkData.type}_video", GsonUtils.toJsonString(videoLst)))
                    mList.add(CensusDataBean("FloodData", "一点一案", "${checkData.type}_point_case", GsonUtils.toJsonString(documentLst)))
                }
            }
            "flood_wet_land" -> {
                GsonUtils.parseAny(checkData.content, FloodWetLand::class.java)?.let {
                    // The keys sdmc, sdmj and bz are used as they stand because they must equal
                    // the FloodWetLand field names when the rows are written back to JSON.
                    mList.add(CensusDataBean("FloodData", "名称", "sdmc", it.sdmc))
                    mList.add(CensusDataBean("FloodData", "面积", "sdmj", it.sdmj))
                    mList.add(CensusDataBean("FloodData", "备注", "bz", it.bz))
                    mList.add(CensusDataBean("FloodData", "shape", it.shape, false))
                    mList.add(CensusDataBean("FloodData", "图片", "${checkData.type}_img", GsonUtils.toJsonString(pictureLst)))
                    mList.add(CensusDataBean("FloodData", "视频", "${checkData.type}_video", GsonUtils.toJsonString(videoLst)))
                    mList.add(CensusDataBean("FloodData", "一点一案", "${checkData.type}_point_case", GsonUtils.toJsonString(documentLst)))
                }
            }
            "flood_flood_hidden_trouble" -> {
                GsonUtils.parseAny(checkData.content, FloodHiddenTrouble::class.java)?.let {
                    mList.add(CensusDataBean("FloodData", "所属街道", "street", it.street))
                    mList.add(CensusDataBean("FloodData", "地点", "address", it.address))
                    mList.add(CensusDataBean("FloodData", "经度", "longitude", it.longitude))
                    mList.add(CensusDataBean("FloodData", "纬度", "latitude", it.latitude))
                    mList.add(CensusDataBean("FloodData", "隐患类型", "dangerType", it.dangerType))
                    mList.add(CensusDataBean("FloodData", "存在隐患", "hiddenDanger", it.hiddenDanger))
                    mList.add(CensusDataBean("FloodData", "防范措施", "preventiveMeasures", it.preventiveMeasures))
                    mList.add(CensusDataBean("FloodData", "责任单位", "responsibleUnit", it.responsibleUnit))
                    mList.add(CensusDataBean("FloodData", "责任人", "personLiable", it.personLiable))
                    mList.add(CensusDataBean("FloodData", "联系电话", "contactPhone", it.contactPhone, 5))
                    mList.add(CensusDataBean("FloodData", "备注", "remark", it.remark))
                    mList.add(CensusDataBean("FloodData", "shape", it.shape, false))
                    mList.add(CensusDataBean("FloodData", "图片", "${checkData.type}_img", GsonUtils.toJsonString(pictureLst)))
                    mList.add(CensusDataBean("FloodData", "视频", "${checkData.type}_video", GsonUtils.toJsonString(videoLst)))
                    mList.add(CensusDataBean("FloodData", "一点一案", "${checkData.type}_point_case", GsonUtils.toJsonString(documentLst)))
                }
            }
            "flood_danger_house" -> {
                GsonUtils.parseAny(checkData.content, FloodDangerHouse::class.java)?.let {
                    mList.add(CensusDataBean("FloodData", "所属街道", "street", it.street))
                    mList.add(CensusDataBean("FloodData", "地点", "address", it.address))
                    mList.add(CensusDataBean("FloodData", "经度", "longitude", it.longitude))
                    mList.add(CensusDataBean("FloodData", "纬度", "latitude", it.latitude))
                    mList.add(CensusDataBean("FloodData", "隐患类型", "dangerType", it.dangerType))
                    mList.add(CensusDataBean("FloodData", "存在隐患", "hiddenDanger", it.hiddenDanger))
                    mList.add(CensusDataBean("FloodData", "防范措施", "preventiveMeasures", it.preventiveMeasures))
                    mList.add(CensusDataBean("FloodData", "责任单位", "responsibleUnit", it.responsibleUnit))
                    mList.add(CensusDataBean("FloodData", "责任人", "personLiable", it.personLiable))
                    mList.add(CensusDataBean("FloodData", "联系电话", "contactPhone", it.contactPhone, 5))
                    mList.add(CensusDataBean("FloodData", "备注", "remark", it.remark))
                    mList.add(CensusDataBean("FloodData", "shape", it.shape, false))
                    mList.add(CensusDataBean("FloodData", "图片", "${checkData.type}_img", GsonUtils.toJsonString(pictureLst)))
                    mList.add(CensusDataBean("FloodData", "视频", "${checkData.type}_video", GsonUtils.toJsonString(videoLst)))
                    mList.add(CensusDataBean("FloodData", "一点一案", "${checkData.type}_point_case", GsonUtils.toJsonString(documentLst)))
                }
            }
            "user_info_click" -> {
                // This branch reads a WorkCardBean rather than a flood entity and adds no shape or
                // attachment rows. Every key is an empty string, so getFloodDataFiles would skip
                // all four rows when building JSON.
                GsonUtils.parseAny(checkData.content, WorkCardBean::class.java)?.let {
                    mList.add(CensusDataBean("FloodData", "姓名", "", it.sys_user.realname))
                    // Gender is not read from the bean; the row always shows "未知".
                    mList.add(CensusDataBean("FloodData", "性别", "", "未知"))
                    // The phone row takes its value from sys_user.username.
                    mList.add(CensusDataBean("FloodData", "联系电话", "", it.sys_user.username, 5))
                    // Falls back to "未知" when orgCode is null or empty.
                    mList.add(CensusDataBean("FloodData", "管辖区域", "", if (it.sys_user.orgCode != null && !TextUtils.isEmpty(it.sys_user.orgCode)) it.sys_user.orgCode else "未知"))
                }
            }
            "flood_underpass_passage" -> {
                GsonUtils.parseAny(checkData.content, FloodUnderpassPassage::class.java)?.let {
                    mList.add(CensusDataBean("FloodData", "名称", "name", it.name))
                    mList.add(CensusDataBean("FloodData", "地址", "address", it.address))
                    mList.add(CensusDataBean("FloodData", "管理单位", "managementUnit", it.managementUnit))
                    mList.add(CensusDataBean("FloodData", "联系人", "contacts", it.contacts))
                    mList.add(CensusDataBean("FloodData", "联系人电话", "contactPhone", it.contactPhone, 5))
                    mList.add(CensusDataBean("FloodData", "经度", "longitude", it.longitude))
                    mList.add(CensusDataBean("FloodData", "纬度", "latitude", it.latitude))
                    mList.add(CensusDataBean("FloodData", "备注", "remark", it.remark))
                    mList.add(CensusDataBean("FloodData", "shape", it.shape, false))
                    mList.add(CensusDataBean("FloodData", "图片", "${checkData.type}_img", GsonUtils.toJsonString(pictureLst)))
                    mList.add(CensusDataBean("FloodData", "视频", "${checkData.type}_video", GsonUtils.toJsonString(videoLst)))
                    mList.add(CensusDataBean("FloodData", "一点一案", "${checkData.type}_point_case", GsonUtils.toJsonString(documentLst)))
                }
            }
            "flood_rainstorm_flood" -> {
                // The rainstorm record has no longitude or latitude rows, unlike most other types.
                GsonUtils.parseAny(checkData.content, FloodRainStormFlood::class.java)?.let {
                    mList.add(CensusDataBean("FloodData", "地点", "address", it.address))
                    mList.add(CensusDataBean("FloodData", "积水原因及处理措施", "causesMeasures", it.causesMeasures))
                    mList.add(CensusDataBean("FloodData", "描述", "description", it.description))
                    mList.add(CensusDataBean("FloodData", "备注", "remark", it.remark))
                    mList.add(CensusDataBean("FloodData", "shape", it.shape, false))
                    mList.add(CensusDataBean("FloodData", "图片", "${checkData.type}_img", GsonUtils.toJsonString(pictureLst)))
                    mList.add(CensusDataBean("FloodData", "视频", "${checkData.type}_video", GsonUtils.toJsonString(videoLst)))
                    mList.add(CensusDataBean("FloodData", "一点一案", "${checkData.type}_point_case", GsonUtils.toJsonString(documentLst)))
                }
            }
            "flood_geologic_hazard" -> {
                GsonUtils.parseAny(checkData.content, FloodGeologicHazard::class.java)?.let {
                    mList.add(CensusDataBean("FloodData", "所属街道", "street", it.street))
                    mList.add(CensusDataBean("FloodData", "地点", "address", it.address))
                    mList.add(CensusDataBean("FloodData", "经度", "longitude", it.longitude))
                    mList.add(CensusDataBean("FloodData", "纬度", "latitude", it.latitude))
                    mList.add(CensusDataBean("FloodData", "隐患类型", "dangerType", it.dangerType))
                    mList.add(CensusDataBean("FloodData", "存在隐患", "hiddenDanger", it.hiddenDanger))
                    mList.add(CensusDataBean("FloodData", "防范措施", "preventiveMeasures", it.preventiveMeasures))
                    // The key becomes the JSON property name on save, so it follows each entity's
                    // own field. The same label "责任单位" maps to liableUnit for construction,
                    // responsibleUnit for hidden trouble and danger house, and keyUnit here.
                    mList.add(CensusDataBean("FloodData", "责任单位", "keyUnit", it.keyUnit))
                    mList.add(CensusDataBean("FloodData", "责任人", "personLiable", it.personLiable))
                    mList.add(CensusDataBean("FloodData", "联系电话", "contactPhone", it.contactPhone, 5))
                    mList.add(CensusDataBean("FloodData", "备注", "remark", it.remark))
                    mList.add(CensusDataBean("FloodData", "shape", it.shape, false))
                    mList.add(CensusDataBean("FloodData", "图片", "${checkData.type}_img", GsonUtils.toJsonString(pictureLst)))
                    mList.add(CensusDataBean("FloodData", "视频", "${checkData.type}_video", GsonUtils.toJsonString(videoLst)))
                    mList.add(CensusDataBean("FloodData", "一点一案", "${checkData.type}_point_case", GsonUtils.toJsonString(documentLst)))
                }
            }
        }
        // Runs synchronously on the caller's thread, once per call, whether or not any rows were
        // added.
        back.callBack(mList)
    }

    /**
     * 组装添加防汛数据
     */
    fun getFloodDataFiles(checkData: CheckedMapData, list: List<CensusDataBean>?, back: FloodDataBack) {
        val fileBodyMap: HashMap<String, List<FileTable>> = hashMapOf()
        // A null or empty list builds nothing and never invokes back, so the caller receives no
        // callback in that case.
        if (list != null && list.isNotEmpty()) {
            // Plain fields are collected here in row order. A later row with the same key replaces
            // an earlier value, because JSONObject.put overwrites.
            val json = JSONObject()
            val imageLst: MutableList<FileTable> = mutableListOf()
            val videoLst: MutableList<FileTable> = mutableListOf()
            val documentLst: MutableList<FileTable> = mutableListOf()
            list.forEach {
                // The branch is chosen by the row title, not its key, so attachment rows are found
                // by their display label.
                when (it.title) {
                    "图片" -> {
                        // The row value is expected to be the JSON array written by
                        // getFloodDetailsLst.
                        GsonUtils.parseList<FileTable>(it.value, FileTable::class.java).let { attachLst ->
                            if (attachLst.isNotEmpty()) {
                                attachLst.forEach { item ->
                                    if (item.id == null || TextUtils.isEmpty(item.id)) {
                                        item.ownerType = item.ownerType
                                        imageLst.add(item)
                                    }
                                }
                            }
                        }
                    }
                    "视频" -> {
                        // Same handling as the picture rows, collecting id-less videos.
                        GsonUtils.parseList<FileTable>(it.value, FileTable::class.java).let { attachLst ->
                            if (attachLst.isNotEmpty()) {
                                attachLst.forEach { item ->
                                    if (item.id == null || TextUtils.isEmpty(item.id)) {
                                        item.ownerType = item.ownerType
                                        videoLst.add(item)
                                    }
                                }
                            }
                        }
                    }
                    "一点一案" -> {
                        // Same handling, collecting id-less point-case documents.
                        GsonUtils.parseList<FileTable>(it.value, FileTable::class.java).let { attachLst ->
                            if (attachLst.isNotEmpty()) {
                                attachLst.forEach { item ->
                                    if (item.id == null || TextUtils.isEmpty(item.id)) {
                                        item.ownerType = item.ownerType
                                        documentLst.add(item)
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // Rows with a null or empty key, such as the user-info rows, are not
                        // written into the JSON.
                        if (it.key != null && !TextUtils.isEmpty(it.key)) {
                            json.put(it.key, it.value)
                        }
                    }
                }
            }
            // The record id is added after all rows, so it overrides any row value that used the
            // key "id".
            json.put("id", checkData.id)
            // A title is put in the map only when it has at least one new file. A missing key
            // therefore means nothing to upload for that kind.
            if (imageLst.isNotEmpty()) {
                fileBodyMap["图片"] = imageLst
            }
            if (videoLst.isNotEmpty()) {
                fileBodyMap["视频"] = videoLst
            }
            if (documentLst.isNotEmpty()) {
                fileBodyMap["一点一案"] = documentLst
            }
            // The JSON string and the title-keyed file map are delivered together in a single
            // synchronous callback.
            back.back(json.toString(), fileBodyMap)
        }
    }

    /**
     * 获取ownerType类型
     */
    private fun getFloodOwnerType(ownerType: String): String {
        // Returns an empty string for any input not listed below.
        var newOwnerType = ""
        // Maps a record type to a shorter owner type. "flood_progress_construction" becomes
        // "progress_construction", "flood_underpass_passage" becomes "flood_underpass", and
        // "flood_pier" and "flood_team" stay unchanged.
        when (ownerType) {
            "flood_pier" -> {
                newOwnerType = "flood_pier"
            }
            "flood_team" -> {
                newOwnerType = "flood_team"
            }
            "flood_progress_construction" -> {
                newOwnerType = "progress_construction"
            }
            "flood_store_house" -> {
                newOwnerType = "store_house"
            }
            "flood_wet_land" -> {
                newOwnerType = "wet_land"
            }
            "flood_flood_hidden_trouble" -> {
                newOwnerType = "flood_hidden_trouble"
            }
            "flood_danger_house" -> {
                newOwnerType = "danger_house"
            }
            "flood_underpass_passage" -> {
                newOwnerType = "flood_underpass"
            }
            "flood_rainstorm_flood" -> {
                newOwnerType = "rain_storm_flood"
            }
            "flood_geologic_hazard" -> {
                newOwnerType = "geologic_hazard"
            }
        }
        return newOwnerType
    }


    /**
     * Receives the JSON body built from the rows and the new attachments keyed by "图片", "视频" or
     * "一点一案".
     */
    interface FloodDataBack {
        /**
         * fileMap holds only the titles that have at least one id-less file.
         */
        fun back(data: String, fileMap: HashMap<String, List<FileTable>>)
    }
}
