/*
 * Shows live streams in a three-column paged grid, with previous and next buttons that step
 * through pages. Each page is requested from LiveViewModel, whose observer writes the page count,
 * updates the page label and replaces the grid contents. The page and pages fields carry paging
 * state between the button handlers and the observer. Tapping a grid item opens the player with
 * that item's push URL.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvenor.base.AppBaseFragment
import com.selvenor.utils.ResourceUtils
import com.selvenor.utils.ToastUtil
import com.selvenor.widget.SpaceItemDecoration
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.comprehensivedisplay.adapter.OtherLiveAdapter
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.DroneLiveBean
import com.solravex.emergencyworkstation.databinding.FragmentOtherLiveBinding
import com.solravex.emergencyworkstation.live.ActivityGiraffePlayer
import com.solravex.emergencyworkstation.live.LiveViewModel

class FragmentOtherLive : AppBaseFragment() {

    companion object {
        fun newInstance(fragment1: Fragment): FragmentOtherLive {
            val mapDetailsFragment = FragmentOtherLive()
            mapDetailsFragment.mainFragment = fragment1
            return mapDetailsFragment
        }
    }

    private var mainFragment: Fragment? = null
    override val bind: FragmentOtherLiveBinding by getBind()

    override fun initView() {
        initRecycler()
    }

    override fun lazyLoad() {

    }

    override fun setListener() {
        bind.commTop.setOnClickListener {
            // Page numbers start at 1, so page 1 is the lower bound.
            if (page == 1) {
                ToastUtil.show("已是最上一页")
                return@setOnClickListener
            }
            // Page is decremented before the request, so it already holds the new number when the
            // response arrives.
            liveViewModel.findUavConfigByPage(--page)
        }
        bind.commNext.setOnClickListener {
            // Pages comes from the last response, so with page 2 of 2 this shows a toast and sends
            // no request.
            if (page >= pages) {
                ToastUtil.show("已是最后一页")
                return@setOnClickListener
            }
            liveViewModel.findUavConfigByPage(++page)
        }
    }

    private var page = 1
    private var pages = 1
    /**
     * The view model and its observer are created on first access, which is the first loadData
     * call or button press.
     */
    private val liveViewModel: LiveViewModel by lazy {
        getViewModelFast(this, this, LiveViewModel::class.java, null) { owner ->
            liveDatas.observe(owner) {
                // Pages is stored before the clamp below, so a count of 0 still blocks the next
                // button.
                pages = it.pages
                // With no records only a toast is shown, and the label and grid keep their
                // previous contents.
                if (it.records != null && it.records.isNotEmpty()) {
                    // a non-positive page count is shown as a single page
                    if (it.pages <= 0) {
                        it.pages = 1
                    }
                    bind.commCurrent.text = "$page / ${it.pages}"
                    // Relies on initView having created the adapter before any response arrives.
                    mAdapter!!.setNewData(it.records)
                } else {
                    ToastUtil.show("无最新数据")
                }
            }
        }
    }

    private var mAdapter: OtherLiveAdapter? = null
    private fun initRecycler() {
        mAdapter = OtherLiveAdapter()
        mAdapter!!.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as DroneLiveBean.RecordsBean
            ActivityGiraffePlayer.lunachActivity(requireActivity(), bean.pushFlowUrl)
        }
        val recyclerView: RecyclerView = bind.problemRecycler
        // The span of 3 matches the count passed to SpaceItemDecoration.
        val layoutManager = GridLayoutManager(requireActivity(), 3)
        recyclerView.layoutManager = layoutManager
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.addItemDecoration(SpaceItemDecoration(ResourceUtils.getDimensionBydp(R.dimen.dp_7), 3))
        recyclerView.adapter = mAdapter
    }

    /**
     * Requests whatever page is current, so calling it again reloads that page.
     */
    fun loadData() {
        liveViewModel.findUavConfigByPage(page)
    }
}
