/*
 * Declares the backend endpoints the app calls through Retrofit. All but downloadFile are suspend
 * functions, and all but getAddress and downloadFile return AppBeanWrapMode, which Gson fills from
 * the JSON reply using the payload type named in each signature. The interface is handed to
 * AppRemoteDataSource's parent class, and the Retrofit instance from createRetrofit resolves each
 * relative path against BuildConfig.APP_URL_HOST over the shared OkHttpClient. The data source
 * then reads code, message, success and result through IHttpWrapMode, and generateException
 * handles any failures. Request bodies arrive as ready-made RequestBody objects, so the callers
 * choose their JSON field names.
 */
package com.solravex.emergencyworkstation.http

import com.selvenor.bean.LoginBean
import com.selvenor.bean.TaoTaoBean
import com.zalnovo.bean.GaoDeAddressBean
import com.zalnovo.bean.MapLayerData
import com.solravex.emergencyworkstation.bean.FloodWaterMonitorSet
import com.solravex.emergencyworkstation.command.bean.FloodCommandGraphicBean
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.BathPlacePointBean
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.BathPlacePointDetailsBean
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.DroneLiveBean
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodEventQuestionBean
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodLayerBean
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodPreWaterPointData
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodPreWindPoint
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodStoreHouseData
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodStoreHouseLstBean
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodWarningMsgBean
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.TencentLiveBean
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.TheTidesBean
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.TyphoonPathBean
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.UserInfoLocationBean
import com.solravex.emergencyworkstation.datasync.bean.WorkCardBean
import com.solravex.emergencyworkstation.mobileoffice.bean.AddressBookBean
import com.solravex.emergencyworkstation.mobileoffice.bean.AddressBookUserBean
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.privevio.entity.FileTable
import com.privevio.entity.FloodPreRainPointData
import com.privevio.entity.flood.FloodStoreHouse

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface AppService {

    /**
     * The absolute URL overrides the base host for this call only, while the request still runs
     * through the shared OkHttpClient and its interceptors. The query text written into the path
     * stays part of the URL, and Retrofit appends key and location after it as further query
     * parameters. The reply is decoded into GaoDeBeanWrapMode rather than AppBeanWrapMode, so its
     * status and payload are read through that wrapper type and not through the code, message,
     * success and result fields of the app's own backend.
     */
    @GET("https://restapi.amap.com/v3/geocode/regeo?parameters")
    suspend fun getAddress(
        @Query("key") key: String,
        @Query("location") location: String
    ): GaoDeBeanWrapMode<GaoDeAddressBean>

    /**
     * 获取登陆token
     */
    @POST("sys/mLogin")
    suspend fun loginEncryption(@Body data: RequestBody): AppBeanWrapMode<LoginBean>

    /**
     * Takes no arguments and sends a POST with an empty body, unlike the other POST endpoints
     * here, which all send a body. Its payload is typed as String, as are the payloads of
     * updatePassword, saveOrEditData and several other write endpoints.
     */
    @POST("sys/logout")
    suspend fun loginOut(): AppBeanWrapMode<String>

    /**
     * 更新密码
     */
    @PUT("sys/user/updatePassword")
    suspend fun updatePassword(@Body data: RequestBody): AppBeanWrapMode<String>

    //新增或者编辑数据
    @POST
    suspend fun saveOrEditData(@Url url:String, @Body data: RequestBody): AppBeanWrapMode<String>

    /**
     * Starts the monitoring group. The GET methods here that take no arguments return whole lists
     * in one reply, with no paging parameters, while the POST methods that follow take a filter
     * body built by the caller. The rain pair and the river-water pair each use one item type for
     * both the station summary and the single-station line chart, so a field added to
     * FloodPreRainPointData or FloodPreWaterPointData affects both calls of its pair.
     * getFloodWaterMonitorSetById sends uid and observeTime as plain strings, so the caller sets
     * their format entirely.
     */
    @GET("flood/floodWarningMsg/getFloodWarningMsgList")
    suspend fun getFloodWarningMsgList(): AppBeanWrapMode<List<FloodWarningMsgBean>>

    /**
     * 分页获取防汛仓库列表
     * */
    @GET("flood/floodStoreHouse/list")
    suspend fun getPadFloodStoreHouseByPage(@Query("pageNo") pageNo:Int,@Query("pageSize") pageSize:Int): AppBeanWrapMode<FloodStoreHouseLstBean>

    /**
     * 获取水情所有信息
     * */
    @GET("flood-water-monitor-set/findList")
    suspend fun getWaterLevelAll(): AppBeanWrapMode<List<FloodWaterMonitorSet>>
    /**
     * 根据id获取水情信息
     * */
    @GET("flood-water-monitor-set/findData")
    suspend fun getFloodWaterMonitorSetById(@Query("uid") uid:String,@Query("observeTime") observeTime:String): AppBeanWrapMode<FloodWaterMonitorSet>
    /**
     * 获取水情雨量信息监测结果
     * */
    @POST("meteorology-monitor-station/statisticsRainfall")
    suspend fun getFloodRainPointData(@Body data: RequestBody): AppBeanWrapMode<MutableList<FloodPreRainPointData>>
    /**
     * 获取水情雨量折线图统计数据
     * */
    @POST("meteorology-monitor-station/statisticsRainfallSingle")
    suspend fun getFloodRainPointDetailsData(@Body data: RequestBody): AppBeanWrapMode<MutableList<FloodPreRainPointData>>
    /**
     * 获取水情水位信息监测结果
     * */
    @POST("flood/floodPreWaterPointData/findAll")
    suspend fun getFloodWaterPointData(@Body data: RequestBody): AppBeanWrapMode<MutableList<FloodPreWaterPointData>>
    /**
     * 获取水情河道水位折线图统计数据
     * */
    @POST("flood/floodPreWaterPointData/findByPointId")
    suspend fun getFloodWaterPointDetailsData(@Body data: RequestBody): AppBeanWrapMode<MutableList<FloodPreWaterPointData>>
    /**
     * 获取水情风向信息检测结果
     * */
    @POST("meteorology-monitor-station/statisticsWind")
    suspend fun getFloodWindPointAll(@Body data: RequestBody): AppBeanWrapMode<MutableList<FloodPreWindPoint>>
    /**
     * 查询防汛仓库列表
     * */
    @GET("flood/floodStoreHouse/findList")
    suspend fun getFloodStoreHouseGroupBy(): AppBeanWrapMode<MutableList<FloodStoreHouse>>


    /**
     * 获取指定仓库的物资详情
     * */
    @GET("flood/floodStoreHouseData/getStoreHouseDataByStoreHouseId")
    suspend fun getStoreHouseDataByStoreHouseId(@Query("storeHouseId") storeHouseId:String): AppBeanWrapMode<MutableList<FloodStoreHouseData>>
    /**
     * 查询防汛仓库物资
     * */
    @GET("flood/floodStoreHouseData/countFloodStoreHouse")
    suspend fun countFloodStoreHouse(@Query("storeHouseId") id:String): AppBeanWrapMode<MutableList<FloodStoreHouseData>>

    /**
     * 更新防汛仓库信息收发货人数量数据
     * */
    @POST("flood/floodStoreHouseData/updateFloodStoreHouseDataLst")
    suspend fun udpPadFloodStoreHouseData(@Body data: RequestBody): AppBeanWrapMode<String>
    /**
     * 获取台风路径信息-分页
     * */
    @GET("floodTyphoon/list")
    suspend fun getTyphoonData(@Query("pageNo") page:Int): AppBeanWrapMode<TyphoonPathBean>

    /**
     * 根据台风id获取台风路径详情
     * */
    @GET("floodTyphoon/findAll")
    suspend fun getTyphoonDetails(@Query("typhoonId") typhoonId:String): AppBeanWrapMode<MutableList<TyphoonPathBean.TyphoonPathItemBean>>

    /**
     * 获取浴场点位信息
     * */
    @GET("tideBathPlace/getBathPlacePoint")
    suspend fun getBathPlacePoint(): AppBeanWrapMode<MutableList<BathPlacePointBean>>

    /**
     * 获取出海地点台风和潮汐信息
     * */
    @POST("tideBathPlace/getBathPlaceData")
    suspend fun getBathPlaceData(@Body data: RequestBody): AppBeanWrapMode<BathPlacePointDetailsBean>

    /**
     * 获取雷达图
     * */
    @GET("floodRadarImg/getRadarLast")
    suspend fun getRadarList(): AppBeanWrapMode<MutableList<FloodLayerBean>>

    /**
     * 获取云图
     * */
    @GET("satelliteCloudChart/queryAllList")
    suspend fun getFy2ImageList(): AppBeanWrapMode<MutableList<FloodLayerBean>>

    /**
     * 根据数据源查询GeoJson及几何类型
     * */
    @POST("eginmap/server/datasource/queryGeoJsonAndGeoTypeByDs")
     suspend fun queryGeoJsonAndGeoTypeByDs(@Body data: RequestBody): AppBeanWrapMode<MapLayerData>
    /**
     * 获取卫星监测列表
     * */
    @GET("satellite/queryMonitorListByMobile")
    suspend fun queryMonitorList(@Query("show_contour") show_contour:Int): AppBeanWrapMode<String>

    /**
     * 获取工牌点位实时位置
     * */
    @GET("flood/floodWorkCardPoint/getWorkCardPointRealTime")
    suspend fun getWorkCardPointRealTime(): AppBeanWrapMode<MutableList<WorkCardBean>>

    /**
     * 云端图层查询所有数据
     * */
    @POST("eginmap/server/publish/getMapServiceLayerTree")
    suspend fun getMapServiceLayerTree(@Body data: RequestBody): AppBeanWrapMode<JsonArray>

    /**
     * 下载文件
     * */
    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): Call<ResponseBody>

    /**
     * 获取TaoTao用户信息
     * */
    @GET("intercom/taoTao/getTaoTaoUserInfo")
    suspend fun getTaoTaoUserInfo(): AppBeanWrapMode<TaoTaoBean>

    /**
     * 获取预案指挥图视频相关信息
     * */
    @GET("flood/floodCommandGraphic/list")
    suspend fun getFloodCommandGraphicByPage(@Query("pageNo") page:Int): AppBeanWrapMode<FloodCommandGraphicBean>

    /**
     * 保存或更新预案指挥图
     * */
    @POST("flood/floodCommandGraphic/saveOrUpdate")
    suspend fun saveOrUpdateByCommand(@Body data: RequestBody): AppBeanWrapMode<String>

    /**
     * 台播：新增或更新腾讯直播信息
     * */
    @PUT("live/tencent/tencentLiveInfo/addOrUpdate")
    suspend fun addOrUpdFloodReferTxzb(@Body data: RequestBody): AppBeanWrapMode<TencentLiveBean.LiveBean>

    /**
     * 台播：腾讯直播列表查询
     * */
    @GET("live/tencent/tencentLiveInfo/list")
    suspend fun floodReferTxzbList(@Query("pageNo") page:Int,@Query("pageSize") pageSize:Int,@Query("appName") appName: String): AppBeanWrapMode<TencentLiveBean>

    /**
     * 台播：腾讯直播列表 - 删除直播
     * */
    @DELETE("live/tencent/tencentLiveInfo/delete")
    suspend fun delById(@Query("id") id:String): AppBeanWrapMode<String>

    /**
     * 分页获取无人机配置
     * */
    @GET("live/uav/uavConfig/list")
    suspend fun findUavConfigByPage(@Query("pageNo") page:Int): AppBeanWrapMode<DroneLiveBean>

    /**
     * 上传文件
     * */
    @Multipart
    @POST("sysfile/sysFile/upload")
    suspend fun uploadSysFile(@PartMap fileList: HashMap<String, RequestBody>): AppBeanWrapMode<MutableList<FileTable>>

    /**
     * 研判举措 -首次研判
     * */
    @POST("flood/floodEventQuestion/addOrUpdate")
    suspend fun addPreFireAlarmEventManage(@Body data: RequestBody): AppBeanWrapMode<String>

    /**
     * 研判举措 -按处置状态获取问题列表
     * */
    @GET("flood/floodEventQuestion/getFloodEventQuestionList")
     suspend fun getFloodEventQuestionList(@Query("disposalStatus") disposalStatus:Int): AppBeanWrapMode<MutableList<FloodEventQuestionBean.FloodEventQuestion>>

    /**
     * 根据ownerId查询文件列表
     * */
    @GET("sysfile/sysFile/queryFileListByOwnerId")
    suspend fun getSysFileByOwnerId(@Query("ownerId") ownerId:String): AppBeanWrapMode<MutableList<FileTable>>

    /**
     * 研判举措 -获取列表
     * */
    @GET("flood/floodEventQuestion/list")
    suspend fun getFloodEventQuestionByPage(@Query("pageNo") page:Int, @Query("disposalStatus") disposalStatus:Int): AppBeanWrapMode<FloodEventQuestionBean>

    /**
     * 研判举措 -获取问题统计数据
     * */
    @GET("flood/floodEventQuestion/questionStatistics")
    suspend fun questionStatistics(): AppBeanWrapMode<JsonObject>

    /**
     * 查询我的部门树
     * */
    @GET("sys/sysDepart/queryMyDeptTreeListByIds")
    suspend fun queryMyDeptTreeListByIds(): AppBeanWrapMode<MutableList<AddressBookBean>>

    /**
     * 根据部门id查询关联人员
     * */
    @GET("sys/user/queryUserByDepId")
    suspend fun queryUserByDepId(@Query("id") id:String): AppBeanWrapMode<MutableList<AddressBookUserBean>>

    /**
     * 根据部门id获取人员位置
     * */
    @GET("sys/sysDepart/getUsersInfoByDepartIds")
    suspend fun getUsersInfoByDepartIds(@Query("ids") ids:String): AppBeanWrapMode<MutableList<UserInfoLocationBean>>


    /**
     * 获取潮位信息
     * */
    @POST("tideBathPlace/getTideData")
    suspend fun getTideData(@Body data: RequestBody): AppBeanWrapMode<TheTidesBean>

}
