/*
 * Collects app-wide constants: Tianditu layer switches and WMTS tile URLs, cluster scale
 * thresholds, map scale bounds, coordinate labels, string keys, int status codes, cache folder
 * paths and SRID values. Two cache paths come from com.privevio.conf.Constants, and two are built
 * from the external storage root when this class is first loaded.
 */
package com.selvenor.conf;

import android.os.Environment;

public class Constants {
    /** 天地图开关 图片 */
    public static final int TYPE_TDT_THE_NATIONAL_IMG = 2;
    /** 天地图开关  矢量  */
    public static final int TYPE_TDT_THE_NATIONAL_VEC = 1;

    /**
     * Each tile URL names its layer twice, in the path and in LAYER, with img used here. The note
     * URLs below use cia and cva and the tianditu.gov.cn host, while the base layers use
     * tianditu.com.
     */
    public static final String THE_NATIONAL_MAP_IMAGE = "http://t0.tianditu.com/img_c/" +
            "wmts?tk=YOUR_TIANDITU_KEY" +//中间是需要天地图官网申请的密钥
            "&service=wmts&request=GetTile&version=1.0.0&LAYER=img&tileMatrixSet=c&&style=default&format=tiles";
    public static final String THE_NATIONAL_MAP_IMAGE_NOTE = "http://t0.tianditu.gov.cn/cia_c/" +
            "wmts?tk=YOUR_TIANDITU_KEY" +//中间是需要天地图官网申请的密钥
            "&service=wmts&request=GetTile&version=1.0.0&LAYER=cia&tileMatrixSet=c&&style=default&format=tiles";
    public static final String THE_NATIONAL_MAP_VECTOR = "http://t0.tianditu.com/vec_c/" +
            "wmts?tk=YOUR_TIANDITU_KEY" +//中间是需要天地图官网申请的密钥
            "&service=wmts&request=GetTile&version=1.0.0&LAYER=vec&tileMatrixSet=c&&style=default&format=tiles";
    public static final String THE_NATIONAL_MAP_VECTOR_NOTE = "http://t0.tianditu.gov.cn/cva_c/" +
            "wmts?tk=YOUR_TIANDITU_KEY" +//中间是需要天地图官网申请的密钥
            "&service=wmts&request=GetTile&version=1.0.0&LAYER=cva&tileMatrixSet=c&&style=default&format=tiles";

    /**
     * Eight thresholds in ascending order, from 20000 at level 1 to 800000 at level 8; the last
     * step doubles level 7.
     */
    public static final double CLUSTER_LEVEL_1=20000.0;
    public static final double CLUSTER_LEVEL_2=60000.0;
    public static final double CLUSTER_LEVEL_3=100000.0;
    public static final double CLUSTER_LEVEL_4=150000.0;
    public static final double CLUSTER_LEVEL_5=200000.0;
    public static final double CLUSTER_LEVEL_6=280000.0;
    public static final double CLUSTER_LEVEL_7=400000.0;

    public static final double CLUSTER_LEVEL_8=800000.0;

    /**
     * The names run opposite to the size of the numbers: MINSCALE holds 2000000 and MAXSCALE holds
     * the smaller 1700.
     */
    public static final double  MINSCALE=2000000;
    public static final double  MAXSCALE=1700;//地图最大缩放级别 视图的距离地球表面的高度

    public static final String WPS_84="WPS_84";
    public static final String GCJ_02="GCJ_02";

    public static final String BD_09="BD_09";

    /**
     * These values differ from their field names, so code that matches the raw strings must use
     * the values, such as send_checked_userLst.
     */
    public static final String MAP_CLICK_QUESTION="question_click";

    public static final String SELECT_USER_ACTION="send_checked_userLst";

    public static final String EXTRA_RESULT_SELECTION="extra_result_selection";

    public final static int TOKEN_OVERDUE_CODE = 401;
    public final static int SUCCCEED_CODE = 200;
    public final static int APPLY_NET_AUDITING_CODE = 901;
    public final static int APPLY_NET_ERROR_CODE = 902;
    public final static int OTHER_LOGIN_CODE = 904;

    public static final String UAV_IMAGE="天地图影像";
    public static final String VEC_C="天地图矢量";

    public static final String APP_SDCARD_CACHE_FILE = com.privevio.conf
            .Constants.APP_SDCARD_CACHE_IMAGE_FILE; //sd 缓存
    public static final String APP_SDCARD_CACHE_VIDEO_FILE = com.privevio.conf
            .Constants.APP_SDCARD_CACHE_VIDEO_FILE; //视频地址

    /**
     * Read once when this class is loaded. If the storage root is /sdcard, the value is
     * /sdcard/cachefile/mapCache/, and the trailing slash lets a file name be appended directly.
     */
    public static final String APP_SDCARD_CACHE_MAP = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/cachefile/mapCache/"; //无人机地图缓存 目录
    public static final String APP_SDCARD_CACHE_MAP_MARK = Environment.getExternalStorageDirectory
            ().getAbsolutePath() + "/cachefile/mapMark/"; //无人机地图缓存 标注目录

    /**
     * @Fields SRID_WGS84:无人机管理中通用 WGS84 定义的srid
     */
    public static final int SRID_WGS84 = 4326;

    /**
     * @Fields SRID_2000:无人机管理中通用 2000 定义的srid
     */
    public static final int SRID_2000 = 4490;

}
