/*
 * Opens driving directions in an installed map app. It builds that app's URI scheme with the
 * destination and restricts an ACTION_VIEW intent to the app's package. Each public opener accepts
 * start and destination coordinates and names, but puts only the destination into its URI. A null
 * destination name becomes an empty string. When the app is missing, a toast is shown instead of
 * throwing.
 */
package com.solravex.emergencyworkstation.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.selvenor.utils.ToastUtil
import com.zalnovo.bean.GaoDeAddressBean

/**
 * 调用第三方地图导航到目标地址
 */
class NavigationUtils(val context: Context) {
    var lat: Double = 0.0
    var lng: Double = 0.0
    var addrsss: String? = null

    interface AddrCodeCallBack {
        fun callBackAddress(data: GaoDeAddressBean?)
    }

    companion object {
        // 奥维互动地图
        @JvmStatic
        fun openOvital(
            context: Context, sLat: Double, sLng: Double, sName: String?,
            dLat: Double, dLng: Double, dName: String?
        ) {
            // A geo URI with the destination coordinates as both location and query, and the name
            // in parentheses as the label.
            startMap(context, "com.ovital.ovitalMap", "geo:$dLat,$dLng?q=$dLat,$dLng(${dName ?: ""})")
        }

        // 百度地图
        @JvmStatic
        fun openBaiDuNavi(
            context: Context, sLat: Double, sLng: Double, sName: String?,
            dLat: Double, dLng: Double, dName: String?
        ) {
            // Declares gcj02 as the coordinate type and driving as the route mode.
            startMap(
                context, "com.baidu.BaiduMap",
                "baidumap://map/direction?destination=latlng:$dLat,$dLng|name:${dName ?: ""}&coord_type=gcj02&mode=driving"
            )
        }

        // 腾讯地图
        @JvmStatic
        fun openTencentMap(
            context: Context, sLat: Double, sLng: Double, sName: String?,
            dLat: Double, dLng: Double, dName: String?
        ) {
            // The caller's package name is sent as the referer parameter.
            startMap(
                context, "com.tencent.map",
                "qqmap://map/routeplan?type=drive&to=${dName ?: ""}&tocoord=$dLat,$dLng&referer=${context.packageName}"
            )
        }

        // 高德地图
        @JvmStatic
        fun openGaoDeNavi(
            context: Context, sLat: Double, sLng: Double, sName: String?,
            dLat: Double, dLng: Double, dName: String?
        ) {
            // Destination coordinates go in as dlat and dlon; the remaining fixed parameters are
            // passed as written.
            startMap(
                context, "com.autonavi.minimap",
                "amapuri://route/plan/?dlat=$dLat&dlon=$dLng&dname=${dName ?: ""}&dev=0&t=0"
            )
        }

        private fun startMap(context: Context, packageName: String, uri: String) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName)
                // NEW_TASK lets a non-activity context, such as the application, start the map
                // app.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ToastUtil.show("未安装该地图")
            }
        }
    }
}
