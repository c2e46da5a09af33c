/*
 * Drives the push-to-talk screen by binding to InterpttService and mirroring its state into two
 * lists and several labels. initView builds the channel and user adapters and binds the service
 * through the application context. On connection, the fragment registers its observer and logs in
 * with the stored account if it is visible. Observer callbacks refresh channels, members, talker
 * names and the talk timer. The PTT button forwards press and release to the service. onDestroy
 * unregisters the observer and unbinds.
 */
package com.solravex.emergencyworkstation.taotao

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belletor.pttlib.db.ChatMessageBean
import com.belletor.pttlib.service.BaseServiceObserver
import com.belletor.pttlib.service.InterpttService
import com.belletor.pttlib.service.model.Channel
import com.belletor.pttlib.service.model.User
import com.belletor.pttlib.utils.ServerProto
import com.selvenor.UserInfoDb
import com.selvenor.base.AppBaseFragment
import com.selvenor.utils.ResourceUtils
import com.selvenor.utils.ToastUtil
import com.solravex.emergencyworkstation.AppConstant
import com.solravex.emergencyworkstation.MainActivity
import com.solravex.emergencyworkstation.MyApplication
import com.solravex.emergencyworkstation.databinding.FragmentTalkBinding

/**
 * 对讲：频道列表、频道成员、按住讲话
 */
class FragmentTalk : AppBaseFragment() {

    companion object {
        /**
         * When isDialog is true, the back control is hidden; initView reads this argument once.
         */
        fun newInstance(isDialog: Boolean): FragmentTalk {
            val fragment = FragmentTalk()
            fragment.arguments = Bundle().apply { putBoolean("isDialog", isDialog) }
            return fragment
        }
    }

    override val bind: FragmentTalkBinding by getBind()

    private var service: InterpttService? = null
    /**
     * Records whether bindService succeeded, so onDestroy only unbinds a binding that exists.
     */
    private var bound = false
    private var channelAdapter: TalkChannelLstAdapter? = null
    private var userAdapter: TalkUserInfoAdapter? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // A binder of any other type leaves service null, and registration and login are
            // skipped.
            service = (binder as? InterpttService.LocalBinder)?.service ?: return
            service!!.registerObserver(observer)
            // Login waits until the fragment is visible; a hidden fragment logs in later from
            // onHiddenChanged.
            if (!isHidden) login()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
        }
    }

    override fun initView() {
        bind.talkBack.visibility = if (arguments?.getBoolean("isDialog") == true) View.GONE else View.VISIBLE
        channelAdapter = TalkChannelLstAdapter()
        channelAdapter!!.setOnItemClickListener { adapter, _, position ->
            val channel = adapter.getItem(position) as Channel
            // The channel switch is only requested here. The lists update when the service reports
            // onCurrentChannelChanged.
            service?.enterChannel(channel.id)
        }
        bind.managerLeftRecycler.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = channelAdapter
        }
        userAdapter = TalkUserInfoAdapter()
        bind.talkUserRecycler.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = userAdapter
        }
        // Shows the disconnected banner until the first state callback arrives.
        showConnectionState(InterpttService.ConnState.CONNECTION_STATE_DISCONNECTED)
        // Binding through the application context ties the connection to the app instead of the
        // host activity. BIND_AUTO_CREATE creates the service if it is not running.
        bound = requireContext().applicationContext.bindService(Intent(requireContext(), InterpttService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setListener() {
        // Returning true consumes every touch event, so both press and release reach this
        // listener. CANCEL counts as a release, so a finger dragged off the button also ends the
        // press.
        bind.ivPtt.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> service?.userPressDown()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> service?.userPressUp()
            }
            true
        }
        bind.ivVolume.setOnClickListener {
            service?.let {
                // Toggles the service's playback mute and dims the icon to 0.4 alpha while muted.
                it.isPlaybackMuted = !it.isPlaybackMuted
                bind.ivVolume.alpha = if (it.isPlaybackMuted) 0.4f else 1f
            }
        }
        // Switches MainActivity back to the home tab. This does nothing when the host is some
        // other activity.
        bind.talkBack.setOnClickListener {
            (activity as? MainActivity)?.setCheckedFragment(MyApplication.homeCheckedKey, "")
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming visible retries login. That call returns early unless the service is bound and
        // disconnected.
        if (!hidden) login()
    }

    /**
     * 用主界面保存的涛涛账号登录对讲服务器
     */
    private fun login() {
        val s = service ?: return
        val account = UserInfoDb.getTT_ACCOUNT(requireContext())
        // Returns early when no account is stored or the state is anything other than
        // disconnected, so repeated calls do not start a second connect.
        if (account.isNullOrEmpty() || s.connectionState != InterpttService.ConnState.CONNECTION_STATE_DISCONNECTED) return
        s.connect(UserInfoDb.getTT_HOSTIP(requireContext()), account, UserInfoDb.getTT_PASSWORD(requireContext()))
    }

    private fun showConnectionState(state: InterpttService.ConnState) {
        // The banner is hidden only when connected. It reads disconnected in that state and
        // connecting in any other state, and the talker and timer labels are cleared only on
        // disconnect.
        bind.tvConnectionLost.visibility = if (state == InterpttService.ConnState.CONNECTION_STATE_CONNECTED) View.GONE else View.VISIBLE
        bind.tvConnectionLost.text = if (state == InterpttService.ConnState.CONNECTION_STATE_DISCONNECTED) "对讲连接已断开" else "正在连接对讲服务器"
        if (state == InterpttService.ConnState.CONNECTION_STATE_DISCONNECTED) {
            bind.tvCurrentChanTalker.text = ""
            bind.tvPttTimer.text = ""
        }
    }

    private fun refreshChannels() {
        val s = service ?: return
        // The channel adapter is handed the service only once a current channel exists.
        if (s.currentChannel != null) channelAdapter!!.setService(s)
        // Channels are sorted by id so their order stays stable between refreshes.
        channelAdapter!!.setNewData(s.channelList.sortedBy { it.id })
        val current = s.currentChannel
        bind.tvCurrentChanName.text = current?.name ?: ""
        // With no current channel, the member list is cleared.
        userAdapter!!.setNewData(if (current == null) ArrayList() else s.getChannelUsers(current.id))
        // Shows, comma separated, the name of every channel the current user is listening to.
        bind.tvListenChanName.text = s.channelList.filter { s.isListen(s.currentUser, it.id) }.joinToString(",") { it.name }
    }

    private fun refreshHistory() {
        val s = service ?: return
        val channel = s.currentChannel ?: return
        val history = s.getHistory(channel.id)
        // Fills three labels from the first three history entries of the current channel. Missing
        // entries become empty text.
        listOf(bind.tvHistoryTalker0, bind.tvHistoryTalker1, bind.tvHistoryTalker2).forEachIndexed { i, tv ->
            tv.text = history.getOrNull(i)?.nick ?: ""
        }
    }

    private val observer = object : BaseServiceObserver() {
        override fun onConnectionStateChanged(state: InterpttService.ConnState) {
            showConnectionState(state)
            if (state == InterpttService.ConnState.CONNECTION_STATE_DISCONNECTED) {
                // On disconnect both lists are emptied, so no channels or members from the old
                // session stay on screen.
                channelAdapter!!.setNewData(ArrayList())
                userAdapter!!.setNewData(ArrayList())
            }
        }

        // A full sync and a channel switch refresh both lists and the talker history. Channel,
        // member and listen changes refresh only the lists.
        override fun onSynced() {
            refreshChannels()
            refreshHistory()
        }

        override fun onCurrentChannelChanged() {
            refreshChannels()
            refreshHistory()
        }

        override fun onChannelAdded(channel: Channel) = refreshChannels()

        override fun onChannelUpdated(channel: Channel) = refreshChannels()

        override fun onChannelRemoved(channel: Channel) = refreshChannels()

        override fun onUserAdded(user: User) = refreshChannels()

        override fun onUserUpdated(user: User) = refreshChannels()

        override fun onUserRemoved(user: User) = refreshChannels()

        override fun onListenChanged(isListening: Boolean) = refreshChannels()

        override fun onUserTalkingChanged(user: User, listenMode: Boolean) {
            // Shows the nick while that user talks and clears the label when that user stops.
            bind.tvCurrentChanTalker.text = if (user.isTalking) user.nick else ""
        }

        override fun onLocalUserTalkingChanged(user: User?, isTalking: Boolean) {
            bind.tvCurrentChanTalker.text = if (isTalking) user?.nick ?: "" else ""
            // The timer label starts at zero when local talking begins; onTalkingTimerTick then
            // updates it.
            bind.tvPttTimer.text = if (isTalking) ResourceUtils.getStringTime(0) else ""
        }

        override fun onTalkingTimerTick(duration: Int) {
            bind.tvPttTimer.text = ResourceUtils.getStringTime(duration)
        }

        override fun onTalkingTimerCanceled() {
            bind.tvPttTimer.text = ""
        }

        override fun onRecordFinished(msg: ChatMessageBean) = refreshHistory()

        override fun onRejected(rejectType: ServerProto.Reject.RejectType) {
            // The message is looked up by the reject type's ordinal, so AppConstant.rejectedReason
            // must follow the enum's declaration order.
            ToastUtil.show(AppConstant.rejectedReason[rejectType.ordinal])
        }

        override fun onPermissionDenied(strPermission: String, reqCode: Int) {
            // Falls back to the raw permission string when no reason exists for the request code.
            ToastUtil.show(AppConstant.permReason.getOrElse(reqCode) { strPermission })
        }

        override fun onShowToast(toast: String) {
            ToastUtil.show(toast)
        }
    }

    override fun onDestroy() {
        // The observer is removed before unbinding, while the binding is still held.
        service?.unregisterObserver(observer)
        if (bound) requireContext().applicationContext.unbindService(connection)
        super.onDestroy()
    }
}
