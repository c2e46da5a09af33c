/*
 * Holds the library's shared settings as static fields of one class with no methods: intent action
 * strings for service control, headset and hardware push-to-talk keys, feature flags, network and
 * reconnect timing, audio frame sizes, Bluetooth UUIDs with hand-mic command bytes, and
 * input-checking regular expressions. Other code reads the fields directly. Most fields are final,
 * but ENABLE_AEC, ENABLE_CALLLINK_SINGLE_TALK, BLE_AUTO_CONNECT and BLE_MTU are plain statics, so
 * a write anywhere is seen by every later reader in the process.
 */
package com.belletor.pttlib;

import java.util.UUID;

public class LibConstants
{
    /**
     * Three connection states, with DISCONNECT kept beside the two transport kinds rather than
     * expressed as null.
     */
    public static enum NetworkType {DISCONNECT, WIFI, MOBILE}
    
    public static final String LOG_TAG = "pttlib";
    /**
     * A fully qualified class name held as a plain string, usable wherever a component is
     * identified by name.
     */
    public static final String INTERPTT_SERVICE = "com.belletor.pttlib.service.InterpttService";
    public static final String ACTION_AUTO_LAUNCH = "com.belletor.app.auto_launch";
    public static final String ACTION_AUTO_RESTART_SERVICE = "com.belletor.pttlib.auto_restart_service";
    /**
     * The headset has both a single toggle action and a separate down/up pair, so a press can be
     * reported either way.
     */
    public static final String ACTION_HEADSET_KEY_TOGGLE = "com.belletor.pttlib.headset.key.toggle";
    public static final String ACTION_HEADSET_KEY_DOWN = "com.belletor.pttlib.headset.key.down";
    public static final String ACTION_HEADSET_KEY_UP = "com.belletor.pttlib.headset.key.up";
    public static final String ACTION_REPEATING_TASK = "com.belletor.pttlib.repeating_task";
    public static final String ACTION_FLOAT_WINDOW_SHOW = "com.belletor.pttlib.FloatWindow_show";
    public static final String ACTION_FLOAT_WINDOW_HIDE = "com.belletor.pttlib.FloatWindow_HIDE";
    public static final String BELLETOR_PTT_DOWN = "com.belletor.action.ptt.down";
    public static final String BELLETOR_PTT_UP = "com.belletor.action.ptt.up";
    public static final String BELLETOR_CHANNEL_UP = "com.belletor.action.channel.up";
    public static final String BELLETOR_CHANNEL_DOWN = "com.belletor.action.channel.down";
    public static final String BELLETOR_MUTE_UP = "com.belletor.action.mute.up";
    public static final String BELLETOR_MUTE_DOWN = "com.belletor.action.mute.down";
    
    /**
     * Toggle actions carry one intent per press rather than a down/up pair.
     */
    public static final String PTT_TOGGLE_KEY1 = "android.intent.action.FUN_KEY";
    public static final String PTT_TOGGLE_KEY2 = "com.zello.ptt.toggle";
    public static final String PTT_TOGGLE_KEY3 = "com.kodiak.intent.action.PTT_BUTTON";
    public static final String PTT_TOGGLE_KEY4 = "android.intent.action.PTT";
    public static final String PTT_TOGGLE_KEY5 = "android.intent.action.ppt";
    
    /**
     * Down/up pairs are numbered from 2 upward, and each DOWN constant has an UP constant with the
     * same number.
     */
    public static final String PTT_KEY2_DOWN = "com.sonim.intent.action.PTT_KEY_DOWN";
    public static final String PTT_KEY2_UP = "com.sonim.intent.action.PTT_KEY_UP";
    public static final String PTT_KEY3_DOWN = "android.intent.action.PTT.down";
    public static final String PTT_KEY3_UP = "android.intent.action.PTT.up";
    public static final String PTT_KEY4_DOWN = "com.runbo.ptt.key.down";
    public static final String PTT_KEY4_UP = "com.runbo.ptt.key.up";
    public static final String PTT_KEY5_DOWN = "com.zello.ptt.down";
    public static final String PTT_KEY5_UP = "com.zello.ptt.up";
    public static final String PTT_KEY6_DOWN = "com.android.intent.ptt.down";
    public static final String PTT_KEY6_UP = "com.android.intent.ptt.up";
    public static final String PTT_KEY7_DOWN = "com.chivin.action.MEDIA_PTT_DOWN";
    public static final String PTT_KEY7_UP = "com.chivin.action.MEDIA_PTT_UP";
    public static final String PTT_KEY8_DOWN = "com.runbo.poc.key.down";
    public static final String PTT_KEY8_UP = "com.runbo.poc.key.up";
    public static final String PTT_KEY9_DOWN = "com.android.ctyon.PTT.KEY_DOWN";
    public static final String PTT_KEY9_UP = "com.android.ctyon.PTT.KEY_UP";
    public static final String PTT_KEY10_DOWN = "ACTION_ONEKEY_HANDPHONE_DOWN";
    public static final String PTT_KEY10_UP = "ACTION_ONEKEY_HANDPHONE_UP";
    public static final String PTT_KEY11_DOWN = "unipro.hotkey.ptt.down";
    public static final String PTT_KEY11_UP = "unipro.hotkey.ptt.up";
    public static final String PTT_KEY12_DOWN = "android.intent.action.PPT.down";
    public static final String PTT_KEY12_UP = "android.intent.action.PPT.up";
    
    public static final String MEINENG_TOP = "android.intent.action.button1Key";
    public static final String MEINENG_BOTTOM = "android.intent.action.button2Key";
    
    public static final String BROADCAST_CLOSE_ALARMALERT = "com.belletor.pttlib.broadcast_close_alarmalert";
    public static final String BROADCAST_CLOSE_PHONEALERT = "com.belletor.pttlib.broadcast_close_phonealert";
    public static final String BROADCAST_START_APPLY_ORDER = "com.belletor.pttlib.broadcast_start_apply_order";
    
    /**
     * Final boolean constants are compile-time constants, so code guarded by them can be dropped
     * at compile time and flipping one needs a rebuild of every class that reads it.
     */
    public static final boolean DEBUG = false;
    public static final String DEBUG_Type = "audio_ble";
    public static final boolean FORCE_ACCEPT_INVITE = false;
    
    public static final boolean FOR_SDK = true;
    
    public static final String DEFAULT_HOST = "ptt.example";
    public static final int HOST_PORT = 59638;
    
    public static final int MAX_TALKING_TIME = 60;
    public static final int CALLLINK_MAX_TALKING_TIME = 10;
    public static final boolean ENABLE_VBR = false;
    /**
     * Not final, so readers see the current value at run time instead of an inlined copy.
     */
    public static boolean ENABLE_AEC = false;    // 全局AEC开关
    public static boolean ENABLE_CALLLINK_SINGLE_TALK = true;
    public static boolean BLE_AUTO_CONNECT = true;
    
    /**
     * Mutable at run time like the flags above, so code may assign a different MTU.
     */
    public static int BLE_MTU = 125;
    
    public static final boolean CALLLINK_TEST = false;
    
    /**
     * 自动重连的连接次数和间隔
     */
    public static final int BLE_AUTO_RECONNECT_TIMES = 360;
    /**
     * If read as milliseconds, 360 attempts at 10,000 ms each span 3,600,000 ms, which is one
     * hour.
     */
    public static final int BLE_AUTO_RECONNECT_INTERVAL = 10 * 1000;
    
    public static final String TABLE_NAME_CALL = "ORDER_MESSAGE_BEAN";
    public static final String TABLE_NAME_HISTORY = "CHAT_MESSAGE_BEAN";
    /**
     * 1000 * 60 * 60 * 24 = 86,400,000, one day in milliseconds; the product is computed in int
     * and fits below 2,147,483,647 before widening to long.
     */
    public static final long HISTORY_MS = 1000 * 60 * 60 * 24;
    
    /**
     * Hand mic device info
     */
    public static final UUID HANDMIC_INFO_SERVICE_UUID = UUID.fromString("6ed4180a-1616-2801-6ed4-6ed4aacd01ef");
    /**
     * UUID.fromString runs once at class initialisation; a malformed string would throw there and
     * make the whole class fail to load.
     */
    public static final UUID HANDMIC_KEY_SERVICE_UUID = UUID.fromString("6ed46ed0-1616-2801-6ed4-6ed4aacd01ef");
    public static final UUID HANDMIC_KEY_CHAR_UUID = UUID.fromString("6ed46ed6-1616-2801-6ed4-6ed4aacd01ef");
    public static final UUID HANDMIC_AUTH_UUID = UUID.fromString("6ed46ed1-1616-2801-6ed4-6ed4aacd01ef");
    public static final UUID HANDMIC_MODEL_UUID = UUID.fromString("6ed42a24-1616-2801-6ed4-6ed4aacd01ef");
    public static final UUID HANDMIC_SERIAL_UUID = UUID.fromString("6ed42a25-1616-2801-6ed4-6ed4aacd01ef");
    public static final UUID HANDMIC_FIRMWARE_UUID = UUID.fromString("6ed42a26-1616-2801-6ed4-6ed4aacd01ef");
    public static final UUID HANDMIC_HARDWARE_UUID = UUID.fromString("6ed42a27-1616-2801-6ed4-6ed4aacd01ef");
    public static final UUID HANDMIC_SOFTWARE_UUID = UUID.fromString("6ed42a28-1616-2801-6ed4-6ed4aacd01ef");
    public static final UUID HANDMIC_MANUFACTURER_UUID = UUID.fromString("6ed42a29-1616-2801-6ed4-6ed4aacd01ef");
    
    // 使用蓝牙密钥授权验证
    public static final boolean BLE_AUTH = true;
    /**
     * Commands are fixed byte arrays, some one byte long and some four; these are not decoded
     * here.
     */
    public static final byte[] HANDMIC_COMMAND_RED_LED_ON = new byte[] {0x10};
    public static final byte[] HANDMIC_COMMAND_RED_LED_OFF = new byte[] {0x11};

    public static final byte[] HANDMIC_COMMAND_STRONG_CONNECT = new byte[] {0x20};
    public static final byte[] HANDMIC_COMMAND_RED_LED_QUICK_BLING = new byte[] {0x12, 0x11, 0x3, 0x0a};
    public static final byte[] HANDMIC_COMMAND_GREEN_LED_ON = new byte[] {0x13};
    public static final byte[] HANDMIC_COMMAND_GREEN_LED_SLOW_BLING = new byte[] {0x15, 0x11, 0x1, 0x1e};
    public static final byte[] HANDMIC_COMMAND_GREEN_LED_OFF = new byte[] {0x14};
    public static final byte[] HANDMIC_COMMAND_ALARM1 = new byte[] {0x16};
    public static final byte[] HANDMIC_COMMAND_ALARM2 = new byte[] {0x17};
    
    /**
     * One service UUID with two companion UUIDs sharing its suffix, named for the two transfer
     * directions.
     */
    public static final UUID T3_SERVICE_UUID = UUID.fromString("6ed40001-1616-2801-6ed4-6ed4aacd01ef");
    public static final UUID T3_TX_UUID = UUID.fromString("6ed40002-1616-2801-6ed4-6ed4aacd01ef");
    public static final UUID T3_RX_UUID = UUID.fromString("6ed40003-1616-2801-6ed4-6ed4aacd01ef");
    
    /**
     * TCP heartbeat interval(seconds).
     */
    public static final int HEARTBEAT_INTERVAL_SECONDS = 60;
    /**
     * A shorter interval, 15 seconds against the regular 60, kept as a separate value beside the
     * default.
     */
    public static final int MORE_HEARTBEAT_INTERVAL_SECONDS = 15;
    
    /**
     * time interval before reconnect(seconds)
     */
    public static final int DELAY_SECONDS_BEFORE_RECONNECT = 3;
    
    /**
     * Elapsedtime threshold between now and last tcp ping(seconds).
     */
    public static final int ELAPSE_TCP_PING_THRESHOLD = 4;
    
    /**
     * One second shorter than the TCP threshold of 4.
     */
    public static final int ELAPSE_UDP_PING_THRESHOLD = 3;
    
    /**
     * 12,000 bits per second is 1,500 bytes per second; with 20 ms frames that is 50 frames per
     * second, so 30 bytes each, matching BYTES_PER_FRAME.
     */
    public static final int DEFAULT_BPS = 12000;
    
    /**
     * Bytes per compressed frame.
     */
    public static final int BYTES_PER_FRAME = 30;
    
    /**
     * Treated as milliseconds by the division by 1000 in SAMPLES_PER_FRAME below.
     */
    public static final int FRAME_DURATION = 20; // single frame duration
    
    public static final int SAMPLE_RATE = 8000;
    
    /**
     * The 1.0 forces double arithmetic: 20 * 1.0 * 8000 / 1000 = 160.0, and the cast truncates to
     * 160 samples.
     */
    public static final int SAMPLES_PER_FRAME = (int) (FRAME_DURATION * 1.0 * SAMPLE_RATE / 1000);
    
    /**
     * Six frames give 6 * 20 = 120 ms of audio and 6 * 30 = 180 bytes of frame data per packet.
     */
    public static final int FRAMES_PER_PACKET = 6;
    
    /**
     * Thirty bytes, the same length as BYTES_PER_FRAME, so it can fill one frame slot.
     */
    public static final byte[] NULLFRAME = new byte[] {
            0x0b, 0x41, 0x15, 0x06, (byte) 0xe0, (byte) 0xb3, 0x0f, (byte) 0x9f, (byte) 0xa0, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
    };
    
    public static final int NAME_MAX_LENGTH = 512;
    
    /**
     * Three distinct int codes, 0 to 2, for the authentication modes.
     */
    public static final int AUTH_REGISTER = 0;
    
    public static final int AUTH_LOGIN = 1;
    
    public static final int AUTH_FORGET_PWD = 2;
    
    /**
     * Six to thirty-two word characters (letters, digits, underscore); the possessive quantifier
     * never backtracks, and with matches() a 33-character string fails.
     */
    public static final String EX_PASSWORD = "\\w{6,32}+";
    
    /**
     * One or more letters, digits, underscores, hyphens, equals signs, brackets, braces,
     * parentheses, at signs, pipes, dots or spaces.
     */
    public static final String EX_NICK = "[-=\\w\\[\\]\\{\\}\\(\\)\\@\\|\\. ]+";
    
    public static final String EX_EMAIL = "^(\\w)+(\\.\\w+)*@(\\w)+((\\.\\w+)+)$";
    
}
