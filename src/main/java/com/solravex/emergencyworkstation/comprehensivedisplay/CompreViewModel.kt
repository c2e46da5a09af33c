/*
 * Backs the comprehensive display screen with a view model that starts remote requests and exposes
 * public MutableLiveData fields for the results and for failures. Each public method builds a
 * request closure from its arguments and hands it to the data source from BaseViewModel through
 * enqueue or enqueueLoading. The success and failure closures are built with a reference to this
 * view model, so they can reach its LiveData fields. Which field each closure sets is decided
 * inside those closures. No call order between the methods is required by the code here.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import androidx.lifecycle.MutableLiveData
import com.solravex.emergencyworkstation.bean.FloodWaterMonitorSet
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.BathPlacePointBean
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodEventQuestionBean
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodLayerBean
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodPreWaterPointData
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodPreWindPoint
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.TheTidesBean
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.TyphoonPathBean
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.UserInfoLocationBean
import com.solravex.emergencyworkstation.datasync.bean.WorkCardBean
import com.solravex.emergencyworkstation.http.BaseViewModel
import com.solravex.emergencyworkstation.http.FailedBean
import com.privevio.entity.FloodPreRainPointData
import org.json.JSONObject

/**
 * Extends BaseViewModel, which supplies getRemoteDataSource; the class keeps no state beyond the
 * LiveData fields below.
 */
class CompreViewModel : BaseViewModel() {

    /**
     * All fields are public MutableLiveData, so any holder of the view model can both observe and
     * set them; failureData carries FailedBean values.
     */
    val failureData = MutableLiveData<FailedBean>()
    val stringData = MutableLiveData<String>()//公用liveData
    val wordCardDatas = MutableLiveData<List<WorkCardBean>>()
    val sysUserLstData = MutableLiveData<List<UserInfoLocationBean>>()
    val questionDatas = MutableLiveData<List<FloodEventQuestionBean.FloodEventQuestion>>()
    val floodWaterPointDatas = MutableLiveData<List<FloodPreWaterPointData>>()
    /**
     * The details fields share element types with their list counterparts (floodWaterPointDatas
     * here, floodRainPointDatas below), so observers must tell them apart by field, not by type.
     */
    val floodWaterPointDetailsData = MutableLiveData<List<FloodPreWaterPointData>>()
    val floodWindPointDatas = MutableLiveData<List<FloodPreWindPoint>>()
    val floodWaterLevelDatas = MutableLiveData<List<FloodWaterMonitorSet>>()
    /**
     * Holds a single FloodWaterMonitorSet, unlike floodWaterLevelDatas above, which holds a list
     * of them.
     */
    val floodWaterLevelDetailsDatas = MutableLiveData<FloodWaterMonitorSet>()
    val floodRainPointDatas = MutableLiveData<List<FloodPreRainPointData>>()
    val bathPlacePointDatas = MutableLiveData<List<BathPlacePointBean>>()
    val theTidesData = MutableLiveData<TheTidesBean>()
    val floodRainPointDetailsData = MutableLiveData<List<FloodPreRainPointData>>()
    /**
     * floodLayerDatas and radarDatas both carry List<FloodLayerBean>; as separate fields, the two
     * lists can be observed independently.
     */
    val floodLayerDatas = MutableLiveData<List<FloodLayerBean>>()
    val radarDatas = MutableLiveData<List<FloodLayerBean>>()
    /**
     * Holds a raw org.json JSONObject rather than a parsed bean.
     */
    val monitorJson = MutableLiveData<JSONObject>()
    val typhoonPathData = MutableLiveData<TyphoonPathBean>()
    /**
     * typhoonPathDataLst holds the nested TyphoonPathItemBean list, while typhoonPathData above
     * holds a whole TyphoonPathBean.
     */
    val typhoonPathDataLst = MutableLiveData<List<TyphoonPathBean.TyphoonPathItemBean>>()

    /**
     * 获取 当前警情所有正在快速部署的工单
     */
    fun getWorkCardPointRealTime() {
        // Uses enqueue rather than enqueueLoading, as does getUsersInfoByDepartIds; the request
        // closure takes no arguments, so everything the query needs is fixed inside it.
        getRemoteDataSource().enqueue(CompreViewModelGetWorkCardPointRealTimeClosure()) {
            // The trailing block registers handlers on the request; both handlers receive this
            // view model rather than a single field, so a handler can update whichever LiveData it
            // needs.
            onSuccess(CompreViewModelGetWorkCardPointRealTimeClosure2x1(this@CompreViewModel))
            onFailed(CompreViewModelGetWorkCardPointRealTimeClosure2x2(this@CompreViewModel))
        }
    }

    /**
     * 获取 该应急中心 指定部门的 用户信息
     */
    fun getUsersInfoByDepartIds() {
        // Same pattern as getWorkCardPointRealTime: a plain enqueue with an argument-free request
        // closure.
        getRemoteDataSource().enqueue(CompreViewModelGetUsersInfoByDepartIdsClosure()) {
            onSuccess(CompreViewModelGetUsersInfoByDepartIdsClosure2x1(this@CompreViewModel))
            onFailed(CompreViewModelGetUsersInfoByDepartIdsClosure2x2(this@CompreViewModel))
        }
    }

    /**
     * 获取洪涝灾事件的  行动卡记录 列表
     */
    fun getFloodEventQuestionList() {
        // From here on, each method uses enqueueLoading with the same onSuccess and onFailed block
        // shape, except queryMonitorList.
        getRemoteDataSource().enqueueLoading(CompreViewModelGetFloodEventQuestionListClosure()) {
            onSuccess(CompreViewModelGetFloodEventQuestionListClosure2x1(this@CompreViewModel))
            onFailed(CompreViewModelGetFloodEventQuestionListClosure2x2(this@CompreViewModel))
        }
    }

    /**
     * 水情趋势图的水位点位
     */
    fun getFloodWaterPointData() {
        getRemoteDataSource().enqueueLoading(CompreViewModelGetFloodWaterPointDataClosure()) {
            onSuccess(CompreViewModelGetFloodWaterPointDataClosure2x1(this@CompreViewModel))
            onFailed(CompreViewModelGetFloodWaterPointDataClosure2x2(this@CompreViewModel))
        }
    }

    /**
     * 水情趋势图的水位点位 点位回显数据
     */
    fun getFloodWaterPointDetailsData(content: String) {
        // content is passed unchanged into the request closure; no check for an empty string
        // happens before the call.
        getRemoteDataSource().enqueueLoading(CompreViewModelGetFloodWaterPointDetailsDataClosure(content)) {
            onSuccess(CompreViewModelGetFloodWaterPointDetailsDataClosure2x1(this@CompreViewModel))
            onFailed(CompreViewModelGetFloodWaterPointDetailsDataClosure2x2(this@CompreViewModel))
        }
    }

    /**
     * 洪涝灾事件的 水情动态图 的响水点位 风力点位
     */
    fun getFloodWindPointAll() {
        getRemoteDataSource().enqueueLoading(CompreViewModelGetFloodWindPointAllClosure()) {
            onSuccess(CompreViewModelGetFloodWindPointAllClosure2x1(this@CompreViewModel))
            onFailed(CompreViewModelGetFloodWindPointAllClosure2x2(this@CompreViewModel))
        }
    }

    /**
     * 水情信息查询
     */
    fun getWaterLevelAll() {
        getRemoteDataSource().enqueueLoading(CompreViewModelGetWaterLevelAllClosure()) {
            onSuccess(CompreViewModelGetWaterLevelAllClosure2x1(this@CompreViewModel))
            onFailed(CompreViewModelGetWaterLevelAllClosure2x2(this@CompreViewModel))
        }
    }

    /**
     * 水情信息查询 详情获取
     */
    fun getWaterLevelDetails(originId: String, createTime: String) {
        // originId and createTime go into the request closure in that order; both are String, so
        // swapped arguments would still compile.
        getRemoteDataSource().enqueueLoading(CompreViewModelGetWaterLevelDetailsClosure(originId, createTime)) {
            onSuccess(CompreViewModelGetWaterLevelDetailsClosure2x1(this@CompreViewModel))
            onFailed(CompreViewModelGetWaterLevelDetailsClosure2x2(this@CompreViewModel))
        }
    }

    /**
     * 降雨信息查询
     */
    fun getFloodRainPointData() {
        getRemoteDataSource().enqueueLoading(CompreViewModelGetFloodRainPointDataClosure()) {
            onSuccess(CompreViewModelGetFloodRainPointDataClosure2x1(this@CompreViewModel))
            onFailed(CompreViewModelGetFloodRainPointDataClosure2x2(this@CompreViewModel))
        }
    }

    /**
     * 人员密集场所
     */
    fun getBathPlacePoint() {
        getRemoteDataSource().enqueueLoading(CompreViewModelGetBathPlacePointClosure()) {
            onSuccess(CompreViewModelGetBathPlacePointClosure2x1(this@CompreViewModel))
            onFailed(CompreViewModelGetBathPlacePointClosure2x2(this@CompreViewModel))
        }
    }

    /**
     * 潮汐数据
     */
    fun getTideData(context: String) {
        // The parameter named context is a String passed to the request, not an Android Context.
        getRemoteDataSource().enqueueLoading(CompreViewModelGetTideDataClosure(context)) {
            onSuccess(CompreViewModelGetTideDataClosure2x1(this@CompreViewModel))
            onFailed(CompreViewModelGetTideDataClosure2x2(this@CompreViewModel))
        }
    }

    /**
     * 降雨信息查询 点击 气象局点位  获取详情
     */
    fun getFloodRainPointDetailsData(content: String) {
        // Like getFloodWaterPointDetailsData, this forwards content unchanged to its own request
        // closure.
        getRemoteDataSource().enqueueLoading(CompreViewModelGetFloodRainPointDetailsDataClosure(content)) {
            onSuccess(CompreViewModelGetFloodRainPointDetailsDataClosure2x1(this@CompreViewModel))
            onFailed(CompreViewModelGetFloodRainPointDetailsDataClosure2x2(this@CompreViewModel))
        }
    }

    /**
     * mapChart-卫星云图
     */
    fun getFy2ImageList() {
        getRemoteDataSource().enqueueLoading(CompreViewModelGetFy2ImageListClosure()) {
            onSuccess(CompreViewModelGetFy2ImageListClosure2x1(this@CompreViewModel))
            onFailed(CompreViewModelGetFy2ImageListClosure2x2(this@CompreViewModel))
        }
    }

    /**
     * mapChart-雷达云图
     */
    fun getRadarList() {
        getRemoteDataSource().enqueueLoading(CompreViewModelGetRadarListClosure()) {
            onSuccess(CompreViewModelGetRadarListClosure2x1(this@CompreViewModel))
            onFailed(CompreViewModelGetRadarListClosure2x2(this@CompreViewModel))
        }
    }

    /**
     * mapChart-水情等值线
     */
    fun queryMonitorList(show_contour: Int) {
        // Unlike the other methods, this passes a second closure directly instead of a block with
        // onSuccess and onFailed; that closure gets show_contour as well as this view model, so
        // result handling can depend on the flag.
        getRemoteDataSource().enqueueLoading(
            CompreViewModelQueryMonitorListClosure(show_contour),
            CompreViewModelQueryMonitorListClosure2(show_contour, this)
        )
    }

    /**
     * 台风 数据
     */
    fun getTyphoonData(page: Int) {
        // page is handed to the request closure as is; no bounds check happens here, so zero or
        // negative values reach the request.
        getRemoteDataSource().enqueueLoading(CompreViewModelGetTyphoonDataClosure(page)) {
            onSuccess(CompreViewModelGetTyphoonDataClosure2x1(this@CompreViewModel))
            onFailed(CompreViewModelGetTyphoonDataClosure2x2(this@CompreViewModel))
        }
    }

    /**
     * 台风 详情
     */
    fun getTyphoonDetails(id: String) {
        // id is passed only to the request closure; the handlers receive this view model, not the
        // id.
        getRemoteDataSource().enqueueLoading(CompreViewModelGetTyphoonDetailsClosure(id)) {
            onSuccess(CompreViewModelGetTyphoonDetailsClosure2x1(this@CompreViewModel))
            onFailed(CompreViewModelGetTyphoonDetailsClosure2x2(this@CompreViewModel))
        }
    }
}
