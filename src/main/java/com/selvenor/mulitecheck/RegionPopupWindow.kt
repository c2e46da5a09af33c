/*
 * Implements a four-level cascading region picker: four tab labels show the chosen name at each
 * level, and a RecyclerView driven by RegionAdapter lists the options for the level being edited.
 * A setData overload stores the title, region list, mode and preselected beans, then initView
 * paints the tabs and loads the adapter at the right level. Tapping a tab reloads the adapter for
 * that level and scrolls to the current choice. Picking a list item comes back through
 * onItemChecked, which moves to the next level; at level four, or when the next level is empty, it
 * reports all four beans to OnRpwItemClickListener.
 */
package com.selvenor.mulitecheck

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvenor.R
import com.selvenor.mulitecheck.bean.RegionBean

/**
 * The views are looked up only in onFinishInflate, so the setData overloads and the click handlers
 * need this view to have been inflated from XML first.
 */
class RegionPopupWindow @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Each *_tv label shows the name chosen at its level. The matching *_view is shown only on the
     * level currently being edited.
     */
    var tvTitle: TextView? = null
    var flFork: FrameLayout? = null
    var one_tv: TextView? = null
    var two_tv: TextView? = null
    var three_tv: TextView? = null
    var four_tv: TextView? = null
    var one_view: View? = null
    var tow_view: View? = null
    var three_view: View? = null
    var four_view: View? = null
    var recycleView: RecyclerView? = null

    /**
     * The region data handed to the adapter on every refresh. initView reloads it from GsonU when
     * it is null or empty.
     */
    private var allLst: List<RegionBean>? = null
    /**
     * Selects how initView lays out the tabs. Only 0 and 1 are handled; any other value loads the
     * data and changes nothing on screen.
     */
    private var mType = 0
    /**
     * The beans picked at levels one to four. The adapter returns replacements for them on each
     * pick, and deeper levels get their names blanked.
     */
    private var checkOne: RegionBean? = null
    private var checkTwo: RegionBean? = null
    private var checkThree: RegionBean? = null
    private var checkFour: RegionBean? = null
    private var regionAdapter: RegionAdapter? = null
    private var recycleManager: LinearLayoutManager? = null
    private var onForkClickListener: OnForkClickListener? = null
    private var onRpwItemClickListener: OnRpwItemClickListener? = null

    /**
     * attachToRoot is true, so the layout's children become direct children of this LinearLayout,
     * and findViewById on this view can reach them.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.region_popupwindow, this, true)
    }

    /**
     * findViews must run before bindListeners, because the listeners are attached to the views and
     * the adapter that findViews creates.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        findViews()
        bindListeners()
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * The adapter and layout manager are built here and not in init, because the RecyclerView only
     * exists once inflation has finished.
     */
    private fun findViews() {
        tvTitle = findViewById(R.id.title)
        flFork = findViewById(R.id.flFork)
        one_tv = findViewById(R.id.one_tv)
        two_tv = findViewById(R.id.two_tv)
        three_tv = findViewById(R.id.three_tv)
        four_tv = findViewById(R.id.four_tv)
        one_view = findViewById(R.id.one_view)
        tow_view = findViewById(R.id.tow_view)
        three_view = findViewById(R.id.three_view)
        four_view = findViewById(R.id.four_view)
        recycleView = findViewById(R.id.recycleView)
        recycleManager = LinearLayoutManager(context)
        regionAdapter = RegionAdapter(context)
        recycleView!!.layoutManager = recycleManager
        recycleView!!.adapter = regionAdapter
    }

    /**
     * Rebuilds the tabs from the check* fields and mType, then loads the adapter at the matching
     * level and scrolls to the current selection. It is called from every setData overload.
     */
    private fun initView() {
        if (allLst.isNullOrEmpty()) {
            allLst = GsonU.getJsonData(context)
        }
        var targetPosition: Int
        // Mode 1 opens on the deepest level that has a name. Only tabs three and four can be
        // highlighted here; tabs one and two are always drawn as inactive.
        if (mType == 1) {
            one_tv!!.setTextColor(context.resources.getColor(R.color.color_font6))
            one_tv!!.text = checkOne?.name
            one_view!!.visibility = GONE

            two_tv!!.setTextColor(context.resources.getColor(R.color.color_font6))
            two_tv!!.text = checkTwo?.name
            tow_view!!.visibility = GONE

            // dataType is passed to refreshData to choose which level the list shows. Example:
            // checkThree is "X" and checkFour is empty, so dataType is 3 and tab three is
            // highlighted.
            var dataType: Int
            if (checkFour?.name.isNullOrEmpty()) {
                if (!checkThree?.name.isNullOrEmpty()) {
                    dataType = 3
                    three_tv!!.text = checkThree?.name
                    three_tv!!.setTextColor(context.resources.getColor(R.color.gis_main_color))
                    three_view!!.visibility = VISIBLE

                    four_tv!!.text = checkFour?.name
                    four_tv!!.setTextColor(context.resources.getColor(R.color.color_font6))
                    four_view!!.visibility = GONE
                    four_tv!!.visibility = GONE
                } else {
                    dataType = 2
                    three_tv!!.text = checkThree?.name
                    three_tv!!.setTextColor(context.resources.getColor(R.color.gis_main_color))
                    three_view!!.visibility = GONE
                    three_tv!!.visibility = GONE

                    four_tv!!.text = checkFour?.name
                    four_tv!!.setTextColor(context.resources.getColor(R.color.color_font6))
                    four_view!!.visibility = GONE
                    four_tv!!.visibility = GONE
                }
            } else {
                dataType = 4
                three_tv!!.text = checkThree?.name
                three_tv!!.setTextColor(context.resources.getColor(R.color.color_font6))
                three_view!!.visibility = GONE

                four_tv!!.text = checkFour?.name
                four_tv!!.setTextColor(context.resources.getColor(R.color.gis_main_color))
                four_view!!.visibility = VISIBLE
            }
            regionAdapter!!.refreshData(allLst, dataType, checkOne, checkTwo, checkThree, checkFour)
            // The adapter maps the chain of names to a row index. scrollToPosition treats a result
            // of -1 as the top of the list.
            targetPosition = regionAdapter!!.getCheckValuePisition(
                checkOne?.name, checkTwo?.name, checkThree?.name, checkFour?.name
            )
            scrollToPosition(targetPosition)
        } else if (mType == 0) {
            // Levels one to three all empty means there is nothing to restore. The user starts at
            // level one with the prompt text, and the method returns early without scrolling.
            if (checkOne?.name.isNullOrEmpty() && checkTwo?.name.isNullOrEmpty() && checkThree?.name.isNullOrEmpty()) {
                one_tv!!.setTextColor(context.resources.getColor(R.color.color_font6))
                one_tv!!.text = "请选择"
                one_view!!.visibility = VISIBLE

                two_tv!!.text = ""
                tow_view!!.visibility = GONE

                three_tv!!.text = ""
                three_view!!.visibility = GONE

                four_tv!!.text = ""
                four_view!!.visibility = GONE

                regionAdapter!!.refreshData(allLst, 1, checkOne, checkTwo, checkThree, checkFour)
                return
            }

            one_tv!!.setTextColor(context.resources.getColor(R.color.color_font6))
            one_tv!!.text = checkOne?.name
            one_view!!.visibility = GONE

            two_tv!!.setTextColor(context.resources.getColor(R.color.color_font6))
            two_tv!!.text = checkTwo?.name
            tow_view!!.visibility = GONE

            if (checkFour?.name.isNullOrEmpty()) {
                three_tv!!.setTextColor(context.resources.getColor(R.color.color_font6))
                three_tv!!.text = checkThree?.name
                three_view!!.visibility = VISIBLE

                four_tv!!.setTextColor(context.resources.getColor(R.color.color_font6))
                four_tv!!.text = checkFour?.name
                four_tv!!.visibility = GONE
                four_view!!.visibility = GONE
            } else {
                three_tv!!.setTextColor(context.resources.getColor(R.color.color_font6))
                three_tv!!.text = checkThree?.name
                three_view!!.visibility = GONE

                four_tv!!.setTextColor(context.resources.getColor(R.color.color_font6))
                four_tv!!.text = checkFour?.name
                four_view!!.visibility = VISIBLE
            }

            regionAdapter!!.refreshData(allLst, 3, checkOne, checkTwo, checkThree, checkFour)
            targetPosition = regionAdapter!!.getCheckValuePisition(
                checkOne?.name, checkTwo?.name, checkThree?.name, checkFour?.name
            )

            scrollToPosition(targetPosition)
        }
    }

    /**
     * Each tab handler repaints all four tabs, then reloads the adapter at that tab's level with
     * the current check* beans. It scrolls to the row matching the names down to that level.
     */
    private fun bindListeners() {
        // Tab one hides tabs three and four, but it leaves tab two visible so the user can still
        // see the next level.
        one_tv!!.setOnClickListener {
            one_tv!!.setTextColor(context.resources.getColor(R.color.gis_main_color))
            one_tv!!.visibility = VISIBLE
            one_view!!.visibility = VISIBLE

            two_tv!!.setTextColor(context.resources.getColor(R.color.color_font6))
            two_tv!!.visibility = VISIBLE
            tow_view!!.visibility = GONE

            three_tv!!.setTextColor(context.resources.getColor(R.color.color_font6))
            three_view!!.visibility = GONE
            three_tv!!.visibility = GONE

            four_tv!!.setTextColor(context.resources.getColor(R.color.color_font6))
            four_view!!.visibility = GONE
            four_tv!!.visibility = GONE

            regionAdapter!!.refreshData(allLst, 1, checkOne, checkTwo, checkThree, checkFour)

            // Only the level-one name is passed, because the list now shows level-one entries.
            val targetPosition = regionAdapter!!.getCheckValuePisition(checkOne?.name)

            scrollToPosition(targetPosition)

        }

        // Tab two keeps tab three visible and hides tab four, then matches the scroll position on
        // the first two names.
        two_tv!!.setOnClickListener {
            one_tv!!.setTextColor(context.resources.getColor(R.color.color_font6))
            one_view!!.visibility = GONE
            one_tv!!.visibility = VISIBLE

            two_tv!!.setTextColor(context.resources.getColor(R.color.gis_main_color))
            two_tv!!.visibility = VISIBLE
            tow_view!!.visibility = VISIBLE

            three_tv!!.setTextColor(context.resources.getColor(R.color.color_font6))
            three_tv!!.visibility = VISIBLE
            three_view!!.visibility = GONE

            four_tv!!.setTextColor(context.resources.getColor(R.color.color_font6))
            four_tv!!.visibility = GONE
            four_view!!.visibility = GONE

            regionAdapter!!.refreshData(allLst, 2, checkOne, checkTwo, checkThree, checkFour)

            val targetPosition =
                regionAdapter!!.getCheckValuePisition(checkOne?.name, checkTwo?.name)

            scrollToPosition(targetPosition)

        }

        // Tab three loads level 3 and keeps tab four visible. The scroll position uses the first
        // three names.
        three_tv!!.setOnClickListener {
            one_tv!!.setTextColor(context.resources.getColor(R.color.gis_main_color))
            one_view!!.visibility = GONE
            two_tv!!.visibility = VISIBLE

            two_tv!!.setTextColor(context.resources.getColor(R.color.gis_main_color))
            tow_view!!.visibility = GONE
            two_tv!!.visibility = VISIBLE

            three_tv!!.setTextColor(context.resources.getColor(R.color.color_font6))
            three_tv!!.visibility = VISIBLE
            three_view!!.visibility = VISIBLE

            four_tv!!.setTextColor(context.resources.getColor(R.color.gis_main_color))
            four_view!!.visibility = GONE
            four_tv!!.visibility = VISIBLE

            regionAdapter!!.refreshData(allLst, 3, checkOne, checkTwo, checkThree, checkFour)

            val targetPosition =
                regionAdapter!!.getCheckValuePisition(checkOne?.name, checkTwo?.name, checkThree?.name)
            scrollToPosition(targetPosition)

        }

        // Tab four shows all four labels and loads level 4, matching on all four names.
        four_tv!!.setOnClickListener {
            one_tv!!.setTextColor(context.resources.getColor(R.color.gis_main_color))
            one_view!!.visibility = GONE
            one_tv!!.visibility = VISIBLE

            two_tv!!.setTextColor(context.resources.getColor(R.color.gis_main_color))
            tow_view!!.visibility = GONE
            two_tv!!.visibility = VISIBLE

            three_tv!!.setTextColor(context.resources.getColor(R.color.gis_main_color))
            three_view!!.visibility = GONE
            three_tv!!.visibility = VISIBLE

            four_tv!!.setTextColor(context.resources.getColor(R.color.color_font6))
            four_tv!!.visibility = VISIBLE
            four_view!!.visibility = VISIBLE

            regionAdapter!!.refreshData(allLst, 4, checkOne, checkTwo, checkThree, checkFour)

            val targetPosition = regionAdapter!!.getCheckValuePisition(
                checkOne?.name, checkTwo?.name, checkThree?.name, checkFour?.name
            )
            scrollToPosition(targetPosition)

        }

        // Forwards taps on the close area. The listener is dereferenced with !!, so
        // setOnForkClickListener must be called before the user can tap it.
        flFork!!.setOnClickListener {
            onForkClickListener!!.onForkClick()
        }

        // The adapter reports which level was just picked, plus its current four beans. Levels 1
        // to 3 advance the tabs to the next level; level 4 finishes the selection.
        regionAdapter!!.setOnItemCheckedListener(object : RegionAdapter.OnItemCheckedListener {
            override fun onItemChecked(
                lastDataType: Int, checkedOne: RegionBean?, checkedTwo: RegionBean?,
                checkedThree: RegionBean?, checkedFour: RegionBean?
            ) {
                when (lastDataType) {
                    // A level-one pick shows its name on tab one and puts the prompt on tab two.
                    // Tabs three and four are hidden, and the names of levels two to four are
                    // blanked before level 2 loads.
                    1 -> {
                        checkOne = checkedOne
                        checkTwo = checkedTwo
                        checkThree = checkedThree
                        checkFour = checkedFour

                        one_tv!!.setTextColor(context.resources.getColor(R.color.color_font6))
                        one_tv!!.text = checkOne?.name
                        one_tv!!.visibility = VISIBLE
                        one_view!!.visibility = GONE

                        two_tv!!.setTextColor(context.resources.getColor(R.color.gis_main_color))
                        two_tv!!.text = "请选择"
                        two_tv!!.visibility = VISIBLE
                        tow_view!!.visibility = VISIBLE

                        three_tv!!.text = checkThree?.name
                        three_tv!!.visibility = GONE
                        three_view!!.visibility = GONE

                        four_tv!!.text = checkFour?.name
                        four_tv!!.visibility = GONE
                        four_view!!.visibility = GONE

                        // The names are cleared on the bean objects themselves, after the labels
                        // were set from them. Any other holder of these same objects sees the
                        // empty names.
                        checkTwo?.name = ""
                        checkThree?.name = ""
                        checkFour?.name = ""


                        regionAdapter!!.refreshData(allLst, 2, checkOne, checkTwo, checkThree, checkFour)

                        // getCount(2) is checked only after refreshData, so it reflects level 2
                        // for the new parent. Zero entries means there is nothing deeper to
                        // choose, and the selection is reported at once.
                        val targetAdapter = regionAdapter?.getCount(2)
                        if (targetAdapter != null && targetAdapter == 0) {
                            checkBack(targetAdapter)
                        }
                    }

                    // This branch follows the same pattern one level deeper: tab two shows the
                    // pick, tab three gets the prompt, and levels three and four are blanked
                    // before level 3 loads.
                    2 -> {
                        checkOne = checkedOne
                        checkTwo = checkedTwo
                        checkThree = checkedThree
                        checkFour = checkedFour

                        one_tv!!.setTextColor(context.resources.getColor(R.color.color_font6))
                        one_tv!!.text = checkOne?.name
                        one_tv!!.visibility = VISIBLE
                        one_view!!.visibility = GONE

                        two_tv!!.setTextColor(context.resources.getColor(R.color.color_font6))
                        two_tv!!.text = checkTwo?.name
                        two_tv!!.visibility = VISIBLE
                        tow_view!!.visibility = GONE

                        three_tv!!.text = "请选择"
                        three_tv!!.setTextColor(context.resources.getColor(R.color.gis_main_color))
                        three_tv!!.visibility = VISIBLE
                        three_view!!.visibility = VISIBLE

                        four_tv!!.text = checkFour?.name
                        four_tv!!.visibility = GONE
                        four_view!!.visibility = GONE

                        checkThree?.name = ""
                        checkFour?.name = ""

                        regionAdapter!!.refreshData(allLst, 3, checkOne, checkTwo, checkThree, checkFour)

                        val targetAdapter = regionAdapter?.getCount(3)
                        if (targetAdapter != null && targetAdapter == 0) {
                            checkBack(targetAdapter)
                        }
                    }

                    // A level-three pick puts the prompt on tab four, blanks level four, and loads
                    // level 4. It reports at once if that level has no entries.
                    3 -> {
                        checkOne = checkedOne
                        checkTwo = checkedTwo
                        checkThree = checkedThree
                        checkFour = checkedFour

                        one_tv!!.setTextColor(context.resources.getColor(R.color.color_font6))
                        one_tv!!.text = checkOne?.name
                        one_tv!!.visibility = VISIBLE
                        one_view!!.visibility = GONE

                        two_tv!!.setTextColor(context.resources.getColor(R.color.color_font6))
                        two_tv!!.text = checkTwo?.name
                        two_tv!!.visibility = VISIBLE
                        tow_view!!.visibility = GONE

                        three_tv!!.text = checkThree?.name
                        three_tv!!.setTextColor(context.resources.getColor(R.color.color_font6))
                        three_tv!!.visibility = VISIBLE
                        three_view!!.visibility = GONE

                        four_tv!!.text = "请选择"
                        four_tv!!.setTextColor(context.resources.getColor(R.color.gis_main_color))
                        four_tv!!.visibility = VISIBLE
                        four_view!!.visibility = VISIBLE

                        checkFour?.name = ""

                        regionAdapter!!.refreshData(allLst, 4, checkOne, checkTwo, checkThree, checkFour)

                        val targetAdapter = regionAdapter?.getCount(4)
                        if (targetAdapter != null && targetAdapter == 0) {
                            checkBack(targetAdapter)
                        }
                    }

                    // A level-four pick ends the selection. Empty names are refilled from the tab
                    // labels before reporting, and the adapter is refreshed with dataType 0.
                    4 -> {
                        checkOne = checkedOne
                        checkTwo = checkedTwo
                        checkThree = checkedThree
                        checkFour = checkedFour

                        three_tv!!.text = checkThree?.name

                        if (TextUtils.isEmpty(checkOne?.name)) {
                            checkOne?.name = one_tv!!.text.toString()
                        }

                        if (TextUtils.isEmpty(checkTwo?.name)) {
                            checkTwo?.name = two_tv!!.text.toString()
                        }

                        if (TextUtils.isEmpty(checkThree?.name)) {
                            checkThree?.name = three_tv!!.text.toString()
                        }

                        if (TextUtils.isEmpty(checkFour?.name)) {
                            checkFour?.name = four_tv!!.text.toString()
                        }

                        // onRpwItemClickListener is dereferenced with !!, so it must be set before
                        // a level-four pick or an empty next level.
                        onRpwItemClickListener!!.onRpwItemClick(
                            replace(checkOne), replace(checkTwo), replace(checkThree), replace(checkFour)
                        )

                        regionAdapter!!.refreshData(allLst, 0, checkOne, checkTwo, checkThree, checkFour)
                    }
                }

                // Every branch resets the list to the top, because the list now shows a different
                // level.
                scrollToPosition(0)
            }
        })

    }

    /**
     * 回传数据
     */
    private fun checkBack(targetAdapter: Int) {
        // The caller passes only 0, so this guard always holds there.
        if (targetAdapter == 0) {
            // Empty bean names are refilled from the tab labels. Example: level one picked "A"
            // with no children. checkTwo's name was blanked and tab two shows the prompt, so
            // checkTwo takes the prompt text, and replace then turns it into a blank RegionBean.
            if (TextUtils.isEmpty(checkOne?.name)) {
                checkOne?.name = one_tv!!.text.toString()
            }

            if (TextUtils.isEmpty(checkTwo?.name)) {
                checkTwo?.name = two_tv!!.text.toString()
            }

            if (TextUtils.isEmpty(checkThree?.name)) {
                checkThree?.name = three_tv!!.text.toString()
            }

            if (TextUtils.isEmpty(checkFour?.name)) {
                checkFour?.name = four_tv!!.text.toString()
            }

            // Null beans stay null, because both the refill and replace skip them.
            onRpwItemClickListener!!.onRpwItemClick(
                replace(checkOne), replace(checkTwo), replace(checkThree), replace(checkFour)
            )
        }
    }

    /**
     * A -1 is mapped to row 0 so the layout manager always gets a valid index. An offset of 0 puts
     * the target row at the top edge.
     */
    private fun scrollToPosition(position: Int) {
        if (position == -1) {
            recycleManager!!.scrollToPositionWithOffset(0, 0)
        } else {
            recycleManager!!.scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * Replaces any bean whose name is exactly the prompt text with a new empty RegionBean, so the
     * prompt is never reported as a real selection. A null bean, or one with a null name, is
     * returned unchanged.
     */
    private fun replace(text: RegionBean?): RegionBean? {
        return if (text?.name.equals("请选择")) {
            RegionBean()
        } else {
            text
        }
    }

    /**
     * The caller's list replaces allLst. checkedLst fills the levels from the top down.
     */
    fun setData(title: String, list: List<RegionBean>, mType: Int, checkedLst: List<RegionBean>?) {
        tvTitle!!.text = title
        this.allLst = list
        this.mType = mType

        // Only sizes 1 to 4 assign anything. A null list, an empty list or a longer list leaves
        // all four check* fields unchanged, and a shorter list leaves the deeper fields holding
        // whatever they had before.
        when (checkedLst?.size) {
            1 -> {
                checkOne = checkedLst[0]
            }
            2 -> {
                checkOne = checkedLst[0]
                checkTwo = checkedLst[1]
            }
            3 -> {
                checkOne = checkedLst[0]
                checkTwo = checkedLst[1]
                checkThree = checkedLst[2]
            }
            4 -> {
                checkOne = checkedLst[0]
                checkTwo = checkedLst[1]
                checkThree = checkedLst[2]
                checkFour = checkedLst[3]
            }
        }
        initView()
    }

    /**
     * Unlike the other overloads, this one keeps the current allLst. initView loads it through
     * GsonU only if it is still null or empty.
     */
    fun setData(title: String?, mType: Int, one: RegionBean?, two: RegionBean?, three: RegionBean?, four: RegionBean?) {
        this.tvTitle!!.text = title
        this.mType = mType
        checkOne = one
        checkTwo = two
        checkThree = three
        checkFour = four
        initView()
    }

    /**
     * This overload sets all four levels directly, so passing null clears a level. The other
     * list-based overload can only overwrite levels.
     */
    fun setData(title: String?, list: List<RegionBean>, mType: Int, one: RegionBean?, two: RegionBean?, three: RegionBean?, four: RegionBean?) {
        this.tvTitle!!.text = title
        this.allLst = list
        this.mType = mType
        checkOne = one
        checkTwo = two
        checkThree = three
        checkFour = four
        initView()
    }

    /**
     * Must be set before the close area can be tapped, because the click handler uses !! on this
     * field.
     */
    fun setOnForkClickListener(onForkClickListener: OnForkClickListener?) {
        this.onForkClickListener = onForkClickListener
    }

    interface OnForkClickListener {
        fun onForkClick()
    }


    fun setOnRpwItemClickListener(onRpwItemClickListener: OnRpwItemClickListener?) {
        this.onRpwItemClickListener = onRpwItemClickListener
    }

    /**
     * Receives the final four beans. A level whose name was the prompt text arrives as an empty
     * RegionBean, and a level that was never set arrives as null.
     */
    interface OnRpwItemClickListener {
        fun onRpwItemClick(selectedOne: RegionBean?, selectedTwo: RegionBean?, selectedThree: RegionBean?, selectedFour: RegionBean?)
    }
}
