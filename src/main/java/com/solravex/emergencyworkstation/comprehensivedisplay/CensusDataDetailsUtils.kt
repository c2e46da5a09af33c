/*
 * Turns a checked map record's JSON content into a flat list of CensusDataBean rows for display,
 * and turns an edited row list back into a submission JSON plus groups of files still to upload.
 * getCensusDetailsLst makes one row per content key, adds a final attachments row and hands the
 * list to its callback. getCensusDataFiles switches on each row's title. File-group titles collect
 * FileTable entries that have no id. The plan and pre-plan rows become JSON arrays, and every
 * other keyed row is copied as a key/value string. The record id comes from checkData rather than
 * from the rows.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import android.text.TextUtils
import com.selvenor.utils.GsonUtils
import com.zalnovo.bean.CheckedMapData
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.CensusDataBean
import com.privevio.entity.FileTable
import com.privevio.entity.census.InvestigationGmPlan
import com.privevio.entity.census.InvestigationGmYa
import org.json.JSONArray
import org.json.JSONObject

object CensusDataDetailsUtils {
    /**
     * 获取普查内容:记录的各字段(经纬度、负责人、电话等常用字段带中文标题)、政府减灾能力规划和预案、附件
     */
    fun getCensusDetailsLst(checkData: CheckedMapData, fileLst: List<FileTable>, back: CensusDatasBack) {
        // Maps content keys to display labels; a key missing here falls back to the raw key. For
        // example "schoolName" gives "名称", "remarks" gives "备注", and an unmapped "buildYear" stays
        // "buildYear".
        val titles = mapOf(
            "longitude" to "经度", "latitude" to "纬度", "unitPerson" to "负责人", "phoneNumber" to "联系电话",
            "address" to "地址", "remark" to "备注", "remarks" to "备注"
        ) + listOf(
            "name", "schoolName", "medicalName", "scenicName", "hotelName", "gymName", "coalName", "orgName",
            "companyName", "enterpriseName"
        ).associateWith { "名称" }
        val mList: MutableList<CensusDataBean> = mutableListOf()
        // Null content is read as "{}", so the list then holds only the attachments row. Content
        // that is not valid JSON makes JSONObject throw.
        val json = JSONObject(checkData.content ?: "{}")
        json.keys().forEach { key ->
            val value = if (json.isNull(key)) "" else json.optString(key)
            // "id" and "dataId" get no row. getCensusDataFiles restores the id from checkData.id
            // instead. The labels used for gmPlanList and gmYaList are exactly the titles
            // getCensusDataFiles matches on, and an empty value is replaced by "[]" so parsing it
            // later still yields a list.
            when (key) {
                "id", "dataId" -> {}
                "shape" -> mList.add(CensusDataBean("CensusData", "shape", value, false))
                "gmPlanList" -> mList.add(CensusDataBean("CensusData", "政府减灾能力规划", "gmPlanList", value.ifEmpty { "[]" }))
                "gmYaList" -> mList.add(CensusDataBean("CensusData", "政府减灾能力预案", "gmYaList", value.ifEmpty { "[]" }))
                "phoneNumber" -> mList.add(CensusDataBean("CensusData", "联系电话", key, value, 5))
                else -> mList.add(CensusDataBean("CensusData", titles[key] ?: key, key, value))
            }
        }
        // Always added last, even when fileLst is empty, in which case it holds the JSON text of
        // an empty list. Its "附件" label is what getCensusDataFiles uses to find attachments.
        mList.add(CensusDataBean("CensusData", "附件", GsonUtils.toJsonString(fileLst)))
        // The callback runs synchronously, once, with the whole list.
        back.callBack(mList)
    }

    /**
     * Sorts the census data entries into attachment file groups (only files without an id,
     * i.e. not yet uploaded) and builds the JSON payload passed to the callback.
     */
    fun getCensusDataFiles(
        checkData: CheckedMapData,
        list: List<CensusDataBean>,
        back: FloodDataDetailsUtils.FloodDataBack
    ) {
                // Holds only groups that gained at least one file without an id. Groups with no
                // new files are left out rather than stored empty.
                val fileBodyMap = HashMap<String, List<FileTable>>()
                // With an empty list, nothing is built and the callback is never invoked.
                if (list.isNotEmpty()) {
                    val json = JSONObject()
                    val fjLst = ArrayList<FileTable>()//附件
                    val pgbgLst = ArrayList<FileTable>()//安全风险评价报告
                    val ghwbLst = ArrayList<FileTable>()//规划文本
                    val xgtzLst = ArrayList<FileTable>()//相关图纸
                    val qypmbztLst = ArrayList<FileTable>()//企业平面布置图
                    val wxhxpLst = ArrayList<FileTable>()//危险化学品安全评价报告
                    // Each file-group or plan branch ends with continue, so its value never
                    // reaches the JSON as a plain string. Rows whose title matches no branch fall
                    // through to the key/value copy below.
                    for (bean in list) {
                        when (bean.title) {
                            "附件" -> {
                                val fileLst = GsonUtils.parseList<FileTable>(bean.value, FileTable::class.java)
                                if (fileLst.isNotEmpty()) {
                                    for (f in fileLst) {
                                        // Only files whose id is null or empty are collected, and
                                        // files that already have an id are skipped. For example,
                                        // attachments [{id:"7"},{id:null}] put just the second
                                        // entry into fjLst.
                                        if (f.id == null || TextUtils.isEmpty(f.id)) {
                                            fjLst.add(f)
                                        }
                                    }
                                }
                                continue
                            }
                            "安全风险评价(评估)报告" -> {
                                val fileLst = GsonUtils.parseList<FileTable>(bean.value, FileTable::class.java)
                                if (fileLst.isNotEmpty()) {
                                    for (f in fileLst) {
                                        if (f.id == null || TextUtils.isEmpty(f.id)) {
                                            pgbgLst.add(f)
                                        }
                                    }
                                }
                                continue
                            }
                            "规划文本" -> {
                                val fileLst = GsonUtils.parseList<FileTable>(bean.value, FileTable::class.java)
                                if (fileLst.isNotEmpty()) {
                                    for (f in fileLst) {
                                        if (f.id == null || TextUtils.isEmpty(f.id)) {
                                            ghwbLst.add(f)
                                        }
                                    }
                                }
                                continue
                            }
                            "相关规划图纸" -> {
                                val fileLst = GsonUtils.parseList<FileTable>(bean.value, FileTable::class.java)
                                if (fileLst.isNotEmpty()) {
                                    for (f in fileLst) {
                                        if (f.id == null || TextUtils.isEmpty(f.id)) {
                                            xgtzLst.add(f)
                                        }
                                    }
                                }
                                continue
                            }
                            "企业平面布置图" -> {
                                val fileLst = GsonUtils.parseList<FileTable>(bean.value, FileTable::class.java)
                                if (fileLst.isNotEmpty()) {
                                    for (f in fileLst) {
                                        if (f.id == null || TextUtils.isEmpty(f.id)) {
                                            qypmbztLst.add(f)
                                        }
                                    }
                                }
                                continue
                            }
                            "危险化学品-安全评价(评估)报告" -> {
                                val fileLst = GsonUtils.parseList<FileTable>(bean.value, FileTable::class.java)
                                if (fileLst.isNotEmpty()) {
                                    for (f in fileLst) {
                                        if (f.id == null || TextUtils.isEmpty(f.id)) {
                                            wxhxpLst.add(f)
                                        }
                                    }
                                }
                                continue
                            }
                            "政府减灾能力规划" -> {
                                val ghLst = GsonUtils.parseList<InvestigationGmPlan>(
                                    bean.value,
                                    InvestigationGmPlan::class.java
                                )
                                // Re-serializes the parsed list and wraps it in a JSONArray, so
                                // the payload holds a real array rather than a quoted string.
                                val array = JSONArray(GsonUtils.toJsonString(ghLst))
                                json.put("gmPlanList", array)
                                continue
                            }
                            "政府减灾能力预案" -> {
                                val yaLst =
                                    GsonUtils.parseList<InvestigationGmYa>(bean.value, InvestigationGmYa::class.java)
                                // Uses the same array handling as the plan list, stored under
                                // gmYaList.
                                val array = JSONArray(GsonUtils.toJsonString(yaLst))
                                json.put("gmYaList", array)
                                continue
                            }
                        }
                        // Rows with a null or empty key are dropped. A later row with the same key
                        // overwrites an earlier one, because JSONObject.put replaces the value.
                        // Values are always stored as strings.
                        if (bean.key != null && !TextUtils.isEmpty(bean.key)) {
                            json.put(bean.key, bean.value)
                        }
                    }
                    // Written after the loop, so checkData.id overrides any "id" value a row may
                    // have put.
                    json.put("id", checkData.id)
                    if (fjLst.isNotEmpty()) {
                        fileBodyMap["附件"] = fjLst
                    }
                    if (pgbgLst.isNotEmpty()) {
                        fileBodyMap["安全风险评价(评估)报告"] = pgbgLst
                    }
                    if (ghwbLst.isNotEmpty()) {
                        fileBodyMap["规划文本"] = ghwbLst
                    }
                    if (xgtzLst.isNotEmpty()) {
                        fileBodyMap["相关规划图纸"] = xgtzLst
                    }
                    if (qypmbztLst.isNotEmpty()) {
                        fileBodyMap["企业平面布置图"] = qypmbztLst
                    }
                    if (wxhxpLst.isNotEmpty()) {
                        fileBodyMap["危险化学品-安全评价(评估)报告"] = wxhxpLst
                    }
                    // Delivers the JSON text and the file groups together. The map's keys are the
                    // same titles the rows were matched on.
                    back.back(json.toString(), fileBodyMap)
                }
    }

}
