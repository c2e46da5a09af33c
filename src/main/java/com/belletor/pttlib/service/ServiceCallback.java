/*
 * Listener through which server events reach the service, with one method per kind of event. The
 * methods cover sync and listen state, changes to the contact and pending lists (these carry no
 * payload), channel and user lifecycle, talk state, and replies to requests such as mic
 * applications, password reset, searches and member queries. Some methods pass decoded model
 * objects, while others pass raw ServerProto messages.
 */
package com.belletor.pttlib.service;

import com.belletor.pttlib.service.model.Channel;
import com.belletor.pttlib.service.model.Contact;
import com.belletor.pttlib.service.model.User;
import com.belletor.pttlib.utils.ServerProto;

/**
 * 协议处理器收到服务器消息后回调服务
 */
public interface ServiceCallback {
    void onSyncStateChanged(boolean synced);

    void onContactsChanged();

    void onPendingMembersChanged();

    void onPendingContactsChanged();

    void onTemporaryChannel(Channel channel);

    void onChannelAdded(Channel channel);

    void onChannelUpdated(Channel channel);

    /**
     * Removal passes only the channel id, whereas onChannelAdded and onChannelUpdated pass the
     * whole Channel.
     */
    void onChannelRemoved(int channelId);

    void onUserAdded(User user);

    void onUserUpdated(User user);

    void onUserRemoved(User user);

    /**
     * Takes no argument and is kept separate from onUserRemoved, which receives the User that was
     * removed.
     */
    void onSelfRemoved();

    void onCurrentChannelChanged();

    void onListenChanged(boolean listen);

    void onPermissionDenied(String message, int type);

    void onRejected(ServerProto.Reject reject);

    void onRegistered(int id);

    void onApplyMicResult(boolean urgent, boolean enabled);

    void onForgetPasswordResult(boolean canReset);

    void onUserTalkingChanged(User user, boolean talking, String message);

    void onChannelFound(int channelType, String cursorInfo, boolean hasNext, boolean searchByCursor, int pageSize, int currentSize);

    void onUserFound(User user);

    void onContactApplied(boolean apply, Contact contact);

    void onMemberQueried(int count, String info);

    void onStopTalk(int userId);

    void onApplyOrder(int method, int userId, String user, boolean accept);

    void onGeneralMessage(ServerProto.PageInfo2 pageInfo2);
}
