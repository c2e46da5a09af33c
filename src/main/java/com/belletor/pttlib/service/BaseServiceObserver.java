/*
 * Gives a do-nothing default for every service callback, so a subclass overrides only the events
 * it handles. Each method has an empty body and declares RemoteException, so an implementation can
 * pass events on across a process boundary. The callbacks cover registration, contacts, channels,
 * users, talking and microphone state, the connection, searches, Bluetooth devices, SCO audio,
 * permissions and playback.
 */
package com.belletor.pttlib.service;

import android.bluetooth.BluetoothDevice;
import android.os.RemoteException;

import com.belletor.pttlib.db.ChatMessageBean;
import com.belletor.pttlib.service.model.Channel;
import com.belletor.pttlib.service.model.Contact;
import com.belletor.pttlib.service.model.User;
import com.belletor.pttlib.utils.ServerProto;

/**
 * The class is concrete rather than abstract, so an instance works as an observer that ignores
 * every event, and a subclass compiles without overriding anything.
 */
public class BaseServiceObserver {

    public void onRegisterResult(int result) throws RemoteException {
    }

    public void onPendingContactChanged() throws RemoteException {
    }

    public void onPendingMemberChanged() throws RemoteException {
    }

    public void onCurrentChannelChanged() throws RemoteException {
    }

    public void onCurrentUserUpdated() throws RemoteException {
    }

    //联系人列表发生变化
    public void onContactChanged() throws RemoteException {
    }

    public void onChannelAdded(Channel channel) throws RemoteException {
    }

    public void onChannelUpdated(Channel channel) throws RemoteException {
    }

    public void onChannelRemoved(Channel channel) throws RemoteException {
    }

    public void onInvited(Channel channel) throws RemoteException {
    }

    public void onNewVolumeData(short average) throws RemoteException {
    }

    public void onRecordFinished(ChatMessageBean msg) throws RemoteException {
    }

    /**
     * The state type is nested in InterpttService, so any override also depends on that class.
     */
    public void onMicStateChanged(InterpttService.MicState state) throws RemoteException {
    }

    public void onListenChanged(boolean isListening) throws RemoteException {
    }

    public void onTalkingTimerTick(int duration) throws RemoteException {
    }

    public void onTalkingTimerCanceled() throws RemoteException {
    }

    /**
     * 切换到某个语音
     *
     * @param user
     * @param listenMode
     * @throws RemoteException
     */
    public void onUserTalkingChanged(User user, boolean listenMode) throws RemoteException {
    }

    /**
     * 开始/结束本地讲话
     *
     * @param user
     * @param isTalking
     * @throws RemoteException
     */
    public void onLocalUserTalkingChanged(User user, boolean isTalking) throws RemoteException {
    }

    public void onConnectionStateChanged(InterpttService.ConnState state) throws RemoteException {
    }

    /**
     * Receives the whole PageInfo2 message from ServerProto, and the override reads any fields it
     * needs.
     */
    public void onGeneralMessageGot(ServerProto.PageInfo2 pageInfo2) throws RemoteException {
    }

    /**
     * members arrives as one String rather than a collection, so an override must split it itself.
     */
    public void onMembersGot(int channelId, String members) throws RemoteException {
    }

    public void onSynced() throws RemoteException {
    }

    /**
     * The accept flag and the contact arrive together, so one override handles both outcomes.
     */
    public void onApplyContactReceived(boolean accept, Contact contact) throws RemoteException {
    }

    public void onApplyOrderResult(int method, int userId, String user, boolean accept) throws RemoteException {
    }

    public void onForgetPasswordResult(boolean result) throws RemoteException {
    }

    public void onUserUpdated(User user) throws RemoteException {
    }

    public void onUserAdded(User user) throws RemoteException {
    }

    public void onUserRemoved(User user) throws RemoteException {
    }

    public void onHeadsetStateChanged(InterpttService.HeadsetState keyEvent) throws RemoteException {
    }

    public void onRejected(ServerProto.Reject.RejectType rejectType) throws RemoteException {
    }

    public void onUserOrderCall(User user, boolean accepted, String channelName) throws RemoteException {
    }

    /**
     * No Channel objects are passed here, only search metadata: the channel type, the cursor, the
     * hasNext flag and the page and current sizes.
     */
    public void onChannelSearched(int channelType, String cursorInfo, boolean hasNext, boolean searchByCursor, int pageSize, int currentSize) throws RemoteException {
    }

    public void onUserSearched(User user) throws RemoteException {
    }

    public void onShowToast(String toast) throws RemoteException {
    }

    public void onLeDeviceFound(BluetoothDevice device) throws RemoteException {
    }

    public void onLeDeviceScanStarted(boolean scaning) throws RemoteException {
    }

    public void onScoStateChanged(int newAudioState) throws RemoteException {
    }

    public void onPermissionDenied(String strPermission, int reqCode) throws RemoteException {
    }

    public void onTargetHandmicStateChanged(BluetoothDevice handmicDevice,
                                            InterpttService.HandmicState newHandmicState) throws RemoteException {
    }

    /**
     * Reports playback progress in a single call, as an offset, a duration and a finished flag.
     */
    public void onPlaybackChanged(int offset, int duration, boolean finished) throws RemoteException {
    }

    public void onVoiceToggleChanged(boolean enabled) throws RemoteException {
    }
}
