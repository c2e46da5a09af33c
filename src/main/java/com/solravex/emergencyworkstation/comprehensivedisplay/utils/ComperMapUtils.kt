/*
 * Turns a tap on the comprehensive-display map into a detail panel and keeps the map selection in
 * step with it. The fragment holds the shared state: the list of tapped items mapClickDataLst, the
 * index checkedPosition into that list, and the last highlighted graphic. showCheckedData reads
 * the item at checkedPosition and branches on its type string to fetch or parse its details. It
 * then opens a panel and highlights and centers the item's graphic. setMapDialogClick lays out the
 * left or right panel and wires the previous/next buttons, which move checkedPosition by one and
 * call showCheckedData again; showMapOverview is the shared path into the overview fragment for
 * most types.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.utils

import android.text.TextUtils
import android.view.View
import com.selvenor.utils.GsonUtils
import com.selvenor.utils.ViewAnimationUtils
import com.selvenor.utils.showHideFragments
import com.zalnovo.bean.CheckedMapData
import com.solravex.emergencyworkstation.bean.FloodWaterMonitorSet
import com.solravex.emergencyworkstation.comprehensivedisplay.FragmentComprehensivDisplay
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.BathPlacePointBean
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodEventQuestionBean
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodPreWaterPointData
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodPreWindPoint
import com.solravex.emergencyworkstation.databinding.FragmentComprehensivDisplayBinding
import com.privevio.DaoUtils
import com.privevio.entity.FloodPreRainPointData

/**
 * Holds no state of its own. Every position, list and panel it touches lives on the fragment and
 * its view binding, so the fragment must fill mapClickDataLst and set checkedPosition before
 * showCheckedData is called.
 */
class ComperMapUtils(
    val fragment: FragmentComprehensivDisplay,
    val bind: FragmentComprehensivDisplayBinding,
    private val fragmentUtils: ComperFragmentUtils
) {
    /**
     * 显示右侧或左侧详情面板，并设置多条数据的上一条/下一条切换
     */
    fun setMapDialogClick(isRight: Boolean) {
        // The right panel carries the detail and overview content. This branch fades out only the
        // left panel, while the left branch below fades out both the right panel and the layer
        // panel.
        if (isRight) {
            // Called with an empty title. showMapOverview calls initRightFragmentLayout again with
            // its real title after this call returns.
            fragment.initRightFragmentLayout("")
            ViewAnimationUtils.goneViewByAlpha(bind.leftLayout)
            // With a single tapped item the position bar is hidden, so neither the counter nor the
            // arrows show.
            if (fragment.mapClickDataLst.size == 1) {
                bind.rightPositionLayout.visibility = View.GONE
            } else {
                bind.rightPositionLayout.visibility = View.VISIBLE
            }
            // Next is hidden on the last item: with 3 items and checkedPosition 2, 2 + 1 >= 3
            // gives GONE, while at 0 or 1 it stays VISIBLE.
            bind.rightNext.visibility =
                if (fragment.checkedPosition + 1 >= fragment.mapClickDataLst.size) View.GONE else View.VISIBLE
            // Previous is hidden on the first item, so at checkedPosition 0 only Next can show.
            bind.rightTop.visibility =
                if (fragment.checkedPosition <= 0) View.GONE else View.VISIBLE
            // Listeners are set anew on each call and replace the earlier ones, so a click always
            // steps from the current position. showCheckedData rejects an index outside the list,
            // and most of its branches call back into this method, which redraws the arrows and
            // counter.
            bind.rightTop.setOnClickListener {
                fragment.checkedPosition = fragment.checkedPosition - 1
                showCheckedData()
            }
            // The counter is one-based: checkedPosition 0 of 3 items reads 1 / 3.
            bind.rightAllSize.text = "${fragment.checkedPosition + 1} / ${fragment.mapClickDataLst.size}"
            bind.rightNext.setOnClickListener {
                fragment.checkedPosition = fragment.checkedPosition + 1
                showCheckedData()
            }
        } else {
            // Left panel path, used by the typhoon path branch and the escaped-string type branch.
            // The right panel and the layer panel fade out before the left panel fades in.
            ViewAnimationUtils.goneViewByAlpha(bind.rightLayout)
            ViewAnimationUtils.goneViewByAlpha(bind.appLayerLayout)
            ViewAnimationUtils.visibleViewByAlpha(bind.leftLayout)
            // Applies the same visibility, listener and counter rules as the right panel, but to
            // the left panel's own views.
            if (fragment.mapClickDataLst.size == 1) {
                bind.leftPositionLayout.visibility = View.GONE
            } else {
                bind.leftPositionLayout.visibility = View.VISIBLE
            }
            bind.leftNext.visibility =
                if (fragment.checkedPosition + 1 >= fragment.mapClickDataLst.size) View.GONE else View.VISIBLE
            bind.leftTop.visibility =
                if (fragment.checkedPosition <= 0) View.GONE else View.VISIBLE
            bind.leftTop.setOnClickListener {
                fragment.checkedPosition = fragment.checkedPosition - 1
                showCheckedData()
            }
            bind.leftAllSize.text = "${fragment.checkedPosition + 1} / ${fragment.mapClickDataLst.size}"
            bind.leftNext.setOnClickListener {
                fragment.checkedPosition = fragment.checkedPosition + 1
                showCheckedData()
            }
        }
    }

    /**
     * 显示点击的图层数据
     */
    fun showCheckedData() {
        // Guards against an out-of-range index, for example checkedPosition 2 with 2 items, or -1.
        // It returns before anything changes, so the previous selection stays highlighted.
        if (fragment.checkedPosition < 0 || fragment.mapClickDataLst.size <= fragment.checkedPosition) return
        // Clears the highlight on the item shown before, so at most one graphic selected through
        // this class is highlighted at a time.
        if (fragment.lastGraphic != null) fragment.lastGraphic!!.isSelected = false
        // checkedPosition is known to be in range here, so the index cannot go out of bounds.
        val data = fragment.mapClickDataLst[fragment.checkedPosition]
        // Branches on the layer type string. user_info_click skips any lookup and opens the
        // overview directly with 57. Types not listed, and branches that open nothing, still fall
        // through to the selection and centering steps at the end.
        when (data.type) {
            "flood_store_house" -> {
                // Database-backed types look the record up by id. content is then replaced with
                // the record's JSON, so the overview fragment receives the full record rather than
                // whatever content the tap carried. The same pattern repeats for each flood_ and
                // investigation_ type below; only the lookup helper, the number passed as type and
                // the title differ.
                DaoUtils.getFloodStoreHouseUtils().getInfoById(data.id) {
                    // The record may be null. The safe call then passes null to TextUtils.isEmpty,
                    // which counts it as empty, so neither a null record nor one with an empty id
                    // opens a panel.
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        // The flood_ record types pass 56 as the overview type, while the
                        // investigation_ types pass 55.
                        showMapOverview(data, 56, "物资库")
                    }
                }
            }

            "flood_danger_house" -> {
                DaoUtils.getFloodDangerHouseUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 56, "危房")
                    }
                }
            }

            "flood_team" -> {
                DaoUtils.getFloodTeamUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 56, "队伍")
                    }
                }
            }

            "flood_pier" -> {
                DaoUtils.getFloodPierUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 56, "码头")
                    }
                }
            }

            "flood_wet_land" -> {
                DaoUtils.getFloodWetLandUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 56, "湿地")
                    }
                }
            }

            "flood_flood_hidden_trouble" -> {
                DaoUtils.getFloodHiddenTroubleUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 56, "易涝点")
                    }
                }
            }

            "wkkczt" -> {

            }

            "flood_rainstorm_flood" -> {
                DaoUtils.getFloodRainStormFloodUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 56, "暴雨洪涝")
                    }
                }
            }

            "flood_geologic_hazard" -> {
                DaoUtils.getFloodGeologicHazardUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 56, "地质灾害隐患点")
                    }
                }
            }

            "flood_underpass_passage" -> {
                DaoUtils.getFloodUnderpassPassageUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 56, "下穿通道")
                    }
                }
            }

            "flood_progress_construction" -> {
                DaoUtils.getFloodProgressConstructionUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 56, "在建工地")
                    }
                }
            }

            "mk" -> {

            }

            "fqxx" -> {
                // Point types that already carry their data parse content directly. If parsing
                // yields null, nothing opens and only the selection steps at the end run.
                val wind = GsonUtils.parseAny(data.content, FloodPreWindPoint::class.java)
                if (wind != null) {
                    // The parsed name becomes the panel title, and 58 is passed as the overview
                    // type.
                    showMapOverview(data, 58, wind.name)
                }
            }

            "tides" -> {
                // Tides go to ComperFragmentUtils without calling setMapDialogClick, so the
                // position bar and arrows are not refreshed on this path.
                fragmentUtils.showTheTidesFragment()
            }

            "bath_place_point" -> {
                val wind = GsonUtils.parseAny(data.content, BathPlacePointBean.AttrBean::class.java)
                if (wind != null) {
                    // Lays out the right panel first, then opens the details fragment with a title
                    // built from the parsed name; isEnable and isCreate are both passed as false.
                    setMapDialogClick(true)
                    fragment.showMapDetailsFragment("${wind.name}海水浴场环境预报", data, 56, isEnable = false, isCreate = false)
                }
            }

            "key_water" -> {
                val water = GsonUtils.parseAny(data.content, FloodPreWaterPointData::class.java)
                if (water != null) {
                    // The point name is set as the title before setMapDialogClick runs, and
                    // setMapDialogClick calls initRightFragmentLayout again with an empty string.
                    fragment.initRightFragmentLayout(water.pointName)
                    setMapDialogClick(true)
                    // fragmentWaterStatistical is dereferenced with !!, so the fragment must
                    // create it before this type can be shown. The key_rain and key_water_data
                    // branches need the same for their own fragments.
                    fragment.fragmentWaterStatistical!!.loadRainDetailsData(water)
                    // Passes the target fragment, followed by every fragment registered in
                    // rightFragmentsMap, to showHideFragments.
                    showHideFragments(
                        fragment,
                        fragment.fragmentWaterStatistical!!, *fragment.rightFragmentsMap.values.toTypedArray()
                    )
                }
            }

            "key_rain" -> {
                val rain = GsonUtils.parseAny(data.content, FloodPreRainPointData::class.java)
                if (rain != null) {
                    fragment.initRightFragmentLayout(rain.pointName)
                    setMapDialogClick(true)
                    fragment.fragmentRainStatistical!!.loadRainDetailsData(rain)
                    showHideFragments(
                        fragment,
                        fragment.fragmentRainStatistical!!, *fragment.rightFragmentsMap.values.toTypedArray()
                    )
                }
            }

            "key_water_data" -> {
                // FloodWaterMonitorSet supplies the title from name rather than pointName and is
                // loaded through loadDetailsData.
                val water = GsonUtils.parseAny(data.content, FloodWaterMonitorSet::class.java)
                if (water != null) {
                    fragment.initRightFragmentLayout(water.name)
                    setMapDialogClick(true)
                    fragment.fragmentWaterData!!.loadDetailsData(water)
                    showHideFragments(
                        fragment,
                        fragment.fragmentWaterData!!, *fragment.rightFragmentsMap.values.toTypedArray()
                    )
                }
            }

            "key_typhoon_path" -> {
                // Typhoon paths use the left panel, so the right panel and the layer panel fade
                // out before the typhoon details fragment opens.
                setMapDialogClick(false)
                fragment.showTyphoonPathDetailsFragment(data)
            }

            "investigation_gas_team" -> {
                DaoUtils.getInvestigationGasTeamUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        // Investigation record types pass 55 as the overview type. Otherwise they
                        // follow the same lookup, empty-id check and JSON replacement as the
                        // flood_ types.
                        showMapOverview(data, 55, "危化/油气行业队伍与装备")
                    }
                }
            }

            "investigation_maritimeteam_equipment" -> {
                DaoUtils.getInvestigationMaritimeteamEquipmentUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 55, "海事队伍与装备")
                    }
                }
            }

            "investigation_mine_team" -> {
                DaoUtils.getInvestigationMineTeamUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 55, "矿山/隧道行业队伍与装备")
                    }
                }
            }

            "investigation_medical_institution" -> {
                DaoUtils.getInvestigationMedicalInstitutionUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 55, "医疗卫生机构")
                    }
                }
            }

            "investigation_fire_fighting" -> {
                DaoUtils.getInvestigationFireFightingUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 55, "政府专职和企事业专职消防队伍与装备")
                    }
                }
            }

            "investigation_geology_programme" -> {
                DaoUtils.getInvestigationGeologyProgrammeUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 55, "地质灾害监测和工程防治")
                    }
                }
            }

            "investigation_earthquake_team" -> {
                DaoUtils.getInvestigationEarthquakeTeamUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 55, "地震专业救援队伍与装备")
                    }
                }
            }

            "investigation_air_forest" -> {
                DaoUtils.getInvestigationAirForestUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 55, "航空护林站队伍与装备")
                    }
                }
            }

            "investigation_forest_fire" -> {
                DaoUtils.getInvestigationForestFireUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 55, "森林消防队伍与装备")
                    }
                }
            }

            "investigation_oil_gas" -> {
                DaoUtils.getInvestigationOilGasUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 55, "加油加气加氢站")
                    }
                }
            }

            "investigation_gym" -> {
                DaoUtils.getInvestigationGymUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 55, "体育场馆")
                    }
                }
            }

            "investigation_scenic" -> {
                DaoUtils.getInvestigationScenicUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 55, "旅游景区")
                    }
                }
            }

            "investigation_natural_enterprisebasic" -> {
                DaoUtils.getInvestigationNaturalEnterprisebasicUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 55, "企业基础信息")
                    }
                }
            }

            "investigation_natural_parkbasic" -> {
                DaoUtils.getInvestigationNaturalParkbasicUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 55, "化工园区")
                    }
                }
            }

            "investigation_service_org" -> {
                DaoUtils.getInvestigationServiceUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 55, "提供住宿的社会服务机构")
                    }
                }
            }

            "investigation_natural_minehazardledger" -> {

            }

            "investigation_org" -> {
                DaoUtils.getInvestigationOrgUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 55, "社会组织减灾能力")
                    }
                }
            }

            "investigation_company_info" -> {
                DaoUtils.getInvestigationCompanyInfoUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 55, "保险和再保险企业减灾能力")
                    }
                }
            }

            "investigation_open_mime" -> {
                DaoUtils.getInvestigationOpenMimeUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 55, "金属非金属露天矿山承灾体")
                    }
                }
            }

            "investigation_government_management" -> {
                DaoUtils.getInvestigationGovernmentManagementUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 55, "政府灾害管理能力")
                    }
                }
            }

            "investigation_enterprise_info" -> {
                DaoUtils.getInvestigationEnterpriseInfoUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 55, "大型企业救援装备和专职救援队伍")
                    }
                }
            }

            "investigation_disasterrelief_storage" -> {
                DaoUtils.getInvestigationDisasterreliefStorageUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 55, "救灾物资储备库")
                    }
                }
            }

            "investigation_grade_hotel" -> {
                DaoUtils.getInvestigationGradeHotelUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 55, "星级饭店")
                    }
                }
            }

            "investigation_market" -> {
                DaoUtils.getInvestigationMarketUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 55, "交易市场")
                    }
                }
            }

            "investigation_public_place" -> {
                DaoUtils.getInvestigationPublicPlaceUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 55, "公共文化场所")
                    }
                }
            }

            "investigation_community" -> {
                DaoUtils.getInvestigationCommunityUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 55, "社区(行政村)减灾能力")
                    }
                }
            }

            "investigation_religion" -> {
                DaoUtils.getInvestigationReligionUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 55, "宗教活动场所")
                    }
                }
            }

            "investigation_township" -> {
                DaoUtils.getInvestigationTownshipUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 55, "乡镇(街道)减灾能力")
                    }
                }
            }

            "investigation_school" -> {
                DaoUtils.getInvestigationSchoolUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 55, "学校")
                    }
                }
            }

            "investigation_emergency_shelter" -> {
                DaoUtils.getInvestigationEmergencyShelterUtils().getInfoById(data.id) {
                    if (!TextUtils.isEmpty(it?.id)) {
                        data.content = GsonUtils.toJsonString(it)
                        showMapOverview(data, 55, "应急避难场所")
                    }
                }
            }

            "\u95ee\u9898\u8ddf\u8e2a" -> {
                // Parses content as a question record, and nothing opens if the result is null.
                // Otherwise this branch uses the left panel and hands the parsed object to
                // showProblemDetailsFragment.
                val question = GsonUtils.parseAny(data.content, FloodEventQuestionBean.FloodEventQuestion::class.java)
                if (question != null) {
                    setMapDialogClick(false)
                    fragment.showProblemDetailsFragment(question)
                }
            }

            "user_info_click" -> showMapOverview(data, 57, "人员信息")
        }
        // Runs for every in-range item whatever branch was taken, even before a lookup callback
        // has opened a panel if that callback runs later. The tapped graphic becomes lastGraphic
        // so the next call can clear its highlight.
        fragment.lastGraphic = data.graphic
        fragment.lastGraphic!!.isSelected = true
        // mapFragment must be non-null here. The map view is asked to move its viewpoint to the
        // tapped graphic's geometry.
        fragment.mapFragment!!.getMapView().setViewpointGeometryAsync(data.graphic.geometry)
    }

    /**
     * 地图汇总数据
     */
    fun showMapOverview(checkData: CheckedMapData, type: Int, title: String) {
        // Lays out the right panel and navigation first. The titled initRightFragmentLayout call
        // comes second, after the empty-title call made inside setMapDialogClick.
        setMapDialogClick(true)
        fragment.initRightFragmentLayout(title)
        // type is the number chosen by the caller (55, 56, 57 or 58 in showCheckedData) and is
        // passed through unchanged with the record. mapOverviewFragment must already exist.
        fragment.mapOverviewFragment!!.loadData(checkData, type)
        // Brings the overview fragment forward through the same showHideFragments call that the
        // statistics fragments use, listing every fragment in rightFragmentsMap after it.
        showHideFragments(fragment, fragment.mapOverviewFragment!!, *fragment.rightFragmentsMap.values.toTypedArray())
    }
}
