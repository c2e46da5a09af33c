/*
 * Acts on the map app the user picks in a selection dialog. For each recognised label, it reads
 * the street-number location from the address bean and stores longitude, latitude and formatted
 * address on the shared NavigationUtils instance. It then launches that app with the stored
 * address as destination. An empty location shows a failure toast instead, and any other label
 * does nothing.
 */
package com.solravex.emergencyworkstation.utils

import android.text.TextUtils
import com.amap.api.maps.model.LatLng
import com.selvenor.utils.BaseDialogUtils
import com.selvenor.utils.LogUtils
import com.selvenor.utils.ToastUtil
import com.zalnovo.bean.GaoDeAddressBean
import com.zalnovo.util.PointHelper

/**
 * Writing into the passed NavigationUtils overwrites any earlier lng, lat and addrsss values on
 * that instance.
 */
class NavigationUtilsShowMapLstDialogClosure(
    private val addressData: GaoDeAddressBean, private val navigationUtils: NavigationUtils
) :
    BaseDialogUtils.DialogCallBack {
    /**
     * value is the picked button's label, matched against fixed app names; a label that matches
     * none falls into the empty else branch.
     */
    override fun positionBtnClick(value: String) {
        val streetNumber = addressData.addressComponent.streetNumber
        when (value) {
            "奥维互动地图" -> {
                //奥维地图
                if (!TextUtils.isEmpty(streetNumber.location)) {
                    // Expects "lng,lat". For example, "116.48,39.99" gives lng 116.48 and lat
                    // 39.99. The string needs at least two numeric parts.
                    val split: List<String> = streetNumber.location.split(",")
                    navigationUtils.lng = split.get(0).toDouble()
                    navigationUtils.lat = split.get(1).toDouble()
                    navigationUtils.addrsss = addressData.formatted_address
                    // LatLng takes latitude first, so the stored fields are passed back in lat,
                    // lng order.
                    val latLng = LatLng(navigationUtils.lat, navigationUtils.lng)
                    // Only this branch passes the point through PointHelper before launching; the
                    // other three use the stored values as parsed.
                    val currentPoint = PointHelper.toGPSPointSingle(latLng)
                    // The destination here is the converted point's latitude and longitude, not
                    // the stored lat and lng fields.
                    NavigationUtils.openOvital(
                        navigationUtils.context,
                        0.0,
                        0.0,
                        null,
                        currentPoint.latitude,
                        currentPoint.longitude,
                        navigationUtils.addrsss
                    )
                } else {
                    // Reached when the bean has no location, so nothing is launched and
                    // NavigationUtils keeps its previous values.
                    ToastUtil.show("目标地址获取失败!!")
                }
            }

            "百度地图" -> {
                //百度地图
                if (!TextUtils.isEmpty(streetNumber.location)) {
                    val split: List<String> = streetNumber.location.split(",")
                    navigationUtils.lng = split.get(0).toDouble()
                    navigationUtils.lat = split.get(1).toDouble()
                    navigationUtils.addrsss = addressData.formatted_address
                    LogUtils.d("json_address" + navigationUtils.addrsss)
                    // Lat is passed before lng, the same order the Tencent and AMap calls use.
                    NavigationUtils.openBaiDuNavi(
                        navigationUtils.context, 0.0, 0.0, null,
                        navigationUtils.lat, navigationUtils.lng, navigationUtils.addrsss
                    )
                } else {
                    ToastUtil.show("目标地址获取失败!!")
                }
            }

            "腾讯地图" -> {
                //腾讯地图
                if (!TextUtils.isEmpty(streetNumber.location)) {
                    val split: List<String> = streetNumber.location.split(",")
                    navigationUtils.lng = split.get(0).toDouble()
                    navigationUtils.lat = split.get(1).toDouble()
                    navigationUtils.addrsss = addressData.formatted_address
                    LogUtils.d("json_address" + navigationUtils.addrsss)
                    NavigationUtils.openTencentMap(
                        navigationUtils.context, 0.0, 0.0, null,
                        navigationUtils.lat, navigationUtils.lng, navigationUtils.addrsss
                    )
                } else {
                    ToastUtil.show("目标地址获取失败!!")
                }
            }

            "高德地图" -> {
                //高德地图
                if (!TextUtils.isEmpty(streetNumber.location)) {
                    val split: List<String> = streetNumber.location.split(",")
                    navigationUtils.lng = split.get(0).toDouble()
                    navigationUtils.lat = split.get(1).toDouble()
                    // Only this branch calls toString on formatted_address; that string is both
                    // logged and passed to the launcher.
                    navigationUtils.addrsss = addressData.formatted_address.toString()
                    LogUtils.d("json_address" + navigationUtils.addrsss)
                    NavigationUtils.openGaoDeNavi(
                        navigationUtils.context, 0.0, 0.0, null,
                        navigationUtils.lat, navigationUtils.lng, navigationUtils.addrsss
                    )
                } else {
                    ToastUtil.show("目标地址获取失败!!")
                }
            }

            else -> {}
        }
    }


}
