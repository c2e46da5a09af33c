/*
 * Keeps the signed-in user's session, credentials, profile fields, map and patrol settings, cached
 * version codes and layer choices in one private SharedPreferences file named by SPUTILS_DATA.
 * Every accessor goes through getSettings, so all values share that one store, and each save
 * method is read back by its paired get method under the same key constant. Most writes use
 * commit, which blocks until the disk write finishes, while a few use apply. Login status and user
 * permission keys are built from the stored user id, so saveUserId has to run before those values
 * are saved or read for a given user. The user bean and the encrypt flag are read through the
 * application instance instead of a Context argument.
 */
package com.selvenor

import android.content.Context
import android.content.SharedPreferences

import com.selvenor.bean.UserInfoBean
import com.selvenor.utils.GsonUtils

/**
 * Holds no mutable fields of its own; everything it keeps lives in the preferences file, so calls
 * made with different Contexts of the same app see the same values.
 */
object UserInfoDb {
    /**
     * These strings are the on-disk key names, so renaming any of them makes values already saved
     * under the old name unreadable through these accessors.
     */
    private const val TOKEN_KEY = "UserToken"
    private const val ACCOUNT_KEY = "account"
    private const val PASSWORD_KEY = "passwrod"
    private const val HTTP_URL = "http_url_app"
    private const val USERID_KEY = "userId"
    private const val USER_KEY = "user_bean"
    private const val PHONE_KEY = "phone"
    /**
     * Used as a suffix after the current user id, not as a key on its own; see saveUserPermission.
     */
    private const val USERPERMISSION = "UserPermission"
    private const val IS_SHADOW_KEY = "isShadow"
    private const val IS_QUANGUO_KEY = "isQuanGuo"
    private const val WARRINGTIME_KEY = "warringtime_key"
    private const val NAME = "name" //用户名字
    /**
     * Only a prefix: saveLoginStatus and getLoginStatus append the current user id to it to form
     * the real key.
     */
    private val LOGIN_STATUS = "loginstatus" //登录状态,缓存
    private const val ICON_URL = "icon_url" // icon地址
    private const val ORGNAME = "orgName" // 组织机构
    private const val ORGID = "rogId" // 组织机构id
    private const val TT_ACCOUNT = "taotao_account" // 涛涛账号
    private const val TT_HOSTIP = "taotao_hostip" // 涛涛ip
    private const val TT_PASSWORD = "taotao_password" // 涛涛密码
    private const val ZB_ACCOUNT = "zhibo_account" // 直播账号
    private const val ZB_PASSWORD = "zhibo_password" // 直播密码
    private const val LINE_STYLE = "line_style"
    private const val POINT_STYLE = "point_style"
    private const val SLYGON_STYLE = "slygon_style"
    private const val WATER_DATA = "water_mark_data"//水印内容
    private const val PATROL_EXCEPTION_LINE = "patrol_line"//巡查模块界址点
    private const val PATROL_EXCEPTION_POINT = "patrol_point"//巡查模块界址点
    private const val PATROL_EXCEPTION_QUESTION = "patrol_question"
    private const val IS_REGIST_JPUSH = "isregistjpush"
    private const val NEW_APPROVAL_TYPE = "new_approval_type"
    private const val NEW_MESSAGE_TYPE = "new_ease_message"
    private const val MAP_DIVISION_ID = "map_division_id"
    private const val ROLE_NAME = "role_name"
    private const val ROLE_ID = "role_id"
    private const val AGE = "age"
    private const val EZVIZ_APP_KEY = "ezviz_app_key"

    /**
     * 用户数据缓存
     */
    private const val SPUTILS_DATA = "UserInfo"

    /**
     * 保存是否已注册极光推送
     *
     * @param context
     * @param isRegist
     */
    fun setIsRegistJpush(context: Context, isRegist: Boolean?) {
        // The !! throws NullPointerException if null is passed. apply updates the in-memory map at
        // once and writes to disk in the background, so a getIsRegistJpush call right after still
        // sees the new value.
        getSettings(context).edit().putBoolean(IS_REGIST_JPUSH, isRegist!!).apply()
    }

    fun getIsRegistJpush(context: Context): Boolean {
        // Returns false until setIsRegistJpush has stored a value.
        return getSettings(context).getBoolean(IS_REGIST_JPUSH, false)
    }

    /**
     * 是否使用位置定位服务
     */
    private const val SETTING_LOCATION_MOBILE: String = "setting_location_mobile"

    /**
     * 获取用户数据缓存
     *
     * @param contex
     * @return
     */
    fun getSettings(contex: Context): SharedPreferences {
        // MODE_PRIVATE keeps the file readable only by this app. Android caches SharedPreferences
        // instances by name, so calling this on every access returns the same object rather than
        // rereading the file each time.
        val settings = contex.getSharedPreferences(SPUTILS_DATA, Context.MODE_PRIVATE)
        return settings
    }

    /**
     * 保存账号（登录账号）
     *
     * @param context
     * @param account
     */
    fun saveAccount(context: Context, account: String) {
        // commit writes synchronously and returns a success flag, which is discarded here; a call
        // made on the main thread waits for the disk write.
        getSettings(context).edit().putString(ACCOUNT_KEY, account).commit()
    }

    fun getAccount(context: Context): String? {
        // Returns the empty-string fallback when no account has been saved. The type is nullable
        // because SharedPreferences.getString is declared nullable.
        return getSettings(context).getString(ACCOUNT_KEY, "")
    }

    /**
     * 保存手机号 手机端
     *
     * @param context
     * @param phone
     */
    fun savePhone(context: Context, phone: String) {
        getSettings(context).edit().putString(PHONE_KEY, phone).commit()
    }

    fun getPhone(context: Context): String? {
        return getSettings(context).getString(PHONE_KEY, "")
    }

    fun saveWarringTime(context: Context, time: String) {
        // The time is stored exactly as the caller formats it, with no parsing or validation.
        getSettings(context).edit().putString(WARRINGTIME_KEY, time).commit()
    }

    fun getWarringTime(context: Context): String? {
        return getSettings(context).getString(WARRINGTIME_KEY, "")
    }

    fun saveHttpUrl(context: Context, url: String) {
        getSettings(context).edit().putString(HTTP_URL, url).commit()
    }

    fun getHttpUrl(context: Context): String? {
        // Returns the saved base address, or the empty fallback when none has been saved.
        return getSettings(context).getString(HTTP_URL, "")
    }

    /**
     * 保存密码（登录密码）
     *
     * @param context
     * @param password
     */
    fun savePassword(context: Context, password: String) {
        // Stored verbatim under PASSWORD_KEY. Its on-disk key name must stay as it is for
        // previously saved values to be found.
        getSettings(context).edit().putString(PASSWORD_KEY, password).commit()
    }

    fun getPassword(context: Context): String? {
        return getSettings(context).getString(PASSWORD_KEY, "")
    }

    /**
     * 保存userid
     *
     * @param context
     * @param userId
     */
    fun saveUserId(context: Context, userId: String) {
        getSettings(context).edit().putString(USERID_KEY, userId).commit()
    }

    fun getUserId(context: Context): String? {
        // Falls back to "1" rather than empty. Keys derived from the user id therefore still
        // resolve before any id is saved; for example, the login status key becomes
        // "loginstatus1".
        return getSettings(context).getString(USERID_KEY, "1")
    }

    /**
     * 保存Token
     *
     * @param context
     * @param token
     */
    fun saveToken(context: Context, token: String) {
        getSettings(context).edit().putString(TOKEN_KEY, token).commit()
    }

    fun getToken(context: Context): String? {
        // Also falls back to "1", so callers cannot detect a missing token by checking for an
        // empty string.
        return getSettings(context).getString(TOKEN_KEY, "1")
    }

    fun getName(context: Context): String? {
        return getSettings(context).getString(NAME, "")
    }

    fun saveName(context: Context, name: String) {
        // Unlike most neighbouring setters, this uses apply, so the disk write happens
        // asynchronously and its result is not reported.
        getSettings(context).edit().putString(NAME, name).apply()
    }


    /**
     * 保存登录状态
     *
     * @param context
     * @param Logined
     */
    fun saveLoginStatus(context: Context, Logined: Boolean) {
        // The key is LOGIN_STATUS plus the current user id; user id "42" gives "loginstatus42".
        // Each user id keeps its own flag, and changing the saved user id changes which flag is
        // read. The "1" fallback in getUserId keeps the !! from firing when no id is stored.
        getSettings(context).edit().putBoolean(LOGIN_STATUS + getUserId(context)!!, Logined)
            .commit()
    }

    fun getLoginStatus(context: Context): Boolean {
        // Uses the same derived key as saveLoginStatus and returns false for a user id that has
        // never had a status saved.
        return getSettings(context).getBoolean(
            LOGIN_STATUS + getUserId(context)!!,
            false
        )
    }

    /**
     * 保存用户头像
     *
     * @param context
     * @param iconUrl
     */
    fun saveIconUrl(context: Context, iconUrl: String) {
        getSettings(context).edit().putString(ICON_URL, iconUrl).commit()
    }

    fun getIconUrl(context: Context): String? {
        return getSettings(context).getString(ICON_URL, "")
    }

    /**
     * 保存涛涛账号
     *
     * @param context
     * @param tt_account
     */
    fun saveTT_ACCOUNT(context: Context, tt_account: String) {
        getSettings(context).edit().putString(TT_ACCOUNT, tt_account).commit()
    }

    fun getTT_ACCOUNT(context: Context): String? {
        return getSettings(context).getString(TT_ACCOUNT, "")
    }

    /**
     * 保存涛涛密码
     *
     * @param context
     * @param tt_password
     */
    fun saveTT_PASSWORD(context: Context, tt_password: String) {
        getSettings(context).edit().putString(TT_PASSWORD, tt_password).commit()
    }

    fun getTT_PASSWORD(context: Context): String? {
        return getSettings(context).getString(TT_PASSWORD, "")
    }

    /**
     * 保存涛涛ip地址
     *
     * @param context
     * @param tt_hostip
     */
    fun saveTT_HOSTIP(context: Context, tt_hostip: String) {
        getSettings(context).edit().putString(TT_HOSTIP, tt_hostip).commit()
    }

    fun getTT_HOSTIP(context: Context): String? {
        return getSettings(context).getString(TT_HOSTIP, "")
    }

    /**
     * 保存直播账号
     *
     * @param context
     * @param zb_account
     */
    fun saveZB_ACCOUNT(context: Context, zb_account: String) {
        getSettings(context).edit().putString(ZB_ACCOUNT, zb_account).commit()
    }

    fun getZB_ACCOUNT(context: Context): String? {
        return getSettings(context).getString(ZB_ACCOUNT, "")
    }

    /**
     * 保存直播密码
     *
     * @param context
     * @param zb_password
     */
    fun saveZB_PASSWORD(context: Context, zb_password: String) {
        getSettings(context).edit().putString(ZB_PASSWORD, zb_password).commit()
    }

    fun getZB_PASSWORD(context: Context): String? {
        return getSettings(context).getString(ZB_PASSWORD, "")
    }

    /**
     * 保存组织结构名称
     *
     * @param context
     * @param orgName
     */
    fun saveOrgName(context: Context, orgName: String) {
        getSettings(context).edit().putString(ORGNAME, orgName).commit()
    }

    /**
     * 保存环信账号
     *
     * @param context
     * @param zb_account
     */
    fun saveHX_ACCOUNT(context: Context, zb_account: String?) {
        // This is the only credential setter that accepts null. SharedPreferences treats putString
        // with a null value as removing the key, after which getHX_ACCOUNT returns its empty
        // fallback.
        getSettings(context).edit().putString("hx_account", zb_account).commit()
    }

    fun getHX_ACCOUNT(context: Context): String? {
        return getSettings(context).getString("hx_account", "")
    }

    /**
     * 保存环信密码
     *
     * @param context
     * @param zb_account
     */
    fun saveHX_PASSWORD(context: Context, zb_account: String) {
        getSettings(context).edit().putString("hx_password", zb_account).commit()
    }

    fun getHX_PASSWORD(context: Context): String? {
        // Unlike the other credential getters, this one falls back to a fixed non-empty literal
        // rather than empty when nothing has been saved.
        return getSettings(context).getString("hx_password", "123456")
    }

    /**
     * 保存环信用户ID
     *
     * @param context
     * @param zb_account
     */
    fun saveHX_USERID(context: Context, zb_account: String) {
        getSettings(context).edit().putString("hx_userid", zb_account).commit()
    }

    fun getHX_USERID(context: Context): String? {
        return getSettings(context).getString("hx_userid", "")
    }

    /**
     * 获取组织机构
     *
     * @param context
     * @return 组织机构名称
     */
    fun getOrgName(context: Context): String? {
        return getSettings(context).getString(ORGNAME, "")
    }

    fun saveOrgId(context: Context, orgId: String) {
        getSettings(context).edit().putString(ORGID, orgId).commit()
    }

    fun getOrgId(context: Context): String? {
        return getSettings(context).getString(ORGID, "")
    }


    fun setShadowMap(context: Context, isShadow: Boolean) {
        getSettings(context).edit().putBoolean(IS_SHADOW_KEY, isShadow).commit()
    }

    fun getShadowMap(context: Context): Boolean {
        // Defaults to true, so callers see the option as enabled until setShadowMap stores false.
        return getSettings(context).getBoolean(IS_SHADOW_KEY, true)
    }

    fun setQuanGuoMap(context: Context, isQuanGuo: Boolean) {
        getSettings(context).edit().putBoolean(IS_QUANGUO_KEY, isQuanGuo).commit()
    }

    fun getQuanGuoMap(context: Context): Boolean {
        // Also defaults to true until setQuanGuoMap stores false.
        return getSettings(context).getBoolean(IS_QUANGUO_KEY, true)
    }

    /**
     * 保存巡查异常界址
     *
     * @param context
     * @param data
     */
    fun savePatrolLine(context: Context, data: String) {
        // The patrol line data is kept as an opaque string; encoding and decoding are left to the
        // caller.
        getSettings(context).edit().putString(PATROL_EXCEPTION_LINE, data).commit()
    }

    fun getPatrolLine(context: Context): String? {
        return getSettings(context).getString(PATROL_EXCEPTION_LINE, "")
    }

    /**
     * 保存巡查异常工程项目
     *
     * @param context
     * @param data
     */
    fun savePatrolPoint(context: Context, data: String) {
        getSettings(context).edit().putString(PATROL_EXCEPTION_POINT, data).commit()
    }

    fun getPatrolPoint(context: Context): String? {
        return getSettings(context).getString(PATROL_EXCEPTION_POINT, "")
    }

    /**
     * 保存巡查问题模块
     *
     * @param context
     * @param data
     */
    fun savePatrolQuestion(context: Context, data: String) {
        getSettings(context).edit().putString(PATROL_EXCEPTION_QUESTION, data).commit()
    }

    fun getPatrolQuestion(context: Context): String? {
        return getSettings(context).getString(PATROL_EXCEPTION_QUESTION, "")
    }

    /**
     * 保存水印
     *
     * @param context
     * @param data
     */
    fun saveWaterMarkData(context: Context, data: String) {
        getSettings(context).edit().putString(WATER_DATA, data).commit()
    }

    fun getWaterMarkData(context: Context): String? {
        return getSettings(context).getString(WATER_DATA, "")
    }

    /**
     * 保存新审批流程数据
     *
     * @param context
     * @param data
     */
    fun saveApprovalType(context: Context, data: Boolean) {
        // A plain flag that reads as false until it is saved.
        getSettings(context).edit().putBoolean(NEW_APPROVAL_TYPE, data).commit()
    }

    fun getApprovalType(context: Context): Boolean {
        return getSettings(context).getBoolean(NEW_APPROVAL_TYPE, false)
    }

    /**
     * 保存环信消息接收类型数据
     *
     * @param context
     * @param data
     */
    fun saveNewMessageType(context: Context, data: Boolean) {
        getSettings(context).edit().putBoolean(NEW_MESSAGE_TYPE, data).commit()
    }

    fun getNewMessageType(context: Context): Boolean {
        return getSettings(context).getBoolean(NEW_MESSAGE_TYPE, false)
    }

    fun saveMapDivisionId(context: Context, map_division_id: String) {
        // The division id is stored as a string, with the empty fallback when it is unset.
        getSettings(context).edit().putString(MAP_DIVISION_ID, map_division_id).commit()
    }

    fun getMapDivisionId(context: Context): String? {
        return getSettings(context).getString(MAP_DIVISION_ID, "")
    }

    fun getRoleName(context: Context): String? {
        return getSettings(context).getString(ROLE_NAME, "")
    }

    fun saveRoleName(context: Context, roleName: String) {
        getSettings(context).edit().putString(ROLE_NAME, roleName).commit()
    }

    fun getRoleId(context: Context): String? {
        return getSettings(context).getString(ROLE_ID, "")
    }

    fun saveRoleId(context: Context, roleName: String) {
        // Despite its parameter name, the value is stored under ROLE_ID and read back by
        // getRoleId.
        getSettings(context).edit().putString(ROLE_ID, roleName).commit()
    }

    fun getAge(context: Context): String? {
        return getSettings(context).getString(AGE, "")
    }

    fun saveAge(context: Context, age: String) {
        getSettings(context).edit().putString(AGE, age).commit()
    }

    fun getEzvizAppKey(context: Context): String? {
        // Returns this fixed literal until saveEzvizAppKey stores a value.
        return getSettings(context).getString(EZVIZ_APP_KEY, "YOUR_EZVIZ_APP_KEY")
    }

    fun saveEzvizAppKey(context: Context, appkey: String) {
        getSettings(context).edit().putString(EZVIZ_APP_KEY, appkey).commit()
    }


    /**
     * Key names for cached version codes, declared next to the accessors that use them.
     */
    private const val SPOT_VERSION_CODE = "projAreaMapspot_code"
    private const val PROJECT_VERSION_CODE = "projectInfo_code"
    private const val WAYCHECK_VERSION_CODE = "projWayCheck_code"

    /**
     * 保存数据库名称
     *
     * @param context
     * @param dbName
     */
    fun saveDbName(context: Context, dbName: String) {
        getSettings(context).edit().putString("DB_NAME", dbName).commit()
    }

    fun getDbName(context: Context): String? {
        // Returns this fixed name when saveDbName has never been called, so a fresh install gets
        // this name.
        return getSettings(context).getString("DB_NAME", "egin")
    }

    /**
     * 保存项目信息版本号
     *
     * @param context
     * @param account
     */
    fun saveProjectInfoVersionCode(context: Context, account: String) {
        // The parameter named account actually carries the project info version code, stored
        // verbatim as a string.
        getSettings(context).edit().putString(PROJECT_VERSION_CODE, account).commit()
    }

    fun getProjectInfoVersionCode(context: Context): String? {
        return getSettings(context).getString(PROJECT_VERSION_CODE, "")
    }

    /**
     * 保存是否使用位置定位服务
     *
     * @param context
     * @param locationMobile
     */
    fun saveLocationMobile(context: Context, locationMobile: Boolean) {
        getSettings(context).edit().putBoolean(SETTING_LOCATION_MOBILE, locationMobile).commit()
    }

    fun getLocationMobile(context: Context): Boolean {
        // Location use reads as off until saveLocationMobile stores true.
        return getSettings(context).getBoolean(SETTING_LOCATION_MOBILE, false)
    }

    fun saveSpotVersionCode(context: Context, account: String) {
        getSettings(context).edit().putString(SPOT_VERSION_CODE, account).commit()
    }

    fun getSpotVersionCode(context: Context): String? {
        return getSettings(context).getString(SPOT_VERSION_CODE, "")
    }

    fun saveWayCheckVersionCode(context: Context, account: String) {
        getSettings(context).edit().putString(WAYCHECK_VERSION_CODE, account).commit()
    }

    fun getWayCheckVersionCode(context: Context): String? {
        return getSettings(context).getString(WAYCHECK_VERSION_CODE, "")
    }

    /**
     * 保存用户信息
     *
     * @param context
     * @param userInfoBean
     */
    fun saveUserBean(context: Context, userInfoBean: UserInfoBean?) {
        // A null bean is ignored rather than clearing the stored one, so the previously saved user
        // bean stays readable.
        if (userInfoBean != null) {
            // The bean is turned into a string by GsonUtils.toJsonString and stored under
            // USER_KEY; getUserBean reverses this with GsonUtils.parseAny.
            getSettings(context).edit()
                .putString(USER_KEY, GsonUtils.toJsonString(userInfoBean)).commit()
        }
    }

    /**
     * 获取用户信息
     *
     * @return
     */
    val userBean: UserInfoBean
        /**
         * JvmName is required because the property's default JVM getter, getUserBean(), would have
         * the same signature as the function getUserBean below. Java callers use userBeanValue()
         * instead.
         */
        @JvmName("userBeanValue") get() = getUserBean()

    fun getUserBean(): UserInfoBean {
        val userbean =
            getSettings(BaseLibraryApplication.getInstance()).getString(USER_KEY, "")
        // When nothing has been saved, the empty fallback string is handed to parseAny, and what
        // comes back in that case is decided by GsonUtils.
        return GsonUtils.parseAny(userbean, UserInfoBean::class.java)
    }

    fun getEncrypt(): Boolean? {
        // Defaults to true. The nullable return type never yields null here, because getBoolean
        // returns a primitive value.
        return getSettings(BaseLibraryApplication.getInstance()).getBoolean("app_encrypt", true)
    }

    fun saveEncrypt(encrypt: Boolean) {
        getSettings(BaseLibraryApplication.getInstance()).edit().putBoolean("app_encrypt", encrypt).commit()
    }

    fun saveUserPermission(context: Context, permission: String) {
        // The key is the user id followed by USERPERMISSION; user id "42" gives
        // "42UserPermission". Permissions are therefore kept per user, and before any id is saved
        // they land under "1UserPermission".
        getSettings(context).edit().putString(getUserId(context) + USERPERMISSION, permission)
            .commit()
    }

    fun getUserPermission(context: Context): String? {
        // Must build the key in the same order as saveUserPermission, or saved permissions come
        // back as the empty fallback.
        return getSettings(context).getString(getUserId(context) + USERPERMISSION, "")
    }

    private val LAYER_KEY = "layer_key"

    /**
     * Exposes the key name so other code can read or write the layer list directly through
     * getSettings under the same key that saveLyaers and getLayers use.
     */
    fun getLAYER_KEY(): String {
        return LAYER_KEY
    }

    private val CHECKED_LAYER_KEY = "checked_layer_key"

    /**
     * Exposes the key used by saveCheckedLayer and getCheckedLayer for direct access through
     * getSettings.
     */
    fun getCHECKED_LAYER_KEY(): String {
        return CHECKED_LAYER_KEY
    }

    fun saveCheckedLayer(context: Context, content: String) {
        // The checked layers and the full layer list are separate keys, so writing one leaves the
        // other untouched.
        getSettings(context).edit().putString(CHECKED_LAYER_KEY, content).commit()
    }

    fun getCheckedLayer(context: Context): String? {
        return getSettings(context).getString(CHECKED_LAYER_KEY, "")
    }

    fun saveLyaers(context: Context, content: String) {
        // Stores under LAYER_KEY, the same key that getLayers reads.
        getSettings(context).edit().putString(LAYER_KEY, content).commit()
    }

    fun getLayers(context: Context): String? {
        return getSettings(context).getString(LAYER_KEY, "")
    }
}
