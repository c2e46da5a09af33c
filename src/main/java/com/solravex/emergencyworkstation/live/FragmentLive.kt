/*
 * Shows emergency live streams in a five-column grid and lets the user watch one or start a new
 * camera push. initView builds the list; loadData asks the view model for streams, and its
 * observer fills the adapter. Tapping a stream with an rtmp address opens the player once camera
 * permission is granted. The create button sends a new bean built from the stored user, and the
 * view model's liveBean result opens the push screen.
 */
package com.solravex.emergencyworkstation.live

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.selvenor.UserInfoDb
import com.selvenor.base.AppBaseFragment
import com.selvenor.permission.PermissionUtil
import com.selvenor.utils.GsonUtils
import com.selvenor.utils.ResourceUtils
import com.selvenor.utils.ToastUtil
import com.selvenor.widget.SpaceItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solravex.emergencyworkstation.MainActivity
import com.solravex.emergencyworkstation.MyApplication
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.comprehensivedisplay.adapter.LivetAdapter
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.TencentLiveBean
import com.solravex.emergencyworkstation.databinding.FragmentLiveBinding

class FragmentLive : AppBaseFragment() {
    //应急直播列表数据
    private val liveViewModel by lazy {
        // The view model and both observers are created only on first access, from loadData or
        // getCameraPushUrl, so initRecycler must already have set the adapter.
        getViewModelFast(this, this, LiveViewModel::class.java) {
            liveLstDatas.observe(this@FragmentLive) {
                // An empty or null result leaves the previously shown list in place instead of
                // clearing it.
                if (it?.records?.isNotEmpty() == true) {
                    adapter!!.setNewData(it?.records)
                }
            }
            liveBean.observe(this@FragmentLive) {
                // Each emitted bean, the server's answer to getCameraPushUrl, launches the camera
                // push screen.
                ActivityCameraPush.lunachActivity(requireActivity(),it)
            }
        }
    }

    companion object {
        fun newInstance(): FragmentLive {
            return FragmentLive()
        }
    }

    override val bind by inflater(FragmentLiveBinding::class.java)

    private var adapter: LivetAdapter? = null
    private fun initRecycler() {
        adapter = LivetAdapter()

        // The parent is passed only so the empty view gets matching layout params; attachToRoot is
        // false because the adapter shows it.
        val mReloadView = LayoutInflater.from(context)
                .inflate(R.layout.layout_empty, bind.liveRecycler.parent as ViewGroup, false)
        adapter!!.emptyView = mReloadView

        adapter!!.onItemClickListener =
                BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                    val bean = adapter.getItem(position) as TencentLiveBean.LiveBean

                    // Streams without an rtmp address only show a toast, and the camera permission
                    // prompt is skipped.
                    if (!TextUtils.isEmpty(bean.rtmp)) {
                        requireActivity().let {
                            PermissionUtil.getCameraPermission(
                                    it,
                                    object : PermissionUtil.PermissionSuccessBack {
                                        override fun success() {
                                            ActivityCameraPlay.lunachActivity(
                                                    requireActivity(),
                                                    "应急直播",
                                                    bean
                                            )
                                        }

                                    })
                        }

                    } else {
                        ToastUtil.show("直播地址为空")
                    }

                }
        bind.liveRecycler.apply {
            // Five columns, matching the span count passed to the spacing decoration.
            layoutManager = GridLayoutManager(requireActivity(), 5)
            setNestedScrollingEnabled(false)
            this.addItemDecoration(
                    SpaceItemDecoration(
                            ResourceUtils.getDimensionBydp(R.dimen.dp_7),
                            5
                    )
            )
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // fragment's field is named explicitly.
            adapter = this@FragmentLive.adapter
        }

        bind.liveCreate.setOnClickListener {
                // The request is sent only after camera permission succeeds; on refusal nothing is
                // posted.
                PermissionUtil.getCameraPermission(
                    requireActivity(),
                    object : PermissionUtil.PermissionSuccessBack {
                        override fun success() {
                            getCameraPushUrl()
                        }

                    })
        }
        // Does nothing if the host is not MainActivity.
        bind.liveBack.setOnClickListener {
            (activity as? MainActivity)?.setCheckedFragment(
                    MyApplication.homeCheckedKey, ""
            )
        }
    }

    fun getCameraPushUrl() {
        // The bean carries only the fixed appName and the current user's id and real name, sent to
        // the view model as JSON.
        val liveBean = TencentLiveBean.LiveBean()
        liveBean.appName = "prefire_"
        liveBean.userId = UserInfoDb.getUserBean().id
        liveBean.userName = UserInfoDb.getUserBean().realname
        liveViewModel.addOrUpdFloodReferTxzb(GsonUtils.toJsonString(liveBean))
    }
    override fun onResume() {
        super.onResume()
    }

    fun loadData() {
        // Results arrive asynchronously through the liveLstDatas observer rather than as a return
        // value.
        liveViewModel.floodReferTxzbList(1)
    }
    override fun initView() {
        initRecycler()
    }

    override fun setListener() {
    }

    override fun lazyLoad() {
    }

}
