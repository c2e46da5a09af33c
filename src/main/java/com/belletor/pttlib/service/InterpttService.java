/*
 * Runs the push-to-talk client as a bound service. A connection thread opens a TCP socket, logs
 * in, reads framed messages and passes each to a fresh InterpttProtocolHandler, whose callback
 * turns server events into observer calls posted to the main thread. Every outgoing message,
 * whether from the handler, the heartbeat or the record thread, goes through one single-thread
 * writer using the same framing. Pressing talk asks the server for the mic; the grant starts a
 * record thread and a one-second talk timer. Bluetooth handmic steps run as a queue of tasks, one
 * in flight at a time, each result callback starting the next.
 */
package com.belletor.pttlib.service;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.belletor.pttlib.LibConstants;
import com.belletor.pttlib.ble.BleClient;
import com.belletor.pttlib.ble.BleDeviceInfo;
import com.belletor.pttlib.ble.BleDriver;
import com.belletor.pttlib.ble.BleTask;
import com.belletor.pttlib.ble.BluetoothLeManager;
import com.belletor.pttlib.ble.GattCharacteristicWrapper;
import com.belletor.pttlib.ble.VoicePipeline;
import com.belletor.pttlib.db.ChatMessageBean;
import com.belletor.pttlib.db.MessageDatabase;
import com.belletor.pttlib.jni.OpusAudio;
import com.belletor.pttlib.service.audio.AudioSink;
import com.belletor.pttlib.service.model.AudioBuffer;
import com.belletor.pttlib.service.model.Channel;
import com.belletor.pttlib.service.model.Contact;
import com.belletor.pttlib.service.model.User;
import com.belletor.pttlib.utils.AesCodeGenerator;
import com.belletor.pttlib.utils.AppSettings;
import com.belletor.pttlib.utils.CommandUtil;
import com.belletor.pttlib.utils.SerialHookController;
import com.belletor.pttlib.utils.ServerProto;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 对讲服务：连接对讲服务器（TCP，每条消息为 2 字节类型 + 4 字节长度 + 内容），登录、频道、讲话、收听，
 * 语音收发，蓝牙手咪，话机挂机串口，语音历史记录。界面通过 LocalBinder 取得服务并登记 BaseServiceObserver。
 */
public class InterpttService extends Service {
    private static final String TAG = LibConstants.LOG_TAG;

    /**
     * SAMSUNG selects BluetoothLeManager and the Samsung-style calls in runNextBleTask; the other
     * values use BleDriver and the generic calls.
     */
    public enum BleBackend {ANDROID, BROADCOM, SAMSUNG}

    /**
     * Order within one attempt: CONNECTING when the socket is created, SYNCHRONIZING once TCP is
     * up and before login, CONNECTED when the callback reports sync, DISCONNECTED when the attempt
     * of the current generation ends.
     */
    public enum ConnState {CONNECTION_STATE_DISCONNECTED, CONNECTION_STATE_CONNECTING, CONNECTION_STATE_SYNCHRONIZING, CONNECTION_STATE_CONNECTED}

    /**
     * READY to APPLYING on press, APPLYING to TALKING on the server's grant; release or denial
     * returns to READY.
     */
    public enum MicState {MIC_READY, MIC_APPLYING, MIC_TALKING}

    public enum HeadsetState {HEADSET_CONNECTED, HEADSET_DISCONNECTED}

    /**
     * CONNECTING is announced by connectHandmic, CONNECTED once RX notifications are enabled,
     * DISCONNECTED on link loss.
     */
    public enum HandmicState {HANDMIC_DISCONNECTED, HANDMIC_CONNECTING, HANDMIC_CONNECTED}

    public static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public static final UUID CLIENT_CONFIG_DESCRIPTOR = CLIENT_CONFIG_UUID;

    /**
     * 手咪的语音电平和讲话状态
     */
    public interface BleListener {
        void onAudioLevel(short level);

        void onUserTalkingChanged(User user, boolean talking);
    }

    /**
     * Returned by onBind, so a client in the same process gets this service instance itself.
     */
    public class LocalBinder extends Binder {
        public InterpttService getService() {
            return InterpttService.this;
        }
    }

    /**
     * Lets notifyObservers apply one lambda to every observer; the throws clause allows lambdas to
     * call observer methods that declare RemoteException.
     */
    private interface ObserverCall {
        void call(BaseServiceObserver observer) throws RemoteException;
    }

    public boolean bleBusy = false;

    private final IBinder binder = new LocalBinder();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write so the main-thread loop in notifyObservers can iterate while other threads
     * register or unregister.
     */
    private final List<BaseServiceObserver> observers = new CopyOnWriteArrayList<BaseServiceObserver>();
    /**
     * A single thread, so frames from the connection, heartbeat and record threads never
     * interleave on the stream.
     */
    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    private AppSettings settings;
    private MessageDatabase database;
    private SerialHookController hookController;

    /**
     * Written by the connection thread and read by callers on other threads, hence volatile.
     */
    private volatile ConnState connState = ConnState.CONNECTION_STATE_DISCONNECTED;
    /**
     * True stops both the read loop and the reconnect loop; disconnect and onRejected set it.
     */
    private volatile boolean stopped = true;
    /**
     * Incremented by each connect; a connection thread keeps working and cleans up shared state
     * only while its captured value still equals this.
     */
    private volatile int generation;
    private Thread connectThread;
    /**
     * Replaced on every attempt; closing it is how other threads end the blocking read loop.
     */
    private Socket socket;
    private DataOutputStream out;
    private InterpttProtocolHandler protocolHandler;
    /**
     * One-element holder shared with the protocol handler; onVoiceClipReady reads the finished
     * clip from slot 0.
     */
    private final AudioBuffer[] audioHolder = new AudioBuffer[1];
    private long lastPingTime;

    private User currentVoiceTalker;
    private boolean playbackMuted = false;
    private AudioTrack audioTrack;
    private MicState micState = MicState.MIC_READY;
    /**
     * Volatile because the record thread and the talk timer poll it while the main thread clears
     * it.
     */
    private volatile boolean recording = false;
    private int talkSeconds;

    private BleBackend bleBackend = BleBackend.ANDROID;
    private BleClient bleClient;
    /**
     * Guarded by its own monitor together with currentBleTask; a non-null currentBleTask means a
     * task is in flight and new tasks only wait in the queue.
     */
    private final LinkedList<BleTask> bleTasks = new LinkedList<BleTask>();
    private BleTask currentBleTask;
    private String bleAddress;
    private boolean bleAutoConnect;
    private VoicePipeline voicePipeline;

    /**
     * Playback path for decoded voice. The AudioTrack is created on the first write and then
     * reused; its buffer is the larger of the platform minimum and length * 2 bytes, because each
     * 16-bit sample takes two bytes, so a 160-sample frame needs at least 320 bytes.
     */
    private final AudioSink audioSink = new AudioSink() {
        @Override
        public void write(short[] pcm, int length) {
            // The hook controller only receives frames of exactly SAMPLES_PER_FRAME samples;
            // shorter or longer writes are still played.
            if (hookController != null && length == LibConstants.SAMPLES_PER_FRAME)
                hookController.processAudio(pcm);
            if (audioTrack == null) {
                int size = AudioTrack.getMinBufferSize(LibConstants.SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
                audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, LibConstants.SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                        AudioFormat.ENCODING_PCM_16BIT, Math.max(size, length * 2), AudioTrack.MODE_STREAM);
                audioTrack.play();
            }
            audioTrack.write(pcm, 0, length);
        }
    };

    /**
     * Outgoing path handed to the protocol handler: serializes the message and queues it on the
     * writer.
     */
    private final MessageSender messageSender = new MessageSender() {
        @Override
        public void send(InterpttProtocolHandler.MessageType type, ServerProto.Message message) {
            sendMessage(type, message.toByteArray());
        }
    };

    private final BleListener bleListener = new BleListener() {
        @Override
        public void onAudioLevel(final short level) {
            notifyObservers(o -> o.onNewVolumeData(level));
        }

        // A handmic talking change is reported to the server as well as to observers; without a
        // handler only observers hear of it.
        @Override
        public void onUserTalkingChanged(final User user, final boolean talking) {
            if (protocolHandler != null)
                protocolHandler.sendTalking(talking, null);
            notifyObservers(o -> o.onLocalUserTalkingChanged(user, talking));
        }
    };

    /**
     * Receives server events from the protocol handler; most handlers just forward to observers
     * through notifyObservers, so they run on the main thread.
     */
    private final ServiceCallback callback = new ServiceCallback() {
        @Override
        public void onSyncStateChanged(boolean synced) {
            // Only a true sync changes state; a false value still posts a notification, but the
            // lambda then calls nothing.
            if (synced)
                setConnectionState(ConnState.CONNECTION_STATE_CONNECTED);
            notifyObservers(o -> {
                if (synced)
                    o.onSynced();
            });
        }

        @Override
        public void onContactsChanged() {
            notifyObservers(o -> o.onContactChanged());
        }

        @Override
        public void onPendingMembersChanged() {
            notifyObservers(o -> o.onPendingMemberChanged());
        }

        @Override
        public void onPendingContactsChanged() {
            notifyObservers(o -> o.onPendingContactChanged());
        }

        @Override
        public void onTemporaryChannel(Channel channel) {
            notifyObservers(o -> o.onInvited(channel));
        }

        @Override
        public void onChannelAdded(Channel channel) {
            notifyObservers(o -> o.onChannelAdded(channel));
        }

        @Override
        public void onChannelUpdated(Channel channel) {
            notifyObservers(o -> o.onChannelUpdated(channel));
        }

        @Override
        public void onChannelRemoved(int channelId) {
            // The handler gives only an id, so observers get a Channel with just id set.
            Channel channel = new Channel();
            channel.id = channelId;
            notifyObservers(o -> o.onChannelRemoved(channel));
        }

        @Override
        public void onUserAdded(User user) {
            notifyObservers(o -> o.onUserAdded(user));
        }

        @Override
        public void onUserUpdated(User user) {
            notifyObservers(o -> {
                o.onUserUpdated(user);
                // Identity comparison with the handler's selfUser; only updates to the logged-in
                // user add onCurrentUserUpdated.
                if (user == getCurrentUser())
                    o.onCurrentUserUpdated();
            });
        }

        @Override
        public void onUserRemoved(User user) {
            notifyObservers(o -> o.onUserRemoved(user));
        }

        @Override
        public void onSelfRemoved() {
            // Being removed from the server ends the session and, since stopped is set, the
            // reconnect loop too.
            disconnect();
        }

        @Override
        public void onCurrentChannelChanged() {
            notifyObservers(o -> o.onCurrentChannelChanged());
        }

        @Override
        public void onListenChanged(boolean listen) {
            notifyObservers(o -> o.onListenChanged(listen));
        }

        @Override
        public void onPermissionDenied(String message, int type) {
            notifyObservers(o -> o.onPermissionDenied(message, type));
        }

        @Override
        public void onRejected(ServerProto.Reject reject) {
            // 账号或密码被拒绝：不再重连
            stopped = true;
            // Closing the socket makes the blocking read throw, which ends runConnection; with
            // stopped set the outer loop then exits.
            closeSocket();
            notifyObservers(o -> o.onRejected(reject.getType()));
        }

        @Override
        public void onRegistered(int id) {
            notifyObservers(o -> o.onRegisterResult(id));
        }

        @Override
        public void onApplyMicResult(boolean urgent, boolean enabled) {
            // A grant only starts talking while still APPLYING, so a grant arriving after release
            // is ignored; a denial always resets to READY.
            if (enabled && micState == MicState.MIC_APPLYING)
                startTalking();
            else if (!enabled)
                setMicState(MicState.MIC_READY);
        }

        @Override
        public void onForgetPasswordResult(boolean canReset) {
            notifyObservers(o -> o.onForgetPasswordResult(canReset));
        }

        @Override
        public void onUserTalkingChanged(User user, boolean talking, String message) {
            // A stop clears the talker only if it is the user recorded, so a late stop from
            // someone else leaves the newer talker in place.
            if (talking)
                currentVoiceTalker = user;
            else if (currentVoiceTalker == user)
                currentVoiceTalker = null;
            notifyObservers(o -> o.onUserTalkingChanged(user, talking));
        }

        @Override
        public void onChannelFound(int channelType, String cursorInfo, boolean hasNext, boolean searchByCursor, int pageSize, int currentSize) {
            notifyObservers(o -> o.onChannelSearched(channelType, cursorInfo, hasNext, searchByCursor, pageSize, currentSize));
        }

        @Override
        public void onUserFound(User user) {
            notifyObservers(o -> o.onUserSearched(user));
        }

        @Override
        public void onContactApplied(boolean apply, Contact contact) {
            notifyObservers(o -> o.onApplyContactReceived(apply, contact));
        }

        @Override
        public void onMemberQueried(int count, String info) {
            notifyObservers(o -> o.onMembersGot(count, info));
        }

        @Override
        public void onStopTalk(int userId) {
            User self = getCurrentUser();
            if (self != null && self.iId == userId)
                mainHandler.post(() -> userPressUp());
        }

        @Override
        public void onApplyOrder(int method, int userId, String user, boolean accept) {
            notifyObservers(o -> o.onApplyOrderResult(method, userId, user, accept));
        }

        @Override
        public void onGeneralMessage(ServerProto.PageInfo2 pageInfo2) {
            notifyObservers(o -> o.onGeneralMessageGot(pageInfo2));
        }
    };

    /**
     * Runs on the main thread once a second while recording. Tick n reports n seconds; when n
     * reaches MAX_TALKING_TIME it releases the mic instead of rescheduling, and a cleared
     * recording flag stops it without a tick.
     */
    private final Runnable talkTimer = new Runnable() {
        @Override
        public void run() {
            if (!recording)
                return;
            talkSeconds++;
            final int seconds = talkSeconds;
            notifyObservers(o -> o.onTalkingTimerTick(seconds));
            if (seconds >= LibConstants.MAX_TALKING_TIME)
                userPressUp();
            else
                mainHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Settings must be loaded before connectHandmic, which saves the address through them.
        settings = AppSettings.getInstance(this);
        database = new MessageDatabase();
        database.open(this);
        // The serial hook controller exists only where CommandUtil reports hook support; other
        // code checks it for null.
        if (CommandUtil.isHookSupported()) {
            hookController = new SerialHookController(this);
            hookController.start();
        }
        // A handmic address saved by an earlier connectHandmic is reconnected on every service
        // start.
        String handmic = settings.getHandmicAddress();
        if (!TextUtils.isEmpty(handmic))
            connectHandmic(handmic);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Disconnect runs before the writer shuts down; later sendMessage calls see isShutdown and
        // drop their data.
        disconnect();
        writer.shutdown();
        if (hookController != null)
            hookController.close();
        if (database != null)
            database.close();
        if (audioTrack != null)
            audioTrack.release();
        super.onDestroy();
    }

    public void registerObserver(BaseServiceObserver observer) {
        // Duplicates are ignored, so an observer registered twice is called once.
        if (!observers.contains(observer))
            observers.add(observer);
    }

    public void unregisterObserver(BaseServiceObserver observer) {
        observers.remove(observer);
    }

    /**
     * Always posts to the main thread, so observers run there whatever thread raised the event. A
     * RemoteException from one observer is logged and the rest are still called.
     */
    private void notifyObservers(final ObserverCall call) {
        mainHandler.post(() -> {
            for (BaseServiceObserver observer : observers) {
                try {
                    call.call(observer);
                } catch (RemoteException e) {
                    Log.e(TAG, "observer", e);
                }
            }
        });
    }

    // ---------------- 连接 ----------------

    /**
     * 用账号登录对讲服务器（host 为空时用设置里的地址），断开后每 3 秒重连
     */
    public void connect(String host, String userId, String password) {
        // An empty host keeps the stored address; user id and password are always replaced.
        if (!TextUtils.isEmpty(host))
            settings.setHostLib(host);
        settings.setUserId(userId);
        settings.setPassword(password);
        // Stops any earlier attempt before the new generation begins.
        disconnect();
        stopped = false;
        final String targetHost = settings.getHostLib();
        // Example: a first connect runs with gen 1; a second connect makes generation 2, so the
        // old thread fails gen == generation and exits even though stopped is false again, and its
        // cleanup is skipped.
        final int gen = ++generation;
        connectThread = new Thread(() -> {
            while (!stopped && gen == generation) {
                // Credentials are read from settings on each attempt rather than captured once.
                runConnection(gen, targetHost, settings.getUserId(), settings.getPassword());
                if (stopped || gen != generation)
                    break;
                try {
                    Thread.sleep(LibConstants.DELAY_SECONDS_BEFORE_RECONNECT * 1000L);
                } catch (InterruptedException e) {
                    // An interrupt from disconnect during the wait ends the loop at once.
                    break;
                }
            }
        }, "ptt connection");
        connectThread.start();
    }

    /**
     * One connection attempt: connect, log in, read until the socket fails or stop is requested,
     * then clean up.
     */
    private void runConnection(int gen, String host, String userId, String password) {
        setConnectionState(ConnState.CONNECTION_STATE_CONNECTING);
        InterpttProtocolHandler ph = null;
        ScheduledExecutorService heartbeat = null;
        Socket s = new Socket();
        // Published before connecting so disconnect can close it even during the 5000 ms connect
        // timeout.
        socket = s;
        try {
            // The system property ptt.port, when set, overrides HOST_PORT.
            s.connect(new InetSocketAddress(host, Integer.getInteger("ptt.port", LibConstants.HOST_PORT)), 5000);
            out = new DataOutputStream(s.getOutputStream());
            // A fresh handler per attempt, so no channel or user state survives a reconnect.
            ph = new InterpttProtocolHandler(this, callback, audioSink, messageSender, audioHolder, this);
            protocolHandler = ph;
            setConnectionState(ConnState.CONNECTION_STATE_SYNCHRONIZING);

            ServerProto.ServerInfo2.StringFlagMessageBuilder login = ServerProto.ServerInfo2.newBuilder();
            // The login message carries the user id in its name field and the password in its
            // title field.
            login.setName(userId);
            login.setTitle(password);
            messageSender.send(InterpttProtocolHandler.MessageType.Login, login);
            // Pings start only after login has been queued, so login is the first frame written.
            heartbeat = startHeartbeat();

            DataInputStream in = new DataInputStream(s.getInputStream());
            // Each message is a 2-byte type, a 4-byte big-endian length and that many bytes; for
            // example 00 05 00 00 00 03 followed by 3 bytes is type 5 with a 3-byte body.
            while (!stopped) {
                short type = in.readShort();
                // A negative length throws NegativeArraySizeException, which the RuntimeException
                // catch treats like a lost connection.
                byte[] packet = new byte[in.readInt()];
                in.readFully(packet);
                ph.handleMessage(type, packet);
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "connection to " + host + ": " + e);
        } finally {
            try {
                s.close();
            } catch (IOException e) {
            }
            if (heartbeat != null)
                heartbeat.shutdownNow();
            if (ph != null)
                ph.release();
            // Only the newest generation clears shared state; an older thread finishing late would
            // otherwise wipe the newer session's handler.
            if (gen == generation) {
                protocolHandler = null;
                currentVoiceTalker = null;
                recording = false;
                setConnectionState(ConnState.CONNECTION_STATE_DISCONNECTED);
            }
        }
    }

    /**
     * Sets stopped, closes the socket to unblock the read, and interrupts the thread to wake a
     * reconnect sleep; the generation is not changed here.
     */
    public void disconnect() {
        stopped = true;
        closeSocket();
        if (connectThread != null)
            connectThread.interrupt();
    }

    private void closeSocket() {
        try {
            if (socket != null)
                socket.close();
        } catch (IOException e) {
        }
    }

    private ScheduledExecutorService startHeartbeat() {
        ScheduledExecutorService heartbeat = Executors.newSingleThreadScheduledExecutor();
        // Fixed delay, first ping after one full interval; the value is the current time in whole
        // seconds, cut to int.
        heartbeat.scheduleWithFixedDelay(() -> {
            ServerProto.Ping.Builder ping = ServerProto.Ping.newBuilder();
            ping.setValue((int) (System.currentTimeMillis() / 1000));
            messageSender.send(InterpttProtocolHandler.MessageType.Ping, ping);
        }, LibConstants.HEARTBEAT_INTERVAL_SECONDS, LibConstants.HEARTBEAT_INTERVAL_SECONDS, TimeUnit.SECONDS);
        return heartbeat;
    }

    /**
     * Queues a frame on the writer. The wire type is MessageType's ordinal, so the enum order
     * decides the numbers the server sees.
     */
    private void sendMessage(final InterpttProtocolHandler.MessageType type, final byte[] data) {
        if (writer.isShutdown())
            return;
        writer.execute(() -> {
            // Read when the task runs, so a frame queued before the connection is up is dropped
            // and one queued later goes to the current stream.
            DataOutputStream o = out;
            if (o == null)
                return;
            try {
                o.writeShort(type.ordinal());
                o.writeInt(data.length);
                o.write(data);
                o.flush();
            } catch (IOException e) {
                Log.w(TAG, "send " + type + ": " + e);
                // A write failure closes the socket, which ends the read loop and triggers a
                // reconnect.
                closeSocket();
            }
        });
    }

    private void setConnectionState(final ConnState state) {
        connState = state;
        notifyObservers(o -> o.onConnectionStateChanged(state));
    }

    public ConnState getConnectionState() {
        return connState;
    }

    public ServiceCallback getCallback() {
        return callback;
    }

    public InterpttProtocolHandler getProtocolHandler() {
        return protocolHandler;
    }

    public void onPing() {
        lastPingTime = System.currentTimeMillis();
    }

    /**
     * 告诉服务器语音来自手咪（1）还是手机（0）
     */
    public void reportAudioSource() {
        // 1 whenever a handmic address is set, even before it has connected; 0 otherwise.
        if (protocolHandler != null)
            protocolHandler.sendUserMode(bleAddress != null ? 1 : 0);
    }

    // ---------------- 频道与用户 ----------------

    public User getCurrentUser() {
        return protocolHandler == null ? null : protocolHandler.selfUser;
    }

    public Channel getCurrentChannel() {
        return protocolHandler == null ? null : protocolHandler.currentChannel;
    }

    public List<Channel> getChannelList() {
        // Copies are returned, so callers cannot change the handler's collections; an empty list
        // when disconnected.
        return protocolHandler == null ? new ArrayList<Channel>() : new ArrayList<Channel>(protocolHandler.channels.values());
    }

    public List<User> getChannelUsers(int channelId) {
        List<User> users = protocolHandler == null ? null : protocolHandler.channelMembers.get(channelId);
        return users == null ? new ArrayList<User>() : new ArrayList<User>(users);
    }

    public void enterChannel(int channelId) {
        if (protocolHandler != null)
            protocolHandler.enterChannel(channelId);
    }

    public User getcurrentVoiceTalker() {
        return currentVoiceTalker;
    }

    /**
     * listen holds channel ids separated by commas and is compared element by element; for "3,15"
     * and channel 5 the result is false, and an entry with a leading space would not match.
     */
    public boolean isListen(User user, int channelId) {
        return user != null && user.listen != null
                && Arrays.asList(user.listen.split(",")).contains(String.valueOf(channelId));
    }

    public boolean isPlaybackMuted() {
        return playbackMuted;
    }

    public void setPlaybackMuted(boolean muted) {
        playbackMuted = muted;
    }

    /**
     * 一段别人的讲话收完，存入历史记录
     */
    public void onVoiceClipReady(boolean self) {
        // The clip is taken from the holder the handler fills; nothing is stored when it is empty.
        // The time stamp is when this is called.
        AudioBuffer buffer = audioHolder[0];
        if (buffer == null)
            return;
        final ChatMessageBean bean = new ChatMessageBean();
        bean.setTime(System.currentTimeMillis());
        bean.setCid(buffer.channelId);
        bean.setUid(buffer.userId);
        bean.setNick(buffer.nick);
        bean.setVoice(buffer.data);
        database.insertMessage(LibConstants.TABLE_NAME_HISTORY, bean);
        notifyObservers(o -> o.onRecordFinished(bean));
    }

    /**
     * 频道最近 3 段讲话，最新的在前
     */
    public List<ChatMessageBean> getHistory(int channelId) {
        // Offset 0, at most 3 rows; a null result becomes an empty list.
        List<ChatMessageBean> list = database.queryMessages(LibConstants.TABLE_NAME_HISTORY, channelId, 0, 3);
        if (list == null)
            return new ArrayList<ChatMessageBean>();
        // Reversed in place, so the order is the opposite of what the database returned.
        Collections.reverse(list);
        return list;
    }

    // ---------------- 讲话 ----------------

    /**
     * 按下讲话键：向服务器申请话权，获准后开始录音发送
     */
    public void userPressDown() {
        // Presses are ignored unless connected, in a channel and READY, so repeated presses while
        // applying or talking do nothing.
        if (connState != ConnState.CONNECTION_STATE_CONNECTED || protocolHandler == null
                || protocolHandler.currentChannel == null || micState != MicState.MIC_READY)
            return;
        setMicState(MicState.MIC_APPLYING);
        protocolHandler.requestMic(false, false);
    }

    /**
     * 松开讲话键
     */
    public void userPressUp() {
        // recording is cleared first so the record thread stops after its current read and the
        // timer stops ticking.
        boolean wasTalking = recording;
        recording = false;
        mainHandler.removeCallbacks(talkTimer);
        // Already READY means nothing is held, so a second release or a release after denial ends
        // here.
        if (micState == MicState.MIC_READY)
            return;
        setMicState(MicState.MIC_READY);
        if (protocolHandler != null)
            protocolHandler.sendTalking(false, null);
        final User self = getCurrentUser();
        if (self != null)
            self.isLocalTalking = false;
        // Observers hear of the stop only if recording had started; a release while still APPLYING
        // just returns to READY and tells the server.
        if (wasTalking)
            notifyObservers(o -> {
                o.onLocalUserTalkingChanged(self, false);
                o.onTalkingTimerCanceled();
            });
    }

    public MicState getMicState() {
        return micState;
    }

    private void setMicState(final MicState state) {
        micState = state;
        notifyObservers(o -> o.onMicStateChanged(state));
    }

    /**
     * Called only after a grant. recording must be true before the thread starts, or recordLoop
     * would exit at once; the first timer tick comes after one second.
     */
    private void startTalking() {
        setMicState(MicState.MIC_TALKING);
        protocolHandler.sendTalking(true, null);
        final User self = getCurrentUser();
        if (self != null)
            self.isLocalTalking = true;
        notifyObservers(o -> o.onLocalUserTalkingChanged(self, true));
        recording = true;
        talkSeconds = 0;
        mainHandler.postDelayed(talkTimer, 1000);
        new Thread(this::recordLoop, "ptt record").start();
    }

    /**
     * 录音：8 kHz 单声道，每 20 ms 编成 30 字节 Opus 帧，6 帧一包发出
     */
    private void recordLoop() {
        AudioRecord record = null;
        long encoder = 0;
        try {
            encoder = OpusAudio.opusEncoderCreate(LibConstants.SAMPLE_RATE, 1, 2048);
            OpusAudio.opusEncoderCtl(encoder, 4006, 0);
            OpusAudio.opusEncoderCtl(encoder, 4002, LibConstants.DEFAULT_BPS);
            int size = AudioRecord.getMinBufferSize(LibConstants.SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, LibConstants.SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(size, LibConstants.SAMPLES_PER_FRAME * 2 * 4));
            record.startRecording();
            short[] pcm = new short[LibConstants.SAMPLES_PER_FRAME];
            byte[] frames = new byte[LibConstants.BYTES_PER_FRAME * LibConstants.FRAMES_PER_PACKET];
            byte[] frame = new byte[LibConstants.BYTES_PER_FRAME];
            int count = 0;
            int sequence = 0;
            while (recording) {
                // Reads that return nothing or an error code are skipped without encoding.
                if (record.read(pcm, 0, pcm.length) <= 0)
                    continue;
                // The frame is zeroed first so any bytes the encoder does not write are zero
                // rather than left from the previous frame.
                Arrays.fill(frame, (byte) 0);
                OpusAudio.opusEncode(encoder, pcm, pcm.length, frame, frame.length);
                System.arraycopy(frame, 0, frames, count * frame.length, frame.length);
                // With 6 frames of 30 bytes the group is 180 bytes; sequence counts frames, so
                // packets carry 0, 6, 12 and so on. Frames of a group not yet full when recording
                // stops are not sent.
                if (++count == LibConstants.FRAMES_PER_PACKET) {
                    byte[] netPacket = new byte[1024];
                    PacketReader packet = new PacketReader(netPacket);
                    netPacket[0] = 32;
                    packet.skip();
                    packet.writeLong(sequence);
                    sequence += count;
                    packet.writeLong(frames.length);
                    packet.append(frames);
                    sendAudioPacket(netPacket, packet.size(), false);
                    count = 0;
                }
            }
        } catch (Throwable e) {
            Log.e(TAG, "record", e);
            if (recording)
                mainHandler.post(this::userPressUp);
        } finally {
            if (record != null)
                record.release();
            if (encoder != 0)
                OpusAudio.opusEncoderDestroy(encoder);
        }
    }

    /**
     * 发送一个语音包（UDPTunnel）
     */
    public void sendAudioPacket(byte[] packet, int size, boolean flush) throws InterruptedException {
        // Only the first size bytes are sent, since callers build packets in larger buffers.
        sendMessage(InterpttProtocolHandler.MessageType.UDPTunnel, Arrays.copyOf(packet, size));
    }

    // ---------------- 蓝牙手咪 ----------------

    public void connectHandmic(String address) {
        // Saved so onCreate reconnects to it next time. The client is created once, by backend;
        // each call gets a new voice pipeline.
        settings.setHandmicAddress(address);
        bleAddress = address;
        if (bleClient == null)
            bleClient = bleBackend == BleBackend.SAMSUNG ? new BluetoothLeManager(this) : new BleDriver(this);
        voicePipeline = new VoicePipeline();
        notifyObservers(o -> o.onTargetHandmicStateChanged(null, HandmicState.HANDMIC_CONNECTING));
        addBleTask(new BleTask(BleTask.TaskType.CONNECT_GATT, address));
    }

    public BleListener getBleListener() {
        return bleListener;
    }

    public String getCurrentAddress() {
        return bleAddress;
    }

    public void log(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * The task runs at once only when none is in flight; otherwise the finish of the current one
     * starts it. It runs outside the lock.
     */
    public void addBleTask(BleTask task) {
        synchronized (bleTasks) {
            bleTasks.add(task);
            if (currentBleTask != null)
                return;
        }
        runNextBleTask();
    }

    /**
     * Forwards to addBleTask; the unprefixed methods below forward the same way to their onBle
     * counterparts.
     */
    public void addTask(BleTask task) {
        addBleTask(task);
    }

    public BleTask getCurrentBleTask() {
        return currentBleTask;
    }

    public BleTask getCurrentTask() {
        return currentBleTask;
    }

    /**
     * Takes the next task and marks it in flight; an empty queue sets currentBleTask to null,
     * meaning idle.
     */
    private void runNextBleTask() {
        BleTask task;
        synchronized (bleTasks) {
            task = bleTasks.poll();
            currentBleTask = task;
        }
        if (task == null || bleClient == null)
            return;
        boolean samsung = bleBackend == BleBackend.SAMSUNG;
        boolean started;
        switch (task.type) {
            case CONNECT_GATT:
                started = samsung ? bleClient.connectDevice(task.address) : bleClient.connect(task.address);
                // A started connect is finished at once so the queue keeps moving.
                if (started) {
                    // 连接结果由回调带回并加入发现服务任务
                    finishBleTask();
                    return;
                }
                break;
            case DISCOVER_SERVICE:
                // On SAMSUNG discovery counts as started without a call.
                started = samsung || bleClient.discoverServices(task.address);
                break;
            case READ_CHARACTERISTIC:
                started = bleClient.readCharacteristic(task.address, task.characteristic);
                break;
            case WRITE_CHARACTERISTIC:
                // The generic backend takes the value from the characteristic; SAMSUNG gets the
                // message as an argument too.
                if (task.message != null)
                    task.characteristic.setValue(task.message);
                started = samsung ? bleClient.writeCharacteristic(task.address, task.characteristic, task.message)
                        : bleClient.writeCharacteristic(task.address, task.characteristic);
                break;
            // The remaining types are the notification tasks queued after discovery.
            default:
                started = samsung ? bleClient.subscribeCharacteristic(task.address, task.characteristic)
                        : bleClient.setNotification(task.address, task.characteristic);
        }
        // A task that fails to start is reported as failed, which finishes it so the queue does
        // not stall.
        if (!started)
            onBleTaskResult(task.address, task.type, false);
    }

    private void finishBleTask() {
        synchronized (bleTasks) {
            currentBleTask = null;
        }
        runNextBleTask();
    }

    /**
     * Success or failure, the task is finished and the next one starts.
     */
    public void onBleTaskResult(String address, BleTask.TaskType type, boolean success) {
        log("audio_ble", "task " + type + " " + success);
        finishBleTask();
    }

    public void onTaskResult(String address, BleTask.TaskType type, boolean success) {
        onBleTaskResult(address, type, success);
    }

    /**
     * Queues RX notifications, key notifications and, when BLE_AUTH is on, a serial read, for each
     * service that has them; then finishes the discovery task so they run in that order.
     */
    public void onBleServicesDiscovered(String address) {
        List<BleDeviceInfo> services = bleClient.getServices(address);
        if (services != null) {
            for (BleDeviceInfo info : services) {
                GattCharacteristicWrapper rx = info.getCharacteristic(LibConstants.T3_RX_UUID);
                if (rx != null)
                    addBleTask(new BleTask(BleTask.TaskType.NOTIFICATION_RX, address, rx));
                GattCharacteristicWrapper key = info.getCharacteristic(LibConstants.HANDMIC_KEY_CHAR_UUID);
                if (key != null)
                    addBleTask(new BleTask(BleTask.TaskType.NOTIFICATION_KEY, address, key));
                GattCharacteristicWrapper serial = info.getCharacteristic(LibConstants.HANDMIC_SERIAL_UUID);
                if (serial != null && LibConstants.BLE_AUTH)
                    addBleTask(new BleTask(BleTask.TaskType.READ_CHARACTERISTIC, address, serial));
            }
        }
        finishBleTask();
    }

    public void onServicesDiscovered(String address) {
        onBleServicesDiscovered(address);
    }

    /**
     * 手咪发来的数据：T3 RX 为语音，按键特征为讲话键（非 0 按下）
     */
    public void onBleDataReceived(String address, String uuid, byte[] data) {
        // Empty or null data is ignored.
        if (data == null || data.length == 0)
            return;
        if (LibConstants.T3_RX_UUID.toString().equals(uuid)) {
            try {
                voicePipeline.handlePacket(data, this);
            } catch (InterruptedException e) {
                Log.w(TAG, "ble voice", e);
            }
        } else if (LibConstants.HANDMIC_KEY_CHAR_UUID.toString().equals(uuid)) {
            // A first byte other than 0 is a press, 0 a release; both run on the main thread.
            mainHandler.post(data[0] != 0 ? this::userPressDown : this::userPressUp);
        }
    }

    /**
     * 通知开关已写入
     */
    public void onBleDataReceived(String address, String uuid, boolean enabled, int status) {
        // Only enabling RX marks the handmic connected and reports the audio source; every result
        // finishes the current task.
        if (enabled && LibConstants.T3_RX_UUID.toString().equals(uuid)) {
            reportAudioSource();
            notifyObservers(o -> o.onTargetHandmicStateChanged(null, HandmicState.HANDMIC_CONNECTED));
        }
        finishBleTask();
    }

    public void onCharacteristicChanged(String address, String uuid, byte[] data) {
        onBleDataReceived(address, uuid, data);
    }

    public void onNotificationSet(String address, String uuid, boolean enabled, int status) {
        onBleDataReceived(address, uuid, enabled, status);
    }

    public void onIndicationSet(String address, String uuid, int status) {
        // An indication result is treated as enabled whatever the status.
        onBleDataReceived(address, uuid, true, status);
    }

    /**
     * 读到手咪序列号后写入授权码
     */
    public void onBleCharacteristicRead(String address, UUID uuid, int status, byte[] value) {
        if (LibConstants.HANDMIC_SERIAL_UUID.equals(uuid) && value != null) {
            // The serial is decoded with the default charset and trimmed before the code is made;
            // a write task is queued for each service with the auth characteristic, none if the
            // code is null.
            String code = AesCodeGenerator.generateCode(new String(value).trim());
            for (BleDeviceInfo info : bleClient.getServices(address)) {
                GattCharacteristicWrapper auth = info.getCharacteristic(LibConstants.HANDMIC_AUTH_UUID);
                if (auth != null && code != null)
                    addBleTask(new BleTask(BleTask.TaskType.WRITE_CHARACTERISTIC, address, auth, code));
            }
        }
        finishBleTask();
    }

    public void onCharacteristicRead(String address, UUID uuid, int status, byte[] value) {
        onBleCharacteristicRead(address, uuid, status, value);
    }

    public void onBleCharacteristicWrite(String address, UUID uuid, int status) {
        finishBleTask();
    }

    public void onCharacteristicWrite(String address, UUID uuid, int status) {
        onBleCharacteristicWrite(address, uuid, status);
    }

    public void onBleDisconnected(String address) {
        // Clearing the queue and the in-flight task lets a later connect start with an empty
        // queue.
        synchronized (bleTasks) {
            bleTasks.clear();
            currentBleTask = null;
        }
        notifyObservers(o -> o.onTargetHandmicStateChanged(null, HandmicState.HANDMIC_DISCONNECTED));
    }

    public void onDisconnected(String address) {
        onBleDisconnected(address);
    }

    public void onConnected(BluetoothDevice device) {
        log("audio_ble", "connected " + device.getAddress());
    }

    public void onBleMtuChanged(int mtu) {
        log("audio_ble", "mtu " + mtu);
    }

    public void onLeDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord, int type) {
        notifyObservers(o -> o.onLeDeviceFound(device));
    }

    public void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord, int type) {
        onLeDeviceFound(device, rssi, scanRecord, type);
    }

    public void onBleNotSupported() {
        notifyObservers(o -> o.onShowToast("不支持蓝牙低功耗"));
    }

    public void onBluetoothUnavailable() {
        notifyObservers(o -> o.onShowToast("蓝牙不可用"));
    }

    public void onBluetoothUnsupported() {
        onBluetoothUnavailable();
    }

    /**
     * Same clearing as on disconnect, without notifying observers.
     */
    public void prepareReconnect() {
        synchronized (bleTasks) {
            bleTasks.clear();
            currentBleTask = null;
        }
    }

    public boolean shouldKeepGatt() {
        return bleAutoConnect;
    }

    public boolean isAutoConnectDevice(String name) {
        // Any device with a non-null name qualifies.
        return name != null;
    }

    public void setBleAutoConnect(boolean autoConnect) {
        bleAutoConnect = autoConnect;
    }

    public boolean getIsLeSpeed() {
        return LibConstants.DEBUG;
    }
}
