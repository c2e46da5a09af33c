/*
 * Gathers the app's shared constants in one place: server and map-service settings, regular
 * expressions for checking passwords, nicknames, channel names and verification codes, page and
 * feature keys, codes for rain, water-level and wind ranges, map layer keys, numeric message
 * codes, and two tables of talk-channel error texts. It keeps no state beyond these static final
 * fields, so no call order applies. Each String or int field set from a constant expression is
 * copied into calling classes when they are compiled, so changing one of those values means
 * recompiling every class that uses it.
 */
package com.solravex.emergencyworkstation;

import android.graphics.Bitmap;

/**
 * App常量类
 */
public class AppConstant {

    /**
     * A bare host with no scheme or port, unlike MAP_SERVICE_PATH, which carries both, so any code
     * that builds a URL from it must add them.
     */
    public static final String DEFAULT_PERSONAL_HOST = "203.0.113.37";




    /**
     * Declaration order gives the ordinals DISCONNECT 0, WIFI 1 and MOBILE 2, so reordering the
     * values changes any ordinal that has been stored or compared.
     */
    public enum NETWORK_STATE {DISCONNECT, WIFI, MOBILE}//网络状态

    public static final String MAP_SERVICE_PATH = "http://maps.example:6080/arcgis/rest/services/waterstationTest/MapServer";

    /**
     * Three distinct service codes, compared as exact, case-sensitive strings.
     */
    public static final String MAPSERVICECODE_FIRE = "prefire_app_mapservice";
    public static final String MAPSERVICECODE_FLOOD = "preflood_service";
    public static final String MAPSERVICECODE_CENSUS = "investigation_service";


    public static final String USERINFO_CLICK = "user_info_click";
    public static final String MSG_ATTR_TT_CHANNEL_ID = "msg_tt_id";
    public static final String USER_NAME_PREFIX = "prefire_";

    //正则
    public static final String EX_PASSWORD = "\\w{6,32}+";//密码最短的6位
    /**
     * Exactly four digits: "0123" passes, and "123" or "12a4" fails.
     */
    public static final String EX_CHANNEL_PASSWORD = "^\\d{4}$";
    /**
     * Allows hyphen, equals, word characters, brackets, braces, parentheses, @, | and the dot and
     * space, one or more times. Unlike EX_CHANNELNAME it accepts '.' but not '#', so "a.b" is a
     * valid nickname but not a valid channel name.
     */
    public static final String EX_NICK = "[-=\\w\\[\\]\\{\\}\\(\\)\\@\\|\\. ]+";
    /**
     * Same set as EX_NICK except that '#' takes the place of '.', so "team#1" passes here but
     * fails EX_NICK. An empty name fails because of the '+'.
     */
    public static final String EX_CHANNELNAME = "[ \\-=\\w\\#\\[\\]\\{\\}\\(\\)\\@\\|]+";
    /**
     * Same pattern as EX_CHANNEL_PASSWORD, so both checks accept exactly the same inputs.
     */
    public static final String EX_VERIFY_CODE = "^\\d{4}$";
    /**
     * Four digits, so it satisfies EX_CHANNEL_PASSWORD.
     */
    public static final String CREATE_CHANNEL_INVITER_PASSWORD = "9999";
    public static final String TIDES = "tides";

    /**
     * Each value is matched exactly, case included, so the text must stay as it is even where it
     * differs from the Chinese label.
     */
    public static final String PERSION_TYPE_HLY = "the_ranger";//护林员
    public static final String PERSION_TYPE_YJRY = "emergency_workers";//应急人员
    public static final String PERSION_TYPE_FXJCY = "flood_control_inspector";//防汛检查员
    public static final String PERSION_TYPE_KKRY = "bayonet_personnel";//卡口人员
    public static final String PERSION_TYPE_ZBS = "mrs_lee";//值班室

    /**
     * This code set is separate from TYPE_PICTURE and the two below it: here "2" means a document,
     * but there "2" means a video and a document is "3", so a code must be read against the set it
     * came from.
     */
    public static final String FILE_TYPE_IMG = "1";//资料类型:图片
    public static final String FILE_TYPE_FILE = "2";//资料类型:文档

    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    /**
     * Picture, video and document codes; see FILE_TYPE_IMG for how they differ from that set.
     */
    public static final String TYPE_PICTURE = "1";
    public static final String TYPE_VIDEO = "2";
    public static final String TYPE_DOCUMENT = "3";


    /**
     * 图片编辑
     */
    public static final String KEY_IMAGE_EDIT = "图片编辑";


    //主页面
    public static final String KEY_MOBILE_OFFICE = "移动办公";
    /**
     * Many KEY_ values are the Chinese display text itself, so editing a label also changes the
     * key that code compares against.
     */
    public static final String KEY_INFO_DATA = "个人信息";
    public static final String KEY_MAP = "地图";
    public static final String KEY_HOME = "首页";
    public static final String KEY_PROBLEM = "问题跟踪";
    public static final String KEY_PROBLEM_DETAILS = "问题详情";
    public static final String  KEY_INFORMATION_QUERY = "信息查询";

    /**
     * Holds the same text as KEY_MOBILE_OFFICE, so any lookup by value treats the two keys as the
     * same entry.
     */
    public static final String KEY_MOBILE_WORKS = "移动办公";

    public static final String KEY_COMMAND = "指挥作战图";
    public static final String KEY_COMPREHENSIVE_DISPLAY = "综合展示";

    public static final String KEY_DATA_ADD_DATA = "新增信息";
    public static final String KEY_DATA_SYNC = "数据同步";
    public static final String KEY_DATA_SYNC_FX = "防汛";
    public static final String KEY_DATA_SYNC_ZHPC = "灾害普查";

    public static final String KEY_HOME_ZB = "直播";
    public static final String KEY_HOME_TT = "对讲";
    public static final String KEY_HOME_ZQSB = "灾情上报";
    public static final String KEY_HOME_CXYB = "潮汐预报";
    public static final String KEY_HOME_SWXX = "水位信息";
    public static final String KEY_HOME_WZGL = "物资管理";
    public static final String KEY_HOME_OTHERLIVE = "可视化调度";

    /**
     * KEY_RAIN is an ASCII identifier, while KEY_RAIN_DETAILS is display text; the two kinds of
     * key are mixed here and are never interchangeable.
     */
    public static final String KEY_RAIN = "key_rain";//雨情
    public static final String KEY_RAIN_DETAILS = "雨情统计信息";

    public static final String KEY_WATER = "key_water";//水情
    public static final String KEY_WATER_DETAILS = "水统计信息";
    public static final String KEY_WATER_DATA = "key_water_data";

    public static final String KEY_WATER_CZC = "water_czc";
    public static final String KEY_WATER_Z = "water_z";
    public static final String KEY_WATER_L = "water_l";

    public static final String KEY_WATER_CXQ = "water_cxq";


    public static final String KEY_WATER_ZC = "water_zc";
    public static final String KEY_WATER_P = "water_p";
    public static final String KEY_WATER_WSJ = "water_wsj";

    public static final String KEY_CENSUS_CONTROL = "普查图例详情";
    public static final String KEY_FLOOD_CONTROL = "防汛图例详情";
    public static final String KEY_BATHPLACE = "浴场详情";

    /**
     * Two adjacent int codes; they differ only by value, so they must stay distinct from each
     * other.
     */
    public static final int CENSUS_DETAILS = 55;
    public static final int FLOOD_DETAILS = 56;


    //地图弹窗预览
    public static final String KEY_MAP_OVERVIEW = "地图弹窗预览";

    /**
     * 应急响应首页
     */
    public static final String TYPE_SWXX = "swxx";//水位信息
    public static final String TYPE_TFLJ = "tflj";//台风路径
    public static final String TYPE_SQXX = "sqxx";//水情信息
    public static final String TYPE_YQXX = "yqxx";//雨情信息
    public static final String TYPE_FQXX = "fqxx";


    /**
     * Declaration order does not follow rain intensity: moderate rain comes before rainstorm and
     * light rain. No code should rely on the order of these fields.
     */
    public static final String KEY_RAIN_ZY = "rain_zy";//中雨
    public static final String KEY_RAIN_BY = "rain_by";//暴雨
    public static final String KEY_RAIN_DY = "rain_dy";//大雨
    public static final String KEY_RAIN_XY = "rain_xy";//小雨
    public static final String KEY_RAIN_WY = "rain_wy";
    public static final String KEY_RAIN_DLSQJY = "rain_dlsqjy";
    public static final String KEY_RAIN_DBY = "rain_dby";//大暴雨
    public static final String KEY_RAIN_TDBY = "rain_tdby";//特大暴雨

    /**
     * Codes for water-level views, matched as exact strings.
     */
    public static final String KEY_SWXX_ZX = "swxx_zx"; //最新水位
    public static final String KEY_SWXX_LX = "swxx_lx";
    public static final String KEY_SWXX_GJ = "swxx_gj";
    public static final String KEY_SWXX_GZ = "swxx_gz";


    /**
     * Wind-range codes compared as literal text: the 0–6 range joins its bounds with an
     * underscore, while 8-9 and 10-11 use a hyphen, so a key built from two bounds must use the
     * matching separator.
     */
    public static final String KEY_FQXX_0_6 = "0_6";
    public static final String KEY_FQXX_8_9 = "8-9";
    public static final String KEY_FQXX_10_11 = "10-11";
    public static final String KEY_FQXX_7 = "7";
    public static final String KEY_FQXX_12 = "12";






    /**
     * Four distinct int codes, 2 to 5.
     */
    public static final int SUCCESS_MONITORSITE_DATA = 2;
    public static final int SUCCESS_MONITORSITE_FEATURE = 3;
    public static final int SUCCESS_CAMERA_DATA = 4;
    public static final int SUCCESS_ADDRESSBOOK = 5;

    public static final String KEY_TYPHOON_PTAH = "台风路径"; //台风路线
    public static final String KEY_TYPHOON_PATH = "key_typhoon_path";

    public static final String KEY_TYPHOON_PTAH_DETAILS = "台风详情";

    public static final  String KEY_WARNING_ALARMS = "预警告警";//预警告警


    /**
     * MESSAGE_CODE_EDITPHONE has the value 2, the same as SUCCESS_MONITORSITE_DATA, so a handler
     * that received both sets could not tell them apart by value.
     */
    public final static int MESSAGE_CODE_EDITPASSWORD = 1; //修改密码广播消息；

    public final static int MESSAGE_CODE_EDITPHONE = 2; //修改电话号码广播消息；


    /**
     * Looked up by index, 0 to 7; any index outside that range throws
     * ArrayIndexOutOfBoundsException.
     */
    public final static String[] permReason = {
            "没有权限",
            "频道名称格式错误",
            "用户名格式错误",
            "频道人数已满",
            "频道已过期",
            "单个用户创建频道数已达上限",
            "频道不存在",
            "频道口令错误"
    };

    /**
     * Index 0 is the success text, so only indexes 1 to 7 are rejection reasons; any index past 7
     * throws ArrayIndexOutOfBoundsException.
     */
    public final static String[] rejectedReason = {
            "对讲登录成功",
            "版本错误",
            "非法的用户名",
            "密码错误",
            "用户名已被占用",
            "服务器用户数已达上限",
            "授权失败",
            "客户端类型不匹配"
    };


    /**
     * RGB_565 uses 2 bytes per pixel and has no alpha channel, so a 1000×1000 bitmap takes
     * 2,000,000 bytes instead of 4,000,000 with ARGB_8888, and any transparency is lost.
     */
    public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.RGB_565;
    /**
     * 2147483647, the largest int: as an upper limit it lets any int size pass, and adding
     * anything to it wraps around to a negative value.
     */
    public final static int IMAGE_SIZE = Integer.MAX_VALUE;
    /**
     * A length of 512 characters.
     */
    public final static int NAME_MAX_LENGTH = 512;

    /**
     * Layer keys are matched as exact strings; some are short codes and others use flood_ or
     * investigation_ prefixes, so nothing should build a key from its category name.
     */
    public static final String LAYER_KEY_BATHPLACEPOINT = "bath_place_point";//浴场点
    public static final String LAYER_KEY_PRE_CENSUS_XZJCZBTJB = "xzjczbtjb";//乡镇基础指标统计表
    public static final String LAYER_KEY_PRE_CENSUS_XYJCZBTJB = "xyjczbtjb";//县域基础指标统计表
    public static final String LAYER_KEY_PRE_CENSUS_LSYBZRZH = "lsybzrzh";//历史一般灾害统计表
    public static final String LAYER_KEY_PRE_CENSUS_ZDLSZRZH = "zdlszrzh";//重大历史自然灾害统计表
    /**
     * 防洪规范
     */
    public static final String LAYER_KEY_DANGER_HOUSE = "flood_danger_house";//危房
    /**
     * Most flood keys start with "flood_", but pre_rain_point does not, so filtering layers by
     * prefix would leave it out.
     */
    public static final String LAYER_KEY_PRE_FLOOD_PIER = "flood_pier";//码头
    public static final String LAYER_KEY_STORE_HOUSE = "flood_store_house";//库房
    public static final String LAYER_KEY_FLOOD_UNDERPASS = "flood_underpass_passage";//下穿通道
    public static final String LAYER_KEY_FLOOD_HIDDEN_TROUBLE = "flood_flood_hidden_trouble";//隐患点
    public static final String LAYER_KEY_PRE_WAT_LAND = "flood_wet_land";//洼地
    public static final String LAYER_KEY_RAIN_STORM_FLOOD = "flood_rainstorm_flood";//暴雨内涝区域
    public static final String LAYER_KEY_GEOLOGIC_HAZARD = "flood_geologic_hazard";//地质灾害
    public static final String LAYER_KEY_PROGRESS_CONSTRUCTION = "flood_progress_construction";//施工工地
    public static final String LAYER_KEY_PRE_RAIN_POINT = "pre_rain_point";//雨情点
    public static final String LAYER_KEY_PRE_FLOOD_TEAM = "flood_team";//应急队伍
    /**
     *  社区普查
     */
    public static final String LAYER_KEY_INVESTIGATIONCOMMUNITY = "investigation_community";//社区
    /**
     * Community and township census layer keys.
     */
    public static final String LAYER_KEY_INVESTIGATIONTOWNSHIP = "investigation_township";//乡镇
    /**
     * 企业普查
     */
    public static final String LAYER_KEY_INVESTIGATIONENTERPRISEINFO = "investigation_enterprise_info";//重点企业
    /**
     * The enterprise census keys mix full investigation_ names with short codes.
     */
    public static final String LAYER_KEY_INVESTIGATIONNATURALPARKBASIC = "investigation_natural_parkbasic";//园区企业
    public static final String LAYER_KEY_INVESTIGATIONNATURALENTERPRISEBASIC = "investigation_natural_enterprisebasic";//受影响企业
    public static final String LAYER_KEY_INVESTIGATIONNATURALCOALMINE = "mk";//自然灾害普查 煤矿
    public static final String LAYER_KEY_INVESTIGATIONNATURALMINEHAZARDLEDGER = "investigation_natural_minehazardledger";//矿山台账
    public static final String LAYER_KEY_INVESTIGATIONNATURALTAILINGSHAZARDS = "wkkczt";//矿山台账尾矿库尾矿池
    /**
     * 机关企事业单位
     */
    public static final String LAYER_KEY_INVESTIGATIONHISTORICALANNUALNATURAL = "ndzrzh";//历史年度自然灾害信息
    public static final String LAYER_KEY_INVESTIGATIONSCHOOL = "investigation_school";//学校
    public static final String LAYER_KEY_INVESTIGATIONGOVERNMENTMANAGEMENT = "investigation_government_management";//事业单位
    public static final String LAYER_KEY_INVESTIGATIONMARKET = "investigation_market";//农贸市场
    public static final String LAYER_KEY_INVESTIGATIONGYM = "investigation_gym";//体育场馆
    public static final String LAYER_KEY_INVESTIGATIONORG = "investigation_org";//社会团体组织
    public static final String LAYER_KEY_INVESTIGATIONFAMILYDISASTERREDUCTIONABILITY = "investigation_family_disasterreductionability";//居家防灾减灾能力
    public static final String LAYER_KEY_INVESTIGATIONGRADEHOTEL = "investigation_grade_hotel";//星级宾馆酒店
    public static final String LAYER_KEY_INVESTIGATIONMEDICALINSTITUTION = "investigation_medical_institution";//医疗机构
    public static final String LAYER_KEY_INVESTIGATIONSERVICEORG = "investigation_service_org";//社会发展服务机构
    public static final String LAYER_KEY_INVESTIGATIONDISASTERRELIEFSTORAGE = "investigation_disasterrelief_storage";//救灾物资储备库
    public static final String LAYER_KEY_INVESTIGATIONCOMPANYINFO = "investigation_company_info";//企业单位信息
    public static final String LAYER_KEY_INVESTIGATIONRELIGION = "investigation_religion";//宗教活动场所
    public static final String LAYER_KEY_INVESTIGATIONPUBLICPLACE = "investigation_public_place";//公共场所
    public static final String LAYER_KEY_INVESTIGATIONSCENIC = "investigation_scenic";//景区
    /**
     * 消防
     */
    public static final String LAYER_KEY_INVESTIGATIONFIREFIGHTING = "investigation_fire_fighting";//消防单位
    /**
     * Most of these keys follow the investigation_ pattern.
     */
    public static final String LAYER_KEY_INVESTIGATIONOILGAS = "investigation_oil_gas";//石油石化能源基础设施
    public static final String LAYER_KEY_INVESTIGATIONFORESTFIRE = "investigation_forest_fire";//重点林场
    public static final String LAYER_KEY_INVESTIGATIONAIRFOREST = "investigation_air_forest";//护林防火员
    public static final String LAYER_KEY_INVESTIGATIONGEOLOGYPROGRAMME = "investigation_geology_programme";//地质灾害高发地区工程
    public static final String LAYER_KEY_INVESTIGATIONMINETEAM = "investigation_mine_team";//矿山队伍
    public static final String LAYER_KEY_INVESTIGATIONGASTEAM = "investigation_gas_team";//加气站
    public static final String LAYER_KEY_INVESTIGATIONEMERGENCYSHELTER = "investigation_emergency_shelter";//应急避防场所调查
    public static final String LAYER_KEY_INVESTIGATIONEARTHQUAKETEAM = "investigation_earthquake_team";//地震队伍
    public static final String LAYER_KEY_INVESTIGATIONOPENMIME = "investigation_open_mime";//在建露天矿山
    public static final String LAYER_KEY_INVESTIGATIONMARITIMETEAMEQUIPMENT = "investigation_maritimeteam_equipment";//海事队伍装备

}
