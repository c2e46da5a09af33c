/*
 * Shows a paged list of flood event questions and their counts by status, and sends detail and add
 * requests to the host fragment. The filter buttons set dataType and reset page to 1. The previous
 * and next buttons move page between 1 and pages. Each change asks questionViewModel for that
 * page. Its observers then set pages, the page label, the adapter rows and the three counters.
 * initView must run before any list result arrives, because the list observer reaches the adapter
 * through it.
 */
package com.solravex.emergencyworkstation.problem

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvenor.base.AppBaseFragment
import com.selvenor.utils.ToastUtil
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.comprehensivedisplay.FragmentComprehensivDisplay
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodEventQuestionBean
import com.solravex.emergencyworkstation.databinding.FragmentProblemBinding
import com.solravex.emergencyworkstation.problem.adapter.ProblemAdapter
import org.json.JSONObject

class FragmentProblem : AppBaseFragment() {

    companion object {
        /**
         * Keeps the host fragment so that clicks can be passed to it; any host other than
         * FragmentComprehensivDisplay makes those clicks do nothing.
         */
        fun newInstance(fragment1: androidx.fragment.app.Fragment): FragmentProblem {
            val fragmentProblem = FragmentProblem()
            fragmentProblem.mainFragment = fragment1
            return fragmentProblem
        }
    }

    private var mainFragment: androidx.fragment.app.Fragment? = null

    private var problemAdapter: ProblemAdapter? = null

    /**
     * Filter sent with every page request; loadData does not reset it, so a reload keeps the
     * filter picked last.
     */
    private var dataType = 1

    override val bind by lazy {
        // Builds the binding lazily by calling the generated static inflate(LayoutInflater)
        // through reflection on first access.
        FragmentProblemBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, layoutInflater) as FragmentProblemBinding
    }

    /**
     * 当前页码
     */
    private var page: Int = 1

    /**
     * 总页数
     */
    private var pages: Int = 1

    override fun lazyLoad() {

    }


    override fun initView() {
        initRecycler()
    }

    /**
     * 1待处理 0 总数  2已处理
     *
     */
    fun loadData() {
        // Only the page returns to 1 here; both the counters and the current filter's list are
        // requested again.
        page = 1
        getProblemStastical()
        getProblemLst()
    }

    private fun getProblemStastical() {
        questionViewModel.questionStatistics()
    }

    private fun getProblemLst() {
        questionViewModel.getFloodEventQuestionByPage(page, dataType)
    }


    private fun initRecycler() {
        problemAdapter = ProblemAdapter()
        problemAdapter!!.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            val floodEventQuestion =
                baseQuickAdapter.getItem(i) as FloodEventQuestionBean.FloodEventQuestion
            // Only clicks on the details child open that item; the add button opens the same
            // screen with null.
            if (view.id == R.id.problem_details) {
                if (mainFragment is FragmentComprehensivDisplay) {
                    (mainFragment as FragmentComprehensivDisplay).showProblemDetailsFragment(
                        floodEventQuestion
                    )
                }
            }
        }
        bind.problemRecycler.run {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = problemAdapter
        }
    }

    override fun setListener() {
        bind.problemAdd.setOnClickListener {
            if (mainFragment is FragmentComprehensivDisplay) {
                (mainFragment as FragmentComprehensivDisplay).showProblemDetailsFragment(null)
            }
        }
        bind.problemZs.setOnClickListener {
            dataType = 0
            page = 1
            getProblemLst()
        }
        bind.problemWcl.setOnClickListener {
            dataType = 1
            page = 1
            getProblemLst()
        }
        bind.problemYcl.setOnClickListener {
            dataType = 2
            page = 1
            getProblemLst()
        }
        bind.problemTop.setOnClickListener {
            // Going back stops at page 1 and shows a toast instead of making a request.
            if (page == 1) {
                ToastUtil.show("已是最上一页")
                return@setOnClickListener
            }
            page--
            getProblemLst()
        }
        bind.problemNext.setOnClickListener {
            // pages comes from the last list response and starts at 1, so next is refused until a
            // response reports more pages.
            if (page >= pages) {
                ToastUtil.show("已是最后一页")
                return@setOnClickListener
            }
            page++
            getProblemLst()
        }
    }


    private val questionViewModel: QuestionViewModel by
    getViewModel<QuestionViewModel> {
        // With page 2 and a response of 5 pages, the label reads "2 / 5", and setNewData replaces
        // the shown rows.
        questionDatas.observe(this@FragmentProblem) {
            this@FragmentProblem.pages = it.pages
            bind.problemCurrentPages.text = "$page / ${it.pages}"
            problemAdapter!!.setNewData(it.records)
        }
        stringData.observe(this@FragmentProblem) {
            // The statistics arrive as a JSON string; optInt turns a missing key into 0.
            val jsonObject = JSONObject(it)
            bind.problemTotal.text = jsonObject.optInt("total").toString()
            bind.problemUndisposal.text = jsonObject.optInt("unDisposal").toString()
            bind.problemDisposal.text = jsonObject.optInt("disposal").toString()
        }
    }
}
