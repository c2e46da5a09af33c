/*
 * Keeps the client-side picture of a push-to-talk server session. It turns each incoming protocol
 * message, chosen by its numeric type, into updates of shared maps of channels, users, channel
 * members, contacts and pending requests, and reports every change to a callback. Outgoing
 * requests are filled into ServerProto builders and passed to the message sender; most of them are
 * sent only once ServerSync has found the local user. Voice packets that arrive as UDPTunnel
 * messages are filtered by channel and by the current talker, then fed to an audio output thread
 * started at the first sync. Audio from the user whose talk a UserTalking message began is also
 * collected into a clip that is handed over when that talk ends. release stops all further message
 * and audio handling and waits for the audio thread to finish.
 */
package com.belletor.pttlib.service;

import android.content.Context;
import android.util.Log;

import com.google.protobuf.ByteString;
import com.belletor.pttlib.R;
import com.belletor.pttlib.service.audio.AudioOutputTask;
import com.belletor.pttlib.service.audio.AudioSink;
import com.belletor.pttlib.service.model.AudioBuffer;
import com.belletor.pttlib.service.model.Channel;
import com.belletor.pttlib.service.model.Contact;
import com.belletor.pttlib.service.model.PendingMember;
import com.belletor.pttlib.service.model.User;
import com.belletor.pttlib.utils.CommandUtil;
import com.belletor.pttlib.utils.ServerProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InterpttProtocolHandler {
    private final static String TAG = "pttlib";

    /**
     * handleMessage turns a received number into a constant by its ordinal, so the order of these
     * constants is the wire numbering. Inserting, removing or reordering a constant changes how
     * every later number is read. For example, 1 decodes as UDPTunnel, 11 as UserState and 16 as
     * JoinChannel.
     */
    public static enum MessageType {
        Version, UDPTunnel, Register, Login, ForgetPassword, Ping, Reject, ServerSync, CreateChannel, RemoveChannel, ChannelState, UserState, EnterChannel, PermissionDenied, ApplyMic, UserTalking,
        JoinChannel, QuitChannel, ReportUdpReady, SearchChannel, UserRemove, SearchUser, ApplyContact, ContactState, ChannelBan, QueryMember, StopTalk, ListenState, ApplyOrder, InviteMember,
        AcceptInvite, AcceptApplyJoinChannel, GeneralMessage, Res2, Res3, Res4, Res5, Res6, Res7, Res8,
        Res9, Res10
    }

    public static enum DisconnectReason {
        Generic, Kick, Reject
    }

    /**
     * Created together with audioOutput by restartAudioThread and joined by stopAudioThread.
     */
    private Thread audioThread;
    /**
     * Stays null until the first ServerSync starts the output thread, so the voice and talking
     * paths check it before use.
     */
    private AudioOutputTask audioOutput;
    /**
     * Keyed by channel id. ChannelState adds or updates entries; RemoveChannel removes them, and
     * so does a QuitChannel that names the local user.
     */
    public Map<Integer, Channel> channels = new ConcurrentHashMap<Integer, Channel>();
    /**
     * Keyed by the server session number, not by user id; UserState adds entries and UserRemove
     * deletes them.
     */
    public Map<Integer, User> users = new ConcurrentHashMap<Integer, User>();
    /**
     * An empty list is created beside each channel when ChannelState first announces it. UserState
     * and EnterChannel then add to that list, so a user can only be placed in a channel that is
     * already known.
     */
    public Map<Integer, List<User>> channelMembers = new ConcurrentHashMap<Integer, List<User>>();
    public Map<Integer, Contact> contacts = new ConcurrentHashMap<Integer, Contact>();
    /**
     * Keyed by user id and filled by approved ApplyContact messages; a refused one, or
     * removeContact, drops the entry.
     */
    public Map<Integer, Contact> pendingContacts = new ConcurrentHashMap<Integer, Contact>();
    /**
     * The key is the user id followed directly by the channel id as text. For example, user 12
     * asking to join channel 3 gives "123". JoinChannel stores under this key and acceptApplyJoin
     * removes it the same way.
     */
    public Map<String, PendingMember> pendingMembers = new ConcurrentHashMap<String, PendingMember>();
    /**
     * Set from the local user's channel at ServerSync and replaced by each EnterChannel reply for
     * the local user.
     */
    public Channel currentChannel = null;
    /**
     * Null until ServerSync finds the local user's session in users. Until then most request
     * methods send nothing.
     */
    public User selfUser = null;
    /**
     * Comma-joined ids of the channels being listened to, built by addListen and removeListen. It
     * is copied to selfUser.listen whenever it changes and again at sync.
     */
    private String listenList = "";// 收听组

    /**
     * Once set by release, handleMessage and onAudio return at once.
     */
    private boolean released = false;
    private boolean serverSynced = false;

    private InterpttService service;
    private ServiceCallback callback;
    private MessageSender messageSender;
    private final AudioSink audioSink;
    private final Context context;
    /**
     * Time of the latest voice packet from the current channel; onVoicePacket compares it against
     * a 1500 ms window.
     */
    private long lastTalkTime = System.currentTimeMillis();
    private int talkState = 0; // 0:无人说话，1：有人说话
    /**
     * Supplied by the constructor's caller; endTalk writes each finished clip into slot 0, so the
     * array needs at least one element.
     */
    private AudioBuffer[] audioHolder;

    /**
     * Collects the clip of the talker whose session is stored in the session field below;
     * beginTalk resets it.
     */
    AudioBuffer audioBuffer = new AudioBuffer();
    /**
     * Session of the talker being recorded, set by beginTalk; appendAudio ignores audio from any
     * other session.
     */
    private int session = 0;

    public InterpttProtocolHandler(InterpttService service, ServiceCallback callback,
                                   AudioSink audioSink, MessageSender messageSender, AudioBuffer[] audioHolder, Context theContext) {
        this.service = service;
        this.callback = callback;
        this.audioSink = audioSink;
        this.messageSender = messageSender;
        this.audioHolder = audioHolder;
        this.context = theContext;

        // The listener starts from the not-synced state; only ServerSync reports true.
        if (callback != null)
            callback.onSyncStateChanged(false);
    }

    /**
     * Adds the signed adjustment with no bounds check; callers pass +1 when a user joins a channel
     * and -1 when one leaves.
     */
    private void adjustUserCount(Channel inChannel, int adjust) {
        inChannel.userCount += adjust;
    }

    /**
     * 接收到服务器传过来的音频数据
     */
    private void onVoicePacket(final byte[] packet) {
        byte msgFlags = packet[0];
        byte type = packet[0];
        // The reader skips the first byte, then reads the sender's session and a sequence number.
        // The session is used to look up the sender in users.
        PacketReader rawPkt = new PacketReader(packet);
        rawPkt.skip(1);
        long session = rawPkt.readLong();
        long sequence = rawPkt.readLong();

        User user = getUser((int) session);
        // Packets from a session that no UserState message has announced yet are dropped.
        if (user == null) {
            Log.e(TAG, "User session " + session + " not found!");
            return;
        }
        // Nothing is played before ServerSync has set both the local user and the current channel.
        if (currentChannel == null || selfUser == null)
            return;
        User talker = service.getcurrentVoiceTalker();

        // Because && binds tighter than ||, the first branch always has the sender in the current
        // channel. So the inner return can only fire when the local user is the talker and the
        // packet comes from another channel.
        if (talker != null && user.getChannel().id == currentChannel.id && talker.iId != user.iId
                || talker == selfUser) {
            if (user.getChannel().id != currentChannel.id) {
                return;
            }
        }

        // Audio from the current channel marks it busy and refreshes the timestamp. Audio from
        // another channel clears the busy state only after 1500 ms without current-channel audio.
        // For example, with current-channel audio at t=0, another channel's packet at t=1000 keeps
        // talkState at 1 and is skipped below, while one at t=1600 sets it to 0 and goes on.
        long nowTime = System.currentTimeMillis();
        if (user.getChannel().id == currentChannel.id)// 当前对讲频道有人说话，不采取策略
        {
            talkState = 1;
            lastTalkTime = nowTime;
        } else if (nowTime - lastTalkTime > 1500)// 非当前频道有人说话，且上次有人说话已超时
        {
            talkState = 0;
        }

        // Passes either audio from the current channel or, once the current channel has been quiet
        // past the window, audio from any channel.
        if ((talkState == 1 && user.getChannel().id == currentChannel.id)
                || talkState == 0) {
            // Another user holds the floor, so audio from a different channel by someone other
            // than that talker is dropped.
            if (talker != null && talker.iId != selfUser.iId
                    && user.getChannel().id != currentChannel.id
                    && talker.iId != user.iId) {
                return;
            }
            // While the local user is talking, audio from other channels is dropped.
            if (talker != null && talker.iId == selfUser.iId
                    && user.getChannel().id != currentChannel.id) {
                return;
            }

            rawPkt.mark();
            // Playback goes to the output thread only when it exists and the service has not muted
            // playback; recording below goes on either way.
            if (audioOutput != null && !service.isPlaybackMuted()) {
                audioOutput.addVoicePacket(user, rawPkt);
            }

            // A second reader over a copy re-parses the header, so the reader handed to the output
            // task is not moved by the reads here.
            final byte[] data = (byte[]) packet.clone();
            PacketReader rawPkt1 = new PacketReader(data);
            rawPkt1.skip(1);
            rawPkt1.readLong();
            rawPkt1.readLong();
            // The low 13 bits of the next header value give the payload length. For example, a
            // header of 0x2040 keeps 0x0040, so 64 bytes are read into payload.
            int flagsHeader = (int) rawPkt1.readLong();
            byte[] payload = new byte[flagsHeader & 0x1fff];
            rawPkt1.read(payload, payload.length);

            appendAudio(payload, flagsHeader & 0x1fff, user);
        }
    }

    /**
     * Appends one payload to the clip of the user chosen by beginTalk and ignores every other
     * session.
     */
    private void appendAudio(byte[] buf, int size, User user) {
        if (user.session != session)
            return;
        int start = audioBuffer.length;

        // An empty nick is taken to mean no clip metadata has been stored since the last reset, so
        // the first chunk fills in the sender, channel, frame size and audio source.
        if (audioBuffer.nick.length() == 0) {
            audioBuffer.userId = user.iId;
            audioBuffer.nick = user.nick;
            audioBuffer.channelId = user.getChannel().id;
            audioBuffer.frameSize = size;
            audioBuffer.audioSource = user.audioSource;
        }
        // A chunk that does not fit is dropped whole, not cut short. For example, with 1000 bytes
        // of capacity and 960 used, a 60-byte chunk needs 1020 and is skipped.
        if (start + size <= audioBuffer.data.length) {
            System.arraycopy(buf, 0, audioBuffer.data, start, size);
            audioBuffer.length += size;
        }
    }

    private void restartAudioThread() {
        // Stops the old output task and waits for its thread before starting a new one, so two
        // threads never play at the same time. If the wait is interrupted, the new thread is still
        // started.
        if (audioOutput != null && audioThread != null) {
            audioOutput.stop();
            try {
                audioThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Each call builds a fresh task and thread; ServerSync calls this only on the first sync,
        // not on later ones.
        audioOutput = new AudioOutputTask(service, audioSink, false);
        audioThread = new Thread(audioOutput, "audio output");
        audioThread.start();
    }

    private void stopAudioThread() {
        // Blocks the caller until the output thread returns from its run.
        if (audioOutput != null) {
            audioOutput.stop();
            try {
                audioThread.join();
            } catch (InterruptedException e) {
                Log.e(TAG, "Interrupted while waiting for audio thread to end", e);
            }
        }
    }

    private void addListen(int id) {
        // Appends ",id" each time, so starting from "" and adding 5 then 7 gives ",5,7".
        listenList = listenList + "," + String.valueOf(id);
        if (selfUser != null)
            selfUser.listen = listenList;
    }

    private void removeListen(int id) {
        // Splitting with limit 0 drops trailing empty parts, and the rest is rebuilt with a comma
        // after each kept part. For example, removing 5 from ",5,7" splits into "", "5" and "7",
        // keeps "" and "7", and gives ",7,".
        String[] list = listenList.split(",", 0);
        String distItem = String.valueOf(id);
        StringBuilder buf = new StringBuilder();
        for (String list1 : list) {
            if (!list1.equals(distItem)) {
                buf.append(list1).append(",");
            }
        }
        listenList = buf.toString();
        if (selfUser != null)
            selfUser.listen = listenList;
    }

    private Channel getChannel(int channelId) {
        return channels.get(channelId);
    }

    private User getUser(int session) {
        return users.get(session);
    }

    /**
     * Starts a new clip for the given session; called when a UserTalking message shows someone
     * other than the local user starting to talk.
     */
    private void beginTalk(int session) {
        audioBuffer.reset();
        this.session = session;
    }

    private void endTalk(int session) {
        // A clip is delivered only for the session that beginTalk recorded and only if metadata
        // was stored. Otherwise the buffer is cleared. After delivery the buffer is not reset
        // here; the next beginTalk does that.
        if (session != this.session || audioBuffer.nick.length() == 0
                || audioBuffer.data.length == 0) {
            audioBuffer.reset();
        } else {
            // Slot 0 receives a copy, so the next reset of audioBuffer does not change the
            // delivered clip before the service is told it is ready.
            audioHolder[0] = audioBuffer.copy();
            if (service != null) {
                service.onVoiceClipReady(false);
            }
        }
    }

    /**
     * Clears every contact's selected flag, then sends one change notice for the whole pass.
     */
    public void clearContactSelection() {
        if (contacts == null)
            return;
        Collection<Contact> contactList = contacts.values();
        for (Contact contact : contactList) {
            contact.selected = false;
        }
        callback.onContactsChanged();
    }

    /**
     * Sends the request only after sync. The local maps change only when the server's QuitChannel
     * reply names the local user.
     */
    public final void quitChannel(int channelId) {
        if (selfUser != null) {
            ServerProto.UInt32Pair.Builder builder = ServerProto.UInt32Pair.newBuilder();
            builder.setFirstValue(channelId);

            messageSender.send(MessageType.QuitChannel, builder);
        }
    }

    public final void queryMember(int page, int pageSize) {
        ServerProto.PageReply.PageReplyBuilder builder = ServerProto.PageReply.newBuilder();
        builder.setPageNumber(page);
        builder.setPageSize(pageSize);
        messageSender.send(MessageType.QueryMember, builder);
    }

    public void banFromChannel(int channelId, int userSession, int banTime) {
        ServerProto.Body2.ChannelBanMessageBuilder builder = ServerProto.Body2.newBuilder();
        builder.setChannelId(channelId);
        builder.setUserSession(userSession);
        builder.setBanTime(banTime);
        messageSender.send(MessageType.ChannelBan, builder);
    }

    /**
     * Drops the local request record and notifies the listener before sending the decision. Its
     * key is built exactly as the JoinChannel handler builds it.
     */
    public final void acceptApplyJoin(final int channelId, final int userId, final boolean approve) {
        pendingMembers.remove(String.valueOf(userId) + String.valueOf(channelId));
        callback.onPendingMembersChanged();

        ServerProto.PttRequest.StatsBuilder builder = ServerProto.PttRequest.newBuilder();
        builder.setCount(userId);
        builder.setTotal(channelId);
        builder.setEnabled(approve);
        messageSender.send(MessageType.AcceptApplyJoinChannel, builder);
    }

    public final void sendMessage(int pageId, String summary) {
        if (selfUser != null) {
            if (messageSender == null)
                return;
            ServerProto.PageInfo2.PageInfoBuilder builder = ServerProto.PageInfo2.newBuilder();
            builder.setPageId(pageId);
            builder.setUrl(summary);
            messageSender.send(MessageType.GeneralMessage, builder);
        }
    }

    /**
     * The password is sent only when it is not empty; the reason is always set.
     */
    public final void joinChannel(int channelId, String channelPwd, String reason) {
        if (selfUser != null) {
            ServerProto.Record2.Builder builder = ServerProto.Record2.newBuilder();
            builder.setFirstInt(channelId);
            if (channelPwd != null && channelPwd.length() != 0)
                builder.setFirstText(channelPwd);
            builder.setThirdText(reason);
            messageSender.send(MessageType.JoinChannel, builder);
        }
    }

    public final void setListenState(final int channelId, final boolean listen) {
        ServerProto.ServerReply.ServerReplyBuilder builder = ServerProto.ServerReply.newBuilder();
        builder.setCount(channelId);
        builder.setEnabled(listen);
        messageSender.send(MessageType.ListenState, builder);
    }

    public void sendUserState(ByteString payload) {
        ServerProto.PageInfo.Builder builder = ServerProto.PageInfo.newBuilder();
        builder.setType(selfUser.session);
        builder.setPayload(payload);
        messageSender.send(MessageType.UserState, builder);
    }

    public void setMessageSender(MessageSender ms) {
        this.messageSender = ms;
    }

    public void setContactSelected(Contact contact, boolean selected) {
        Contact c = contacts.get(contact.iId);
        if (c != null) {
            c.selected = selected;
            callback.onContactsChanged();
        }
    }

    public final void searchChannel(String channelName) {
        if (selfUser != null) {
            ServerProto.ServerInfoMessage.ServerInfoBuilder builder = ServerProto.ServerInfoMessage.newBuilder();
            builder.setAddress(channelName);
            messageSender.send(MessageType.SearchChannel, builder);
        }
    }

    /**
     * The needApply flag is sent in the hidden field. The perInt text is attached as the
     * description only when approval is needed.
     */
    public final void createChannel(String channelName, String channelPwd, String perInt, boolean isTemporal, boolean canEnterWithoutPassword, boolean needApply) {
        if (selfUser != null) {
            ServerProto.ServerInfo2.StringFlagMessageBuilder builder = ServerProto.ServerInfo2.newBuilder();

            builder.setName(channelName);
            builder.setTitle(channelPwd);
            if (needApply)
                builder.setDescription(perInt);
            builder.setEnabled(isTemporal);
            builder.setLocked(canEnterWithoutPassword);
            builder.setHidden(needApply);
            messageSender.send(MessageType.CreateChannel, builder);
        }
    }

    /**
     * 接收到服务器发来的数据分类处理
     */
    public void handleMessage(short messageType, final byte[] packet)
            throws IOException {
        // After release, every message is ignored.
        if (released)
            return;
        // A callback that was null at construction is fetched from the service on the first
        // message.
        if (callback == null) {
            callback = service.getCallback();
        }
        // Numbers outside the enum's range are dropped without error.
        if (messageType < 0 || messageType >= MessageType.values().length) {
            return;
        }

        MessageType type = MessageType.values()[messageType];

        switch (type) {
            case UDPTunnel:
                onAudio(packet, packet.length);
                break;
            case ChannelState: // 接收创建频道房间后的响应
                ServerProto.StatusInfo statusInfo = ServerProto.StatusInfo.parseFrom(packet);
                Channel channel = getChannel(statusInfo.getId());
                // Only fields present in the message overwrite the stored channel, so a partial
                // update, such as one carrying only a new name, keeps the other values.
                boolean added = channel == null;
                if (added)
                    channel = new Channel();
                channel.id = statusInfo.getId();
                if (statusInfo.hasName()) {
                    channel.name = statusInfo.getName();
                }
                if (statusInfo.hasPwd()) {
                    channel.pwd = statusInfo.getPwd();
                }
                if (statusInfo.hasCreatorId()) {
                    channel.creatorId = statusInfo.getCreatorId();
                }
                if (statusInfo.hasCreatorNick()) {
                    channel.creatorNick = statusInfo.getCreatorNick();
                }
                if (statusInfo.hasSearchable()) {
                    channel.searchable = statusInfo.getSearchable();
                }
                if (statusInfo.hasNeedApply()) {
                    channel.needApply = statusInfo.getNeedApply();
                }
                if (statusInfo.hasTemporary()) {
                    channel.isTemporary = statusInfo.getTemporary();
                    // A temporary channel's server name is replaced by the local string resource,
                    // and the listener is told at once.
                    if (channel.isTemporary) {
                        channel.name = service
                                .getString(R.string.tmp_channel);
                        callback.onTemporaryChannel(channel);
                    }
                }
                if (statusInfo.hasMonitors()) {
                    channel.monitors = statusInfo.getMonitors();
                }
                if (statusInfo.hasPriors()) {
                    channel.priors = statusInfo.getPriors();
                }
                if (statusInfo.hasMutes()) {
                    channel.mutes = statusInfo.getMutes();
                }
                if (statusInfo.hasMemberCount()) {
                    channel.memberCount = statusInfo.getMemberCount();
                }
                // A new channel is stored and given an empty member list before onChannelAdded
                // fires, so later UserState messages can place users in it.
                if (added) {
                    channels.put(channel.id, channel);
                    channelMembers.put(channel.id, new ArrayList<User>());
                    callback.onChannelAdded(channel);
                } else
                    callback.onChannelUpdated(channel);
                break;
            case UserState: // 创建newUser 添加在频道房间里面。接收服务器发过来的用户在频道里面的登录情况 接收到人员信息
                ServerProto.PageInfo pageInfo = ServerProto.PageInfo.parseFrom(packet);
                // The message's type field carries the session number used as the key into users.
                User user = getUser(pageInfo.getType());
                boolean userAdded = user == null;
                if (userAdded) {
                    // A new user is created only when the message names a channel that is already
                    // known; otherwise the whole message is ignored and the callback is not
                    // called.
                    if (!pageInfo.hasCount())
                        return;
                    Channel targetChannel = channels.get(pageInfo.getCount());
                    if (targetChannel == null)
                        return;
                    user = new User();
                    user.session = pageInfo.getType();
                    users.put(user.session, user);
                }
                // The id is applied before the nick, so a nick that fails the validity check falls
                // back to the id from this same message.
                if (pageInfo.hasFlags()) {
                    user.iId = pageInfo.getFlags();
                }
                if (pageInfo.hasName()) {
                    user.name = pageInfo.getName();
                }
                if (pageInfo.hasTitle()) {
                    user.nick = pageInfo.getTitle();
                    if (!CommandUtil.isValid(user.nick)) {
                        user.nick = String.valueOf(user.iId);
                    }
                }
                if (pageInfo.hasPayload()) {
                    ByteString avatar = pageInfo.getPayload();
                    // An empty avatar leaves any avatar already stored in place.
                    if (avatar.size() > 0)
                        user.avatar = avatar.toByteArray();
                }
                if (pageInfo.hasLimit()) {
                    user.audioSource = pageInfo.getLimit();
                }

                // Only a newly created user is counted and placed into a channel; UserState never
                // moves an existing user.
                if (userAdded) {
                    Channel targetChannel = channels.get(pageInfo.getCount());
                    adjustUserCount(targetChannel, 1);
                    user.setChannel(targetChannel);

                    List<User> members = channelMembers.get(targetChannel.id);
                    members.add(user);
                }

                if (userAdded)
                    callback.onUserAdded(user);
                else
                    callback.onUserUpdated(user);
                break;
            case EnterChannel:// 进入频道的响应 选择一个空频道聊天
                ServerProto.Request request = ServerProto.Request.parseFrom(packet);
                user = getUser(request.getStart());
                // Only replies about the local user are applied, compared by user id.
                if (user == null || user.iId != selfUser.iId)
                    return;
                // The user leaves the old channel's count and member list before joining the new
                // one, and the old channel is reported as updated.
                if (user.getChannel() != null) {
                    adjustUserCount(user.getChannel(), -1);
                    List<User> users = channelMembers.get(user.getChannel().id);
                    if (users != null) {
                        users.remove(user);
                        callback.onChannelUpdated(user.getChannel());
                    }
                }

                Channel targetChannel = channels.get(request.getEnd());
                if (targetChannel == null)
                    return;

                adjustUserCount(targetChannel, 1);
                user.setChannel(targetChannel);

                List<User> targetMembers = channelMembers.get(targetChannel.id);
                targetMembers.add(user);
                // The local user's current channel follows the server's reply, not the
                // enterChannel request itself.
                currentChannel = targetChannel;
                callback.onCurrentChannelChanged();
                break;
            case ServerSync: // 声明找到服务器
                ServerProto.Ping messageSync = ServerProto.Ping.parseFrom(packet);// 获取数据
                // Any earlier sync means a rejoin, which later skips restarting the audio thread.
                boolean rejoin = selfUser != null;
                if (rejoin)
                    Log.i(TAG, "We received a second ServerSync message.");

                selfUser = getUser(messageSync.getValue());

                // The local user's UserState may arrive after ServerSync. A helper thread then
                // waits one second and tries once more; if the session is still unknown, sync is
                // never reported.
                if (selfUser == null) {
                    new Thread(new Runnable() {

                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }

                            selfUser = getUser(messageSync.getValue());
                            if (selfUser == null)
                                return;
                            selfUser.isCurrent = true;
                            currentChannel = selfUser.getChannel();
                            serverSynced = true;
                            callback.onSyncStateChanged(true);
                            callback.onCurrentChannelChanged();
                            selfUser.listen = listenList;
                            callback.onListenChanged(false);

                            if (!rejoin) {
                                restartAudioThread();
                            }
                            service.reportAudioSource();
                        }
                    }).start();
                } else {
                    // The current channel is set before the sync and channel callbacks fire, so
                    // listeners see the new state.
                    selfUser.isCurrent = true;
                    currentChannel = selfUser.getChannel();
                    serverSynced = true;
                    callback.onSyncStateChanged(true);
                    callback.onCurrentChannelChanged();
                    selfUser.listen = listenList;
                    callback.onListenChanged(false);
                    if (!rejoin)
                        restartAudioThread();
                    service.reportAudioSource();
                }
                break;
            case PermissionDenied:
                ServerProto.ChannelResult denied = ServerProto.ChannelResult.parseFrom(packet);
                callback.onPermissionDenied(denied.getMessage(), denied.getError().getNumber());
                break;
            case UserRemove:
                ServerProto.UInt32Message removeUser = ServerProto.UInt32Message.parseFromBytes(packet);
                user = getUser(removeUser.getValue());
                if (user == null) {
                    return;
                } else if (user.equals(selfUser)) {
                    callback.onSelfRemoved();
                    return;
                }
                // The user leaves users, its channel's count and that channel's member list, in
                // that order, before onUserRemoved fires.
                this.users.remove(user.session);
                Channel channel1 = user.getChannel();

                adjustUserCount(channel1, -1);
                List<User> users1 = channelMembers.get(channel1.id);
                if (users1 != null)
                    users1.remove(user);
                callback.onUserRemoved(user);
                break;
            case Reject:
                ServerProto.Reject reason = ServerProto.Reject.parseFrom(packet);
                if (callback != null)
                    callback.onRejected(reason);
                break;
            case Ping: // 接收来自服务器的ping 响应，并回复表示活着
                service.onPing();
                break;
            case Register:
                ServerProto.Record record = ServerProto.Record
                        .parseFrom(packet);
                if (record.hasSize()) {
                    int id = record.getSize();
                    callback.onRegistered(id);
                }
                break;
            case RemoveChannel:
                ServerProto.SingleUIntMessage removeChannel = ServerProto.SingleUIntMessage.parseFrom(packet);
                Channel channel2 = getChannel(removeChannel.getValue());
                if (channel2 != null) {
                    // Removing a channel also drops its member list and its entry from the listen
                    // list.
                    channels.remove(channel2.id);
                    channelMembers.remove(channel2.id);
                    callback.onChannelRemoved(channel2.id);
                    removeListen(channel2.id);
                }
                break;
            case ApplyMic:// 接收到回复是否可以上麦
                ServerProto.ChannelList applyMic = ServerProto.ChannelList.parseFrom(packet);
                if (applyMic.hasUrgent() && applyMic.hasEnabled()) {
                    callback.onApplyMicResult(applyMic.isUrgent(), applyMic.isEnabled());
                }
                break;
            case ForgetPassword:
                ServerProto.ServerStatus forgotPasswordMessage = ServerProto.ServerStatus.parseFrom(packet);
                if (forgotPasswordMessage.hasFlag()) {
                    boolean canReset = forgotPasswordMessage.getFlag();
                    callback.onForgetPasswordResult(canReset);
                }
                break;
            case UserTalking:
                // Talk state is ignored unless the service reports the connected state.
                if (service.getConnectionState() != InterpttService.ConnState.CONNECTION_STATE_CONNECTED) {
                    return;
                }
                ServerProto.ChatInfo userTalking = ServerProto.ChatInfo.parseFrom(packet);
                user = getUser(userTalking.getNumber2());
                if (user == null)
                    return;
                // The urgent flag carries whether the user started or stopped talking, and the
                // listener hears of every known user's change.
                user.isTalking = userTalking.isUrgent();

                String message = userTalking.hasMessage() ? userTalking
                        .getMessage() : null;
                callback.onUserTalkingChanged(user, user.isTalking, message);

                Channel theChannel = user.getChannel();

                // Output and clip handling go on only for a talker in the current channel or in a
                // channel the local user listens to.
                if (theChannel == null || service == null
                        || currentChannel == null
                        || !(theChannel.id == currentChannel.id
                        || service.isListen(selfUser, theChannel.id)))
                    return;

                if (audioOutput != null)
                    audioOutput.setUserTalking(user, userTalking.isUrgent());// 播放声音中断

                // Clips are recorded only for other users; the local user's own talk never starts
                // one.
                if (user.session != selfUser.session) {
                    if (user.isTalking) {
                        beginTalk(user.session);
                    } else
                        endTalk(user.session);
                }
                break;
            case JoinChannel:
                ServerProto.Record2 joinChannelMessage = ServerProto.Record2
                        .parseFrom(packet);

                int userId = joinChannelMessage.getSecondInt();
                String nick = joinChannelMessage.getSecondText();
                String reasonStr = joinChannelMessage.getThirdText();
                int channelId = joinChannelMessage.getFirstInt();

                // A request from another user to join a channel is stored until acceptApplyJoin
                // removes it.
                PendingMember member = new PendingMember(userId, channelId,
                        nick, reasonStr);
                pendingMembers.put(String.valueOf(userId) + String.valueOf(channelId),
                        member);
                callback.onPendingMembersChanged();
                break;
            case QuitChannel: // 从频道离开
                ServerProto.UInt32Pair uInt32Pair = ServerProto.UInt32Pair.parseFrom(packet);

                // Both values are required: the first is the channel id and the second the user's
                // session.
                if (!uInt32Pair.hasSecondValue()
                        || !uInt32Pair.hasFirstValue())
                    return;

                user = getUser(uInt32Pair.getSecondValue());
                channel = getChannel(uInt32Pair.getFirstValue());

                // The channel is dropped locally only when the user who left is the local user;
                // other users leaving change nothing here.
                if (user == selfUser && channel != null) {
                    channels.remove(channel.id);
                    channelMembers.remove(channel.id);
                    callback.onChannelRemoved(channel.id);
                }
                break;
            case SearchChannel: // 搜索频道
                ServerProto.ServerInfoMessage searchChannelMessage = ServerProto.ServerInfoMessage.parseFromBytes(packet);
                // The four branches differ only in passing 0 for whichever of the two optional
                // fields is missing.
                if (searchChannelMessage.hasTimeout()) {
                    if (searchChannelMessage.hasRetryCount())
                        callback.onChannelFound(
                                searchChannelMessage.getPort(),
                                searchChannelMessage.getHostname(),
                                searchChannelMessage.getEnabled(),
                                searchChannelMessage.getSecure(),
                                searchChannelMessage.getTimeout(),
                                searchChannelMessage.getRetryCount());
                    else
                        callback.onChannelFound(searchChannelMessage.getPort(),
                                searchChannelMessage.getHostname(),
                                searchChannelMessage.getEnabled(),
                                searchChannelMessage.getSecure(),
                                searchChannelMessage.getTimeout(), 0);
                } else {
                    if (searchChannelMessage.hasRetryCount())
                        callback.onChannelFound(
                                searchChannelMessage.getPort(),
                                searchChannelMessage.getHostname(),
                                searchChannelMessage.getEnabled(),
                                searchChannelMessage.getSecure(), 0,
                                searchChannelMessage.getRetryCount());
                    else
                        callback.onChannelFound(searchChannelMessage.getPort(),
                                searchChannelMessage.getHostname(),
                                searchChannelMessage.getEnabled(),
                                searchChannelMessage.getSecure(), 0, 0);
                }
                break;
            case SearchUser: // 搜索系统号
                ServerProto.ServerEntry searchUserMessage = ServerProto.ServerEntry.parseFrom(packet);
                // Builds a standalone user for the search result; it is not added to users.
                user = new User();
                if (searchUserMessage.hasPort())
                    user.iId = searchUserMessage.getPort();
                if (searchUserMessage.hasSecret())
                    user.nick = searchUserMessage.getSecret();
                if (searchUserMessage.hasToken()) {
                    ByteString avatar = searchUserMessage.getToken();
                    if (avatar.size() > 0)
                        user.avatar = avatar.toByteArray();
                }
                callback.onUserFound(user);
                break;
            case ApplyContact:
                ServerProto.ChannelInfo applyContactMessage = ServerProto.ChannelInfo.parseFrom(packet);
                if (!applyContactMessage.hasEnabled())
                    return;
                boolean authorized = applyContactMessage.getEnabled();
                int iId = applyContactMessage.getCount();
                // An approval creates one pending contact per id and reuses it if the same id is
                // approved again; a refusal removes the id from both contact maps.
                if (authorized) {
                    Contact contact = pendingContacts.get(iId);
                    if (contact == null) {
                        contact = new Contact();
                        contact.pending = true;
                        contact.iId = iId;
                        contact.nick = applyContactMessage.getName();
                        pendingContacts.put(iId, contact);
                    }
                    callback.onContactApplied(true, contact);
                } else {
                    contacts.remove(iId);
                    pendingContacts.remove(iId);
                    callback.onContactsChanged();
                }
                break;
            case ContactState:
                ServerProto.Heartbeat contactStateMessage = ServerProto.Heartbeat.parseFrom(packet);
                boolean online = contactStateMessage.isOnline();
                int contactUserId = contactStateMessage.getUserId();
                // Creates or updates a confirmed contact; any state message clears the pending
                // flag.
                Contact contact = contacts.get(contactUserId);
                boolean contactAdded = contact == null;
                if (contactAdded)
                    contact = new Contact();
                contact.online = online;
                contact.pending = false;
                if (contactStateMessage.hasUserId())
                    contact.iId = contactStateMessage.getUserId();
                if (contactStateMessage.hasNick())
                    contact.nick = contactStateMessage.getNick();
                if (contactStateMessage.hasAvatar()) {
                    ByteString avatar = contactStateMessage
                            .getAvatar();
                    if (avatar.size() > 0)
                        contact.avatar = avatar.toByteArray();
                }
                if (contactStateMessage.hasAudioSource()) {
                    contact.audioSource = contactStateMessage
                            .getAudioSource();
                }
                // New contacts are stored under the id read from the message even when hasUserId
                // is false.
                if (contactAdded)
                    contacts.put(contactUserId, contact);
                callback.onContactsChanged();
                break;
            case QueryMember:
                ServerProto.PageReply queryMemberMessage = ServerProto.PageReply.parseFromBytes(packet);
                int countPeople = queryMemberMessage.getPageNumber();
                String info = queryMemberMessage.getTitle();
                callback.onMemberQueried(countPeople, info);
                break;
            case StopTalk:
                ServerProto.PageRequest stopTalkMessage = ServerProto.PageRequest.parseFromBytes(packet);
                int userIdd = stopTalkMessage.getPageIndex();
                callback.onStopTalk(userIdd);
                break;
            case ListenState:
                ServerProto.ServerReply listenStateMessage = ServerProto.ServerReply.parseFrom(packet);
                int id = listenStateMessage.getCount();
                boolean status = listenStateMessage.getEnabled();
                // Updates listenList and selfUser.listen before the listener hears the new status.
                if (status)
                    addListen(id);
                else
                    removeListen(id);
                callback.onListenChanged(status);
                break;
            case ApplyOrder:
                ServerProto.Header2 applyOrderMessage = ServerProto.Header2.parseFrom(packet);
                // The callback fires only when all four fields are present.
                if (applyOrderMessage.hasPriority()
                        && applyOrderMessage.hasCount()
                        && applyOrderMessage.hasText()
                        && applyOrderMessage.hasEnabled())
                    callback.onApplyOrder(applyOrderMessage.getPriority(), applyOrderMessage
                                    .getCount(),
                            applyOrderMessage.getText(),
                            applyOrderMessage.getEnabled());
                break;
            case GeneralMessage:
                ServerProto.PageInfo2 generalMessage = ServerProto.PageInfo2.parseFromBytes(packet);
                int pageId = generalMessage.getPageId();
                String summary = generalMessage.getUrl();
                callback.onGeneralMessage(generalMessage);
                break;
            default:
                break;
        }
    }

    /**
     * Sends only the mute flag in a UserState message, and only when a sender is set.
     */
    public final void sendMuteState(boolean mute) {
        ServerProto.PageInfo.Builder builder = ServerProto.PageInfo.newBuilder();
        builder.setEnabled(mute);
        if (messageSender != null)
            messageSender.send(MessageType.UserState, builder);
    }

    /**
     * The target user's id goes in the port field; apply true asks for contact and false
     * withdraws.
     */
    public final void applyContact(boolean apply, int userId) {
        if (selfUser != null) {
            ServerProto.ChannelInfo.ServerStatusBuilder builder = ServerProto.ChannelInfo.newBuilder();

            builder.setEnabled(apply);
            builder.setPort(userId);
            messageSender.send(MessageType.ApplyContact, builder);
        }
    }

    /**
     * 告诉服务器 对讲开始或者结束
     */
    public void sendTalking(boolean talking, String message) {
        // The message text is optional. The urgent flag carries talking on or off, matching what
        // the UserTalking handler reads.
        ServerProto.ChatInfo.Builder builder = ServerProto.ChatInfo.newBuilder();
        builder.setUrgent(talking);
        if (message != null)
            builder.setMessage(message);
        if (messageSender != null)
            messageSender.send(MessageType.UserTalking, builder);
    }

    public void onAudio(final byte[] packet, int size) {

        if (released)
            return;

        // 包头高 3 位为类型，类型 0 不处理
        int type = (packet[0] >> 5) & 0x7;
        // For example, a first byte of 0x60 gives type 3 and is handled. A byte of 0xE0 is read as
        // -32 and shifts to -1, and the mask still keeps only three bits, giving 7.
        if (type != 0) {
            onVoicePacket(packet);
        }
    }

    /**
     * Returns true only when the request was handed to a sender; false means no sync yet or no
     * sender.
     */
    public boolean requestMic(boolean urgent, boolean onlyMonitor) {
        if (selfUser == null)
            return false;

        // For an urgent request by a user whose id appears in the channel's priors text, success
        // is reported locally at once, and the request is still sent.
        if (urgent && currentChannel != null && null != currentChannel.priors) {
            if (selfUser != null
                    && currentChannel.priors.contains(String
                    .valueOf(selfUser.iId))) {
                callback.onApplyMicResult(true, true);
            }
        }
        ServerProto.ChannelList.Builder builder = ServerProto.ChannelList.newBuilder();
        builder.setNumber(currentChannel.id);
        builder.setUrgent(urgent);
        if (messageSender != null) {
            Log.d("sendtcp_time", "开始申请PTT" + urgent);
            messageSender.send(MessageType.ApplyMic, builder);
            return true;
        }
        return false;
    }

    public void release() {
        // The flag is set before the wait, so messages arriving during the join are already
        // ignored.
        released = true;

        stopAudioThread();
    }

    /**
     * Only the target channel is sent; local state changes when the server's EnterChannel reply
     * arrives.
     */
    public final void enterChannel(int channelId) {
        if (selfUser == null || messageSender == null)
            return;

        ServerProto.Request.WindowBuilder builder = ServerProto.Request.newBuilder();
        builder.setEnd(channelId);
        messageSender.send(MessageType.EnterChannel, builder);
    }

    /**
     * Each ChannelState request carries the channel id plus one changed field, the same partial
     * form the ChannelState handler merges.
     */
    public void sendChannelName(int channelId, String channelName) {
        ServerProto.StatusInfo.ChannelStateMessageBuilder builder = ServerProto.StatusInfo.newBuilder();
        builder.setId(channelId);
        builder.setName(channelName);
        messageSender.send(MessageType.ChannelState, builder);
    }

    public void sendChannelNeedApply(int channelId, boolean needApply) {
        ServerProto.StatusInfo.ChannelStateMessageBuilder builder = ServerProto.StatusInfo.newBuilder();
        builder.setId(channelId);
        builder.setNeedApply(needApply);
        messageSender.send(MessageType.ChannelState, builder);
    }

    public final void searchUser(final String userId) {
        if (selfUser != null) {
            ServerProto.ServerEntry.ServerEntryBuilder builder = ServerProto.ServerEntry.newBuilder();

            builder.setAddress(userId);
            messageSender.send(MessageType.SearchUser, builder);
        }
    }

    public final void removeChannel(int channelId) {
        if (selfUser != null) {
            ServerProto.SingleUIntMessage.SingleUIntMessageBuilder builder = ServerProto.SingleUIntMessage.newBuilder();

            builder.setValue(channelId);
            messageSender.send(MessageType.RemoveChannel, builder);
        }
    }

    public void sendChannelPassword(int channelId, String psw) {
        ServerProto.StatusInfo.ChannelStateMessageBuilder builder = ServerProto.StatusInfo.newBuilder();
        builder.setId(channelId);
        builder.setPwd(psw);
        messageSender.send(MessageType.ChannelState, builder);
    }

    public void sendChannelSearchable(int id, boolean searchable) {
        ServerProto.StatusInfo.ChannelStateMessageBuilder builder = ServerProto.StatusInfo.newBuilder();

        builder.setId(id);
        builder.setSearchable(searchable);
        messageSender.send(MessageType.ChannelState, builder);
    }

    /**
     * Needs a synced local user, since its session is set as the message's type field.
     */
    public void sendUserNick(String userNick) {
        ServerProto.PageInfo.Builder builder = ServerProto.PageInfo.newBuilder();
        builder.setType(selfUser.session);
        builder.setTitle(userNick);
        messageSender.send(MessageType.UserState, builder);
    }

    public boolean isAudioActive() {
        return audioOutput.active;
    }

    /**
     * Removes only a pending contact; confirmed contacts in contacts are kept.
     */
    public final void removeContact(int id) {
        pendingContacts.remove(id);
        callback.onPendingContactsChanged();
    }

    /**
     * The priority goes in the count field and the summary in the text field.
     */
    public final void applyOrder(int priority, String summary) {
        ServerProto.Header2.ServerInfoBuilder builder = ServerProto.Header2.newBuilder();

        builder.setCount(priority);
        builder.setText(summary);
        messageSender.send(MessageType.ApplyOrder, builder);
    }

    /**
     * The name travels in the summary field, while sendUserNick uses the title field.
     */
    public void sendUserName(String name) {
        ServerProto.PageInfo.Builder builder = ServerProto.PageInfo.newBuilder();
        builder.setType(selfUser.session);
        builder.setSummary(name);
        messageSender.send(MessageType.UserState, builder);
    }

    /**
     * The mode travels in the limit field, which the UserState handler reads into a user's
     * audioSource.
     */
    public final void sendUserMode(int mode) {
        ServerProto.PageInfo.Builder builder = ServerProto.PageInfo.newBuilder();
        builder.setLimit(mode);

        if (messageSender != null)
            messageSender.send(MessageType.UserState, builder);
    }
}
