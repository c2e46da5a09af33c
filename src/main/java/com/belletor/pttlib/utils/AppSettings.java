/*
 * Wraps the app's default SharedPreferences in a process-wide singleton with one typed getter and
 * one setter per stored key. Each setter commits synchronously. The getters fall back to fixed
 * defaults when a key is unset. The client type is an int where 0 means personal and any other
 * value means enterprise. It decides which of two key sets the host, user id and password
 * accessors read and write. The strong-online default is computed once, when the instance is
 * created.
 */
package com.belletor.pttlib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.Observable;

public class AppSettings extends Observable {
	/**
	 * Evaluated once per instance; API level 24 and above.
	 */
	private boolean isApi24 = Build.VERSION.SDK_INT>=24;
	private boolean hookSupported;
	private boolean strongOnlineDefault;


	private final SharedPreferences prefs;
	private static AppSettings instance;

	private AppSettings(Context context) {
		hookSupported= CommandUtil.isHookSupported();
		// Defaults to true only when the device is at API 24 or above and the hook is reported
		// supported. A stored value always overrides it.
		strongOnlineDefault =isApi24 && hookSupported;
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * Lazily created on first call. Only the first caller's context is used for the preferences;
	 * contexts passed later are ignored.
	 */
	public static AppSettings getInstance(Context context) {
		if (instance == null) {
			instance = new AppSettings(context);
		}
		return instance;
	}

	public int getClientType(){
		// Defaults to 0, so an unset client type counts as personal.
		return prefs.getInt("key_client_type", 0);
	}

	public boolean isStrongOnline() {
		return prefs.getBoolean("key_strong_online", strongOnlineDefault);
	}

	public String getHostLib() {
		if (getClientType() == 0) {
			// Only the personal host has a non-null default. An enterprise host reads null until
			// it is set.
			return prefs.getString("key_personal_host_lib", "voice-server.example");
		}
		return prefs.getString("key_enterprise_host_lib", null);
	}

	public String getUserId() {
		// Personal and enterprise credentials live under separate keys, so switching client type
		// does not erase either set.
		String key = getClientType() == 0 ? "key_personal_userid_lib" : "key_enterprise_userid_lib";
		return prefs.getString(key, null);
	}

	public String getPassword() {
		String key = getClientType() == 0 ? "key_personal_password_lib" : "key_enterprise_password_lib";
		return prefs.getString(key, null);
	}

	public String getNotifIntent() {
		return prefs.getString("key_notif_intent", null);
	}

	public int getFloatWindowX() {
		return  prefs.getInt("key_float_window_x", 0);
	}

	public void setFloatWindowX( int val) {
		// commit() writes to storage on the calling thread before returning, so these setters
		// block briefly.
		prefs.edit().putInt("key_float_window_x", val).commit();
	}

	public void setHandmicAddress(String val) {
		prefs.edit().putString("key_handmic_address", val).commit();
	}

	public void setShowStatusBar(boolean val) {
		prefs.edit().putBoolean("key_show_status_bar", val).commit();
	}

	public int getFloatWindowY() {
		return  prefs.getInt("key_float_window_y", 0);
	}

	public void setFloatWindowY( int val) {
		prefs.edit().putInt("key_float_window_y", val).commit();
	}

	public void setStrSms(String val) {
		prefs.edit().putString("key_str_sms", val).commit();
	}

	public void setHeadsetKey(boolean val) {
		prefs.edit().putBoolean("key_headset_key", val).commit();
	}

	public String getHandmicAddress() {
		return prefs.getString("key_handmic_address", null);
	}

	public void setRecordMode(int val) {
		prefs.edit().putInt("key_record_mode", val).commit();
	}

	public void setBroadcastDown(String val) {
		prefs.edit().putString("key_broadcast_down", val).commit();
	}

	public void setHandmicAlarm(boolean val) {
		prefs.edit().putBoolean("key_handmic_alarm", val).commit();
	}

	public void setVoiceDelay(int val) {
		prefs.edit().putInt("key_voice_delay", val).commit();
	}

	public void setBroadcastUp(String val) {
		prefs.edit().putString("key_broadcast_up", val).commit();
	}

	public void setFix3s(boolean val) {
		prefs.edit().putBoolean("key_fix_3s", val).commit();
	}

	public boolean getShowStatusBar() {
		// Defaults to true, unlike most boolean settings here, which default to false.
		return prefs.getBoolean("key_show_status_bar", true);
	}

	public void setAlertType(int val) {
		prefs.edit().putInt("key_alert_type", val).commit();
	}

	public void setHostLib(String val) {
		// Writes under the key for the client type current at call time. Set the client type
		// before the host, user id or password, or the value lands in the other set.
		String key = getClientType() == 0 ? "key_personal_host_lib" : "key_enterprise_host_lib";
		prefs.edit().putString(key, val).commit();
	}

	public void setForceScreen(boolean val) {
		// The getter at getForceScreen uses this exact key spelling. Changing only one of them
		// would make stored values unreadable.
		prefs.edit().putBoolean("key_foce_screen", val).commit();
	}

	public boolean getHeadsetKey() {
		// Defaults to true when unset.
		return prefs.getBoolean("key_headset_key", true);
	}

	public void setVolumeOnline(int val) {
		prefs.edit().putInt("key_volume_online", val).commit();
	}

	public void setUserId(String val) {
		String key = getClientType() == 0 ? "key_personal_userid_lib" : "key_enterprise_userid_lib";
		prefs.edit().putString(key, val).commit();
	}

	public void setBtNoClick(boolean val) {
		prefs.edit().putBoolean("key_bt_no_click", val).commit();
	}

	public boolean getHandmicAlarm() {
		// Defaults to true when unset.
		return prefs.getBoolean("key_handmic_alarm", true);
	}

	public int getRecordMode() {
		// Defaults to 1 rather than 0.
		return prefs.getInt("key_record_mode", 1);
	}

	public void setVolumeOffline(int val) {
		prefs.edit().putInt("key_volume_offline", val).commit();
	}

	public void setPassword(String val) {
		String key = getClientType() == 0 ? "key_personal_password_lib" : "key_enterprise_password_lib";
		prefs.edit().putString(key, val).commit();
	}

	public void setReloginMinute(boolean val) {
		prefs.edit().putBoolean("key_relogin_minute", val).commit();
	}

	public int getVoiceDelay() {
		// Defaults to 3 when unset.
		return prefs.getInt("key_voice_delay", 3);
	}

	public void setVolumeIBegin(int val) {
		prefs.edit().putInt("key_volume_i_begin", val).commit();
	}

	public void setNotifIntent(String val) {
		prefs.edit().putString("key_notif_intent",val).commit();
	}

	public void setFixMtu(boolean val) {
		prefs.edit().putBoolean("key_fix_mtu", val).commit();
	}

	public void setVolumePress(int val) {
		prefs.edit().putInt("key_volume_press", val).commit();
	}

	public void setFloatWindow(boolean val) {
		prefs.edit().putBoolean("key_float_window", val).commit();
	}

	public boolean getFix3s() {
		return prefs.getBoolean("key_fix_3s",false);
	}

	public void setVolumeIEnd(int val) {
		prefs.edit().putInt("key_volume_i_end", val).commit();
	}

	public void setStrongOnline(boolean val) {
		prefs.edit().putBoolean("key_strong_online", val).commit();
	}

	public boolean getForceScreen() {
		return prefs.getBoolean("key_foce_screen", false);
	}

	public void setVolumeOtherBegin(int val) {
		prefs.edit().putInt("key_volume_other_begin", val).commit();
	}

	public boolean getBtNoClick() {
		return prefs.getBoolean("key_bt_no_click", false);
	}

	public void setVolumeOtherEnd(int val) {
		prefs.edit().putInt("key_volume_other_end", val).commit();
	}

	public boolean getReloginMinute() {
		return prefs.getBoolean("key_relogin_minute", false);
	}

	public void setPttKeycode(int val) {
		prefs.edit().putInt("key_ptt_keycode", val).commit();
	}

	public boolean getFixMtu() {
		return prefs.getBoolean("key_fix_mtu", false);
	}

	public String getStrSms() {
		// Returns a fixed built-in message text until one is stored.
		return prefs.getString("key_str_sms", "您好,您的电话叫车已经由我接单,请保持电话畅通.");
	}

	public void setClientType(int val){
		// Changes which stored host, user id and password the accessors read and write from then
		// on.
		prefs.edit().putInt("key_client_type", val).commit();
	}

	public int getAlertType() {
		return prefs.getInt("key_alert_type", 0 );
	}

	public int getVolumeOnline() {
		// All volume getters default to 100 when unset.
		return prefs.getInt("key_volume_online", 100);
	}

	public int getVolumeOffline() {
		return prefs.getInt("key_volume_offline", 100);
	}

	public int getVolumeIBegin() {
		return prefs.getInt("key_volume_i_begin", 100);
	}

	public int getVolumePress() {
		return prefs.getInt("key_volume_press", 100);
	}

	public int getVolumeIEnd() {
		return prefs.getInt("key_volume_i_end", 100);
	}

	public int getVolumeOtherBegin() {
		return prefs.getInt("key_volume_other_begin", 100);
	}

	public int getVolumeOtherEnd() {
		return prefs.getInt("key_volume_other_end", 100);
	}

	public String getBroadcastDown() {
		return prefs.getString("key_broadcast_down", null);
	}

	public String getBroadcastUp() {
		return prefs.getString("key_broadcast_up", null);
	}

	public boolean getFloatWindow() {
		return prefs.getBoolean("key_float_window", false);
	}

	public int getPttKeycode() {
		// Defaults to 0 when unset.
		return prefs.getInt("key_ptt_keycode", 0);
	}
}
