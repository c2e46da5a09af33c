/*
 * Shows one page of typhoon path records in a list with previous/next paging, and hands a row's
 * detail click to the parent display fragment. loadData resets to page 1 and asks the view model
 * for that page. The observer set up in the compreViewModel block stores the total page count,
 * updates the page label and replaces the adapter rows. The top and next buttons keep the page
 * within 1..pages before they request again. Detail clicks only reach the parent when the fragment
 * is built through newInstance.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvenor.base.AppBaseFragment
import com.selvenor.utils.ToastUtil
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.comprehensivedisplay.adapter.TyphoonPathAdapter
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.TyphoonPathBean
import com.solravex.emergencyworkstation.databinding.FragmentTyphoonPathBinding

/**
 * 台风路径
 */
class FragmentTyphoonPath : AppBaseFragment() {
    override val bind by lazy { FragmentTyphoonPathBinding.inflate(layoutInflater) }

    override fun initView() {
        initRecycler()
    }

    override fun lazyLoad() {

    }

    /**
     * Current 1-based page and total page count. pages stays 1 until a response arrives, so the
     * next button refuses to move before the first load.
     */
    private var page = 1
    private var pages = 1
    fun loadData() {
        this.page = 1
        getFloodTyphoonByPage()
    }

    private val compreViewModel by getViewModel<CompreViewModel> {
        typhoonPathData.observe(this@FragmentTyphoonPath) {
            this@FragmentTyphoonPath.pages = it.pages
            // Null or empty records leave the previous rows and page label on screen and only show
            // a toast.
            if (it.records?.isNotEmpty() == true) {
                bind.problemCurrentPages.text = "$page / ${it.pages}"
                // Relies on initRecycler having run in initView, because the non-null assertion
                // throws otherwise.
                pathAdapter!!.setNewData(it.records)
            } else {
                ToastUtil.show("无最新数据")
            }
        }
    }

    private fun getFloodTyphoonByPage() {
        compreViewModel.getTyphoonData(page)
    }

    private var pathAdapter: TyphoonPathAdapter? = null

    private fun initRecycler() {
        //台风路径Adapter
        this.pathAdapter = TyphoonPathAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                val item =
                    adapter.getItem(position) as TyphoonPathBean.TyphoonPathItemBean
                val id = view.id
                if (id == R.id.typhoon_ck) {
                    // Only a FragmentComprehensivDisplay parent handles the typhoon_ck click. Any
                    // other parent, or a null mainFragment, ignores it.
                    if (mainFragment is FragmentComprehensivDisplay) {
                        (mainFragment as FragmentComprehensivDisplay).showTyphoonPathDetails(item)
                    }
                }
            }
        }
        bind.problemRecycler.layoutManager = LinearLayoutManager(requireActivity())
        bind.problemRecycler.adapter = pathAdapter
    }

    private var mainFragment: Fragment? = null

    override fun setListener() {
        bind.problemTop.setOnClickListener {
            if (page == 1) {
                ToastUtil.show("已是最上一页")
                return@setOnClickListener
            }
            page--
            getFloodTyphoonByPage()
        }
        bind.problemNext.setOnClickListener {
            // For example, page 3 of 3 stops here, while page 2 of 3 becomes 3 and requests again.
            if (page >= pages) {
                ToastUtil.show("已是最后一页")
                return@setOnClickListener
            }
            page++
            getFloodTyphoonByPage()
        }
    }

    companion object {
        fun newInstance(fragment1: Fragment) = FragmentTyphoonPath().apply {
            this.mainFragment = fragment1
        }
    }
}
