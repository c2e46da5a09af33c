/*
 * Fetches map layer data from the remote source and publishes results through LiveData. The layer
 * tree request sends a serviceCode and stores the response as a JSON string in mapLayerDatas. The
 * layer data request sends the layer's datasource plus an organisation filter, and stores the
 * properties together with the response in geojsonDatas. Failures from both requests go to
 * failureData.
 */
package com.solravex.emergencyworkstation.datasync

import androidx.lifecycle.MutableLiveData
import com.selvenor.UserInfoDb
import com.selvenor.utils.GsonUtils
import com.selvenor.utils.RequestBodyUtils
import com.zalnovo.bean.Properties
import com.solravex.emergencyworkstation.datasync.bean.SyncDataBean
import com.solravex.emergencyworkstation.http.BaseViewModel
import com.solravex.emergencyworkstation.http.FailedBean
import org.json.JSONObject

class SyncViewModel:BaseViewModel()  {

    val failureData = MutableLiveData<FailedBean>()
    val stringData  = MutableLiveData<String>()

    /**
     * 接口 获取图层服务 列出所有图层
     */
    val mapLayerDatas = MutableLiveData<String>()
    /**
     * 根据点中的 图层
     */
    val geojsonDatas = MutableLiveData<SyncDataBean>()

    //获取消防的图层列表
    fun  getFireMapServiceLayerTree(serviceCode:String) {
        val bodyJson = JSONObject().apply {
            put("serviceCode", serviceCode)
        }

        remoteDataSource.enqueueLoading({
            getMapServiceLayerTree(RequestBodyUtils.toJsonBody(bodyJson.toString()))
        },  {
            onSuccess {
                // The response is turned back into a JSON string, so observers must parse it
                // themselves.
                mapLayerDatas.value = GsonUtils.toJsonString(it)
            }
            onFailed {
                failureData.value = FailedBean(it.errorCode, it.errorMessage)

            }
        })
    }

    /**
     * description : 根据图层 数据信息源获取 图层数据
     * params:
     * Properties : 属性
     */
    fun queryGeoJsonAndGeoTypeByDs( properties: Properties) {
        // The datasource is converted to a JSONObject so the whereClause can be added before
        // sending.
        val bodyJson: JSONObject = JSONObject(GsonUtils.toJsonString(properties.datasource))

            // 将机构编码拼成 SQL 的 IN 列表，每个编码加单引号
            val orgCode = UserInfoDb.getUserBean().orgCode
            var orgCodeSql = ""
            // For example, "A,B" becomes "'A,B", then "'A','B", then "'A','B'" after the closing
            // quote is added.
            if (orgCode != null && orgCode.contains(",")) {
                val orgCodeArray: List<String> = orgCode.split(",")
                orgCodeSql = java.lang.String.join(",", orgCodeArray)
                orgCodeSql = "'$orgCodeSql"
                orgCodeSql = orgCodeSql.replace(",", "','");
                orgCodeSql += "'"
            } else {
                // A single code "A" becomes "'A'". A null orgCode becomes "'null'".
                orgCodeSql = "'$orgCode'"
            }
        // JSONObject.put replaces any whereClause already present in the datasource.
        bodyJson.put("whereClause", "sys_org_code in ($orgCodeSql)")

        remoteDataSource.enqueue({
            queryGeoJsonAndGeoTypeByDs(RequestBodyUtils.toJsonBody(bodyJson.toString()))

        }, {
            onSuccess {
                // The properties are kept with the response so observers know which layer the data
                // belongs to.
                geojsonDatas.value = SyncDataBean(properties,it)
            }

            onFailed {
                failureData.value = FailedBean(it.errorCode, it.errorMessage)
            }
        })
    }



}
